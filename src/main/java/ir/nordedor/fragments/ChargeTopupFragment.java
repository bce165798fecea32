/*
 * Runs the mobile top-up form: the user taps one of three operator cards, picks an amount from a
 * fixed list dialog, and confirms a mobile number that is prefilled from stored data. The card
 * listeners and the amount dialog write into the shared operator and PRICE fields. The submit
 * button checks them and the number text in a fixed order, and only when every check passes does
 * it hand them to the hosting BuyChargeActivity and open its detail dialog. The number field is
 * held in a static field, so outside code can write a number into it through setContactMobile
 * while a view exists.
 */
package ir.nordedor.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.builder.Toast;

public class ChargeTopupFragment extends Fragment {

    /**
     * Static so that setContactMobile can write to it without an instance. It holds the view from
     * the most recent onCreateView until that view is destroyed.
     */
    private static EditText editNumber;
    /**
     * Operator cards; the tapped one gets alpha 1 and the other two 0.5, which is the only visual
     * mark of the selection.
     */
    private RelativeLayout MTN_item, RGT_item, MCI_item;
    private Context contxt;
    private BuyChargeActivity activity;
    private Typeface typeface_regular, typeface_bold;
    private Button btnProduct;
    private TextView desk1, desk2, desk3, editAmount;
    Toast toast;

    /**
     * Zero means no amount has been chosen yet, and the submit handler rejects it. Only the amount
     * dialog sets it.
     */
    private int PRICE = 0;
    /**
     * Empty until a card is tapped, then one of "MCI", "MTN" or "RTL", which is passed unchanged
     * to setChargeData.
     */
    private String operator = "";


    public ChargeTopupFragment() {
    }

    /**
     * Loads both fonts at once from the application assets; a fragment built with the no-arg
     * constructor gets them in onAttach instead.
     */
    public ChargeTopupFragment(Context context) {
        contxt = context;
        typeface_regular = Typeface.createFromAsset(contxt.getApplicationContext().getAssets(), "fonts/font_primary_regular.ttf");
        typeface_bold = Typeface.createFromAsset(contxt.getApplicationContext().getAssets(), "fonts/font_primary_bold.ttf");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs only when the context constructor was not used, so a fragment recreated by the
        // system still has context and fonts before onCreateView applies them.
        if (contxt == null) {
            contxt = context;
            typeface_regular = Typeface.createFromAsset(contxt.getApplicationContext().getAssets(), "fonts/font_primary_regular.ttf");
            typeface_bold = Typeface.createFromAsset(contxt.getApplicationContext().getAssets(), "fonts/font_primary_bold.ttf");
        }
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Clears the static field only if it still refers to this view's own field, so a newer
        // instance that already replaced it in its onCreateView keeps its reference.
        if (view != null && editNumber != null && view.findViewById(R.id.editfield2) == editNumber)
            editNumber = null;
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
                                     savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sharj_topup, container, false);


        desk1 = view.findViewById(R.id.desk0);
        desk2 = view.findViewById(R.id.desk);
        desk3 = view.findViewById(R.id.desk2);

        MTN_item = view.findViewById(R.id.img_irancell_card);
        RGT_item = view.findViewById(R.id.img_rightel_card);
        MCI_item = view.findViewById(R.id.img_hamrah_card);

        editAmount = view.findViewById(R.id.editfield1);
        editNumber = view.findViewById(R.id.editfield2);
        btnProduct = view.findViewById(R.id.btnproduct_topup);

        btnProduct.setTypeface(typeface_bold);

        desk1.setTypeface(typeface_regular);
        desk2.setTypeface(typeface_regular);
        desk3.setTypeface(typeface_regular);
        editAmount.setTypeface(typeface_regular);
        editNumber.setTypeface(typeface_regular);

        editAmount.setSelected(false);
        editNumber.setSelected(false);

        // The cast requires the host activity to be a BuyChargeActivity.
        activity = ((BuyChargeActivity) getActivity());
        toast = new Toast(contxt);

        // Prefers the saved top-up number and falls back to the account mobile when the saved one
        // is empty. This text is set before the watcher is added, so it keeps its default color
        // until the first edit.
        DataModel dm = new DataModel(getContext(), false);
        if (dm.getSharj_Save_Mobile().equals(""))
            editNumber.setText(dm.getMOBILE());
        else
            editNumber.setText(dm.getSharj_Save_Mobile());

