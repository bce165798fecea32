/*
 * Shows contacts in two titled sections, app users first and other contacts after, using one
 * RecyclerView with two view types. Title rows are list entries at the positions held in
 * myAppIndexFilter and otherIndexFilter. getItemViewType marks those positions as type 1, and
 * binding gives them section text instead of contact data. The filter rebuilds the list and both
 * title positions together, inserting placeholder Customer entries for the titles. publishResults
 * then swaps all three at once, so view types and bound rows stay consistent. Taps invite non-app
 * users by SMS and pass app users to ContactActivity or RequestMoneyActivity.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.activity.ContactActivity;
import ir.nordedor.activity.RequestMoneyActivity;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.databinding.ItemContactOnlineBinding;
import ir.nordedor.databinding.ItemTitrBinding;
import ir.nordedor.model.Customer;

import java.util.ArrayList;
import java.util.List;

public class ContactOnlineAdapter extends RecyclerView.Adapter implements Filterable {
    Context context;
    List<Customer> customers;
    List<Customer> customersFilter;
    private MainFunctions functions;
    /**
     * myAppIndex and otherIndex are the caller's title positions in the full list. The Filter
     * copies are the title positions in the displayed list, where -1 means that section has no
     * title.
     */
    private int myAppIndex, otherIndex, myAppIndexFilter, otherIndexFilter;
    private DigitConverter converter;

    public ContactOnlineAdapter(Context context, List<Customer> customers, int myAppIndex, int otherIndex) {
        this.context = context;
        this.customers = customers;
        this.customersFilter = customers;
        this.functions = new MainFunctions(context);
        this.myAppIndex = myAppIndex;
        this.otherIndex = otherIndex;
        this.myAppIndexFilter = myAppIndex;
        this.otherIndexFilter = otherIndex;
        converter = new DigitConverter();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates a contact row; any other value inflates a title row.
        if (viewType == 0) {
            return new ViewHolder(ItemContactOnlineBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return new ViewHolderTitr(ItemTitrBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    //0 for regular 1 for title
    @Override
    public int getItemViewType(int position) {
        // A value of -1 matches no position, so a section missing from the result shows no title.
        if (position == myAppIndexFilter || position == otherIndexFilter)
            return 1;

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The entry is fetched for every position, title rows included. At a title position it is
        // a placeholder whose fields are never read.
        Customer customer = customersFilter.get(position);

        int viewType = viewHolder.getItemViewType();

        if (viewType == 0) {
            ViewHolder holder = (ViewHolder) viewHolder;

            // The colour comes from the mobile's last character, so this needs a non-empty mobile.
            holder.binding.tvProfile.setBackgroundColor(context.getResources().getColor(functions.getRandColor(customer.getMobile().substring(customer.getMobile().length() - 1))));

            //not use app
            if (!customer.isAppUser()) {
                holder.binding.tvOnline.setVisibility(View.INVISIBLE);
                holder.binding.btnArrow.setVisibility(View.INVISIBLE);
                holder.binding.tvInvite.setVisibility(View.VISIBLE);

                holder.binding.img.setVisibility(View.INVISIBLE);
                holder.binding.tvProfile.setVisibility(View.VISIBLE);
                holder.binding.tvProfile.setText(functions.getInitials(customer.getFullName()));
            } else {
                //use app
                holder.binding.btnArrow.setVisibility(View.VISIBLE);
                holder.binding.tvInvite.setVisibility(View.INVISIBLE);
                // The online dot is shown only for app users who are reported online.
                if (customer.isOnline())
                    holder.binding.tvOnline.setVisibility(View.VISIBLE);
                else
                    holder.binding.tvOnline.setVisibility(View.INVISIBLE);

                if (functions.text(customer.getImg()).equals("")) {
                    holder.binding.img.setVisibility(View.INVISIBLE);
                    holder.binding.tvProfile.setVisibility(View.VISIBLE);
                    holder.binding.tvProfile.setText(functions.getInitials(customer.getFullName()));
                } else {
                    holder.binding.img.setVisibility(View.VISIBLE);
                    holder.binding.tvProfile.setVisibility(View.INVISIBLE);
                    ImageService.loadImg(customer.getImg(), holder.binding.img);
                }
            }

            holder.binding.tvName.setText(converter.convert(customer.getFullName()));
            holder.binding.tvMobile.setText(converter.convert(customer.getMobile()));

            // Non-app users get the same SMS invite. App users go to whichever of the two
            // activities hosts the list; with any other host nothing happens.
            holder.binding.consItem.setOnClickListener(view -> {
                //is not use app
                if (!customer.isAppUser()) {
                    functions.sendSMS(customer.getMobile(), functions.shareAppString());
                } else {
                    if (context instanceof ContactActivity)
                        ((ContactActivity) context).onSelectContact(customer);
                    else if (context instanceof RequestMoneyActivity)
                        ((RequestMoneyActivity) context).onSelectContact(customer);
                }
            });
        } else if (viewType == 1) {
            ViewHolderTitr holder = (ViewHolderTitr) viewHolder;

            // The title text depends on which index the position equals: the first string heads
            // the app-user section and the second heads the other contacts.
            if (position == myAppIndexFilter) {
                holder.binding.tvTitr.setText("کاربران سان پی");
            } else if (position == otherIndexFilter) {
                holder.binding.tvTitr.setText("دیگر مخاطبان");
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            //Automatically runs on a background thread
            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                List<Customer> FilteredList = new ArrayList<>();

                List<Customer> matches = new ArrayList<>();
                // Title positions for this result, kept local until the list is published.
                int myAppIndexFilter, otherIndexFilter;

                // An empty query shows the full list with the caller's title positions.
                if (constraint.toString().isEmpty()) {
                    FilteredList = customers;
                    myAppIndexFilter = myAppIndex;
                    otherIndexFilter = otherIndex;
                } else {
                    for (int i = 0; i < customers.size(); i++) {
                        Customer customer = customers.get(i);
                        // Contacts with a null mobile are left out of any non-empty search.
                        // Matching is a case-sensitive substring test on the name or the mobile.
                        if (customer.getMobile() != null)
                            if (customer.getFullName().contains(constraint) ||
                                    customer.getMobile().contains(constraint)) {
                                matches.add(customer);
                            }
                    }
                    // Both indices start at -1 so a section with no matches gets no title. If
                    // nothing matches, the result is an empty list with both indices at -1.
                    otherIndexFilter = -1;
                    myAppIndexFilter = -1;

                    // Insert a title placeholder before the first app user and before the first other contact
                    for (int i = 0; i < matches.size(); i++) {
                        Customer item = matches.get(i);

                        // Worked example: matches [A app, B app, C other] give [title, A, B,
                        // title, C] with myAppIndexFilter 0 and otherIndexFilter 3. Matches [C
                        // other, D other] give [title, C, D] with otherIndexFilter 0 and
                        // myAppIndexFilter -1.
                        if (i == 0 && item.isAppUser()) {
                            myAppIndexFilter = 0;
                            FilteredList.add(new Customer());
                            FilteredList.add(item);
                        }
                        else if (i==0 && !item.isAppUser()){
                            otherIndexFilter = 0;
                            FilteredList.add(new Customer());
                            FilteredList.add(item);
                        }
                        else {
                            // The other-contacts title is inserted only where an app user is
                            // followed by a non-app user, so this relies on app users coming
                            // before others in the source. Its index is that of the placeholder
                            // just added, size - 1.
                            if (!item.isAppUser() && matches.get(i - 1).isAppUser()) {
                                FilteredList.add(new Customer());
                                otherIndexFilter = FilteredList.size() - 1;
                                FilteredList.add(item);
                            } else {
                                FilteredList.add(item);
                            }
                        }
                        Log.i("ContentValues", "TESTTTTT: " + myAppIndexFilter);
                        Log.i("ContentValues", "TESTTTTT: " + otherIndexFilter);
                    }
                }

                FilterResults filterResults = new FilterResults();
                // The list and both indices travel in one array so publishResults can apply them
                // in a single step on the main thread.
                filterResults.values = new Object[]{FilteredList, myAppIndexFilter, otherIndexFilter};
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The title indices computed in performFiltering are applied together with the list.
                Object[] values = (Object[]) results.values;
                // Elements 1 and 2 are boxed Integers, in the order performFiltering wrote them.
                customersFilter = (List<Customer>) values[0];
                myAppIndexFilter = (Integer) values[1];
                otherIndexFilter = (Integer) values[2];
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return customersFilter.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemContactOnlineBinding binding;

        public ViewHolder(ItemContactOnlineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ViewHolderTitr extends RecyclerView.ViewHolder {
        ItemTitrBinding binding;

        public ViewHolderTitr(ItemTitrBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
