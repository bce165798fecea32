/*
 * Lists cities for selection and filters them by a substring of the name. itemCities is what is
 * displayed, while origCities keeps the full list, so each new query filters from all cities
 * rather than from the previous result. A tap reports the City to AddressActivity directly, or to
 * the address fragment of AuthenticateActivity, depending on which one hosts the list.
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
import ir.nordedor.model.City;

import java.util.ArrayList;
import java.util.List;

public class CitiesAdapter extends RecyclerView.Adapter implements Filterable {
    private Context context;
    /**
     * Both lists start as the same list. Filtering later replaces itemCities with a fresh copy and
     * keeps origCities as the source.
     */
    private List<City> origCities;
    private List<City> itemCities;
    private MainFunctions functions;

    public CitiesAdapter(Context context, List<City> cities) {
        this.context = context;
        this.origCities = cities;
        this.itemCities = cities;
        this.functions = new MainFunctions(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(ItemCityBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    // The adapter is raw, so the framework calls this overload
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Reads from the displayed list, so positions refer to the current filter result.
        City city = itemCities.get(position);
        holder.binding.tvCity.setText(functions.text(city.getName()));

        holder.binding.consCity.setOnClickListener(view -> {
            // The two host checks are independent; with any other Context the tap does nothing.
            if (context instanceof AddressActivity)
                ((AddressActivity) context).onSelectCity(city);
            if (context instanceof AuthenticateActivity)
                ((AuthenticateActivity) context).addressFragment.onSelectCity(city);
        });
    }

    @Override
    public int getItemCount() {
        return itemCities.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            //Automatically runs on a background thread
            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                ArrayList<City> FilteredArrList = new ArrayList<>();

                // When origCities is null, a copy of the displayed list becomes the filter source.
                if (origCities == null) {
                    origCities = new ArrayList<>(itemCities); // saves the original data in origCities
                }

        /*
         *
         *  If constraint(CharSequence that is received) is null or empty returns the origCities(Original) values
         *  else does the Filtering and returns FilteredArrList(Filtered)
         *
         */
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = origCities.size();
                    results.values = origCities;
                } else {
                    // Matching uses a case-sensitive contains anywhere in the name, so the query
                    // "ab" keeps "Tabriz". A non-empty query against an empty source gives an
                    // empty result.
                    if (origCities != null && origCities.size() > 0) {
                        for (final City g : origCities) {
                            if (g.getName().contains(constraint.toString()))
                                FilteredArrList.add(g);
                        }
                    }
                    // set the Filtered result to return
                    results.values = FilteredArrList;
                    results.count = FilteredArrList.size();
                }
                return results;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {

                // The result is copied, so after filtering itemCities never shares a list with
                // origCities. notifyDataSetChanged redraws every row because any position may have
                // shifted.
                itemCities = new ArrayList<>((ArrayList<City>) results.values);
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