        // Keep this order. showAmountDialog turns the chosen index into PRICE by position.
        final CharSequence[] items = {"۱۰۰۰ تومان", "۲۰۰۰ تومان", "۵۰۰۰ تومان", "۱۰۰۰۰ تومان", "۲۰۰۰۰ تومان"};

        editAmount.setOnClickListener(v -> showAmountDialog(items));

        // Each edit calls onTextChanged before afterTextChanged. The first sets red and the second
        // switches to green at 11 or more characters, so the net color is red below 11 and green
        // from 11 up.
        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() < 11) {
                    editNumber.setTextColor(contxt.getResources().getColor(R.color.red_600));
                } else {
                    editNumber.setTextColor(contxt.getResources().getColor(R.color.red_600));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!s.toString().isEmpty() && s.length() >= 11)
                    editNumber.setTextColor(contxt.getResources().getColor(R.color.green));

            }
        });

        // Each card tap records its operator code and dims the other two cards. A later tap simply
        // overwrites the code.
        MCI_item.setOnClickListener(v -> {

            MCI_item.setAlpha(1);
            MTN_item.setAlpha(0.5f);
            RGT_item.setAlpha(0.5f);

            operator = "MCI";

        });


        MTN_item.setOnClickListener(v -> {

            MCI_item.setAlpha(0.5f);
            MTN_item.setAlpha(1);
            RGT_item.setAlpha(0.5f);

            operator = "MTN";

        });

        RGT_item.setOnClickListener(v -> {

            MCI_item.setAlpha(0.5f);
            MTN_item.setAlpha(0.5f);
            RGT_item.setAlpha(1);

            operator = "RTL";

        });

        btnProduct.setOnClickListener(v -> {


            // The first failing check shows its warning and stops the chain. For example,
            // "9121234567" fails the leading-zero check before the length check. "0912 123 4567"
            // has 13 characters, so it passes the length check and is rejected only by the
            // space-or-dot check.
            if (operator.isEmpty())
                toast.toastWarning("اپراتور خود را انتخاب کنید");
            else if (PRICE == 0)
                toast.toastWarning("مبلغ شارژ را انتخاب نمایید");
            else if (PRICE > 50000 || PRICE < 1000)
                toast.toastWarning("مبلغ شارژ باید بین 1000 تا 50000 تومان باشد");
            else if (editNumber.getText().toString().isEmpty())
                toast.toastWarning("لطفا شماره موبایل خود را وارد کنید");
            else if (!editNumber.getText().toString().startsWith("0"))
                toast.toastWarning("لطفا شماره خود را همراه با 0 وارد کنید");
            else if (editNumber.getText().toString().length() < 11)
                toast.toastWarning("شماره موبایل شما باید 11 رقم باشد");
            else if (editNumber.getText().toString().contains(" ") || editNumber.getText().toString().contains("."))
                toast.toastWarning("فرمت شماره موبایل صحیح نمی باشد");
            else {
                ((BuyChargeActivity) contxt).setChargeData(editNumber.getText().toString(), operator, String.valueOf(PRICE));
                // setChargeData goes through contxt, so that context must be the
                // BuyChargeActivity. The detail dialog is then opened through the activity's
                // static instance, which must already be set.
                BuyChargeActivity.instance.launchDetailDlg();
            }


        });

        return view;

    }

    /**
     * Maps the tapped index to PRICE by position and copies the tapped label into the amount
     * field. For example, the third entry (index 2) sets PRICE to 5000. An index outside 0 to 4
     * would leave PRICE unchanged.
     */
    private void showAmountDialog(CharSequence[] items) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(contxt, R.style.CustomAlertDialogTheme);
        builder.setTitle(contxt.getString(R.string.title_charge))
                .setItems(items, (dialog, item) -> {


                    switch (item) {
                        case 0:
                            PRICE = 1000;
                            break;
                        case 1:
                            PRICE = 2000;
                            break;
                        case 2:
                            PRICE = 5000;
                            break;
                        case 3:
                            PRICE = 10000;
                            break;
                        case 4:
                            PRICE = 20000;
                            break;

                    }

                    editAmount.setText(items[item]);

                }).show();
    }


    /**
     * Writes into the number field of the most recently created view. It does nothing when no view
     * exists, either before the first onCreateView or after onDestroyView cleared the field.
     */
    public static void setContactMobile(String mobile) {
        if (editNumber != null)
            editNumber.setText(mobile);
    }

}
