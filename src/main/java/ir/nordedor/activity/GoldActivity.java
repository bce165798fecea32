/*
 * Buy or sell gold screen. The intent's "type" extra picks the fragment and title, while a Timer
 * polls the gold price into the header. doPay and API_Runner are public and instance is static.
 * API_Runner reads the gold and payMethod fields, so those must hold the intended values before it
 * is called. Wallet payments require an authentication status of 2 in the stored profile.
 * Otherwise the authentication data is requested, and if onResult gets it with state 100 it opens
 * in a bottom dialog. onDestroy cancels the timer.
 */
package ir.nordedor.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityGoldBinding;
import ir.nordedor.fragments.AuthDialogFragment;
import ir.nordedor.fragments.BuyGoldFragment;
import ir.nordedor.fragments.SellGoldFragment;
import ir.nordedor.fragments.bottom.PaymentWayFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class GoldActivity extends AppCompatActivity {

    Context context = this;
    /**
     * Assigned in onCreate and not cleared here.
     */
    public static GoldActivity instance;
    private ActivityGoldBinding binding;
    public Auth auth;
    public API api;
    PrefSharedManager sharedManager;
    FragmentTransaction frTransaction;
    public BuyGoldFragment buyGoldFragment;
    public SellGoldFragment sellGoldFragment;
    DecimalFormat formatPrice;
    public AuthDialogFragment authDialogFragment;
    /**
     * The amount sent by the buyGold and sellGold requests in API_Runner.
     */
    public long gold;
    /**
     * 1 selects the gateway and 0 the wallet. doPay sets it before buyGold runs.
     */
    int payMethod = 0;
    Toast toast;
    Timer autoUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ActivityGoldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new API(context, GoldActivity.this);
        sharedManager = new PrefSharedManager(context);
        toast = new Toast(context);
        formatPrice = new DecimalFormat("#,###");

        binding.imgBack.setOnClickListener(view -> onBack());

        frTransaction = getSupportFragmentManager().beginTransaction();
        // getExtras() returning null or a missing "type" makes this throw. A type other than the
        // two handled values commits an empty transaction and leaves the title unset.
        String type = getIntent().getExtras().getString("type");
        if (type.equals("buy_gold")) {
            binding.tvTitle.setText(context.getString(R.string.title_buy_gold));
            // A new activity object starts with these fields null, so each onCreate builds a fresh
            // fragment.
            if (buyGoldFragment == null)
                buyGoldFragment = new BuyGoldFragment();
            frTransaction.replace(R.id.frmPage, buyGoldFragment);
        } else if (type.equals("sell_gold")) {
            binding.tvTitle.setText(context.getString(R.string.title_sell_gold));
            if (sellGoldFragment == null)
                sellGoldFragment = new SellGoldFragment();
            frTransaction.replace(R.id.frmPage, sellGoldFragment);
        }
        frTransaction.commit();

        // Refresh the gold price periodically
        autoUpdate = new Timer();
        // The first poll runs after 500 ms, then every 5000 ms. TimerTask runs on the Timer's own
        // thread, which is why getGoldPrice posts to the UI thread.
        autoUpdate.schedule(new TimerTask() {
            @Override
            public void run() {
                API_Runner("getGoldPrice");
            }
        }, 500, 5000);
        getOnBackPressedDispatcher().addCallback(GoldActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this cancel, the timer thread would keep polling after the screen is gone.
        autoUpdate.cancel();
    }

    public void API_Runner(String method) {
        switch (method) {
            case "getGoldPrice":
                api.getGoldPrice();
                break;
            case "buyGold":
                // Sends the gold field, not any value passed to doPay.
                api.buyGold(gold, payMethod);
                break;
            case "sellGold":
                api.sellGold(gold);
                break;
            case "updateUserPrice":
                // Sends Config.EDITMONEY as a string to increasePrice. This is what the combined
                // gateway and wallet option triggers.
                api.increasePrice(String.valueOf(Config.EDITMONEY));
                break;
            case "doAuth":
                api.auth(auth);
                break;
            case "getAuthentication":
                api.getAuth();
                break;
        }
    }

    /**
     * Only getAuthentication results are handled. Results for other methods, and a state other
     * than 100, change nothing on screen.
     */
    public void onResult(int state, ApiJS apiJS) {
        ((Activity) context).runOnUiThread(() -> {
            switch (apiJS.getMethod()) {
                case "getAuthentication":
                    if (state == 100) {
                        authDialogFragment = AuthDialogFragment.newInstance((Auth) apiJS.getResult());
                        // The dialog reference is kept in a public field so other code can reach
                        // it after it is shown.
                        authDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    }
                    break;
            }
        });
    }

    /**
     * The gateway option pays without any authentication check. Both wallet options need
     * authStatus 2. Otherwise authentication is requested and a warning toast is shown instead of
     * paying. The combined option runs updateUserPrice rather than buyGold.
     */
    public void doPay(int type, long gold) {
        switch (type) {
            case PaymentWayFragment.PAY_WITH_GATEWAY:
                payMethod = 1;
                API_Runner("buyGold");
                break;
            case PaymentWayFragment.PAY_WITH_WALLET:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    payMethod = 0;
                    API_Runner("buyGold");
                } else {
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;
            case PaymentWayFragment.PAY_WITH_GATEWAY_AND_WALLET:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    payMethod = 0;
                    API_Runner("updateUserPrice");
                } else {
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;
        }
    }

    public void onBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Formats with thousands grouping, so "1234567" shows as 1,234,567. When isOk is false a dash
     * is shown instead.
     */
    public void getGoldPrice(boolean isOk, String value) {
        runOnUiThread(() -> {
            if (isOk) {
                binding.tvGoldPrice.setText(formatPrice.format(Integer.parseInt(value)));
            } else {
                binding.tvGoldPrice.setText("-");
            }
        });
    }
}
