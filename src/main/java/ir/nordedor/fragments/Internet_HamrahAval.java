/*
 * Fills a vertical list with entries from an InternetModel inside a BuyInternetActivity screen.
 * The two-argument constructor supplies the context and the model. onCreateView inflates the
 * layout and falls back to the host activity when no context was given. It then attaches an
 * Internet_Adapter built with the mode value 2.
 */
package ir.nordedor.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.adapter.Internet_Adapter;
import ir.nordedor.model.InternetModel;

@SuppressLint("ValidFragment")
public class Internet_HamrahAval extends Fragment {
    private RecyclerView recyclerView;
    private Context contxt;
    private InternetModel model;
    private BuyInternetActivity activity;

    public Internet_HamrahAval() {
    }

    /**
     * These values live only on this instance; a fragment the system recreates goes through the
     * empty constructor, which leaves both fields null.
     */
    public Internet_HamrahAval(Context contxt, InternetModel model) {
        this.contxt = contxt;
        this.model = model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_internet, container, false);


        recyclerView = rootView.findViewById(R.id.recyclerview_all_internet);

        // The cast requires the host to be a BuyInternetActivity; any other host throws
        // ClassCastException here.
        activity = (BuyInternetActivity) getActivity();
        if (contxt == null) {
            contxt = activity;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(contxt, LinearLayoutManager.VERTICAL, false));
                // Without a model the list stays empty: the layout manager is already set, but no
                // adapter is attached.
                if (model == null) {
                    return;
                }
                Internet_Adapter adapter = new Internet_Adapter(contxt, model, 2);
                recyclerView.setAdapter(adapter);

            }
        });


        return rootView;
    }
}
