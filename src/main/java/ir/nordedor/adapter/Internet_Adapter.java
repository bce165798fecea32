/*
 * Lists one mobile operator's internet packages and collects a phone number before passing the
 * chosen package to BuyInternetActivity. The constructor flattens the model's credit and permanent
 * daily, weekly and monthly groups into five parallel lists, so one row index addresses the same
 * package in every list. onBindViewHolder fills a row from those lists and sets the shared
 * operator label fields. A row tap opens a phone dialog through showMobileDialog, and a valid
 * number closes it and hands every package value, with the number, to the activity's setData.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.model.InternetModel;

import java.util.ArrayList;

public class Internet_Adapter extends RecyclerView.Adapter<Internet_Adapter.PostsViewHolder> {
    private Context context;
    /**
     * Parallel lists: index i in each describes one package, so all five must be filled in the
     * same group order and stay the same length.
     */
    private ArrayList<String> ArrAmount;
    private ArrayList<String> ArrayTime;
    private ArrayList<String> ArrayName;
    private ArrayList<String> arrID;
    private ArrayList<String> ArraySimType;


    /**
     * Holds the last number accepted by the dialog; it is overwritten on each successful confirm.
     */
    private String MOBILE;
    private Dialog dialog;
    private Dialog fdialog;

    /**
     * Set on every bind from Operator, and read by the row click lambda when the tap happens
     * rather than when the row was bound.
     */
    private String SIM_NAME;
    private int Operator;
    private String SIM_OPERATOR_INAX = "";

    /**
     * operator 1 reads the MTN getters and 2 the MCI getters; any other value, 3 included, adds
     * nothing, so getItemCount is 0 and no rows appear.
     */
    public Internet_Adapter(Context context, InternetModel internetModel, int operator) {
        this.context = context;
        this.Operator = operator;
        ArrAmount = new ArrayList();
        ArrayTime = new ArrayList();
        ArrayName = new ArrayList();
        arrID = new ArrayList();
        ArraySimType = new ArrayList();

        // Each list gets the six groups in the same order (credit daily, weekly, monthly, then
        // permanent daily, weekly, monthly), which keeps the lists index-aligned; e.g. with 2
        // credit-daily and 3 credit-weekly packages, index 2 is the first credit-weekly entry in
        // all five lists.
        if (operator == 1) {
            ArrAmount.addAll(internetModel.getArrMTN_Credit_Daily_amount());
            ArrAmount.addAll(internetModel.getArrMTN_Credit_Weekly_amount());
            ArrAmount.addAll(internetModel.getArrMTN_Credit_Monthly_amount());
            ArrAmount.addAll(internetModel.getArrMTN_Permanent_Daily_amount());
            ArrAmount.addAll(internetModel.getArrMTN_Permanent_Weekly_amount());
            ArrAmount.addAll(internetModel.getArrMTN_Permanent_Monthly_amount());

            ArrayTime.addAll(internetModel.getArrMTN_Credit_Daily_internet_type());
            ArrayTime.addAll(internetModel.getArrMTN_Credit_Weekly_internet_type());
            ArrayTime.addAll(internetModel.getArrMTN_Credit_Monthly_internet_type());
            ArrayTime.addAll(internetModel.getArrMTN_Permanent_Daily_internet_type());
            ArrayTime.addAll(internetModel.getArrMTN_Permanent_Weekly_internet_type());
            ArrayTime.addAll(internetModel.getArrMTN_Permanent_Monthly_internet_type());

            ArrayName.addAll(internetModel.getArrMTN_Credit_Daily_name());
            ArrayName.addAll(internetModel.getArrMTN_Credit_Weekly_name());
            ArrayName.addAll(internetModel.getArrMTN_Credit_Monthly_name());
            ArrayName.addAll(internetModel.getArrMTN_Permanent_Daily_name());
            ArrayName.addAll(internetModel.getArrMTN_Permanent_Weekly_name());
            ArrayName.addAll(internetModel.getArrMTN_Permanent_Monthly_name());

            arrID.addAll(internetModel.getArrMTN_Credit_Daily_ID());
            arrID.addAll(internetModel.getArrMTN_Credit_Weekly_ID());
            arrID.addAll(internetModel.getArrMTN_Credit_Monthly_ID());
            arrID.addAll(internetModel.getArrMTN_Permanent_Daily_ID());
            arrID.addAll(internetModel.getArrMTN_Permanent_Weekly_ID());
            arrID.addAll(internetModel.getArrMTN_Permanent_Monthly_ID());

            ArraySimType.addAll(internetModel.getArrMTN_Credit_Daily_sim_type());
            ArraySimType.addAll(internetModel.getArrMTN_Credit_Weekly_sim_type());
            ArraySimType.addAll(internetModel.getArrMTN_Credit_Monthly_sim_type());
            ArraySimType.addAll(internetModel.getArrMTN_Permanent_Daily_sim_type());
            ArraySimType.addAll(internetModel.getArrMTN_Permanent_Weekly_sim_type());
            ArraySimType.addAll(internetModel.getArrMTN_Permanent_Monthly_sim_type());

        } else if (operator == 2) {
            // Same six-group order as the MTN branch so the MCI lists line up by index.
            ArrAmount.addAll(internetModel.getArrMCI_Credit_Daily_amount());
            ArrAmount.addAll(internetModel.getArrMCI_Credit_Weekly_amount());
            ArrAmount.addAll(internetModel.getArrMCI_Credit_Monthly_amount());
            ArrAmount.addAll(internetModel.getArrMCI_Permanent_Daily_amount());
            ArrAmount.addAll(internetModel.getArrMCI_Permanent_Weekly_amount());
            ArrAmount.addAll(internetModel.getArrMCI_Permanent_Monthly_amount());

            ArrayTime.addAll(internetModel.getArrMCI_Credit_Daily_internet_type());
            ArrayTime.addAll(internetModel.getArrMCI_Credit_Weekly_internet_type());
            ArrayTime.addAll(internetModel.getArrMCI_Credit_Monthly_internet_type());
            ArrayTime.addAll(internetModel.getArrMCI_Permanent_Daily_internet_type());
            ArrayTime.addAll(internetModel.getArrMCI_Permanent_Weekly_internet_type());
            ArrayTime.addAll(internetModel.getArrMCI_Permanent_Monthly_internet_type());

            ArrayName.addAll(internetModel.getArrMCI_Credit_Daily_name());
            ArrayName.addAll(internetModel.getArrMCI_Credit_Weekly_name());
            ArrayName.addAll(internetModel.getArrMCI_Credit_Monthly_name());
            ArrayName.addAll(internetModel.getArrMCI_Permanent_Daily_name());
            ArrayName.addAll(internetModel.getArrMCI_Permanent_Weekly_name());
            ArrayName.addAll(internetModel.getArrMCI_Permanent_Monthly_name());

            arrID.addAll(internetModel.getArrMCI_Credit_Daily_ID());
            arrID.addAll(internetModel.getArrMCI_Credit_Weekly_ID());
            arrID.addAll(internetModel.getArrMCI_Credit_Monthly_ID());
            arrID.addAll(internetModel.getArrMCI_Permanent_Daily_ID());
            arrID.addAll(internetModel.getArrMCI_Permanent_Weekly_ID());
            arrID.addAll(internetModel.getArrMCI_Permanent_Monthly_ID());

            ArraySimType.addAll(internetModel.getArrMCI_Credit_Daily_sim_type());
            ArraySimType.addAll(internetModel.getArrMCI_Credit_Weekly_sim_type());
            ArraySimType.addAll(internetModel.getArrMCI_Credit_Monthly_sim_type());
            ArraySimType.addAll(internetModel.getArrMCI_Permanent_Daily_sim_type());
            ArraySimType.addAll(internetModel.getArrMCI_Permanent_Weekly_sim_type());
            ArraySimType.addAll(internetModel.getArrMCI_Permanent_Monthly_sim_type());

        }


    }

    @Override
    public Internet_Adapter.PostsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.internet_item, parent, false);
        Internet_Adapter.PostsViewHolder holder = new Internet_Adapter.PostsViewHolder(view);
        return holder;
    }

    /**
     * Operator 3 sets the name and code but changes no backgrounds, so a Rightel row keeps the
     * layout's default drawables.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final Internet_Adapter.PostsViewHolder holder, final int position) {


        if (Operator == 1) {
            SIM_NAME = "ایرانسل";
            SIM_OPERATOR_INAX = "MTN";
            holder.txttitle.setBackgroundResource(R.drawable.shape_irancell);
            holder.txtspeed.setBackgroundResource(R.drawable.icon_4g);

        } else if (Operator == 2) {
            SIM_NAME = "همراه اول";
            SIM_OPERATOR_INAX = "MCI";
            holder.txttitle.setBackgroundResource(R.drawable.shape_hamrah);
            holder.txtspeed.setBackgroundResource(R.drawable.icon_4g_2);

        } else if (Operator == 3) {
            SIM_NAME = "رایتل";
            SIM_OPERATOR_INAX = "RTL";

        }
        holder.txttitle.setText("اینترنت " + SIM_NAME);
        holder.txtDesc.setText(ArrayName.get(position));


        // Maps the raw period value to its Persian label; any value other than these four leaves
        // the time text as it already was.
        switch (ArrayTime.get(position)) {
            case "hourly":
                holder.txttime.setText("ساعتی");
                break;
            case "daily":
                holder.txttime.setText("روزانه");
                break;
            case "weekly":
                holder.txttime.setText("هفتگی");
                break;
            case "monthly":
                holder.txttime.setText("ماهانه");
                break;
        }

        // The amount string is shown as given with the toman suffix appended; no number formatting
        // is applied here.
        holder.txtamount.setText(ArrAmount.get(position) + " تومان");
        // The dialog receives the id, raw period, operator code, sim type, operator name, amount,
        // package name and the displayed period label, in that order, which showMobileDialog
        // forwards unchanged to setData.
        holder.layout.setOnClickListener(v -> showMobileDialog(arrID.get(position), ArrayTime.get(position), SIM_OPERATOR_INAX, ArraySimType.get(position),
                SIM_NAME, ArrAmount.get(position), ArrayName.get(position), holder.txttime.getText().toString()));

    }


    @Override
    public int getItemCount() {
        // Row count follows arrID; the other four lists must be at least this long or
        // get(position) throws.
        return arrID.size();
    }


    public class PostsViewHolder extends RecyclerView.ViewHolder {

        private TextView txttitle;
        private RelativeLayout layout;
        private TextView txtspeed;
        private TextView txtDesc;
        private TextView txttime;
        private TextView tvDesc1;
        private TextView tvDesc2;
        private TextView tvDesc3;
        private TextView txtamount;

        public PostsViewHolder(View itemView) {
            super(itemView);

            // View ids are read once per holder; binding writes to these fields only.
            txtamount = itemView.findViewById(R.id.title7);
            txttitle = itemView.findViewById(R.id.title);
            txtDesc = itemView.findViewById(R.id.title2);
            txttime = itemView.findViewById(R.id.title8);
            txtspeed = itemView.findViewById(R.id.speed);
            tvDesc1 = itemView.findViewById(R.id.title5);
            tvDesc2 = itemView.findViewById(R.id.title6);
            tvDesc3 = itemView.findViewById(R.id.title3);
            layout = itemView.findViewById(R.id.form2_pay);

        }
    }


    /**
     * Type is the raw period value and DType the label read from the row's time text, so the
     * activity gets both forms.
     */
    private void showMobileDialog(final String id, final String Type, final String operatorStr, final String paymode, String Title, String amount, String name, String DType) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Keeps the keyboard closed when the dialog opens; it appears only once the user taps the
        // number field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog must be shown before findViewById below, which looks up views inside its
        // content layout.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        EditText EDT_mobile = dialog.findViewById(R.id.input_mobile);
        Button btnok = dialog.findViewById(R.id.btn_accept);

        btnok.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure: empty, then fewer than 11
            // characters, then no leading 0; e.g. "9121234567" fails on length and "09121234567"
            // passes, since only a minimum length is tested.
            if (EDT_mobile.getText().toString().isEmpty()) {
                EDT_mobile.setError("شماره موبایل را بنویسید");
            } else if (EDT_mobile.getText().toString().length() < 11) {
                EDT_mobile.setError("شماره موبایل 11 رقم می باشد");
            } else if (!EDT_mobile.getText().toString().startsWith("0")) {
                EDT_mobile.setError("شماره موبایل باید با 0 شروع شود");
            } else {
                // The context cast needs the adapter to be created with a BuyInternetActivity,
                // otherwise the confirm tap throws ClassCastException.
                MOBILE = EDT_mobile.getText().toString();
                dialog.dismiss();
                ((BuyInternetActivity) context).setData(id, Type, operatorStr, MOBILE, paymode, Title, amount, name, DType);
            }


        });
    }


}
