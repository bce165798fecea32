/*
 * Feeds a navigation list with rows of one icon and one title taken from two parallel arrays,
 * reusing recycled row views.
 */
package ir.nordedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.nordedor.R;

public class NavbarAdapter extends BaseAdapter {

    private LayoutInflater mInflaer;
    private Context context;
    private int[] images;
    private String[] titles;

    public NavbarAdapter(Context mcontext, int[] images, String[] titles) {
        mInflaer = LayoutInflater.from(mcontext);
        context = mcontext;
        this.images = images;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count comes from titles, so images must have at least as many entries or getView
        // throws.
        return titles.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than a data object; callers get an Integer.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated only when no recycled view is passed in; with a null parent the row root's
            // layout params are not applied.
            view = mInflaer.inflate(R.layout.list_items, null);
        }
        TextView textView = view.findViewById(R.id.list_text);
        ImageView imageView = view.findViewById(R.id.list_image);
        textView.setText(titles[i]);
        imageView.setImageResource(images[i]);

        return view;
    }
}
