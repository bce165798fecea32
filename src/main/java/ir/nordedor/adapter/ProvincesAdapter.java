/*
 * Lists provinces in a RecyclerView and narrows them by typed text through Android's Filter. Two
 * references are kept: origProvinces, the full list the filter searches, and itemProvinces, the
 * list currently shown. Both start as the same constructor list, and each published result
 * replaces itemProvinces with a new copy. A tapped row hands its Province to the hosting
 * AddressActivity, or to the address fragment of an AuthenticateActivity.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.activity.AddressActivity;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.databinding.ItemCityBinding;
import ir.nordedor.model.Province;

import java.util.ArrayList;
import java.util.List;

public class ProvincesAdapter extends RecyclerView.Adapter<ProvincesAdapter.RecyclerViewHolder> implements Filterable {

    private Context context;
    /**
     * Rows shown now; bind and count read it, and publishResults reassigns it.
     */
    private List<Province> itemProvinces;
    /**
     * Unfiltered source that every filter pass searches; publishing never changes it.
     */
    private List<Province> origProvinces;
    private MainFunctions functions;

    public ProvincesAdapter(Context context, List<Province> provinces) {
        this.context = context;
        origProvinces = provinces;
        itemProvinces = provinces;
        functions = new MainFunctions(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(ItemCityBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Reads from itemProvinces, so after filtering a position indexes the filtered copy, not
        // the original list.
        final Province province = itemProvinces.get(position);
        holder.binding.tvCity.setText(functions.text(province.getName()));
        // The host type is checked at tap time; the two checks are independent, and a context of
        // neither type gets no callback.
        holder.binding.consCity.setOnClickListener(view -> {
            if (context instanceof AddressActivity) {
                ((AddressActivity)context).onSelectProvince(province);
            }
            if (context instanceof AuthenticateActivity) {
                ((AuthenticateActivity)context).addressFragment.onSelectProvince(province);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemProvinces.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter each call; by Android's Filter contract performFiltering runs on a worker
        // thread and publishResults on the main thread.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Province> filterProvince = new ArrayList<>();
                //If there's nothing to filter on, return the original data for your list
                if(origProvinces == null)
                {
                    // Rebuilds the source from the shown rows when it is null, so the loop below
                    // has a list to read.
                    origProvinces = new ArrayList<>(itemProvinces);
                }
                if(constraint == null || constraint.length() <=0)
                {
                    results.values = origProvinces;
                    results.count = origProvinces.size();
                }
                else
                {
                    if(origProvinces != null && origProvinces.size() > 0)
                    {
                        for (final Province p: origProvinces)
                        {
                            // String.contains makes this a case-sensitive substring test anywhere
                            // in the name: typing "an" keeps every name containing "an" but not
                            // one that has only "An".
                            if(p.getName().contains(constraint.toString()))
                            {
                                filterProvince.add(p);
                            }
                        }
                    }
                    // An empty source or no match yields an empty list with count 0, which empties
                    // the visible rows.
                    results.values = filterProvince;
                    results.count = filterProvince.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Now we have to inform the adapter about the new list filtered
                itemProvinces = new ArrayList<>((ArrayList<Province>) results.values);
                // The whole list was replaced, so every row is redrawn rather than only changed
                // ones.
                notifyDataSetChanged();
            }
        };
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemCityBinding binding;
        public RecyclerViewHolder(ItemCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
