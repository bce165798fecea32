/*
 * Shows a balance and builds an amount in EDITMONEY from three presets, plus and minus steps of
 * 5000, or typed digits. Text edits drive the amount: every change to the field zeroes EDITMONEY
 * and then parses the field again. The plus and minus buttons therefore change the amount by
 * writing text. The submit button accepts 5000 to 1,000,000,000 and dismisses the sheet. In a
 * ManageBankingActivity host it then requests a payout, but only when the amount does not exceed
 * the balance. Saved state keeps isAdd and the balance across recreation.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.builder.NumberTextWatcherForThousand;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.builder.Toast;

/**
 * Bottom sheet for choosing an amount, either a preset or typed in. When hosted by
 * ManageBankingActivity it also requests a payout. setArguments must run before onCreate, unless
 * the framework recreates the sheet from its saved state.
 */
public class AddInventoryBottomSheetFragmnet extends BottomSheetDialogFragment {

    private Context context;
    /**
     * Becomes false in onCreate when the layout direction is left-to-right. It is passed to every
     * digit conversion and to the thousands watcher.
     */
    private boolean isRTL = true;
    /**
     * When false, onCreateView swaps the title and button text to the payout wording.
     */
    private boolean isAdd = true;
    /**
     * ADDPRICE is the step for plus and minus. EDITMONEY is the current amount, and it is 0 when
     * nothing valid is chosen.
     */
    private int ADDPRICE = 5000;private int EDITMONEY = 0;
    /**
     * PRICE1 to PRICE3 are the amounts that the preset labels tv1, tv2 and tv3 select.
     */
    private int MIN_PRICE = 1000;private int PRICE1 = 20000;private int PRICE2 = 50000;private int PRICE3 = 100000;
    /**
     * The balance shown in tv4; it is also the upper limit for a payout request.
     */
    private int Inven = 0;

    @SuppressWarnings("unused")
    public static AddInventoryBottomSheetFragmnet newInstance() {
        return new AddInventoryBottomSheetFragmnet();
    }

    /**
     * Leaves isAdd true, so the sheet keeps its add wording.
     */
    public void setArguments(Context context, int inventory){
        this.context = context;Inven=inventory;
    }

    public void setArguments(Context context, boolean isAdd, int inventory){
        this.context = context;this.isAdd = isAdd;MIN_PRICE=10000;Inven=inventory;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the framework recreates, as on rotation, gets no setArguments call: it
        // takes its host and the values it saved.
        if (context == null) {
            context = requireContext();
            isAdd = savedInstanceState.getBoolean("is_add");
            Inven = savedInstanceState.getInt("inventory");
        }
        int direction = context.getResources().getConfiguration().getLayoutDirection();
        if (direction == View.LAYOUT_DIRECTION_LTR) {
            isRTL=false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads when the sheet is recreated.
        outState.putBoolean("is_add", isAdd);
        outState.putInt("inventory", Inven);
    }

    Toast toast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.bottom_sheet_inventory, container, false);

        // Built from the stored context, so onCreate must already have set it.
        toast = new Toast(context);

        Button btnProduct = view.findViewById(R.id.button2);
        ImageButton btnPlus = view.findViewById(R.id.imageButton3);
        ImageButton btnMines = view.findViewById(R.id.imageButton4);
        TextView tv1 = view.findViewById(R.id.textView17);
        TextView tv2 = view.findViewById(R.id.textView18);
        TextView tv3 = view.findViewById(R.id.textView19);
        TextView tv4 = view.findViewById(R.id.textView15);
        EditText ed1 = view.findViewById(R.id.textView20);

        TextView label = view.findViewById(R.id.textView13);
        if (!isAdd){
            label.setText(context.getString(R.string.get_earn));
            btnProduct.setText(R.string.get_money_req);
        }

