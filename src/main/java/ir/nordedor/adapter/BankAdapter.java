/*
 * Shows a user's saved bank accounts in a RecyclerView, built from seven parallel lists that share
 * one index per row. Binding converts the digits for the current layout direction, loads the bank
 * logo when an image string is given, and attaches a tap handler. What the tap does depends on
 * isGet: either it picks the account for a withdrawal request in BankAccountActivity, or it opens
 * EditBankActivity with every field of the row as extras. The hosting Context is cast to
 * BankAccountActivity on every bind, so the adapter expects that screen as its host.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.BankAccountActivity;
import ir.nordedor.activity.EditBankActivity;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.builder.PicassoImageLoadingService;

import java.util.ArrayList;

public class BankAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * These are parallel per-row lists: index i in every list describes the same account.
     * getItemCount counts arrId, so each other list must hold at least as many entries as arrId.
     */
    private ArrayList<String> arrName;
    private ArrayList<String> arrBankName;
    private ArrayList<String> arrBankImage;
    private ArrayList<String> arrCardNumber;
    private ArrayList<String> arrAccountNumber;
    private ArrayList<String> arrShaba;
    private ArrayList<Integer> arrId;
    /**
     * Starts true and is switched off at bind time once the layout direction is found to be LTR;
     * it is passed to PersianDigit for every numeric field.
     */
    private boolean isRTL = true;
    /**
     * True selects the pick-for-withdrawal tap action; false selects the edit action.
     */
    private boolean isGet;

    public BankAdapter(Context context, ArrayList<String> arrName, ArrayList<String> arrBankName, ArrayList<String> arrBankImage, ArrayList<String> arrCardNumber,
                       ArrayList<String> arrAccountNumber, ArrayList<String> arrShaba, ArrayList<Integer> arrId, boolean isGet) {
        this.context = context;
        this.arrAccountNumber = arrAccountNumber;
        this.arrBankImage = arrBankImage;
        this.arrBankName = arrBankName;
        this.arrCardNumber = arrCardNumber;
        this.arrShaba = arrShaba;
        this.arrName = arrName;
        this.arrId = arrId;
        this.isGet = isGet;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bank, parent, false);
        return new RecyclerViewHolder(view);
    }

    // The adapter is raw, so the framework calls this overload
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The cast runs on every bind, so the Context must be a BankAccountActivity. Here it is
        // used only for the slide transition after the edit screen starts.
        final BankAccountActivity activity = (BankAccountActivity) context;

        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
            isRTL = false;

        holder.tvAccount.setText(new PersianDigitConverter().PersianDigit(arrAccountNumber.get(position), isRTL));
        holder.tvCard.setText(new PersianDigitConverter().PersianDigit(arrCardNumber.get(position), isRTL));
        holder.tvName.setText(new PersianDigitConverter().PersianDigit(arrName.get(position), isRTL));
        holder.tvBank.setText(arrBankName.get(position));
        // The IR prefix is added here in code, not read from the list entry.
        holder.tvShaba.setText("IR" + new PersianDigitConverter().PersianDigit(arrShaba.get(position), isRTL));

        // Logo loading is skipped when the row's image string is empty.
        if (!arrBankImage.get(position).equals(""))
            new PicassoImageLoadingService(context).loadImage(arrBankImage.get(position), holder.imgBank);

        // The click handler reads every list at the position captured during this bind.
        holder.consItem.setOnClickListener(v -> {
            if (isGet) {
                // The row id is stored on the activity first, and only then is API_Runner_GetMoney
                // called.
                if (context instanceof BankAccountActivity) {
                    ((BankAccountActivity) context).cardIdSetter(arrId.get(position));
                    ((BankAccountActivity) context).API_Runner_GetMoney();
                }
            } else {
                // In edit mode every field of the row travels as an extra, with isEdit set to
                // true.
                Intent intent = new Intent(context, EditBankActivity.class);
                intent.putExtra("id", arrId.get(position));
                intent.putExtra("fullname", arrName.get(position));
                intent.putExtra("shaba", arrShaba.get(position));
                intent.putExtra("cart", arrCardNumber.get(position));
                intent.putExtra("acc", arrAccountNumber.get(position));
                intent.putExtra("bank", arrBankName.get(position));
                intent.putExtra("bankimg", arrBankImage.get(position));
                intent.putExtra("isEdit", true);
                context.startActivity(intent);
                // Called right after startActivity so the new screen opens with the slide
                // animations instead of the default transition.
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrId.size();
    }

    /**
     * Looks up each row view once, when the holder is created, so binding only has to set values.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout consItem;
        TextView tvCard, tvName, tvAccount, tvShaba, tvBank;
        ImageView imgBank;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            consItem = itemView.findViewById(R.id.cons_address);
            tvCard = itemView.findViewById(R.id.textView33);
            tvName = itemView.findViewById(R.id.textView31);
            tvAccount = itemView.findViewById(R.id.textView29);
            imgBank = itemView.findViewById(R.id.imageView15);
            tvShaba = itemView.findViewById(R.id.textView35);
            tvBank = itemView.findViewById(R.id.tvBankName);
        }
    }
}
