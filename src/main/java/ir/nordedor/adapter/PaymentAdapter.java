/*
 * Fills a RecyclerView list of payment rows: each bind reads one Payment from the list given to
 * the constructor and sets its title, formatted amount, a code-or-failure line, an icon chosen by
 * pay kind, a Persian-calendar timestamp and a divider. Tapping a row puts that payment into the
 * static FactorActivity.PAYMENT field and starts FactorActivity with a slide animation. The list
 * is kept as passed, not copied, and the context must be an Activity for the tap to complete.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.databinding.ItemPaymentBinding;
import ir.nordedor.model.Payment;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    Context context;
    List<Payment> payments;
    MainFunctions functions;
    DigitConverter converter = new DigitConverter();

    public PaymentAdapter(Context context, List<Payment> payments) {
        this.context = context;
        this.payments = payments;
        // Built once from the adapter's context; every bind uses it for text() and
        // payCodeConfig().
        functions = new MainFunctions(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPaymentBinding.inflate(LayoutInflater.from(context)
                , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click lambda below captures this Payment object rather than the position, so a tap
        // acts on the row's data as it was bound.
        final Payment payment = payments.get(position);
        holder.binding.tvTitle.setText(converter.convert(payment.getTitle()));
        holder.binding.tvPrice.setText(new NumberTextWatcher(context).format(payment.getAmount()));
        // A fresh calendar per bind; its time is set further down before any field is read from
        // it.
        PersianCalendar persianCalendar = new PersianCalendar();
        // Status decides the code line: status 1 and any status of 100 or more show
        // payCodeConfig's text in the secondary colour, while every other status below 100, such
        // as 0 or -1, shows the not-success string in the error colour. Each branch sets the
        // colour because a recycled holder keeps the colour of its last row.
        if (payment.getStatus() < 100) {
            if (payment.getStatus() == 1) {
                holder.binding.tvCode.setText(functions.payCodeConfig(payment.getAuthority(), payment.getStatus()));
                holder.binding.tvCode.setTextColor(context.getResources().getColor(R.color.colorTextSecondary));
            }
            else {
                holder.binding.tvCode.setText(context.getString(R.string.not_success));
                holder.binding.tvCode.setTextColor(context.getResources().getColor(R.color.colorError));

            }
        } else {
            holder.binding.tvCode.setText(functions.payCodeConfig(payment.getAuthority(), payment.getStatus()));
            holder.binding.tvCode.setTextColor(context.getResources().getColor(R.color.colorTextSecondary));
        }
        // createTime is taken as seconds and scaled to milliseconds; the L suffix keeps the
        // product in long arithmetic, e.g. 1,700,000,000 × 1000 = 1,700,000,000,000, far past the
        // int limit of 2,147,483,647.
        if (functions.text(payment.getPayTime()).isEmpty())
            persianCalendar.setTimeInMillis(payment.getCreateTime()*1000L);

        else {
            persianCalendar.setTimeInMillis(payment.getCreateTime()*1000L);
        }
        // Pay kinds 0, 1 and 3 to 6 each get their own icon; any other value, including 2 and
        // negatives, falls to the default icon.
        switch (payment.getPayKind()) {
            case 0:
                holder.binding.imgIcon.setImageResource(R.drawable.ic_slightly_frowning_face);
                break;
            case 1:
                holder.binding.imgIcon.setImageResource(R.drawable.ic_smiling_face_with_smiling_eyes);
                break;
            case 3:
                holder.binding.imgIcon.setImageResource(R.drawable.ic_woozy_face);
                break;
            case 4:
                holder.binding.imgIcon.setImageResource(R.drawable.ic_happy);
                break;
            case 5:
                holder.binding.imgIcon.setImageResource(R.drawable.ic_sad_but_relieved_face);
                break;
            case 6:
                holder.binding.imgIcon.setImageResource(R.drawable.ic_star_struck_face);
                break;
            default:
                holder.binding.imgIcon.setImageResource(R.drawable.ic_ok);
        }

        // Joins weekday name, day, month name and year, then hour and minute read from the Date in
        // the device's default time zone, and passes the whole string through converter.
        holder.binding.tvTime.setText(converter.convert(persianCalendar.getPersianWeekDayName() + " " + persianCalendar.getPersianDay() + " " + persianCalendar.getPersianMonthName() + " " + persianCalendar.getPersianYear() + " , " + persianCalendar.getTime().getHours() + ":" + persianCalendar.getTime().getMinutes()));
        // Only the last row hides its divider; both states are set because holders are reused at
        // other positions.
        if (position == payments.size()-1) {
            holder.binding.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
        // The payment reaches FactorActivity through a static field, not the Intent, and is set
        // before startActivity. The cast to Activity throws ClassCastException if the adapter was
        // built with a non-Activity context.
        holder.binding.consItem.setOnClickListener(view -> {
            FactorActivity.PAYMENT = payment;
            context.startActivity(new Intent(context, FactorActivity.class));
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

        });
    }

    @Override
    public int getItemCount() {
        // Counts the same list that bind indexes, so both follow any change to it.
        return payments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPaymentBinding binding;
        public ViewHolder(ItemPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
