/*
 * Runs a screen where the user types a gram amount of physical gold to receive, has the server
 * price it, picks a delivery address and pays. Typing is debounced and then sent through
 * API_Runner. Responses reach getResult, which passes them to calculate to refresh the fee and
 * gold views and rebind the continue button. The button leads to address selection until
 * setAddress stores an address id. After that, a price calculation opens the payment sheet, and
 * the option chosen there comes back through doPay.
 */
package ir.nordedor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityReceivePhysicalGoldBinding;
import ir.nordedor.fragments.bottom.PaymentWayFragment;
import ir.nordedor.model.Address;
import ir.nordedor.model.ApiJS;

import java.util.HashMap;
import java.util.Map;

public class ReceivePhysicalGoldActivity extends AppCompatActivity {
    ActivityReceivePhysicalGoldBinding binding;
    /**
     * Static handle assigned in onCreate, so it refers to the most recently created instance of
     * this activity.
     */
    public static ReceivePhysicalGoldActivity instance;
    Context context = this;
    /**
     * Commission from the last successful calculation. It stays 0 until then, and it is sent both
     * to goldPriceCalculator and to the payment sheet.
     */
    int commission;
    Toast toast;
    API api;
    PrefSharedManager sharedManager;
    MainFunctions functions;
    TextWatcher goldWatcher;
    /**
     * -1 means no delivery address has been chosen yet. calculate and the continue button branch
     * on this value.
     */
    int addressId = -1;
    private NumberTextWatcher watcher;
    private Runnable workRunnable;
    /**
     * Milliseconds of typing silence before the calculation request is sent.
     */
    private final long DELAY = 2000;
    private Handler handler = new Handler();
    /**
     * Grams parsed from the input field. It resets to 0 when the field is cleared, and doPay
     * overwrites it with the price for the gold payment option.
     */
    private int gold;
    /**
     * While true, the debounced runnable skips parsing and requesting.
     */
    boolean apiCall = false;
    /**
     * Payment method sent with newGoldRequest: 1 for the gateway, 0 for the other options.
     */
    int payMethod = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReceivePhysicalGoldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        instance = this;
        toast = new Toast(context);
        api = new API(context);
        sharedManager = new PrefSharedManager(context);
        functions = new MainFunctions(context);
        watcher = new NumberTextWatcher(context);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Shows the gold balance stored in the cached profile.
        binding.tvGold.setText(functions.goldText(sharedManager.getProfile().getGold()));

        goldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String text = s.toString();
                // Clearing the field zeroes gold and cancels any pending request. No request is
                // sent for empty input.
                if (text.isEmpty()) {
                    if (workRunnable != null) {
                        handler.removeCallbacks(workRunnable);
                    }
                    gold = 0;
                    return;
                }
                // Debounce typing so the calculation request runs only after input pauses
                if (workRunnable != null) {
                    handler.removeCallbacks(workRunnable);
                }
                // The runnable captures this call's text, and earlier runnables were removed, so
                // only the last value typed is parsed.
                workRunnable = () -> {
                    if (!apiCall) {
                        gold = Integer.parseInt(text);
                        API_Runner("calculateGoldRequest");
                    }
                };
                handler.postDelayed(workRunnable, DELAY);
            }
        };
        binding.edGrams.addTextChangedListener(goldWatcher);
        // Hides the fee, price and result views until the first calculation arrives.
        calculate(null);

        // Routes system back through onBack so it plays the same slide animation as finishing
        // does.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
    }

    /**
     * Maps an action name to one API call, and unknown names do nothing. Every call reads the
     * current fields (gold, addressId, payMethod, commission), so those must be set before the
     * call. Responses for calculateGoldRequest and goldPriceCalculator are handled in getResult.
     */
    public void API_Runner(String val) {
        switch (val) {
            case "goldPriceCalculator":
                api.goldPriceCalculator("", "price", 0, commission);
                break;
            case "newGoldRequest":
                api.newGoldRequest(gold, addressId, payMethod);
                break;
            case "calculateGoldRequest":
                api.goldReqCalculator(gold);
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
     * A null map hides the result views and leaves the button untouched. A map from the server
     * fills the fee, the gold received and the button from its keys.
     */
    public void calculate(Map<String, Object> map) {
        if (map == null) {
            binding.tvGoldFee.setVisibility(View.INVISIBLE);
            binding.tvGoldReceived.setVisibility(View.INVISIBLE);
            binding.tvPrice.setVisibility(View.INVISIBLE);
            binding.tvGrams.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGoldReceived.setVisibility(View.VISIBLE);
            binding.tvGrams.setVisibility(View.VISIBLE);

            commission = (int) map.get("commission");
            String comType = (String) map.get("receive_gold_commission_type");
            int comValue = (int) map.get("receive_gold_commission_val");
            int rcvGold = (int) map.get("final_gold");

            int minGold = (int) map.get("receive_gold_min_gram");

            // A commission of zero or less removes the fee and price rows with GONE, rather than
            // the INVISIBLE used for the null case.
            if (commission <= 0) {
                binding.tvGoldFee.setVisibility(View.GONE);
                binding.tvPrice.setVisibility(View.GONE);
            } else {
                binding.tvGoldFee.setVisibility(View.VISIBLE);
                binding.tvPrice.setVisibility(View.VISIBLE);
                // A percent fee puts the percentage into the text, and a price fee uses fixed
                // text. Any other type leaves the previous text in place.
                if (comType.equals("percent")) {
                    binding.tvGoldFee.setText(context.getString(R.string.gold_fee).replace("{x}", comValue + " " + context.getString(R.string.percent)));
                } else if (comType.equals("price")) {
                    binding.tvGoldFee.setText(context.getString(R.string.gold_fee2));
                }
                binding.tvPrice.setText(watcher.format(commission) + " " + context.getString(R.string.vahed_mali));
            }

            // The displayed amount is the final gold times 1000. The check below divides the
            // profile balance by 1000 instead, so both sides use the same scale.
            binding.tvGrams.setText(functions.goldText(rcvGold * 1000));
            if (addressId == -1)
                binding.btnContinue.setText(context.getString(R.string.countinue));
            else
                binding.btnContinue.setText(context.getString(R.string.pay) + " " + watcher.format(commission) + " " + context.getString(R.string.vahed_mali));

            // The listener is replaced on every calculation and captures that response's rcvGold
            // and minGold. Checks run in order: balance, minimum, address, price. Example: with a
            // profile gold of 5500, integer division gives 5, so a final_gold of 6 is rejected and
            // 5 passes.
            binding.btnContinue.setOnClickListener(v -> {
                if (rcvGold > (sharedManager.getProfile().getGold() / 1000)) {

                    toast.toastErrorLong(context.getString(R.string.toast_not_enought_gold_to_receive));

                } else if (rcvGold < minGold) {

                    toast.toastErrorLong(context.getString(R.string.toast_less_than_min_gold_to_receive).replace("{x}", String.valueOf(minGold)));

                } else if (addressId == -1) {

                    context.startActivity(new Intent(context, AddressActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

                } else {

                    API_Runner("goldPriceCalculator");

                }

            });
        }
    }

    /**
     * Switches to the UI thread before touching views, because the result may be delivered from
     * another thread.
     */
    public void getResult(String type, ApiJS result) {
        ((Activity) context).runOnUiThread(() -> {
            switch (type) {
                case "calculateGoldRequest":
                    if (result.isSuccess()) {
                        calculate((Map<String, Object>) result.getResult());
                    } else {
                        calculate(null);
                    }
                    break;
                case "goldPriceCalculator":
                    if (result.isSuccess()) {
                        HashMap<String, Object> map = (HashMap<String, Object>) result.getResult();
                        // Here final_gold and final_price are read as long. The payment sheet
                        // receives them along with the commission.
                        PaymentWayFragment paymentWayFragment = PaymentWayFragment.newInstance(commission, (long) map.get("final_gold"), (long) map.get("final_price"));
                        paymentWayFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    }
                    break;
            }
        });
    }

    /**
     * Stores the chosen address and shows it on one line with newlines replaced by spaces. It
     * relabels the button to pay and requests the price at once, so the payment sheet opens
     * without another tap.
     */
    public void setAddress(Address item) {
        addressId = item.id;
        binding.consDelivery.setVisibility(View.VISIBLE);
        binding.tvDelivery.setText(item.postalAddress.replaceAll("\n", " "));
        binding.btnContinue.setText(context.getString(R.string.pay) + " " + watcher.format(commission) + " " + context.getString(R.string.vahed_mali));
        API_Runner("goldPriceCalculator");
    }

    /**
     * Type 1 skips the authentication check. Types 2, 3 and 4 proceed only when auth status is 2.
     */
    public void doPay(int type, long price) {
        switch (type) {
            case PaymentWayFragment.PAY_WITH_GATEWAY:
                // The gateway path sets payMethod to 1 and sends the request without checking
                // authentication.
                payMethod = 1;
                API_Runner("newGoldRequest");
                break;
            case PaymentWayFragment.PAY_WITH_WALLET:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    payMethod = 0;
                    API_Runner("newGoldRequest");
                } else {
                    // Without auth status 2, no payment request is sent. Instead authentication is
                    // re-fetched and a warning is shown.
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;
            case PaymentWayFragment.PAY_WITH_GOLD:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    // The price argument is narrowed to int and becomes the amount passed to
                    // sellGold.
                    gold = (int) price;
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
                    // This path sends Config.EDITMONEY as the amount, not the price argument.
                    API_Runner("updateUserPrice");
                } else {
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;
        }
    }

    /**
     * Finishes with the slide-left animation. Both the back button and the dispatcher callback end
     * here.
     */
    public void onBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