        // Inven is formatted by NumberTextWatcherForThousand and then converted by
        // PersianDigitConverter according to isRTL before it is displayed.
        tv4.setText(new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(String.valueOf(Inven)), isRTL));




        btnProduct.setOnClickListener(v -> {

            // Both bounds are inclusive: 5000 and 1,000,000,000 pass. A value such as 0 or 4999
            // only turns the button red and leaves the sheet open.
            if (EDITMONEY < 5000 || EDITMONEY > 1000000000){
                btnProduct.setBackgroundResource(R.drawable.btn_product_err);
            } else {


                // The sheet closes before the balance check, so a refused amount shows its warning
                // after the sheet is gone. Any host other than ManageBankingActivity gets only the
                // dismissal.
                dismiss();

                if (context instanceof ManageBankingActivity) {

                    // Example: EDITMONEY 50000 with Inven 30000 gives the warning, while 20000
                    // calls startReciving(20000).
                    if (EDITMONEY > Inven){
                        toast.toastWarning("مبلغ تعیین شده از موجودی شما بیشتر می باشد");
                    } else {
                        ((ManageBankingActivity) context).startReciving(EDITMONEY);
                    }

                }



            }


        });



        btnPlus.setOnClickListener(v -> {
            // The threshold is 999999999 − 5000 = 999994999. At or above it the amount is clamped
            // to 999,999,999 instead of stepping past nine digits.
            if (EDITMONEY >= 999999999 - ADDPRICE) {

                EDITMONEY = 999999999;
                ed1.setText(new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(String.valueOf(EDITMONEY)), isRTL));

            } else {

                // EDITMONEY is not changed here. Writing the text fires afterTextChanged, which
                // parses it back, so 20000 becomes a field showing 25000 and an EDITMONEY of
                // 25000.
                int money1 = EDITMONEY + ADDPRICE;

                String NewMoney = String.valueOf(money1);

                ed1.setText(new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(NewMoney), isRTL));
            }


        });

        btnMines.setOnClickListener(v -> {
                    // At 5000 or less the field shows 0. A single character is too short for
                    // afterTextChanged to parse, so EDITMONEY stays 0.
                    if (EDITMONEY <= ADDPRICE) {
                        EDITMONEY = 0;
                        ed1.setText(new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(String.valueOf(EDITMONEY)), isRTL));
                    } else {
                        // As with plus, the new amount reaches EDITMONEY only through the text
                        // watcher.
                        int money1 = EDITMONEY - ADDPRICE;

                        String NewMoney = String.valueOf(money1);

                        ed1.setText(new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(NewMoney), isRTL));

                    }

                }

        );

        tv1.setOnClickListener(v -> {
            tv1.setTextColor(getResources().getColor(R.color.colorWhite));
            tv1.setBackgroundResource(R.drawable.btn_selected_inventory);

            tv2.setTextColor(getResources().getColor(R.color.colorTextPrimary));
            tv2.setBackgroundResource(R.drawable.btn_add_inventory);

            tv3.setTextColor(getResources().getColor(R.color.colorTextPrimary));
            tv3.setBackgroundResource(R.drawable.btn_add_inventory);

            // Clearing the field fires afterTextChanged, which zeroes EDITMONEY. The preset must
            // therefore be assigned after this line, or it would be lost.
            ed1.setText("");
            btnProduct.setBackgroundResource(R.drawable.btn_product);
            EDITMONEY = PRICE1;

        });

        // Same steps as tv1, but with PRICE2. Each preset highlights itself and resets the other
        // two labels.
        tv2.setOnClickListener(v -> {
            tv2.setTextColor(getResources().getColor(R.color.colorWhite));
            tv2.setBackgroundResource(R.drawable.btn_selected_inventory);

            tv1.setTextColor(getResources().getColor(R.color.colorTextPrimary));
            tv1.setBackgroundResource(R.drawable.btn_add_inventory);

            tv3.setTextColor(getResources().getColor(R.color.colorTextPrimary));
            tv3.setBackgroundResource(R.drawable.btn_add_inventory);

            ed1.setText("");
            btnProduct.setBackgroundResource(R.drawable.btn_product);
            EDITMONEY = PRICE2;

        });

        // Same steps as tv1, but with PRICE3.
        tv3.setOnClickListener(v -> {
            tv3.setTextColor(getResources().getColor(R.color.colorWhite));
            tv3.setBackgroundResource(R.drawable.btn_selected_inventory);

            tv2.setTextColor(getResources().getColor(R.color.colorTextPrimary));
            tv2.setBackgroundResource(R.drawable.btn_add_inventory);

            tv1.setTextColor(getResources().getColor(R.color.colorTextPrimary));
            tv1.setBackgroundResource(R.drawable.btn_add_inventory);

            ed1.setText("");
            btnProduct.setBackgroundResource(R.drawable.btn_product);
            EDITMONEY = PRICE3;

        });

        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only styles the field and button by text length. The amount itself is set
                // in afterTextChanged, and the submit check uses that amount, not this styling.
                if (s.length() <= 5) {
                    ed1.setTextColor(getResources().getColor(R.color.colorError));
                    btnProduct.setBackgroundResource(R.drawable.btn_product_err);
                } else {
                    ed1.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    btnProduct.setBackgroundResource(R.drawable.btn_product);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text, or text of four characters or fewer, is no amount. A preset sets
                // EDITMONEY after clearing the field.
                EDITMONEY = 0;
                if (!s.toString().isEmpty()) {

                    // Typing removes the preset highlight.
                    if (s.length() > 4) {
                        tv1.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        tv1.setBackgroundResource(R.drawable.btn_add_inventory);
                        tv2.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        tv2.setBackgroundResource(R.drawable.btn_add_inventory);
                        tv3.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        tv3.setBackgroundResource(R.drawable.btn_add_inventory);


                        try {
                            // The field carries separators written by
                            // NumberTextWatcherForThousand. Commas are stripped and the digits
                            // converted by EnglishDigit before Integer.parseInt sees them.
                            if (s.toString().contains(",")) {
                                String id = s.toString().replace(",", "");
                                EDITMONEY = Integer.parseInt(new PersianDigitConverter().EnglishDigit(id, isRTL));
                            } else {
                                EDITMONEY = Integer.parseInt(new PersianDigitConverter().EnglishDigit(s.toString(), isRTL));
                            }
                        } catch (NumberFormatException e) {
                            // An amount too large for an int is held at the int maximum, so the
                            // range check refuses it.
                            EDITMONEY = Integer.MAX_VALUE;
                        }
                    }

                }

            }
        });

        // Added after the parsing watcher, so on each edit the parsing watcher is notified first.
        ed1.addTextChangedListener(new NumberTextWatcherForThousand(ed1, isRTL));

        return view;
    }
}
