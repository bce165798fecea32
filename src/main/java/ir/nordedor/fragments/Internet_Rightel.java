/*
 * Lets the user pick one of three operator cards, a SIM type and a period from list dialogs, then
 * a package from a RecyclerView dialog, and hands the result to the hosting BuyInternetActivity.
 * onCreateView wires every listener, and the operator flags, SIM_ID, TIME_ID and ITEM_OK are the
 * shared state those listeners read and reset. Choosing an operator clears the SIM, period and
 * package choices, and choosing a SIM type or period clears the package. InternetDLAdapter reports
 * the tapped package through getInternetItemDl. The purchase button repeats the selection checks,
 * validates the number, maps the indices to text codes and calls setData.
 */
package ir.nordedor.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.adapter.InternetDLAdapter;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.InternetModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Purchase screen for one internet package. The user picks an operator, a SIM type, a period and a
 * package, enters a mobile number, and the purchase button passes the choice to the hosting
 * BuyInternetActivity. The context and model come in through the constructor, and the annotation
 * silences Android lint's check for fragments with a constructor that takes arguments.
 */
@SuppressLint("ValidFragment")
public class Internet_Rightel extends Fragment {

    /**
     * Both fonts are loaded again from the application's assets on each onCreateView.
     */
    private Typeface typeface_regular, typeface_bold;
    /**
     * Operator cards. The selected card is drawn at full opacity and the other two at half
     * opacity, so the alpha values mirror which of MTN, MCI and RGT is true.
     */
    private RelativeLayout MTN_item, RGT_item, MCI_item;

    /**
     * Package picker, rebuilt in each onCreateView from the dialog_internet layout.
     * ListDialogInternet shows it and swaps in a new adapter, and getInternetItemDl dismisses it
     * once a package is tapped.
     */
    private Dialog fdialog;

    /**
     * Only ITEM_OK has an initializer, so the other flags stay null until onCreateView sets them
     * to false. The operator listeners keep at most one of MTN, MCI and RGT true. ITEM_OK turns
     * true only in getInternetItemDl and turns false whenever the operator, SIM type or period
     * changes.
     */
    private Boolean PHONE, SIM, ITEM_OK = false, MTN, MCI, RGT;

    /**
     * Mobile number field, prefilled in onCreateView and checked character by character on
     * purchase.
     */
    private EditText editNumber;

    private TextView txtdesk, txtdesk2, txtdesk3,item_spnr,
            txtdesk4, txtdesk5;

    /**
     * Plain text views used as selectors. Tapping one opens a list dialog, and the text shows
     * either the current choice or the click_help prompt.
     */
    private TextView sim_spnr, time_spnr;

    /**
     * Used for dialogs, strings, fonts and the toast builder, and cast to BuyInternetActivity on
     * purchase, so the fragment only works when this context is that activity.
     */
    private Context contxt;

    /**
     * Supplies the package lists. For each operator, SIM type and period, its getters return four
     * lists holding names, amounts, operators and ids.
     */
    private InternetModel internetModel;

    /**
     * SIM-type labels shown in ListDialogSIM. The tapped index becomes SIM_ID: index 0 is sent as
     * "credit" and index 1 as "permanent".
     */
    private CharSequence[] sim_adapters;

    /**
     * The value -1 means nothing has been chosen yet. Otherwise each value is the index tapped in
     * the matching list dialog, so SIM_ID is 0 or 1 and TIME_ID is 0 to 2. Each operator card
     * resets both to -1.
     */
    private int SIM_ID = -1, TIME_ID = -1;

    /**
     * Period labels shown in ListDialogTIME. Indices 0, 1 and 2 are sent as "daily", "weekly" and
     * "monthly".
     */
    private CharSequence[] time_adapters;

    /**
     * FINAL_ID and FINAL_PRICE come from the adapter callback. FINAL_SIM (the operator's display
     * name) and FINAL_PHONE are filled only when the purchase button passes validation.
     */
    private String FINAL_ID, FINAL_PRICE , FINAL_SIM, FINAL_PHONE;

    private Button btnProduct;

    /**
     * Warning builder created from contxt in onCreateView. Every failed check uses it.
     */
    Toast toast ;

