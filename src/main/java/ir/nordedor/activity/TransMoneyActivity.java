/*
 * Screen for sending money (or paying a money request) to a receiver given as a phone number or
 * short code. onCreate wires the inputs, and the check button picks a limit set with setData,
 * validates receiver and amount, then asks the API for the receiver's profile with kind. onSuccess
 * handles that answer: it splits the amount into receiver share, wages and final charge by
 * transferKind, adds them to the returned bundle and shows TransferBSFragment. payWay, price,
 * priceState and reqMoney are shared fields written by listeners and read at click time. setData
 * must run before the limit checks.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.NumberTextWatcherForThousand;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityTransMoneyBinding;
import ir.nordedor.fragments.TransferBSFragment;
import ir.nordedor.model.Customer;

import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public class TransMoneyActivity extends AppCompatActivity {
    /**
     * Transfer method: 0 until chosen, then 1 or 2 as set by payWaySelector; the check button
     * refuses while it is 0.
     */
    public int payWay = 0;
    /**
     * Receiver kind for the profile lookup: 2 when the receiver is shorter than 11 characters,
     * else 1.
     */
    public int kind = 0;
    /**
     * Mode last given to setData (3 request, 1 long receiver, 2 short receiver); TransferMoney
     * sends it on.
     */
    public int type = 0;
    @SuppressLint("StaticFieldLeak")
    public static TransMoneyActivity instance;
    Context context = this;
    ActivityTransMoneyBinding binding;
    List<GuideView> guideViews;
    MainFunctions functions;
    /**
     * Payee of a money request; when set at launch it prefills the receiver and marks the screen
     * as a request, and onDestroy clears it.
     */
    public static Customer CUSTOMER;
    Toast toast;
    API api;
    String receiver;
    DigitConverter converter = new DigitConverter();
    public int price;
    NumberTextWatcher watcher;
    /**
     * True once the amount field holds text (or a positive price came in the extras); one half of
     * the check button's active look.
     */
    boolean priceState;
    /**
     * True only when the screen was opened with extras while CUSTOMER was set; selects the request
     * limits.
     */
    boolean reqMoney = false;
    /**
     * Limit and wage values copied from Config by setData for the current mode.
     */
    int wageReceiver, wageSender, transferKind, maxTransfer, minTransfer, minWage;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        toast = new Toast(context);
        api = new API(context, this);
        functions = new MainFunctions(context);
        watcher = new NumberTextWatcher(context);

        // Loaded up front because onBackPressed checks this list before the help button is ever
        // used.
        guideViews = functions.getTransMoneyHelp();

        binding.btnBack.setOnClickListener(view -> onBackPressed());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            price = bundle.getInt("price");
            if (price > 0) {
                priceState = true;
                // The amount watchers are added further down, so this setText does not run them
                // and priceState is set by hand above.
                binding.etPrice.setText(watcher.format(price));
            }
            if (CUSTOMER != null) {
                // Fills etReceiver before its watcher exists, so the check button keeps its
                // initial background until a field changes.
                onSelectContact(CUSTOMER);
                reqMoney = true;
            }
        } else {
            reqMoney = false;
        }

        binding.btnScanner.setOnClickListener(view -> {
            Intent intent = new Intent(context, ScanActivity.class);
            // Extra read by ScanActivity; its value is passed unchanged.
            intent.putExtra("witch",4);
            context.startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        binding.btnContact.setOnClickListener(view -> {
            Intent intent = new Intent(context, ContactActivity.class);
            context.startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        });

        // With no wallet balance the card option is preselected, since choosing wallet-to-wallet
        // is refused below; otherwise payWay stays 0 until the user taps one.
        if (MainActivity.USER_PRICE <= 0) payWaySelector(1);
        binding.consCartToWallet.setOnClickListener(view -> payWaySelector(1));
        binding.consWalletToWallet.setOnClickListener(view -> {
            if (MainActivity.USER_PRICE > 0) {
                payWaySelector(2);
            } else {
                toast.toastWarning("موجودی کیف پول شما صفر می باشد");
            }
        });

        binding.tvWalletBalance.setText(watcher.format(MainActivity.USER_PRICE) + " " + context.getString(R.string.vahed_mali));


        binding.etReceiver.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Button looks active only when an amount is present and the receiver is
                // non-empty; the same rule is repeated in the amount watcher and payWaySelector.
                // It changes the background only, and the click handler validates regardless.
                if (priceState && !binding.etReceiver.getText().toString().isEmpty()) {
                    binding.btnCheck.setBackgroundResource(R.drawable.button);
                } else {
                    binding.btnCheck.setBackgroundResource(R.drawable.button_dark);
                }
            }
        });


        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // Reset first so an empty field leaves price at 0.
                price = 0;
                if (!editable.toString().isEmpty()) {
                    try {
                        // Grouping commas from the thousands watcher are stripped and digits
                        // normalised, e.g. "12,500" gives 12500.
                        if (editable.toString().contains(",")) {
                            String digits = editable.toString().replace(",", "");
                            price = Integer.parseInt(converter.EnglishDigit(digits));
                        } else {
                            price = Integer.parseInt(converter.EnglishDigit(editable.toString()));
                        }
                    } catch (NumberFormatException e) {
                        // An amount too large for an int is held at the int maximum, so the limit
                        // checks reject it.
                        price = Integer.MAX_VALUE;
                    }
                    priceState = true;
                } else {
                    priceState = false;
                }
                if (priceState && !binding.etReceiver.getText().toString().isEmpty()) {
                    binding.btnCheck.setBackgroundResource(R.drawable.button);
                } else {
                    binding.btnCheck.setBackgroundResource(R.drawable.button_dark);
                }
            }
        });
        // Added after the parser, so the parser must cope with already grouped text, which it does
        // by removing commas.
        binding.etPrice.addTextChangedListener(new NumberTextWatcherForThousand(binding.etPrice, false));

        binding.btnCheck.setOnClickListener(view -> {
            // The receiver is reread from the field at click time, overwriting what
            // onSelectContact stored.
            receiver = binding.etReceiver.getText().toString();
            // setData runs before the checks so minTransfer and maxTransfer hold the chosen mode's
            // limits. A 10-character receiver gets the type-1 limits yet kind 2 in the lookup.
            if (reqMoney) {
                setData(3);
            } else {
                if (receiver.length() >= 10) {
                    setData(1);
                } else {
                    setData(2);
                }
            }
            // Checks run in order and only the first failure is shown; e.g. "9123456789" (10
            // digits, no leading 0) stops here with the leading-zero warning.
            if (payWay == 0) {
                toast.toastWarningLong("لطفا روش انتقال را انتخاب کنید");
            } else if (receiver.isEmpty()) {
                toast.toastWarningLong("لطفا شماره تلفن یا کداختصاصی دریافت کننده را وارد کنید");
            } else if (receiver.length() >= 10 && !receiver.startsWith("0")) {
                toast.toastWarningLong("لطفا شماره تلفن را همراه با 0 وارد کنید");
            } else if (receiver.equals(MainActivity.MOBILE)) {
                toast.toastWarningLong("شما برای شماره موبایل خودتان نمی توانید وجهی بفرستید");
            } else if (binding.etPrice.getText().toString().isEmpty()) {
                toast.toastWarningLong("لطفا مبلغ تراکنش را وارد کنید");
            } else if (payWay == 2 && price > MainActivity.USER_PRICE) {
                toast.toastWarningLong("مبلغ از موجودی کیف پول شما بیشتر است");
            } else if (price < minTransfer) {
                toast.toastWarningLong("حداقل مبلغ مجاز " + minTransfer + " تومان می باشد");
            } else if (price > maxTransfer) {
                toast.toastWarningLong("حداکثر مبلغ مجاز " + maxTransfer + " تومان می باشد");
            } else {
                // Below 11 characters the receiver is treated as a short code (kind 2), otherwise
                // as a phone number (kind 1).
                if (receiver.length() < 11) {
                    kind = 2;
                } else {
                    kind = 1;
                }
                API_Runner("getOtherProfile/");
            }
        });


        binding.btnHelp.setOnClickListener(view -> {
            // The list is rebuilt before showing, because onBackPressed hides the old views.
            guideViews = functions.getTransMoneyHelp();
            guideViews.get(0).show();
        });
        // Fills the amount with the whole balance as plain digits, which runs both amount
        // watchers.
        binding.cardWalletBalance.setOnClickListener(view -> binding.etPrice.setText(String.valueOf(MainActivity.USER_PRICE)));
    }

    @SuppressLint("NewApi")
    public void payWaySelector(int type) {
        switch (type) {
            case 1:
                payWay = 1;
                binding.consCartToWallet.setBackgroundResource(R.drawable.shape_transfer_way_filled);
                binding.consWalletToWallet.setBackgroundResource(R.drawable.shape_transfer_way);
                binding.tvCartToWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecondaryInverse));
                binding.tvWalletToWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecondary));
                binding.imgCartToWallet.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorTextSecondaryInverse)));
                binding.imgWalletToWallet.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorTextSecondary)));
                binding.cardWalletBalance.setVisibility(View.INVISIBLE);
                break;
            case 2:
                payWay = 2;
                binding.consWalletToWallet.setBackgroundResource(R.drawable.shape_transfer_way_filled);
                binding.consCartToWallet.setBackgroundResource(R.drawable.shape_transfer_way);
                binding.tvWalletToWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecondaryInverse));
                binding.tvCartToWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecondary));
                binding.imgWalletToWallet.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorTextSecondaryInverse)));
                binding.imgCartToWallet.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorTextSecondary)));
                binding.cardWalletBalance.setVisibility(View.VISIBLE);
                break;
        }
        if (priceState && !binding.etReceiver.getText().toString().isEmpty()) {
            binding.btnCheck.setBackgroundResource(R.drawable.button);
        } else {
            binding.btnCheck.setBackgroundResource(R.drawable.button_dark);
        }
    }

    public void API_Runner(String target) {
        // Dispatch on the action string; an unknown target does nothing.
        switch (target) {
            case "getOtherProfile/":
                api.getOtherProfile(kind, receiver);
                break;

            case "TransferMoney/":
                int wallet;
                // The wallet flag is 1 only for wallet-to-wallet; the amount is sent as a decimal
                // string along with the current type.
                if (payWay == 2) {
                    wallet = 1;
                } else {
                    wallet = 0;
                }

                api.TransferMoney(String.valueOf(price), receiver, wallet, type);
                break;
        }

    }

    private void setData(int mType) {
        // type is stored even for an unlisted mode, which leaves the previous limits in place;
        // this screen only passes 1, 2 or 3.
        type = mType;
        switch (mType) {
            case 3:
                transferKind = Config.REQUEST_MONEY_KIND;
                minTransfer = Config.REQUEST_MONEY_MIN;
                maxTransfer = Config.REQUEST_MONEY_MAX;
                minWage = Config.REQUEST_MONEY_MIN_WAGE;
                wageSender = Config.REQUEST_MONEY_WAGE_SENDER;
                wageReceiver = Config.REQUEST_MONEY_WAGE_RECIVER;
                break;
            case 2:
                transferKind = Config.TRANSFER_PAY_KIND;
                minTransfer = Config.TRANSFER_PAY_MIN;
                maxTransfer = Config.TRANSFER_PAY_MAX;
                minWage = Config.TRANSFER_PAY_MIN_WAGE;
                wageSender = Config.TRANSFER_PAY_WAGE_SENDER;
                wageReceiver = Config.TRANSFER_PAY_WAGE_RECIVER;
                break;
            case 1:
                transferKind = Config.TRANSFER_KIND;
                minTransfer = Config.TRANSFER_MIN;
                maxTransfer = Config.TRANSFER_MAX;
                minWage = Config.TRANSFER_MIN_WAGE;
                wageSender = Config.TRANSFER_WAGE_SENDER;
                wageReceiver = Config.TRANSFER_WAGE_RECIVER;
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request answered here is done with: later transfers must not carry its id or payee.
        if (reqMoney) {
            Config.REQ_ID = 0;
            CUSTOMER = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes a showing guide and reloads the list; a later press
        // leaves the screen.
        if (functions.checkGuideViewIsShowing(guideViews)) {
            functions.hideAllGuideViews(guideViews);
            guideViews = functions.getTransMoneyHelp();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }



    public void onSelectContact(Customer customer){
        // Swaps the manual receiver card for a contact card showing picture, name and number.
        binding.cardReceiver.setVisibility(View.INVISIBLE);
        binding.consContact.setVisibility(View.VISIBLE);
        receiver = customer.getMobile();

        // An empty image value shows the default user icon instead of loading.
        if (functions.text(customer.getImg()).equals("")) {
            binding.imgProfile.setImageResource(R.drawable.user);
        } else {
            ImageService.loadImg(customer.getImg(), binding.imgProfile);
        }
        if (functions.text(customer.getFullName()).equals("")) {
            binding.tvName.setText(context.getString(R.string.without_name));
        } else {
            binding.tvName.setText(converter.convert(customer.getFullName()));
        }
        binding.tvMobile.setText(converter.convert(receiver));
        // The check button reads this field, so setting it is what makes the contact the receiver.
        binding.etReceiver.setText(customer.getMobile());
    }

    public void onSuccess(String action, Bundle bundle) {
        // Posts the work to the UI thread, so the views and fragment are touched there whichever
        // thread calls onSuccess.
        runOnUiThread(() -> {
            switch (action) {
                case "getOtherProfile/":
                    // Split the amount into receiver share, wages and final charge by transfer kind
                    int receiverPrice= price;
                    int receiverWage= 0;
                    int senderWage = 0;
                    int finalPrice= price;
                    // Below minWage no wage applies: receiver share and final charge both equal
                    // price.
                    if (price >= minWage) {
                        switch (transferKind) {
                            case 0:
                                receiverPrice = price;
                                break;

                            // Sender pays: price 10000 with wageSender 500 gives final 10500,
                            // receiver 10000.
                            case 1:
                                senderWage = wageSender;
                                receiverPrice = price;
                                finalPrice = price + senderWage;
                                break;

                            // Receiver pays: price 10000 with wageReceiver 300 gives receiver
                            // 9700, final 10000.
                            case 2:
                                finalPrice = price;
                                receiverWage = wageReceiver;
                                receiverPrice = price - receiverWage;
                                break;

                            // Both pay: with the figures above, receiver 9700 and final 10500.
                            case 3:
                                receiverWage = wageReceiver;
                                receiverPrice = price - receiverWage;
                                senderWage = wageSender;
                                finalPrice = price + senderWage;
                                break;

                            // An unknown kind leaves the final charge at price but sets the
                            // receiver share to 0.
                            default:
                                receiverPrice = 0;
                                break;

                        }
                    }
                    // Results join the fields already in the bundle supplied with the response
                    // before it becomes the sheet's arguments.
                    bundle.putInt("receiver_price",receiverPrice);
                    bundle.putInt("wage_receiver",receiverWage);
                    bundle.putInt("wage_sender",senderWage);
                    bundle.putInt("final_price",finalPrice);
                    bundle.putInt("price",price);
                    bundle.putInt("pay_way",payWay);
                    bundle.putBoolean("req_money",reqMoney);

                    TransferBSFragment bottomSheetDialogFragment = TransferBSFragment.newInstance();
                    bottomSheetDialogFragment.setArguments(context,bundle);
                    // context is this activity, so the cast to FragmentActivity holds.
                    bottomSheetDialogFragment.show(((FragmentActivity)context).getSupportFragmentManager(),"Fragment_Bottom_Dialog");
                    break;
            }
        });

    }

}
