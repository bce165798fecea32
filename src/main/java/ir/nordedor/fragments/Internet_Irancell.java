/*
 * Shows a vertical list from an InternetModel in the same fragment_internet layout, hiding its
 * error panel first. The context passed in, or else the host BuyInternetActivity, backs both the
 * layout manager and an Internet_Adapter, which is built with the mode value 1 instead of 2.
 */
package ir.nordedor.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.adapter.Internet_Adapter;
import ir.nordedor.model.InternetModel;

@SuppressLint("ValidFragment")
public class Internet_Irancell extends Fragment {
    private RecyclerView recyclerView;
    private Context contxt;
    private InternetModel model;
    private BuyInternetActivity activity;
    /**
     * Error panel from the layout; this fragment only ever hides it.
     */
    private RelativeLayout errform;

    public Internet_Irancell() {
    }

    public Internet_Irancell(Context contxt, InternetModel model) {
        this.contxt = contxt;
        this.model = model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_internet, container, false);


        recyclerView = rootView.findViewById(R.id.recyclerview_all_internet);
        errform = rootView.findViewById(R.id.frmerror);
        activity = (BuyInternetActivity) getActivity();
        // A null context means the empty constructor was used, as on system recreation, so the
        // host activity stands in.
        if (contxt == null) contxt = activity;
        // onCreateView already runs on the main thread, so runOnUiThread executes this block at
        // once, before the view is returned.
        activity.runOnUiThread(() -> {
            errform.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(contxt, LinearLayoutManager.VERTICAL, false));
            Internet_Adapter adapter = new Internet_Adapter(contxt, model, 1);
            recyclerView.setAdapter(adapter);
        });


        return rootView;
    }
}
