/*
 * Lists money requests in a RecyclerView in a mode set by type: with type 2 rows never show action
 * buttons, and with type 1 the confirm and cancel buttons appear only on requests still at status
 * 0. Each row shows the customer's photo or a default, name, mobile, message, price with currency
 * unit and a status badge. Confirm passes the request through static fields and intent extras and
 * opens TransMoneyActivity. Cancel stores the id in Config.REQ_ID and shows one shared reject
 * dialog whose positive button calls API_Runner on the hosting RequestsMoneyActivity.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.RequestsMoneyActivity;
import ir.nordedor.activity.TransMoneyActivity;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.databinding.ItemReqMoneyBinding;
import ir.nordedor.model.Customer;
import ir.nordedor.model.RequestMoney;

import java.util.List;

public class RequestsMoneyAdapter extends RecyclerView.Adapter<RequestsMoneyAdapter.ViewHolder> {

    private final Context context;
    private final List<RequestMoney> requestMonies;
    private MainFunctions functions;
    private DigitConverter converter;
    private NumberTextWatcher watcher;
    private Dialogs dialogs;
    /**
     * Only 1 and 2 are handled in bind; with any other value the label text and button visibility
     * stay as the recycled view last had them.
     */
    private final int type;
    private Dialog dialogReject;

    public RequestsMoneyAdapter(Context context, int type, List<RequestMoney> requestMonies) {
        this.context = context;
        this.type = type;
        this.requestMonies = requestMonies;
        functions = new MainFunctions(context);
        converter = new DigitConverter();
        watcher = new NumberTextWatcher(context);
        dialogs = new Dialogs(context);
        // One dialog for the whole adapter; it has no row of its own, so the row it acts on is
        // known only through Config.REQ_ID.
        dialogReject = dialogs.dialogTwo_IOS_Init(context.getString(R.string.dialog_reject_money_title)
                , context.getString(R.string.dialog_reject_money_desc)
                , context.getString(R.string.dialog_reject_money_positive)
                , context.getString(R.string.dialog_reject_money_negative)
                , null, null);
        // dismiss precedes the call; the cast runs at click time and throws ClassCastException
        // unless the context is a RequestsMoneyActivity.
        dialogReject.findViewById(R.id.btnPositive)
                .setOnClickListener(view -> {
                    this.dialogReject.dismiss();
                    ((RequestsMoneyActivity)context).API_Runner("rejectRequestMoney/");
                });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemReqMoneyBinding.inflate(LayoutInflater.from(context)
                , parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RequestMoney request = requestMonies.get(position);
        Customer customer = request.getCustomer();
        // Type 2 uses its own label and always removes both buttons with GONE, so they take no
        // space.
        if (type == 2) {
            holder.binding.tvDescReceiver.setText("درخواست واریز پول به ");
            holder.binding.btnConfirm.setVisibility(View.GONE);
            holder.binding.btnCancel.setVisibility(View.GONE);
        }
        else if (type == 1) {
            holder.binding.tvDescReceiver.setText("درخواست واریز پول از طرف ");
            // Buttons appear only while status is 0; both visibilities are set in each branch
            // because holders are reused.
            if (request.getStatus() == 0) {
                holder.binding.btnConfirm.setVisibility(View.VISIBLE);
                holder.binding.btnCancel.setVisibility(View.VISIBLE);
            }
            else {
                holder.binding.btnConfirm.setVisibility(View.GONE);
                holder.binding.btnCancel.setVisibility(View.GONE);
            }
        }

        // An empty result from functions.text falls back to the bundled user drawable; otherwise
        // ImageService loads the customer's image into the view.
        if (functions.text(customer.getImg()).equals("")) {
            holder.binding.imgProfile.setImageResource(R.drawable.user);
        } else {
            ImageService.loadImg(customer.getImg(), holder.binding.imgProfile);
        }

        if (functions.text(customer.getFullName()).equals("")) {
            holder.binding.tvName.setText(context.getString(R.string.without_name));
        }
        else {
            // A customer without a name shows the without_name string instead, checked above the
            // same way as the image.
            holder.binding.tvName.setText(converter.convert(customer.getFullName()));
        }

        // Mobile and message have no fallback and go straight through converter.
        holder.binding.tvMobile.setText(converter.convert(customer.getMobile()));
        holder.binding.tvMessage.setText(converter.convert(request.getDesc()));

        // watcher formats the price and the currency unit string is appended after a space.
        holder.binding.tvFinalPrice.setText(watcher.format(request.getPrice())+" "+context.getString(R.string.vahed_mali));
        int color = 0;
        String status = "";
        holder.binding.tvStatus.setVisibility(View.VISIBLE);
        // Status 0 uses status0, 1 uses status1 and -1 uses status3; any other value hides the
        // badge and sets status_money__ on status2. For example status -1 shows status_money__1 on
        // status3.
        switch (request.getStatus()) {
            case 0 :
                status = context.getString(R.string.status_money_0);
                color = R.drawable.status0;
                break;
            case 1 :
                status = context.getString(R.string.status_money_1);
                color = R.drawable.status1;
                break;
            case -1 :
                status = context.getString(R.string.status_money__1);
                color = R.drawable.status3;
                break;
            default:
                status = context.getString(R.string.status_money__);
                color = R.drawable.status2;
                holder.binding.tvStatus.setVisibility(View.INVISIBLE);
        }
        holder.binding.tvStatus.setText(status);
        holder.binding.tvStatus.setBackgroundResource(color);

        // The id and customer reach the next screen through static fields set before
        // startActivity, while price and desc go as extras under "price" and "desc". The cast to
        // Activity needs an Activity context.
        holder.binding.btnConfirm.setOnClickListener(view -> {
            Config.REQ_ID = request.getId();
            TransMoneyActivity.CUSTOMER = customer;
            Intent intent = new Intent(context, TransMoneyActivity.class);
            intent.putExtra("price", request.getPrice());
            intent.putExtra("desc", request.getDesc());
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        // The id is stored before the shared dialog opens, so when its positive button runs
        // API_Runner, Config.REQ_ID holds the request of the row tapped last.
        holder.binding.btnCancel.setOnClickListener(view -> {
            Config.REQ_ID = request.getId();
            dialogReject.show();
        });


    }

    @Override
    public int getItemCount() {
        return this.requestMonies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemReqMoneyBinding binding;
        public ViewHolder(@NonNull ItemReqMoneyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
