/*
 * Shows a payment receipt, filling the header, amount, commission, gateway, tracking code and time
 * from the first source present, checked in this order: the intent's data URI query parameters,
 * the intent's string extras, or the static PAYMENT object. Success gets the success title and
 * color, and anything else gets the error ones. Leaving the screen finishes it, then reaches other
 * screens through their static instance fields, refreshing some and finishing others. An exception
 * while filling the receipt shows an error toast and leaves the screen open, possibly half filled.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ir.nordedor.R;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityFactorBinding;
import ir.nordedor.model.Gateway;
import ir.nordedor.model.Payment;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class FactorActivity extends AppCompatActivity {

    ActivityFactorBinding binding;
    Context context = this;
    /**
     * Assigned in onCreate and never cleared here, so it still points at this object after finish.
     */
    public static FactorActivity instance;
    /**
     * Read only when the intent has neither a data URI nor extras. onCreate never clears it, so a
     * later bare launch shows the same payment again.
     */
    public static Payment PAYMENT;
    DigitConverter converter = new DigitConverter();
    /**
     * Formats amount strings for display, both the price and the commission.
     */
    NumberTextWatcher textWatcher;
    Toast toast;
    private MainFunctions functions;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFactorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        textWatcher = new NumberTextWatcher(context);
        functions = new MainFunctions(context);
        toast = new Toast(context);
        binding.btnBack.setOnClickListener(view -> onBackPressed());

        // The receipt comes from a deep link, from intent extras, or from the static PAYMENT
        try {
            Intent intent = getIntent();
            Uri data = intent.getData();
            Bundle bundle = getIntent().getExtras();

            // A data URI takes priority. When the intent has both a URI and extras, the extras are
            // ignored.
            if (data != null) {
                String status = data.getQueryParameter("status");
                String price = data.getQueryParameter("amount");
                String title = data.getQueryParameter("title");

                String img = data.getQueryParameter("img");
                String time = data.getQueryParameter("time");
                String auth = data.getQueryParameter("auth");
                String commission = data.getQueryParameter("commission");
                String method = data.getQueryParameter("method");

                // On this path the price comes from the "amount" query parameter, not "price".
                binding.tvPrice.setText(textWatcher.format(price));

                // Only the exact strings "100" and "1" count as success, so a status of "101" gets
                // the error header. A missing status parameter makes equals throw after the price
                // is set, and the catch below handles it.
                if (status.equals("100") || status.equals("1")) {
                    binding.tvTitle.setText(R.string.title_factor_success);
                    binding.frmHeader.setBackgroundColor(getResources().getColor(R.color.colorSuccess));
                } else {
                    binding.tvTitle.setText(R.string.title_factor_un_success);
                    binding.frmHeader.setBackgroundColor(getResources().getColor(R.color.colorError));
                }
                // The image URL from the link is loaded into the profile view. The PAYMENT path
                // uses bundled icons instead.
                ImageService.loadImgPrev(img, binding.imgProfile);
                binding.tvKindTitle.setText(title);
                binding.tvDescWage.setText(textWatcher.format(commission) + " " + getString(R.string.vahed_mali));
                binding.tvDescGate.setText(converter.convert(method));
                // The auth value is shown as the tracking code after its digits are converted with
                // PersianDigit.
                binding.tvDescCode.setText(converter.PersianDigit(auth));
                PersianCalendar persianCalendar = new PersianCalendar();
                // time is in seconds, and the 1000L multiplier turns it into milliseconds, for
                // example "60" becomes 60000. The long literal keeps the product from overflowing
                // int. A null or non-numeric time throws here after every other field is already
                // filled.
                persianCalendar.setTimeInMillis(Long.parseLong(time) * 1000L);
                binding.tvDescTime.setText(converter.convert(persianCalendar.getPersianShortDateTime()));
            } else if (bundle != null) {

                String status = bundle.getString("status");
                String price = bundle.getString("price");
                String title = bundle.getString("title");

                String img = bundle.getString("img");
                String time = bundle.getString("time");
                String auth = bundle.getString("auth");
                String commission = bundle.getString("commission");
                String method = bundle.getString("method");


                // Extras may carry the amount under "amount", the key the deep link uses, or under
                // "price". "amount" wins when both are present.
                if (bundle.containsKey("amount"))
                    binding.tvPrice.setText(textWatcher.format(bundle.getString("amount")));
                else
                    binding.tvPrice.setText(textWatcher.format(price));

                // Same string rule as the URI path: only "100" or "1" count as success. A missing
                // status throws into the catch.
                if (status.equals("100") || status.equals("1")) {
                    binding.tvTitle.setText(R.string.title_factor_success);
                    binding.frmHeader.setBackgroundColor(getResources().getColor(R.color.colorSuccess));
                } else {
                    binding.tvTitle.setText(R.string.title_factor_un_success);
                    binding.frmHeader.setBackgroundColor(getResources().getColor(R.color.colorError));
                }

                ImageService.loadImgPrev(img, binding.imgProfile);
                binding.tvKindTitle.setText(title);
                binding.tvDescWage.setText(textWatcher.format(commission) + " " + getString(R.string.vahed_mali));
                binding.tvDescGate.setText(converter.convert(method));
                binding.tvDescCode.setText(converter.PersianDigit(auth));

                PersianCalendar persianCalendar = new PersianCalendar();
                persianCalendar.setTimeInMillis(Long.parseLong(time) * 1000L);
                binding.tvDescTime.setText(converter.convert(persianCalendar.getPersianShortDateTime()));

            } else {
                // This fallback uses the numeric status on the payment object rather than a
                // string.
                if (PAYMENT != null) {
                    // Unlike the string paths, any status of 100 or more counts as success here.
                    // So 101 shows success, while "101" arriving from a link or extras does not.
                    if (PAYMENT.getStatus() >= 100 || PAYMENT.getStatus() == 1) {
                        binding.tvTitle.setText(R.string.title_factor_success);
                        binding.frmHeader.setBackgroundColor(getResources().getColor(R.color.colorSuccess));
                        binding.imgProfile.setImageResource(R.drawable.icon_success);
                    } else {
                        binding.tvTitle.setText(R.string.title_factor_un_success);
                        binding.frmHeader.setBackgroundColor(getResources().getColor(R.color.colorError));
                        binding.imgProfile.setImageResource(R.drawable.icon_error);
                    }

                    binding.tvKindTitle.setText(PAYMENT.getTitle());
                    binding.tvPrice.setText(textWatcher.format(PAYMENT.getAmount()));
                    binding.tvDescWage.setText(textWatcher.format(PAYMENT.getCommission()) + " " + getString(R.string.vahed_mali));
                    // The tracking code text is built by payCodeConfig from both the authority and
                    // the status.
                    binding.tvDescCode.setText(functions.payCodeConfig(PAYMENT.getAuthority(), PAYMENT.getStatus()));

                    // A gateway object's title wins. Without one, gate ids 0 to 3 each pick a
                    // fixed string, and any other id, for example 7, shows the not-found text.
                    Gateway gateway = PAYMENT.getGateway();
                    if (gateway != null)
                        binding.tvDescGate.setText(converter.convert(gateway.getTitle()));
                    else if (PAYMENT.getGateId() == 0)
                        binding.tvDescGate.setText(context.getString(R.string.calculates));
                    else if (PAYMENT.getGateId() == 1)
                        binding.tvDescGate.setText(context.getString(R.string.zarin));
                    else if (PAYMENT.getGateId() == 2)
                        binding.tvDescGate.setText(context.getString(R.string.bazaar));
                    else if (PAYMENT.getGateId() == 3)
                        binding.tvDescGate.setText(context.getString(R.string.saman));
                    else
                        binding.tvDescGate.setText(context.getString(R.string.not_found));

                    // On this path the time comes from getPersianDate on the create time, not from
                    // the PersianCalendar conversion used above.
                    binding.tvDescTime.setText(functions.getPersianDate(PAYMENT.getCreateTime()));

                } else {
                    // With no source at all, it shows a toast and leaves through onBackPressed,
                    // which also runs the cross-screen refresh and finish steps.
                    toast.toastErrorLong(getString(R.string.toast_error_pay));
                    onBackPressed();
                }
            }
        } catch (Exception e) {
            // Any failure while filling the receipt lands here. The screen stays open with
            // whatever fields were set before the throw.
            toast.toastErrorLong(getString(R.string.toast_error_pay_2));
            e.printStackTrace();
        }
    }

    /**
     * finish comes first, then overridePendingTransition, so the slide animation replaces the
     * default exit. After that, each listed screen that isActivityRunning reports as running is
     * either refreshed or finished.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        if (functions.isActivityRunning(ManageBankingActivity.instance))
            new ManageBankingActivity.Update().Update();
        if (functions.isActivityRunning(MainActivity.instance)) {
            // The main screen reloads its summary data and its payments list, in that order.
            MainActivity.instance.API_Runner("getMinData");
            MainActivity.instance.API_Runner("getPayments");
        }
        if (functions.isActivityRunning(BuyGiftCardActivity.instance))
            BuyGiftCardActivity.instance.finish();
        if (functions.isActivityRunning(ClubActivity.instance))
            ClubActivity.instance.finish();
        if (functions.isActivityRunning(TransMoneyActivity.instance))
            TransMoneyActivity.instance.finish();
        if (functions.isActivityRunning(RequestMoneyActivity.instance))
            RequestMoneyActivity.instance.finish();
        // The requests list is reloaded in place rather than closed.
        if (functions.isActivityRunning(RequestsMoneyActivity.instance))
            RequestsMoneyActivity.instance.reload();
        if (functions.isActivityRunning(TransferMoneyCodeActivity.instance))
            TransferMoneyCodeActivity.instance.finish();
        if (functions.isActivityRunning(ManagePointActivity.instance))
            ManagePointActivity.instance.finish();
        if (functions.isActivityRunning(TransferMoneyActivity.instance))
            TransferMoneyActivity.instance.finish();
        if (functions.isActivityRunning(BillActivity.instance))
            BillActivity.instance.finish();
        if (functions.isActivityRunning(BuyInternetActivity.instance))
            BuyInternetActivity.instance.finish();
        if (functions.isActivityRunning(BuyChargeActivity.instance))
            BuyChargeActivity.instance.finish();
        if (functions.isActivityRunning(GoldActivity.instance))
            GoldActivity.instance.finish();
        if (functions.isActivityRunning(AddressActivity.instance))
            AddressActivity.instance.finish();
        if (functions.isActivityRunning(MapActivity.instance))
            MapActivity.instance.finish();
        if (functions.isActivityRunning(ReceivePhysicalGoldActivity.instance))
            ReceivePhysicalGoldActivity.instance.finish();
    }
}
