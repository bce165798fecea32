/*
 * Sells mobile internet packages. onCreate asks for the product lists, and getInternetModel fills
 * a three-page pager whose pages stay in step with three tab cards. setData stores the chosen
 * package in the upper-case fields and shows an invoice dialog. Accepting the invoice asks the
 * server to price the package in gold, and that reply opens the payment-way sheet, from which
 * doPay picks a payment path. onResult handles the replies for getAuthentication,
 * goldPriceCalculator and sellGold, acting only on code 100.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import ir.nordedor.R;
import ir.nordedor.adapter.PagerInternet;
import ir.nordedor.api.API;
import ir.nordedor.api.API_Internet;
import ir.nordedor.api.Config;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.fragments.AuthDialogFragment;
import ir.nordedor.fragments.bottom.PaymentWayFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;
import ir.nordedor.model.InternetModel;

import java.util.HashMap;

public class BuyInternetActivity extends AppCompatActivity {
    /**
     * Public static reference to the most recently created activity, set in onCreate.
     */
    public static BuyInternetActivity instance;
    Context context = this;
    API_Internet api_net;
    API api;
    Toast toast;
    PrefSharedManager sharedManager;
    ViewPager viewPager;
    CardView cardCustom, cardIrancell, cardHamrahAval;
    TextView tvCustom, tvIrancell, tvHamrah;
    /**
     * Payment flag sent with buy_internet: doPay sets 1 for the gateway and 0 for the other paths.
     */
    int payMethod = 0;
    /**
     * Gold amount for the sellGold request; only the gold payment path sets it.
     */
    long gold;
    /**
     * Selected package, written together by setData and read later by the invoice dialog and the
     * requests, so a later setData changes what is priced and bought.
     */
    String PRODUCT_ID, OPERATOR, NET_MOBILE, TIME, OPERATOR_NAME, PRICE, NAME_INTERNET, TIME_NAME, SIM_TYPE;
    public AuthDialogFragment authDialogFragment;
    public Auth auth;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        // The pages hold the package lists that get_products loads again below, so the framework
        // does not restore them after a rotation; the adapter makes them once the lists arrive.
        super.onCreate(null);
        setContentView(R.layout.activity_buy_internet);
        instance = this;

        ImageButton btnBack = findViewById(R.id.btnBack);

        btnBack.setOnClickListener(v -> {
            onBackPress();
        });

        initViews();

        // API_Internet loads the package lists, while API carries the pricing, auth, gold and
        // purchase requests.
        api_net = new API_Internet(context, this);
        api = new API(context, this);
        toast = new Toast(context);
        sharedManager = new PrefSharedManager(context);
        // Swiping recolours the tab cards to match the new page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected (int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged (int state) {
            }
        });
        // The pager has no adapter yet; pages appear once getInternetModel installs one.
        viewPager.setCurrentItem(0);

        // Each card highlights its tab and moves the pager; if the page changes, the page listener
        // highlights the same tab again.
        cardCustom.setOnClickListener(v -> {
            highlightTab(0);
            viewPager.setCurrentItem(0);
        });

        cardIrancell.setOnClickListener(v -> {
            highlightTab(1);
            viewPager.setCurrentItem(1);
        });

        cardHamrahAval.setOnClickListener(v -> {
            highlightTab(2);
            viewPager.setCurrentItem(2);
        });
        // Runs after api_net exists and the pager listener is in place.
        API_Runner("get_products");
    }

    private void initViews () {
        viewPager = findViewById(R.id.pager);
        cardCustom = findViewById(R.id.cardView9);
        cardHamrahAval = findViewById(R.id.cardView11);
        cardIrancell = findViewById(R.id.cardView10);
        tvCustom = findViewById(R.id.tv1);
        tvHamrah = findViewById(R.id.tv3);
        tvIrancell = findViewById(R.id.tv2);
    }

    @SuppressLint("SetTextI18n")
    public void launchDetailDlg () {
        runOnUiThread(() -> {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_facture);
            // A transparent background leaves only the layout's own drawing visible instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);

            Button btn_accept = dialog.findViewById(R.id.btn_accept);
            Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
            TextView desk1 = dialog.findViewById(R.id.desk1);
            TextView desk2 = dialog.findViewById(R.id.tvMobileDesc);
            TextView desk4 = dialog.findViewById(R.id.desk4);
            TextView desk5 = dialog.findViewById(R.id.desk5);
            TextView desk6 = dialog.findViewById(R.id.desk6);
            TextView desk7 = dialog.findViewById(R.id.desk7);

            desk1.setText(NAME_INTERNET);
            desk2.setText(TIME_NAME);
            // This field and desk6 get fixed texts rather than values from the package.
            desk4.setText("4G");
            desk5.setText(OPERATOR_NAME);
            desk6.setText("ندارد");
            desk7.setText(PRICE + " " + context.getString(R.string.vahed_mali));

            btn_cancel.setOnClickListener(v -> dialog.dismiss());

            btn_accept.setOnClickListener(v -> {
                dialog.dismiss();
                API_Runner("goldPriceCalculator");
            });
        });
    }

    /**
     * Dispatches a request by name; each case reads its inputs from fields rather than arguments,
     * so those fields must be set first. Unknown names do nothing.
     */
    public void API_Runner (String method) {
        switch (method) {
            case "goldPriceCalculator":
                // Prices the package in gold by amount; PRICE must be a whole number, since
                // Long.parseLong throws otherwise.
                api.goldPriceCalculator("", "price", 0L, Long.parseLong(PRICE));
                break;

            case "buy_internet":
                // Sends the package fields and the current payMethod field.
                api.buyInternet(OPERATOR, PRICE, NET_MOBILE, TIME, SIM_TYPE, PRODUCT_ID, payMethod);
                break;

            case "get_products":
                api_net.API_INAX_get_items();
                break;

            case "getAuthentication":
                api.getAuth();
                break;

            // Sends the auth field, which must be set before this name is run.
            case "doAuth":
                api.auth(auth);
                break;

            case "sellGold":
                // Sells the amount doPay stored in gold.
                api.sellGold(gold);
                break;

            case "updateUserPrice":
                // Sends Config.EDITMONEY as text.
                api.increasePrice(String.valueOf(Config.EDITMONEY));
                break;
        }
    }

    /**
     * Overwrites every package field at once, then opens the invoice for this package.
     */
    public void setData (String PRODUCT_ID, String TIME, String OPERATOR, String NET_MOBILE, String SIM_TYPE, String OPERATOR_NAME,
                         String PRICE, String NAME_INTERNET, String TIME_NAME) {
        this.PRODUCT_ID = PRODUCT_ID;
        this.TIME = TIME;
        this.OPERATOR = OPERATOR;
        this.NET_MOBILE = NET_MOBILE;
        this.SIM_TYPE = SIM_TYPE;
        this.OPERATOR_NAME = OPERATOR_NAME;
        this.PRICE = PRICE;
        this.NAME_INTERNET = NAME_INTERNET;
        this.TIME_NAME = TIME_NAME;

        launchDetailDlg();
    }

    /**
     * Builds a fresh three-page adapter from the loaded lists on the UI thread, so it can be
     * called from a background callback.
     */
    public void getInternetModel (InternetModel internetModel) {
        runOnUiThread(() -> {
            PagerInternet adapter = new PagerInternet(getSupportFragmentManager(), this, 3, internetModel);
            viewPager.setAdapter(adapter);
        });
    }

    /**
     * Gives the chosen card the primary colour and the other two the plain card colour; pages
     * outside 0 to 2 change nothing.
     */
    public void highlightTab (int page) {
        if (page == 0) {
            cardCustom.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
            cardHamrahAval.setCardBackgroundColor(getResources().getColor(R.color.colorCardView));
            cardIrancell.setCardBackgroundColor(getResources().getColor(R.color.colorCardView));
            tvCustom.setTextColor(getResources().getColor(R.color.colorOnPrimary));
            tvHamrah.setTextColor(getResources().getColor(R.color.colorTextSecondary));
            tvIrancell.setTextColor(getResources().getColor(R.color.colorTextSecondary));
        } else if (page == 1) {
            cardIrancell.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
            cardHamrahAval.setCardBackgroundColor(getResources().getColor(R.color.colorCardView));
            cardCustom.setCardBackgroundColor(getResources().getColor(R.color.colorCardView));
            tvIrancell.setTextColor(getResources().getColor(R.color.colorOnPrimary));
            tvHamrah.setTextColor(getResources().getColor(R.color.colorTextSecondary));
            tvCustom.setTextColor(getResources().getColor(R.color.colorTextSecondary));
        } else if (page == 2) {
            cardHamrahAval.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
            cardCustom.setCardBackgroundColor(getResources().getColor(R.color.colorCardView));
            cardIrancell.setCardBackgroundColor(getResources().getColor(R.color.colorCardView));
            tvHamrah.setTextColor(getResources().getColor(R.color.colorOnPrimary));
            tvCustom.setTextColor(getResources().getColor(R.color.colorTextSecondary));
            tvIrancell.setTextColor(getResources().getColor(R.color.colorTextSecondary));
        }
    }

    /**
     * Method 1 buys directly with payMethod 1. Methods 2 to 4 need authStatus 2; otherwise auth
     * data is fetched, a warning is shown and nothing is bought. Method 4 adds the missing share
     * to the wallet through the gateway. The payMethod field must be set
     * before API_Runner, because the buy request reads the field, not the argument.
     */
    public void doPay (int payMethod, long gold) {
        switch (payMethod) {
            case PaymentWayFragment.PAY_WITH_GATEWAY:
                this.payMethod = 1;
                API_Runner("buy_internet");
                break;

            case PaymentWayFragment.PAY_WITH_WALLET:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    this.payMethod = 0;
                    API_Runner("buy_internet");
                } else {
                    // Fetches the auth data, whose reply in onResult opens the auth dialog; no
                    // purchase is made on this path.
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;

            case PaymentWayFragment.PAY_WITH_GOLD:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    // Kept in the field because the sellGold request reads it; onResult buys the
                    // package once the sale returns 100.
                    this.gold = gold;
                    this.payMethod = 0;
                    API_Runner("sellGold");
                } else {
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;

            case PaymentWayFragment.PAY_WITH_GATEWAY_AND_WALLET:
                if (sharedManager.getProfile().getAuthStatus() == 2) {
                    this.payMethod = 0;
                    API_Runner("updateUserPrice");
                } else {
                    API_Runner("getAuthentication");
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
                }
                break;
        }
    }

    /**
     * Runs on the UI thread because every case shows a fragment or a toast. Only code 100 acts;
     * other codes and unlisted methods are ignored.
     */
    public void onResult (int resultCode, ApiJS apiJs) {
        ((Activity) context).runOnUiThread(() -> {
            switch (apiJs.getMethod()) {
                case "getAuthentication":
                    if (resultCode == 100) {
                        authDialogFragment = AuthDialogFragment.newInstance((Auth) apiJs.getResult());
                        authDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    }
                    break;
                case "goldPriceCalculator":
                    if (resultCode == 100) {
                        // The map must hold Long values under final_gold and final_price, since
                        // they are cast directly; the sheet also gets the package price parsed
                        // from PRICE.
                        HashMap<String, Object> result = (HashMap<String, Object>) apiJs.getResult();
                        PaymentWayFragment paymentWayFragment = PaymentWayFragment
                                .newInstance(Long.parseLong(PRICE)
                                        , (Long) result.get("final_gold")
                                        , (Long) result.get("final_price"));
                        paymentWayFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    }
                    break;
                case "sellGold":
                    if (resultCode == 100) {
                        toast.toastSuccess(context.getString(R.string.toast_change_gold));
                        // After the gold sale the package is bought with payMethod 0, the same
                        // flag the wallet path sends.
                        payMethod = 0;
                        API_Runner("buy_internet");
                    }
                    break;
            }
        });
    }

    /**
     * Closes with the slide-left animation; the back button calls it.
     */
    public void onBackPress () {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
