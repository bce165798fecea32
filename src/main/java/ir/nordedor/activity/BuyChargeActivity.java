/*
 * Runs a direct mobile top-up that is paid by gateway, wallet, gold or a gateway-and-wallet mix.
 * onCreate puts ChargeTopupFragment in the container. setChargeData must run before
 * launchDetailDlg, whose accept button saves the mobile and requests a gold price quote for
 * CHARGE_AMOUNT. The quote result in onResult opens PaymentWayFragment, the chosen way comes back
 * through doPay, and the wallet, gateway and completed gold paths end in a topup request that
 * reads the CHARGE_ fields and payMethod. A contacts sheet, guarded by the contacts permission,
 * passes a number given to setMobileContact on to ChargeTopupFragment.
 */
package ir.nordedor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.Functions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PermissionManager;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.fragments.AuthDialogFragment;
import ir.nordedor.fragments.ChargeTopupFragment;
import ir.nordedor.fragments.ContactBottomFragment;
import ir.nordedor.fragments.bottom.PaymentWayFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;
import ir.nordedor.model.Customer;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class BuyChargeActivity extends AppCompatActivity 
{

    /**
     * Same object as this, held as a Context for helpers and dialogs and cast back to Activity or
     * FragmentActivity in onResult and getContacts.
     */
    Context context = this;
    ImageButton btnBack, btnContact;
    NumberTextWatcher watcher;
    PrefSharedManager sharedManager;
    DigitConverter converter;
    Functions functions;
    Dialogs dialogs;
    /**
     * Built once in onCreate with the activity context and placed in your_placeholder.
     */
    ChargeTopupFragment chargeFragment;
    PermissionManager permissionManager;
    Toast toast;
    /**
     * Passed to api.topupCharge: 1 only on the gateway path, 0 on the wallet, gold and mixed
     * paths.
     */
    int payMethod = 0;
    /**
     * Set to the newest instance in onCreate.
     */
    public static BuyChargeActivity instance;
    /**
     * One sheet reused for every contacts lookup; setMobileContact dismisses it once a number is
     * chosen.
     */
    ContactBottomFragment contactBottomFragment;
    public AuthDialogFragment authDialogFragment;
    /**
     * Filled only by setChargeData. CHARGE_OPERATOR is the display name shown in the dialog, and
     * CHARGE_OPERATOR_INAX is the raw operator code sent with topup.
     */
    String CHARGE_OPERATOR, CHARGE_MOBILE, CHARGE_AMOUNT, CHARGE_OPERATOR_INAX;
    API api;
    /**
     * The doAuth request sends whatever value this holds; this class never assigns it.
     */
    public Auth auth;
    /**
     * Stored by doPay because API_Runner reads this field for sellGold.
     */
    long gold;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_sharj);
        instance = this;
        toast = new Toast(context);
        btnBack = findViewById(R.id.imgBack);
        btnContact = findViewById(R.id.imgContact);
        permissionManager = new PermissionManager(context);
        functions = new Functions(context);
        dialogs = new Dialogs(context);
        chargeFragment = new ChargeTopupFragment(context);
        contactBottomFragment = new ContactBottomFragment(context);
        watcher = new NumberTextWatcher(context);
        converter = new DigitConverter();
        sharedManager = new PrefSharedManager(context);
        api = new API(context,this);

        // The back button calls onBackPressed, which is overridden below to finish with a slide
        // animation.
        btnBack.setOnClickListener(view -> onBackPressed());

        btnContact.setOnClickListener(view -> getContacts());

        // replace swaps out whatever sits in your_placeholder for the top-up form, and
        // FragmentManager carries out the committed transaction asynchronously.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.your_placeholder, chargeFragment);
        fragmentTransaction.commit();
    }

    /**
     * Each name maps to one call that uses the current field values, and names not listed do
     * nothing. topup sends the literal type "normal" with every request.
     */
    public void API_Runner(String request) {
        switch (request) {
            case "doAuth":
                api.auth(auth);
                break;
            case "goldPriceCalculator":
                // CHARGE_AMOUNT must be a plain decimal string. For example, "50000" becomes
                // 50000L, while a formatted "50,000" would throw NumberFormatException.
                api.goldPriceCalculator("", "price", 0L, Long.parseLong(CHARGE_AMOUNT));
                break;
            case "topup":
                api.topupCharge(CHARGE_OPERATOR_INAX, CHARGE_AMOUNT, CHARGE_MOBILE, "normal", payMethod);
                break;
            case "getAuthentication":
                api.getAuth();
                break;
            case "sellGold":
                api.sellGold(gold);
                break;
            case "updateUserPrice":
                api.increasePrice(String.valueOf(Config.EDITMONEY));
                break;
        }
    }

    /**
     * Keeps the raw operator code for the request and maps it to a display name for the dialog.
     * Codes other than RTL, MTN and MCI leave CHARGE_OPERATOR unchanged, so the dialog shows the
     * previous name, or nothing on the first call, while the raw code is still stored.
     */
    public void setChargeData(String mobile, String operator, String amount) {
        switch (operator) {
            case "RTL":
                CHARGE_OPERATOR = "رایتل";
                break;
            case "MTN":
                CHARGE_OPERATOR = "ایرانسل";
                break;
            case "MCI":
                CHARGE_OPERATOR = "همراه اول";
                break;
        }
        CHARGE_MOBILE = mobile;
        CHARGE_AMOUNT = amount;
        CHARGE_OPERATOR_INAX = operator;
    }

    @SuppressLint("SetTextI18n")
    public void launchDetailDlg() {
        runOnUiThread(() -> {
            Dialog vh = new Dialog(context);
            vh.requestWindowFeature(Window.FEATURE_NO_TITLE);
            vh.setContentView(R.layout.bill_dialog);
            Objects.requireNonNull(vh.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            vh.setCanceledOnTouchOutside(false);
            vh.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            vh.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            vh.show();
            Button btnAccept = vh.findViewById(R.id.btn_accept);
            Button btnCancel = vh.findViewById(R.id.btn_cancel);
            TextView TvDesc1 = vh.findViewById(R.id.desk1);
            TextView TvDesc2 = vh.findViewById(R.id.tvDescBillPay);
            TextView TvDesc3 = vh.findViewById(R.id.tvMobileDesc);
            TextView TvDesc7 = vh.findViewById(R.id.desk7);
            TextView title1 = vh.findViewById(R.id.title1);
            TextView title2 = vh.findViewById(R.id.title2);
            TextView title3 = vh.findViewById(R.id.title3);
            TextView title = vh.findViewById(R.id.title);

            title.setText("فاکتور شارژ مستقیم");
            title1.setText("نوع شارژ :");
            title2.setText("نام اپراتور :");
            title3.setText("شماره موبایل :");

            TvDesc1.setText("مستقیم - معمولی");
            TvDesc2.setText(CHARGE_OPERATOR);
            TvDesc3.setText(converter.convert(CHARGE_MOBILE));
            TvDesc7.setText(watcher.format(CHARGE_AMOUNT) + " " + context.getString(R.string.vahed_mali));

            btnCancel.setOnClickListener(view -> vh.dismiss());
            btnAccept.setOnClickListener(view -> {
                vh.dismiss();
                // The mobile is saved only once the user accepts. A quote is requested for every
                // top-up, whereas the bill screen can skip it.
                DataModel dataModel = new DataModel(context, true);
                dataModel.setSharj_Save_Mobile(CHARGE_MOBILE);
                dataModel.apply();
                API_Runner("goldPriceCalculator");
            });
        });

    }

    /**
     * Same rules as the bill screen: position 1 uses method 1, positions 2 to 4 need auth status
     * 2 (4 adds the missing share to the wallet through the gateway), and any other position does
     * nothing.
     */
    public void doPay(int itemPosition, long gold) {
        switch (itemPosition) {
            case PaymentWayFragment.PAY_WITH_GATEWAY:
                payMethod = 1;
                API_Runner("topup");
                break;
            case PaymentWayFragment.PAY_WITH_WALLET:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    payMethod = 0;
                    API_Runner("topup");
                } else {
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;
            case PaymentWayFragment.PAY_WITH_GOLD:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    // gold is kept for the sellGold request, and payMethod 0 is ready for the
                    // topup that onResult sends after the sale succeeds.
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
                    // This path sends only updateUserPrice; no topup is issued from this method.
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
            // Each branch acts only when stateCode is 100, and other codes and method names are
            // ignored. A successful getAuthentication opens the auth sheet, a quote opens the
            // payment sheet, and a gold sale is followed at once by topup with method 0.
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
                        // The payment sheet gets CHARGE_AMOUNT parsed again, plus the quote's
                        // final_gold and final_price entries.
                        PaymentWayFragment.newInstance(Long.parseLong(CHARGE_AMOUNT), hashMap.get("final_gold"), hashMap.get("final_price")).show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    }
                    break;
                case "sellGold":
                    if (stateCode == 100) {
                        toast.toastSuccess(context.getString(R.string.toast_change_gold));
                        payMethod = 0;
                        API_Runner("topup");
                    }
                    break;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key also ends here. Calling finish first lets
        // the left-slide animation apply to the exit.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Closes the contacts sheet and hands the number over through the static
     * ChargeTopupFragment.setContactMobile, not through the chargeFragment field.
     */
    public void setMobileContact(String mobile) {
        contactBottomFragment.dismiss();
        ChargeTopupFragment.setContactMobile(mobile);
    }

    public void getContacts() {
        // Contacts are read only when checkPermission returns true; otherwise nothing happens
        // here, and onRequestPermissionsResult calls this method again when the same request code
        // is granted. An empty list shows an error instead of opening an empty sheet.
        if (permissionManager.checkPermission(Manifest.permission.READ_CONTACTS, PermissionManager.MY_PERMISSIONS_REQUEST_READ_CONTACT)) {
            List<Customer> customer = functions.getContacts();
            if (customer.size() == 0) {
                toast.toastError("لیست مخاطبین شما خالی می باشد");
            } else {
                contactBottomFragment.setContacts(customer, false);
                contactBottomFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "contact_Bottom_Fragment");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        // Only the contacts request code is handled, and only the first result is read, because
        // checkPermission is given a single permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionManager.MY_PERMISSIONS_REQUEST_READ_CONTACT) {
            // an interrupted permission request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContacts();
            } else {
                toast.toastError("دسترسی پذیرفته نشده است");
            }
        }
    }
}
