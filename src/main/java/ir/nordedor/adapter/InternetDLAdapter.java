/*
 * Lists internet packages from four parallel string lists (ids, names, prices and operators) that
 * share each index, with the count taken from arrID. Each bind shows the name and the price with
 * Persian digits. Tapping a row calls the Internet_Rightel fragment's getInternetItemDl with that
 * row's id, price, displayed description and operator. All four lists need at least as many
 * entries as arrID, or bind and click throw IndexOutOfBoundsException.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.fragments.Internet_Rightel;

import java.util.ArrayList;

public class InternetDLAdapter extends RecyclerView.Adapter {
    private ArrayList<String> arrID;
    private ArrayList<String> arrName;
    private ArrayList<String> arrPrice;
    private ArrayList<String> arrOperator;

    private Context context;
    /**
     * The fragment that receives the selected package when a row is tapped.
     */
    private Internet_Rightel internet_rightel;

    public InternetDLAdapter(Context context, ArrayList<String> arrName, ArrayList<String> arrPrice, ArrayList<String> arrOperator, ArrayList<String> arrID, Internet_Rightel internet_rightel) {
        this.context = context;
        this.arrName = arrName;
        this.arrPrice = arrPrice;
        this.arrID = arrID;
        this.arrOperator = arrOperator;
        this.internet_rightel = internet_rightel;
    }

    @NonNull
    @Override
    public PostsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.internet_dl_item, parent, false);
        return new PostsViewHolder(v);
    }

    // The adapter is declared with the raw type, so the generic bind delegates to the typed one
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PostsViewHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull PostsViewHolder holder, int position) {

        // A new converter is created for each text on every bind, and the right-to-left flag is
        // always set.
        holder.tvDesc.setText(new PersianDigitConverter().PersianDigit(arrName.get(position), true));
        // The toman unit is added after the converted price.
        holder.tvPrice.setText(new PersianDigitConverter().PersianDigit(arrPrice.get(position), true) + " تومان");

        // The price is passed as the raw list string, but the description is read back from the
        // TextView, so the callback receives it with converted digits. The position is the one
        // captured at bind time.
        holder.consHolder.setOnClickListener(view -> internet_rightel.getInternetItemDl(arrID.get(position), arrPrice.get(position), holder.tvDesc.getText().toString(), arrOperator.get(position)));
    }

    @Override
    public int getItemCount() {
        // arrID sets the row count, so the other three lists must be at least as long.
        return arrID.size();
    }

    public class PostsViewHolder extends RecyclerView.ViewHolder {
        TextView tvPrice;
        TextView tvDesc;
        ConstraintLayout consHolder;

        public PostsViewHolder(View itemView) {
            super(itemView);

            tvPrice = itemView.findViewById(R.id.title7);
            tvDesc = itemView.findViewById(R.id.title2);
            consHolder = itemView.findViewById(R.id.cons);
        }
    }
}
