/*
 * Shows a grid or list of main menu items, each a title and an image, and routes a tap to the
 * shared MainFunctions handler. The adapter builds one DataModel and one MainFunctions when it is
 * created and passes the same pair to every row's click, so all rows share that state.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.model.MainItem;

import java.util.List;

public class MainItemAdapter extends RecyclerView.Adapter<MainItemAdapter.RecyclerViewHolder> {

    /**
     * The list is held by reference, so changes made through the caller's list appear after a
     * notify call.
     */
    private List<MainItem> mainItems;
    private Context context;
    private DataModel dataModel;
    private MainFunctions functions;

    public MainItemAdapter(Context context, List<MainItem> mainItems) {
        this.context = context;
        this.mainItems = mainItems;
        // One instance each for the adapter's lifetime; every row click reuses them instead of
        // building new ones.
        dataModel = new DataModel(context, false);
        functions = new MainFunctions(context);
    }

    @Override
    public int getItemCount() {
        return mainItems.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_main, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        final MainItem content = mainItems.get(position);
        holder.tvItem.setText(content.title);
        // Marks the title selected, which a TextView needs before a marquee ellipsize will scroll.
        holder.tvItem.setSelected(true);

        // Image loading goes through ImageService, taking the item's img value and the row's
        // ImageView.
        ImageService.loadImg(content.img, holder.imgItem);

        // The lambda captures this row's MainItem, so a tap acts on the item bound here.
        holder.consItem.setOnClickListener(v -> functions.onMainItemClick(content, dataModel));
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imgItem;
        TextView tvItem;
        ConstraintLayout consItem;
        CardView cardItem;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.imgItem);
            consItem = itemView.findViewById(R.id.consItem);
            cardItem = itemView.findViewById(R.id.cardItem);
            tvItem = itemView.findViewById(R.id.tvItem);
        }
    }
}