    /**
     * No-argument constructor. It delegates with a null context and model, so both fields stay
     * null on this path.
     */
    public Internet_Rightel() {
        this(null, null);
    }

    /**
     * Stores the context and the package model and builds the fixed label arrays. The views do not
     * exist until onCreateView runs.
     */
    public Internet_Rightel(Context context, InternetModel model) {
        this.contxt = context;
        this.internetModel = model;

        sim_adapters = new CharSequence[]{ "سیم کارت اعتباری", "سیم کارت دائمی"};
        time_adapters = new CharSequence[]{"روزانه", "هفتگی", "ماهانه"};


    }

    /**
     * Inflates the layout, finds the views, resets the flags, prefills the number, builds the
     * package dialog and registers every listener. All listeners share the fields above rather
     * than passing values to each other.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_buy_internet, viewGroup, false);

        txtdesk = rootView.findViewById(R.id.desk0);
        txtdesk2 = rootView.findViewById(R.id.desk);
        txtdesk3 = rootView.findViewById(R.id.desk3);
        txtdesk4 = rootView.findViewById(R.id.desk4);
        txtdesk5 = rootView.findViewById(R.id.desk2);
        sim_spnr = rootView.findViewById(R.id.spinner1);
        time_spnr = rootView.findViewById(R.id.spinner2);
        item_spnr = rootView.findViewById(R.id.spinner3);
        MTN_item = rootView.findViewById(R.id.img_irancell_card);
        RGT_item = rootView.findViewById(R.id.img_rightel_card);
        MCI_item = rootView.findViewById(R.id.img_hamrah_card);
        editNumber = rootView.findViewById(R.id.editfield2);
        btnProduct = rootView.findViewById(R.id.btnproduct_topup);

        editNumber.setSelected(false);
        // This must run before any listener can fire. The listeners apply ! to these Boolean
        // fields, and unboxing a null Boolean throws a NullPointerException.
        SIM = PHONE =MCI=RGT=MTN=false;

        toast = new Toast(contxt);

        // The saved internet mobile number wins. Only when it is the empty string does the field
        // fall back to the general mobile number from DataModel.
        DataModel dm = new DataModel(getContext(), false);

        if (dm.getInternet_Save_Mobile().equals("")) {
            editNumber.setText(dm.getMOBILE());
        } else {
            editNumber.setText(dm.getInternet_Save_Mobile());
        }


        // Dialog setup: no title bar, a transparent window background so the layout draws its own
        // shape, the keyboard kept hidden, full width with content height, and no closing on
        // outside touches. A package tap is what dismisses it.
        fdialog = new Dialog(contxt);
        fdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fdialog.setContentView(R.layout.dialog_internet);
        // requireNonNull throws here if the dialog has no window. The later getWindow calls rely
        // on this check having passed.
        Objects.requireNonNull(this.fdialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.fdialog.setCanceledOnTouchOutside(false);
        this.fdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.fdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.fdialog.setCanceledOnTouchOutside(false);

        typeface_regular = Typeface.createFromAsset(contxt.getApplicationContext().getAssets(), "fonts/font_primary_regular.ttf");
        typeface_bold = Typeface.createFromAsset(contxt.getApplicationContext().getAssets(), "fonts/font_primary_bold.ttf");


        // Opens the package list only once an operator, SIM type and period are all chosen, and
        // warns about the first one missing. The lists are then picked by operator, then SIM_ID,
        // then TIME_ID. For example, RGT with SIM_ID 1 and TIME_ID 2 loads the RTL permanent
        // monthly lists.
        item_spnr.setOnClickListener(view -> {

            // Checks run in the same order the user fills the form, so the warning always names
            // the earliest missing step.
            if (!MTN && !MCI && !RGT) {
                toast.toastWarning("اپراتور خود را انتخاب کنید");
                return;

            }

            if (SIM_ID == -1){
                toast.toastWarning("نوع سیم کارت را مشخص کنید");
                return;
            }

            if (TIME_ID == -1){
                toast.toastWarning("مدت زمان بسته را مشخص کنید");
                return;
            }


            // if person select MTN operator
            if (MTN){

                if (SIM_ID == 0){ // Sim_kart_etebari

                    if (TIME_ID == 0){
                        ListDialogInternet(
                                internetModel.getArrMTN_Credit_Daily_name(),
                                internetModel.getArrMTN_Credit_Daily_amount(),
                                internetModel.getArrMTN_Credit_Daily_operator(),
                                internetModel.getArrMTN_Credit_Daily_ID()
                        );
                    }else if (TIME_ID == 1){
                        ListDialogInternet(
                                internetModel.getArrMTN_Credit_Weekly_name(),
                                internetModel.getArrMTN_Credit_Weekly_amount(),
                                internetModel.getArrMTN_Credit_Weekly_operator(),
                                internetModel.getArrMTN_Credit_Weekly_ID()
                        );
                    }else if (TIME_ID == 2){
                        ListDialogInternet(
                                internetModel.getArrMTN_Credit_Monthly_name(),
                                internetModel.getArrMTN_Credit_Monthly_amount(),
                                internetModel.getArrMTN_Credit_Monthly_operator(),
                                internetModel.getArrMTN_Credit_Monthly_ID()
                        );
                    }


                }else if (SIM_ID == 1) { // Sim_kart_daemi

                    if (TIME_ID == 0){
                        ListDialogInternet(
                                internetModel.getArrMTN_Permanent_Daily_name(),
                                internetModel.getArrMTN_Permanent_Daily_amount(),
                                internetModel.getArrMTN_Permanent_Daily_operator(),
                                internetModel.getArrMTN_Permanent_Daily_ID()
                        );
                    }else if (TIME_ID == 1){
                        ListDialogInternet(
                                internetModel.getArrMTN_Permanent_Weekly_name(),
                                internetModel.getArrMTN_Permanent_Weekly_amount(),
                                internetModel.getArrMTN_Permanent_Weekly_operator(),
                                internetModel.getArrMTN_Permanent_Weekly_ID()
                        );
                    }else if (TIME_ID == 2){
                        ListDialogInternet(
                                internetModel.getArrMTN_Permanent_Monthly_name(),
                                internetModel.getArrMTN_Permanent_Monthly_amount(),
                                internetModel.getArrMTN_Permanent_Monthly_operator(),
                                internetModel.getArrMTN_Permanent_Monthly_ID()
                        );
                    }


                }

            }
            else if (MCI){

                if (SIM_ID == 0){ // Sim_kart_etebari

                    if (TIME_ID == 0){
                        ListDialogInternet(
                                internetModel.getArrMCI_Credit_Daily_name(),
                                internetModel.getArrMCI_Credit_Daily_amount(),
                                internetModel.getArrMCI_Credit_Daily_operator(),
                                internetModel.getArrMCI_Credit_Daily_ID()
                        );
                    }else if (TIME_ID == 1){
                        ListDialogInternet(
                                internetModel.getArrMCI_Credit_Weekly_name(),
                                internetModel.getArrMCI_Credit_Weekly_amount(),
                                internetModel.getArrMCI_Credit_Weekly_operator(),
                                internetModel.getArrMCI_Credit_Weekly_ID()
                        );
                    }else if (TIME_ID == 2){
                        ListDialogInternet(
                                internetModel.getArrMCI_Credit_Monthly_name(),
                                internetModel.getArrMCI_Credit_Monthly_amount(),
                                internetModel.getArrMCI_Credit_Monthly_operator(),
                                internetModel.getArrMCI_Credit_Monthly_ID()
                        );
                    }


                }else if (SIM_ID == 1) { // Sim_kart_daemi

                    if (TIME_ID == 0){
                        ListDialogInternet(
                                internetModel.getArrMCI_Permanent_Daily_name(),
                                internetModel.getArrMCI_Permanent_Daily_amount(),
                                internetModel.getArrMCI_Permanent_Daily_operator(),
                                internetModel.getArrMCI_Permanent_Daily_ID()
                        );
                    }else if (TIME_ID == 1){
                        ListDialogInternet(
                                internetModel.getArrMCI_Permanent_Weekly_name(),
                                internetModel.getArrMCI_Permanent_Weekly_amount(),
                                internetModel.getArrMCI_Permanent_Weekly_operator(),
                                internetModel.getArrMCI_Permanent_Weekly_ID()
                        );
                    }else if (TIME_ID == 2){
                        ListDialogInternet(
                                internetModel.getArrMCI_Permanent_Monthly_name(),
                                internetModel.getArrMCI_Permanent_Monthly_amount(),
                                internetModel.getArrMCI_Permanent_Monthly_operator(),
                                internetModel.getArrMCI_Permanent_Monthly_ID()
                        );
                    }


                }

            }
            else if (RGT){

                if (SIM_ID == 0){ // Sim_kart_etebari

                    if (TIME_ID == 0){
                        ListDialogInternet(
                                internetModel.getArrRTL_Credit_Daily_name(),
                                internetModel.getArrRTL_Credit_Daily_amount(),
                                internetModel.getArrRTL_Credit_Daily_operator(),
                                internetModel.getArrRTL_Credit_Daily_ID()
                        );
                    }else if (TIME_ID == 1){
                        ListDialogInternet(
                                internetModel.getArrRTL_Credit_Weekly_name(),
                                internetModel.getArrRTL_Credit_Weekly_amount(),
                                internetModel.getArrRTL_Credit_Weekly_operator(),
                                internetModel.getArrRTL_Credit_Weekly_ID()
                        );
                    }else if (TIME_ID == 2){
                        ListDialogInternet(
                                internetModel.getArrRTL_Credit_Monthly_name(),
                                internetModel.getArrRTL_Credit_Monthly_amount(),
                                internetModel.getArrRTL_Credit_Monthly_operator(),
                                internetModel.getArrRTL_Credit_Monthly_ID()
                        );
                    }


                }else if (SIM_ID == 1) { // Sim_kart_daemi

                    if (TIME_ID == 0){
                        ListDialogInternet(
                                internetModel.getArrRTL_Permanent_Daily_name(),
                                internetModel.getArrRTL_Permanent_Daily_amount(),
                                internetModel.getArrRTL_Permanent_Daily_operator(),
                                internetModel.getArrRTL_Permanent_Daily_ID()
                        );
                    }else if (TIME_ID == 1){
                        ListDialogInternet(
                                internetModel.getArrRTL_Permanent_Weekly_name(),
                                internetModel.getArrRTL_Permanent_Weekly_amount(),
                                internetModel.getArrRTL_Permanent_Weekly_operator(),
                                internetModel.getArrRTL_Permanent_Weekly_ID()
                        );
                    }else if (TIME_ID == 2){
                        ListDialogInternet(
                                internetModel.getArrRTL_Permanent_Monthly_name(),
                                internetModel.getArrRTL_Permanent_Monthly_amount(),
                                internetModel.getArrRTL_Permanent_Monthly_operator(),
                                internetModel.getArrRTL_Permanent_Monthly_ID()
                        );
                    }

                }

            }


        });


        // Opening the dialog changes nothing by itself. SIM_ID and the package reset only happen
        // when an item is tapped.
        sim_spnr.setOnClickListener(view -> {

            ListDialogSIM(sim_adapters);

        });



        // Opens the period dialog. As with the SIM dialog, state changes only on a tap.
        time_spnr.setOnClickListener(view -> {

            ListDialogTIME(time_adapters);

        });

        // Recolours the number as it is edited and keeps PHONE true only for text of at least 11
        // characters. The purchase button repeats its own checks on the text rather than reading
        // PHONE.
        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and text shorter than 11 characters both leave PHONE false.
                if ((!editable.toString().isEmpty())) {
                    if (editable.length() < 11) {
                        PHONE = false;
                    } else {
                        // Reached at 11 or more characters, so the text turns green.
                        editNumber.setTextColor(getResources().getColor(R.color.green));
                        PHONE = true;

                    }
                } else {
                    PHONE = false;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // For the same edit this runs before afterTextChanged. Typing the 11th digit
                // therefore first sets red and PHONE false here, then afterTextChanged sets green
                // and PHONE true. Below 11 characters the text stays red.
                if (charSequence.length() < 11) {
                    editNumber.setTextColor(getResources().getColor(R.color.red));
                } else {
                    editNumber.setTextColor(getResources().getColor(R.color.red));
                    PHONE = false;
                }
            }
        });

        // Selecting an operator highlights its card and sets only its flag. It also clears the SIM
        // type, period and package, so that indices and a package chosen under another operator
        // cannot be bought.
        MCI_item.setOnClickListener(view -> {

            MCI_item.setAlpha(1);
            MTN_item.setAlpha(0.5f);
            RGT_item.setAlpha(0.5f);

            MCI = true;
            MTN = false;
            RGT = false;

            sim_spnr.setEnabled(true);
            ITEM_OK = false;

            item_spnr.setText(contxt.getString(R.string.click_help));

            TIME_ID = -1;
            sim_spnr.setText(contxt.getString(R.string.click_help));

            SIM_ID = -1;
            time_spnr.setText(contxt.getString(R.string.click_help));

        });

        // Same reset as the MCI card, with MTN as the selected operator.
        MTN_item.setOnClickListener(view -> {

            MCI_item.setAlpha(0.5f);
            MTN_item.setAlpha(1);
            RGT_item.setAlpha(0.5f);


            MCI = false;
            MTN = true;
            RGT = false;

            sim_spnr.setEnabled(true);
            ITEM_OK = false;

            item_spnr.setText(contxt.getString(R.string.click_help));

            TIME_ID = -1;
            sim_spnr.setText(contxt.getString(R.string.click_help));

            SIM_ID = -1;
            time_spnr.setText(contxt.getString(R.string.click_help));

        });

        // Same reset as the other two cards, with RGT as the selected operator.
        RGT_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MCI_item.setAlpha(0.5f);
                MTN_item.setAlpha(0.5f);
                RGT_item.setAlpha(1);

                MCI = false;
                MTN = false;
                RGT = true;


                sim_spnr.setEnabled(true);
                ITEM_OK = false;



                item_spnr.setText(contxt.getString(R.string.click_help));

                TIME_ID = -1;
                sim_spnr.setText(contxt.getString(R.string.click_help));

                SIM_ID = -1;
                time_spnr.setText(contxt.getString(R.string.click_help));



            }
        });


        // Runs the checks in order: operator, SIM type, period, package, then the number. The
        // first failure shows a warning and returns. For example, a 10-digit entry that starts
        // with 0 passes the prefix check and fails the length check. An 11-character entry
        // containing a space fails the format check, and entries longer than 11 characters pass
        // the length check.
        btnProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!MTN && !MCI && !RGT) {
                    toast.toastWarning("اپراتور خود را انتخاب کنید");
                    return;
                }


                if (SIM_ID == -1){
                    toast.toastWarning("نوع سیم کارت را مشخص کنید");

                    return;
                }

                if (TIME_ID == -1){
                    toast.toastWarning("مدت زمان بسته را مشخص کنید");

                    return;
                }



                // ITEM_OK guarantees that FINAL_ID and FINAL_PRICE belong to a package tapped
                // under the current operator, SIM type and period.
                if (!ITEM_OK) {
                    toast.toastWarning("بسته مورد نظر را انتخاب نمایید");

                    return;
                }


                if (editNumber.getText().toString().isEmpty()) {
                    toast.toastWarning("لطفا شماره موبایل خود را وارد کنید");

                    return;
                }


                // A number must begin with 0 to pass this check.
                if (!editNumber.getText().toString().startsWith("0")) {
                    toast.toastWarning("لطفا شماره خود را همراه با 0 وارد کنید");

                    return;
                }


                if (editNumber.getText().toString().length() < 11) {
                    toast.toastWarning("شماره موبایل شما باید 11 رقم باشد");

                    return;
                }


                if (editNumber.getText().toString().contains(" ") || editNumber.getText().toString().contains(".")) {
                    toast.toastWarning("فرمت شماره موبایل صحیح نمی باشد");

                    return;
                }

                // Maps the selected flag to the operator code sent to the activity (RGT is sent as
                // "RTL") and to the display name stored in FINAL_SIM. The operator check above
                // means one of the three flags is true here.
                String operator = "";
                if (MTN){
                    FINAL_SIM = "ایرانسل";
                    operator = "MTN";

                }else  if (MCI){
                    FINAL_SIM = "همراه اول";
                    operator = "MCI";
                }
                else  if (RGT){
                    FINAL_SIM = "رایتل";
                    operator = "RTL";

                }else{
                    FINAL_SIM = "----";
                }

                // The number is stored exactly as typed, leading 0 included.
                FINAL_PHONE = editNumber.getText().toString();

                // SIM index to code: 0 is "credit" and 1 is "permanent".
                String sim_card = "";
                if (SIM_ID ==0){
                    sim_card = "credit";
                }else if (SIM_ID ==1){
                    sim_card = "permanent";
                }


                // Period index to code. These codes go to setData together with the package and
                // period labels currently shown on the selectors, and the cast there requires
                // contxt to be a BuyInternetActivity.
                String pack = "";
                if (TIME_ID ==0){
                    pack = "daily";
                }else if (TIME_ID ==1){
                    pack = "weekly";
                }else if (TIME_ID ==2){
                    pack = "monthly";
                }



                ((BuyInternetActivity) contxt).setData(
                        FINAL_ID, pack, operator, FINAL_PHONE, sim_card,
                        FINAL_SIM, FINAL_PRICE, item_spnr.getText().toString(),
                        time_spnr.getText().toString()
                );


            }
        });



        return rootView;
    }


    /**
     * Shows the SIM-type list. A tap stores the tapped index in SIM_ID and clears the package,
     * because the package lists differ by SIM type. The period choice is kept.
     */
    private void ListDialogSIM(CharSequence[] sim_item) {

        new MaterialAlertDialogBuilder(contxt, R.style.CustomAlertDialogTheme)
                .setTitle(contxt.getString(R.string.title_select_sim_type))
                .setItems(sim_item, (dialog, which) -> {

                    sim_spnr.setText(sim_item[which]);
                    SIM_ID = which;
                    ITEM_OK = false;
                    item_spnr.setText(contxt.getString(R.string.click_help));



                })
                .show();

    }


