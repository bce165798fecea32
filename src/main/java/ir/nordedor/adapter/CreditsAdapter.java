/*
 * Shows a list of Payment records in a RecyclerView, one item_credits row per payment. The
 * constructor builds the formatting helpers once, and each bind reuses them to fill price,
 * description, date, title and a status-based title background. The bind then picks a gate icon
 * and a reference code from the payment's gate id. Tapping a row stores the payment in
 * FactorActivity's static PAYMENT field and then starts that activity. The context must be an
 * Activity, because the click handler casts it to run the transition animation.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.model.Payment;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.List;

public class CreditsAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference and read by position on every bind, so changes to this list appear only
     * after the adapter is notified of them.
     */
    private List<Payment> payments;
    private MainFunctions functions;
    private DigitConverter converter;
    private NumberTextWatcher forThousand;
    PersianCalendar initDate;

    public CreditsAdapter(Context context, List<Payment> payments) {
        this.context = context;
        this.payments = payments;

        functions = new MainFunctions(context);
        converter = new DigitConverter();
        forThousand = new NumberTextWatcher(context);
        initDate = new PersianCalendar();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credits, parent, false);
        return new RecyclerViewHolder(itemView);
    }

    // The adapter is declared with the raw type, so the generic bind delegates to the typed one
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        // Position indexes the list directly, so it must stay within getItemCount, which is this
        // same list's size.
        Payment payment = payments.get(position);

        // The price passes through the forThousand watcher's format, and the toman unit is
        // appended after it.
        holder.tvPrice.setText(forThousand.format(payment.getPrice()) + " تومان");
        holder.tvDesc.setText(converter.convert(payment.getDesc()));
        holder.tvDate.setText(functions.getPersianDate(payment.getCreateTime()));
        holder.tvTitle.setText(converter.convert(payment.getTitle()));
        // The background resource comes from the status, so the title colour changes with the
        // payment's state.
        holder.tvTitle.setBackgroundResource(functions.getPaymentStatusColor(payment.getStatus()));

        // Gate ids 0 and 2 show a local code built from the payment id, while ids 1, 3 and any
        // other value show the code payCodeConfig builds from authority and status. Unknown ids
        // reuse the id 1 icon.
        if (payment.getGateId() == 0) {
            holder.imgGate.setImageResource(R.drawable.wallet);
            // The id is offset by 20000 before digit conversion, so a payment with id 15 shows
            // code 20015.
            holder.tvCode.setText(converter.convert((payment.getId() + 20000)));
        } else if (payment.getGateId() == 1) {
            holder.imgGate.setImageResource(R.drawable.zplogo);
            holder.tvCode.setText(functions.payCodeConfig(payment.getAuthority(), payment.getStatus()));
        } else if (payment.getGateId() == 2) {
            holder.imgGate.setImageResource(R.drawable.bazaar);
            holder.tvCode.setText(converter.convert((payment.getId() + 20000)));
        } else if (payment.getGateId() == 3) {
            holder.imgGate.setImageResource(R.drawable.saman);
            holder.tvCode.setText(functions.payCodeConfig(payment.getAuthority(), payment.getStatus()));
        } else {
            holder.imgGate.setImageResource(R.drawable.zplogo);
            holder.tvCode.setText(functions.payCodeConfig(payment.getAuthority(), payment.getStatus()));
        }

        // The lambda captures this bind's payment, and every bind sets a fresh listener, so a
        // recycled row always opens its current item.
        holder.itemView.setOnClickListener(view -> {
            // The payment goes to FactorActivity through this static field, so it has to be set
            // before startActivity launches the screen that reads it.
            FactorActivity.PAYMENT = payment;
            context.startActivity(new Intent(context, FactorActivity.class));
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * Finds each row's views once at inflation, so binds only set their contents.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imgGate;
        TextView tvTitle;
        TextView tvDesc;
        TextView tvDate;
        TextView tvCode;
        TextView tvPrice;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            imgGate = itemView.findViewById(R.id.imageView11);
            tvTitle = itemView.findViewById(R.id.textView62);
            tvDesc = itemView.findViewById(R.id.textView66);
            tvDate = itemView.findViewById(R.id.textView69);
            tvCode = itemView.findViewById(R.id.tvTitle1);
            tvPrice = itemView.findViewById(R.id.textView71);
        }
    }
}
