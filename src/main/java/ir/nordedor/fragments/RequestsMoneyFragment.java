/*
 * Lists money requests of one type in a vertical RecyclerView, or shows a not-found message when
 * there are none. The three-argument constructor supplies the context, type and list. onCreateView
 * inflates the shared fragment_signal layout and chooses which of the two views is visible.
 */
package ir.nordedor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.adapter.RequestsMoneyAdapter;
import ir.nordedor.model.RequestMoney;

import java.util.Collections;
import java.util.List;

public class RequestsMoneyFragment extends Fragment {

    Context context;
    private TextView tvNotFound;
    private RecyclerView recRequests;
    /**
     * Passed unchanged to RequestsMoneyAdapter, which decides what each value means.
     */
    private final int type;
    private final List<RequestMoney> requestMonies;

    /**
     * Used by the system when it re-creates the fragment. No data is carried over, so the
     * not-found message is shown.
     */
    public RequestsMoneyFragment() {
        this.type = 0;
        this.requestMonies = Collections.emptyList();
    }

    public RequestsMoneyFragment(Context context, int type, List<RequestMoney> requestMonies) {
        this.context = context;
        this.type = type;
        this.requestMonies = requestMonies;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signal, container, false);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        recRequests = view.findViewById(R.id.recComment);

        // With the no-argument constructor the list is empty, so the adapter is never built with
        // that constructor's null context.
        if (requestMonies.size() > 0) {
            RequestsMoneyAdapter adapter = new RequestsMoneyAdapter(context, type, requestMonies);
            recRequests.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recRequests.setAdapter(adapter);
            recRequests.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
            tvNotFound.setVisibility(View.INVISIBLE);
        } else {
            recRequests.setVisibility(View.INVISIBLE);
            tvNotFound.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