    /**
     * Shows the period list. A tap stores the tapped index in TIME_ID and clears the package. The
     * SIM choice is kept.
     */
    private void ListDialogTIME(CharSequence[] time_item) {

        new MaterialAlertDialogBuilder(contxt, R.style.CustomAlertDialogTheme)
                .setTitle(contxt.getString(R.string.title_select_net_time))
                .setItems(time_item, (dialog, which) -> {

                    time_spnr.setText(time_item[which]);
                    TIME_ID = which;

                    ITEM_OK = false;
                    item_spnr.setText(contxt.getString(R.string.click_help));

                })
                .show();

    }


    /**
     * The four lists are used index by index, so entry i of each must describe the same package.
     * The operator list is passed as the adapter's arrOperator argument.
     */
    private void ListDialogInternet(
            ArrayList<String> item_name, ArrayList<String> item_price,
            ArrayList<String> item_operator, ArrayList<String> item_id)
    {

        // The dialog's content was set in onCreateView, so rec_box can be found here. Each call
        // installs a new adapter, so the list shows only the combination just chosen.
        fdialog.show();

        RecyclerView rec_lay = fdialog.findViewById(R.id.rec_box);
        rec_lay.setVisibility(View.VISIBLE);
        rec_lay.setHasFixedSize(true);
        rec_lay.setLayoutManager(new LinearLayoutManager(contxt, LinearLayoutManager.VERTICAL, false));

        // The fragment itself is handed to the adapter so that a tap can call back into
        // getInternetItemDl.
        RecyclerView.Adapter rec_adapter = new InternetDLAdapter(contxt, item_name, item_price, item_operator, item_id,this);

        rec_lay.setAdapter(rec_adapter);
        rec_adapter.notifyDataSetChanged();

    }

    /**
     * Callback from InternetDLAdapter when a package is tapped. The first argument is kept as the
     * package id sent on purchase, price as FINAL_PRICE, and packageName becomes the text shown on the
     * selector.
     */
    public void getInternetItemDl(String packageId, String price, String packageName,String operator) {

        // Shows the chosen name on the package selector. Dismissing the dialog and setting ITEM_OK
        // lets the purchase button pass its package check, and the id and price stay stored until
        // another package is tapped.
        item_spnr.setText(packageName);
        fdialog.dismiss();
        ITEM_OK = true;

        FINAL_ID = packageId;
        FINAL_PRICE = price;

    }



}
