/*
 * Lists gold receive requests in a RecyclerView: each row shows the gold amount with a gram unit,
 * a short Persian date from createTime, and a status badge whose text and background follow
 * request.status. The constructor also builds one reject dialog whose positive button dismisses it
 * and calls API_Runner with "rejectRequestMoney/" on the context cast to RequestsMoneyActivity.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.RequestsMoneyActivity;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.databinding.ItemGoldReceiveRequestBinding;
import ir.nordedor.model.GoldRequest;

import java.util.List;

public class RequestsGoldAdapter extends RecyclerView.Adapter<RequestsGoldAdapter.ViewHolder> {

    private final Context context;
    private final List<GoldRequest> requests;
    private MainFunctions functions;
    private DigitConverter converter;
    private NumberTextWatcher watcher;
    private Dialogs dialogs;
    private Dialog dialogReject;

    public RequestsGoldAdapter(Context context, List<GoldRequest> requests) {
        this.context = context;
        this.requests = requests;
        functions = new MainFunctions(context);
        converter = new DigitConverter();
        watcher = new NumberTextWatcher(context);
        dialogs = new Dialogs(context);
        // Built once in the constructor and kept in a field, rather than once per row.
        dialogReject = dialogs.dialogTwo_IOS_Init(context.getString(R.string.dialog_reject_money_title)
                , context.getString(R.string.dialog_reject_money_desc)
                , context.getString(R.string.dialog_reject_money_positive)
                , context.getString(R.string.dialog_reject_money_negative)
                , null, null);
        // dismiss runs before the API call so the dialog closes first; the cast happens only on
        // click and throws ClassCastException if the context is not a RequestsMoneyActivity.
        dialogReject.findViewById(R.id.btnPositive)
                .setOnClickListener(view -> {
                    dialogReject.dismiss();
                    ((RequestsMoneyActivity)context).API_Runner("rejectRequestMoney/");
                });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGoldReceiveRequestBinding.inflate(LayoutInflater.from(context)
                , parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoldRequest request = requests.get(position);
        // watcher formats the gold amount and the gram unit string is appended after a space.
        holder.binding.tvGold.setText(watcher.format(request.gold)+" "+context.getString(R.string.gram));
        holder.binding.tvTime.setText(functions.getPersianDateSmall(request.createTime));
        String status = "";
        int color = 0;
        // Reset to visible on every bind because the default branch hides the badge and holders
        // are reused.
        holder.binding.tvStatus.setVisibility(View.VISIBLE);
        // Statuses -2, -1 and 0 use status3; 1 and 3 use status0; 2 and 4 use status1. For example
        // status 2 shows status_gold_2 on status1. Any other value, such as 5, hides the badge and
        // sets status_money__ on status2.
        switch (request.status) {
            case -2:
                status = context.getString(R.string.status_gold__2);
                color = R.drawable.status3;
                break;
            case -1:
                status = context.getString(R.string.status_gold__1);
                color = R.drawable.status3;
                break;
            case 0:
                status = context.getString(R.string.status_gold_0);
                color = R.drawable.status3;
                break;
            case 1:
                status = context.getString(R.string.status_gold_1);
                color = R.drawable.status0;
                break;
            case 2:
                status = context.getString(R.string.status_gold_2);
                color = R.drawable.status1;
                break;
            case 3:
                status = context.getString(R.string.status_gold_3);
                color = R.drawable.status0;
                break;
            case 4:
                status = context.getString(R.string.status_gold_4);
                color = R.drawable.status1;
                break;
            default:
                status = context.getString(R.string.status_money__);
                color = R.drawable.status2;
                holder.binding.tvStatus.setVisibility(View.INVISIBLE);
        }
        holder.binding.tvStatus.setText(status);
        // color holds a drawable resource id, not a colour value, which is why it goes to
        // setBackgroundResource.
        holder.binding.tvStatus.setBackgroundResource(color);

    }

    @Override
    public int getItemCount() {
        return this.requests.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGoldReceiveRequestBinding binding;
        public ViewHolder(@NonNull ItemGoldReceiveRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
