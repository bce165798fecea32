/*
 * Collects a bill identifier, a payment identifier and a mobile number, checks them, and drives a
 * multi-step payment through API requests named by string. The confirm button saves the two
 * identifiers in DataModel and issues check_bill. getBillCheck then stores the bill details and
 * shows a confirmation dialog, whose accept button either asks for a gold price quote or pays at
 * once. The quote result in onResult opens PaymentWayFragment, the chosen way comes back through
 * doPay, and onResult also chains a payment after a successful gold sale. API_Runner reads
 * bill_ID, amount, payMethod and gold from fields, so each must be set before the matching request
 * runs.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityBillBinding;
import ir.nordedor.fragments.AuthDialogFragment;
import ir.nordedor.fragments.bottom.PaymentWayFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;

import java.util.HashMap;
import java.util.Objects;

public class BillActivity extends AppCompatActivity {

    /**
     * Same object as this, held as a Context so helpers and dialogs can take it and so onResult
     * can cast it back to Activity and FragmentActivity.
     */
    Context context = this;
    /**
     * Passed to api.payBill. The gateway path and bills whose pay_type is "0" set 1; every wallet,
     * gold and mixed path sets 0. It keeps the last value written until another path changes it.
     */
    private int payMethod = 0;
    /**
     * Points at the most recently created instance; cleared when that instance is destroyed.
     */
    public static BillActivity instance;
    /**
     * Created and shown by onResult when a getAuthentication request succeeds, and replaced on
     * each such result.
     */
    public AuthDialogFragment authDialogFragment;
    ActivityBillBinding binding;
    DataModel dataModel;
    API api;
    /**
     * Bill state shared by the confirm handler, getBillCheck, DialogBill and API_Runner. type,
     * amount and pay_type are set only by getBillCheck.
     */
    String mobile, bill_ID, bill_product, type, amount,pay_type;
    Toast toast;
    /**
     * The doAuth request sends whatever value this holds; this class never assigns it.
     */
    public Auth auth;
    MainFunctions functions;
    PrefSharedManager sharedManager;
    /**
     * Gold amount chosen in the payment sheet, stored by doPay because API_Runner reads this field
     * for sellGold.
     */
    long gold;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toast = new Toast(context);
        functions = new MainFunctions(context);
        api = new API(context,this);
        sharedManager = new PrefSharedManager(context);
        instance = this;
        binding.btnBack.setOnClickListener(v -> onBackPress());
        binding.btnQrCode.setOnClickListener(v -> startScan());
        dataModel = new DataModel(context, true);
        // Intent extras take priority. When a bundle is present, both fields are filled from
        // bill_token and bill_product, and a missing key gives null from getString. Without
        // extras, the values last saved by the confirm button are restored, and empty ones are
        // skipped.
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            String bill_key = b.getString("bill_token");
            String bill_pay = b.getString("bill_product");
            binding.etBillKey.setText(bill_key);
            binding.etBillPay.setText(bill_pay);
        } else {
            if (!dataModel.getBillToken().equals("")) {
                binding.etBillKey.setText(dataModel.getBillToken());
            }
            if (!dataModel.getBillPay().equals("")) {
                binding.etBillPay.setText(dataModel.getBillPay());
            }
        }
        // The mobile field uses the bill-specific saved number and falls back to the account
        // mobile when that is empty.
        if (dataModel.getBill_Save_Mobile().equals("")) {
            binding.etMobile.setText(dataModel.getMOBILE());
        } else {
            binding.etMobile.setText(dataModel.getBill_Save_Mobile());
        }
        functions.editTextMobileConfig(binding.etMobile);
        // Checks run in order and stop at the first failure, each with its own warning. For
        // example, "9123456789" fails on the leading zero, while "0912345678" passes that check
        // but has 10 characters and gets the length warning. Any length of 11 or more passes the
        // length check.
        binding.btnConfirm.setOnClickListener(v -> {
            if (binding.etBillKey.getText().toString().isEmpty()) {
                toast.toastWarning(getString(R.string.toast_error_bill_key_empty));
            } else if (binding.etBillKey.getText().toString().contains(" ") || binding.etBillKey.getText().toString().contains(".")) {
                toast.toastWarning(getString(R.string.toast_error_bill_key_format));
            } else if (binding.etBillPay.getText().toString().isEmpty()) {
                toast.toastWarning(getString(R.string.toast_error_bill_pay_empty));
            } else if (binding.etBillPay.getText().toString().contains(" ") || binding.etBillPay.getText().toString().contains(".")) {
                toast.toastWarning(getString(R.string.toast_error_bill_pay_format));
            } else if (binding.etMobile.getText().toString().isEmpty()) {
                toast.toastWarning(getString(R.string.toast_error_mobile_empty));
            } else if (!binding.etMobile.getText().toString().startsWith("0")) {
                toast.toastWarning(getString(R.string.toast_error_mobile_start_zero));
            } else if (binding.etMobile.getText().toString().length() < 11) {
                toast.toastWarning(getString(R.string.toast_error_mobile_length));
            } else if (binding.etMobile.getText().toString().contains(" ") || binding.etMobile.getText().toString().contains(".")) {
                toast.toastWarning(getString(R.string.toast_error_mobile_format));
            } else {
                // Only the two identifiers are written to DataModel for the next visit; the mobile
                // is kept in the field but not saved back.
                bill_ID = binding.etBillKey.getText().toString();
                bill_product = binding.etBillPay.getText().toString();
                mobile = binding.etMobile.getText().toString();
                dataModel.setBillToken(bill_ID);
                dataModel.setBillPay(bill_product);
                dataModel.apply();
                API_Runner("check_bill");
            }
        });
        // Sends the system back gesture and back key through onBackPress, so they leave with the
        // same animation as the on-screen back button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    /**
     * Overwrites the identifiers entered on screen with the checked bill's details and opens the
     * confirmation dialog. amount must be a plain decimal string, because the gold path later
     * passes it to Long.parseLong.
     */
    public void getBillCheck(String bill_ID, String bill_product, String typeBill, String amountBill, String pay_type_bill) {
        this.bill_ID = bill_ID;
        this.bill_product = bill_product;
        this.type = typeBill;
        this.amount = amountBill;
        this.pay_type = pay_type_bill;
        DialogBill();
    }

    @SuppressLint("SetTextI18n")
    public void DialogBill() {
        // Posted to the UI thread, so this can be called from a thread that may not touch views.
        runOnUiThread(() -> {
            Dialog vh = new Dialog(context);
            vh.requestWindowFeature(Window.FEATURE_NO_TITLE);
            vh.setContentView(R.layout.bill_dialog);
            // A transparent window background lets the layout's own shape show, and the window is
            // stretched to full width with a wrapped height.
            Objects.requireNonNull(vh.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            vh.setCanceledOnTouchOutside(false);
            vh.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            vh.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            vh.show();
            vh.setCanceledOnTouchOutside(false);
            Button btnAccept = vh.findViewById(R.id.btn_accept);
            Button btnCancel = vh.findViewById(R.id.btn_cancel);
            TextView TvDesc1 = vh.findViewById(R.id.desk1);
            TextView TvDesc2 = vh.findViewById(R.id.tvDescBillPay);
            TextView TvDesc3 = vh.findViewById(R.id.tvMobileDesc);
            TextView TvDesc7 = vh.findViewById(R.id.desk7);
            TvDesc1.setText(bill_ID);
            TvDesc2.setText(bill_product);
            TvDesc3.setText(type);
            TvDesc7.setText(amount + " " + context.getString(R.string.vahed_mali));
            btnCancel.setOnClickListener(view -> vh.dismiss());
            btnAccept.setOnClickListener(view -> {
                vh.dismiss();
                // With pay_type "1", a gold price quote is needed before the payment-way sheet can
                // open, so payMethod is set to 0 and goldPriceCalculator runs. With "0", the
                // choice is skipped and the bill is paid at once with method 1. Any other value
                // only closes the dialog.
                if (pay_type.equals("1")) {
                    payMethod = 0;
                    API_Runner("goldPriceCalculator");
                } else if (pay_type.equals("0")) {
                    payMethod = 1;
                    API_Runner("pay_bill");
                }
            });
        });
    }

    /**
     * Maps a request name to one API call and reads its arguments from fields at call time;
     * unknown names do nothing. The switch sets no state itself, so callers set payMethod, gold or
     * amount first.
     */
    public void API_Runner(String request) {
        switch (request) {
            case "doAuth":
                api.auth(auth);
                break;
            case "goldPriceCalculator":
                // amount is parsed on each call. For example, "250000" becomes 250000L as the last
                // argument, while an empty or non-numeric amount throws NumberFormatException.
                api.goldPriceCalculator("", "price", 0L, Long.parseLong(amount));
                break;
            case "pay_bill":
                api.payBill(bill_ID, bill_product, payMethod);
                break;
            case "getAuthentication":
                api.getAuth();
                break;
            case "check_bill":
                api.checkBill(bill_ID, bill_product);
                break;
            case "sellGold":
                api.sellGold(gold);
                break;
            case "updateUserPrice":
                // The value comes from Config.EDITMONEY rather than from this activity's fields,
                // and is turned into a string at call time.
                api.increasePrice(String.valueOf(Config.EDITMONEY));
                break;
        }
    }

    /**
     * Position 1 pays with method 1. Positions 2 to 4 need auth status 2, otherwise the auth data
     * is fetched and a warning shown; 4 adds the missing share to the wallet through the gateway.
     * Other positions do nothing.
     */
    public void doPay(int itemPosition, long gold) {
        switch (itemPosition) {
            case PaymentWayFragment.PAY_WITH_GATEWAY:
                payMethod = 1;
                API_Runner("pay_bill");
                break;
            case PaymentWayFragment.PAY_WITH_WALLET:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    payMethod = 0;
                    API_Runner("pay_bill");
                } else {
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;
            case PaymentWayFragment.PAY_WITH_GOLD:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    // gold is stored because API_Runner reads the field, not this parameter.
                    // payMethod 0 is ready for the pay_bill that onResult issues after a
                    // successful sale.
                    this.gold = gold;
                    payMethod = 0;
                    API_Runner("sellGold");
                } else {
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;
            case PaymentWayFragment.PAY_WITH_GATEWAY_AND_WALLET:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    payMethod = 0;
                    // This path sends only updateUserPrice; no pay_bill is issued from this
                    // method.
                    API_Runner("updateUserPrice");
                } else {
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;
        }
    }

    public void onResult(int stateCode, ApiJS result) {
        ((Activity) context).runOnUiThread(() -> {
            // Each branch acts only when stateCode is 100. Other codes and unlisted method names
            // are ignored, so a failed request leaves the screen as it was.
            switch (result.getMethod()) {
                case "getAuthentication":
                    if (stateCode == 100) {
                        authDialogFragment = AuthDialogFragment.newInstance((Auth) result.getResult());
                        authDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    }
                    break;
                case "goldPriceCalculator":
                    if (stateCode == 100) {
                        HashMap<String, Long> hashMap = (HashMap<String, Long>) result.getResult();
                        // The payment sheet gets the bill amount, parsed again from amount, plus
                        // the quote's final_gold and final_price entries.
                        PaymentWayFragment.newInstance(Long.parseLong(amount), hashMap.get("final_gold"), hashMap.get("final_price")).show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    }
                    break;
                case "sellGold":
                    if (stateCode == 100) {
                        toast.toastSuccess(context.getString(R.string.toast_change_gold));
                        // After a successful gold sale, the bill is paid right away with method 0,
                        // the same value the wallet path uses.
                        payMethod = 0;
                        API_Runner("pay_bill");
                    }
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older
        // instance after a newer one was created leaves the newer one in place.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Starts ScanActivity with the witch extra set to 1 and a slide transition; this activity
     * stays on the back stack underneath.
     */
    private void startScan() {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("witch", 1);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * finish comes before overridePendingTransition, so the left-slide animation applies to
     * closing this screen.
     */
    public void onBackPress() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
