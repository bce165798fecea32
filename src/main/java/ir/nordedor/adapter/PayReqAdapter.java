/*
 * Shows withdrawal requests built from seven parallel integer lists, one index per request. Each
 * row's status picks its icon, date label, status text and colour, and also which timestamp list
 * feeds the date. Timestamps are read as seconds, turned into milliseconds and shown as a Persian
 * short date-time with digits converted by the layout direction. Tapping a row whose status is 0
 * asks PaymentReqActivity to open its dialog for that request id.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.PaymentReqActivity;
import ir.nordedor.builder.NumberTextWatcherForThousand;
import ir.nordedor.builder.PersianDigitConverter;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;

public class PayReqAdapter extends RecyclerView.Adapter<PayReqAdapter.RecyclerViewHolder> {

    Context context;
    private ArrayList<Integer> arrID;
    private ArrayList<Integer> arrCardId;
    private ArrayList<Integer> arrAmount;
    private ArrayList<Integer> arrStatus;
    private ArrayList<Integer> arrCreateTime;
    private ArrayList<Integer> arrPayTime;
    private ArrayList<Integer> arrCanselTime;

    /**
     * Starts true and is set false on the first bind in an LTR configuration; nothing here sets it
     * back to true.
     */
    private boolean isRTL = true;

    public PayReqAdapter(Context context, ArrayList<Integer> arrID, ArrayList<Integer> arrCardId, ArrayList<Integer> arrAmount, ArrayList<Integer> arrStatus, ArrayList<Integer> arrCreateTime, ArrayList<Integer> arrPayTime, ArrayList<Integer> arrCanselTime) {
        this.context = context;
        this.arrID = arrID;
        this.arrCardId = arrCardId;
        this.arrAmount = arrAmount;
        this.arrStatus = arrStatus;
        this.arrCreateTime = arrCreateTime;
        this.arrPayTime = arrPayTime;
        this.arrCanselTime = arrCanselTime;
    }


    /**
     * The fixed title and label texts are set once per holder because they are the same for every
     * row.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDesc;
        TextView tvDate;
        TextView tvStatus;
        TextView tvPrice;
        ImageView imgGate;

        TextView tvDateTitle;
        TextView tvStatusTitle;
        TextView tvDescTitle;


        public RecyclerViewHolder(View itemView) {
            super(itemView);

            imgGate = itemView.findViewById(R.id.imageView11);

            tvTitle = itemView.findViewById(R.id.textView62);
            tvDesc = itemView.findViewById(R.id.textView66);
            tvDate = itemView.findViewById(R.id.textView69);
            tvStatus = itemView.findViewById(R.id.tvTitle1);
            tvPrice = itemView.findViewById(R.id.textView71);

            tvDateTitle = itemView.findViewById(R.id.textView63);
            tvStatusTitle = itemView.findViewById(R.id.textView72);
            tvDescTitle = itemView.findViewById(R.id.textView70);
            tvTitle.setText(" برداشت وجه");
            tvStatusTitle.setText("وضعیت :");
            tvDescTitle.setText("واحد ارجاعی :");
            tvDesc.setText("مالی");


        }
    }


    @Override
    public PayReqAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_credits, parent, false);
        return new RecyclerViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        // Reading the direction on each bind lets digit conversion follow the current
        // configuration.
        int rtlNumber = context.getResources().getConfiguration().getLayoutDirection();
        if (rtlNumber == View.LAYOUT_DIRECTION_LTR) {
            isRTL = false;
        }


        PersianCalendar persianCalendar = new PersianCalendar();
        PersianDigitConverter persianDigitConverter = new PersianDigitConverter();


        // The amount is turned into text, run through the thousands formatter and then through
        // PersianDigit before the toman suffix is added.
        holder.tvPrice.setText(new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(arrAmount.get(position) + ""), isRTL) + " تومان ");


        // Status 0 is pending and uses the create time, 1 is complete and uses the pay time, and
        // -1 and -2 are the two rejection states that use the cancel time; any other value keeps
        // the calendar at the time it was created with.
        if (arrStatus.get(position) == 0) {

            holder.imgGate.setImageResource(R.drawable.ic_refresh);
            holder.tvDateTitle.setText("زمان ثبت :");
            // Multiplying by 1000L makes the product a long; an int product such as 1,700,000,000
            // × 1000 would overflow.
            persianCalendar.setTimeInMillis(arrCreateTime.get(position) * 1000L);
            holder.tvStatus.setText(context.getText(R.string.status_pending));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorTextSecondary));

        } else if (arrStatus.get(position) == 1) {

            holder.imgGate.setImageResource(R.drawable.ic_tick);
            holder.tvDateTitle.setText("زمان پرداخت :");
            persianCalendar.setTimeInMillis(arrPayTime.get(position) * 1000L);
            holder.tvStatus.setText(context.getText(R.string.status_complete));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorRate));

        } else if (arrStatus.get(position) == -1) {

            holder.imgGate.setImageResource(R.drawable.ic_error);
            holder.tvDateTitle.setText("زمان ردشدن :");
            persianCalendar.setTimeInMillis(arrCanselTime.get(position) * 1000L);
            holder.tvStatus.setText(context.getText(R.string.status_rejected_3));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorError));

        } else if (arrStatus.get(position) == -2) {

            holder.imgGate.setImageResource(R.drawable.ic_error);
            holder.tvDateTitle.setText("زمان لغو :");
            persianCalendar.setTimeInMillis(arrCanselTime.get(position) * 1000L);
            holder.tvStatus.setText(context.getText(R.string.status_rejected_2));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorError));

        }


        // The calendar set by the branch above is formatted once here, so every status shares this
        // path.
        String mPersianDate = persianCalendar.getPersianShortDateTime();
        holder.tvDate.setText(persianDigitConverter.PersianDigit(mPersianDate, isRTL));

        holder.itemView.setOnClickListener(v -> {


            // Only pending requests react to a tap; the cast needs the context to be a
            // PaymentReqActivity.
            if (arrStatus.get(position) == 0) {
                ((PaymentReqActivity) context).dialog(arrID.get(position));
            }
        });


    }


    @Override
    public int getItemCount() {
        // Row count follows arrID, and the other six lists must be at least this long.
        return arrID.size();
    }
}
