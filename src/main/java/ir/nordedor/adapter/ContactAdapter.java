/*
 * Lists phone contacts and filters them by name or mobile. inviteEnable switches between two
 * modes. Without it, every contact is a pickable row whose mobile is passed to BuyChargeActivity
 * or TransferMoneyActivity. With it, contacts who don't use the app show an invite marker and a
 * tap sends them the share text by SMS, while app users show an online marker and are passed to
 * ContactActivity. customers keeps the full list and customersFilter the displayed one, which the
 * filter swaps.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.TransferMoneyActivity;
import ir.nordedor.activity.ContactActivity;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.databinding.ItemContactBinding;
import ir.nordedor.model.Customer;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter implements Filterable {
    private Context context;
    private List<Customer> customers;
    /**
     * Holds the displayed rows; it begins as the same list as customers.
     */
    private List<Customer> customersFilter;
    private MainFunctions functions;
    private boolean inviteEnable;
    private DigitConverter converter;

    public ContactAdapter(Context context, List<Customer> customers, boolean inviteEnable) {
        this.context = context;
        this.customers = customers;
        this.customersFilter = customers;
        this.functions = new MainFunctions(context);
        this.inviteEnable = inviteEnable;
        converter = new DigitConverter();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContactBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    // The adapter is raw, so the framework calls this overload
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Customer customer = customersFilter.get(position);

        // The avatar background colour comes from the last character of the mobile, so a contact
        // keeps the same colour across binds. The mobile must be non-empty, or substring throws
        // StringIndexOutOfBoundsException.
        holder.binding.tvProfile.setBackgroundColor(context.getResources().getColor(functions.getRandColor(customer.getMobile().substring(customer.getMobile().length() - 1))));

        // Every branch below sets the visibility of all five views (arrow, online, invite, image,
        // initials). Holders are recycled, so without this a row would keep the previous row's
        // state.
        if (!inviteEnable) {
            holder.binding.btnArrow.setVisibility(View.VISIBLE);
            holder.binding.tvOnline.setVisibility(View.INVISIBLE);
            holder.binding.tvInvite.setVisibility(View.INVISIBLE);

            // When there is no image, the initials of the full name are shown in the coloured box
            // instead.
            if (functions.text(customer.getImg()).equals("")) {
                holder.binding.img.setVisibility(View.INVISIBLE);
                holder.binding.tvProfile.setVisibility(View.VISIBLE);
                holder.binding.tvProfile.setText(functions.getInitials(customer.getFullName()));
            } else {
                holder.binding.img.setVisibility(View.VISIBLE);
                holder.binding.tvProfile.setVisibility(View.INVISIBLE);
                ImageService.loadImg(customer.getImg(), holder.binding.img);
            }
        } else {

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
                // The online dot appears only for app users reported online; for non-app users it
                // is always hidden.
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
        }

        // Names and mobiles pass through DigitConverter for display only; the click handler still
        // uses the raw mobile.
        holder.binding.tvName.setText(converter.convert(customer.getFullName()));
        holder.binding.tvMobile.setText(converter.convert(customer.getMobile()));

        holder.binding.consItem.setOnClickListener(view -> {
            // Without invites, the tap hands the mobile to the screen that opened the sheet.
            if (!inviteEnable) {
                if (context instanceof BuyChargeActivity)
                    ((BuyChargeActivity) context).setMobileContact(customer.getMobile());
                else if (context instanceof TransferMoneyActivity)
                    ((TransferMoneyActivity) context).setMobileContact(customer.getMobile());
            } else
                //is not use app
                if (!customer.isAppUser()) {
                    // Sends the invite by SMS to the raw mobile, using the app's share text.
                    functions.sendSMS(customer.getMobile(), functions.shareAppString());
                } else {
                    // In invite mode, app users are selected only when ContactActivity hosts the
                    // list; any other host ignores the tap.
                    if (context instanceof ContactActivity)
                        ((ContactActivity) context).onSelectContact(customer);
                }
        });
    }

    @Override
    public int getItemCount() {
        return customersFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            //Automatically runs on a background thread
            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                List<Customer> FilteredList = new ArrayList<>();

                // An empty query restores the full customers list itself, not a copy.
                if (constraint.toString().isEmpty()) {
                    FilteredList = customers;
                } else {
                    for (int i = 0; i < customers.size(); i++) {
                        Customer customer = customers.get(i);
                        // A contact matches when the query is a case-sensitive substring of either
                        // the name or the mobile. For example, the query 912 keeps a contact whose
                        // mobile holds 912 anywhere.
                        if (customer.getFullName().contains(constraint) ||
                                customer.getMobile().contains(constraint)) {
                            FilteredList.add(customer);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                // count is left unset; publishResults reads only values.
                filterResults.values = FilteredList;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the new displayed list and redraws all rows, since positions may all
                // have changed.
                customersFilter = (List<Customer>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemContactBinding binding;

        public ViewHolder(ItemContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
