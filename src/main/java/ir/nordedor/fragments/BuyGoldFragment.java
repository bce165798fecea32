/*
 * Runs a buy-gold form where the user types either an amount of gold or an amount of money, and a
 * calculation through GoldActivity's api fills in the other field plus any commission. Each
 * field's TextWatcher validates the entry, switches the action button to the calculate state and
 * schedules a debounced runnable. That runnable clears the opposite field and sends the request,
 * and getResult later writes the returned figures back with both watchers detached. The watchers,
 * the button handler and the result callback all share buttonState, apiCall, lastChangedField,
 * isGram and the gold, price and commission fields. Gold is shown in grams or milligrams but is
 * passed to the activity as a milligram count.
 */
package ir.nordedor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.nordedor.R;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentBuyGoldBinding;
import ir.nordedor.fragments.bottom.CreditBottomFragment;
import ir.nordedor.fragments.bottom.PaymentWayFragment;

import java.util.HashMap;

public class BuyGoldFragment extends Fragment {
    private FragmentBuyGoldBinding binding;
    /**
     * Debounce wait of 4000 ms between the last edit in either field and the calculation request.
     */
    private final long DELAY = 2000 * 2;
    private Context context;
    /**
     * Pending debounced calculations for each field; both are cancelled before either is
     * rescheduled, so a new edit replaces any calculation still waiting.
     */
    private Runnable goldCalcRunnable;
    private Runnable priceCalcRunnable;
    private final Handler handler = new Handler();

    PrefSharedManager sharedManager;
    private NumberTextWatcher format;

    /**
     * Price in currency units with separators stripped; commission holds the figure from the last
     * result; gold is in whatever unit the dropdown currently shows.
     */
    private long price;
    private long commission;
    private double gold;

    /**
     * Tells the calculation which field the user supplied, "price" or "gold"; set by the runnable
     * just before it sends the request.
     */
    private String type;

    /**
     * True while the unit dropdown shows grams (item index 0), false for milligrams.
     */
    boolean isGram = true;
    /**
     * Set by api while a calculation request is outstanding; both runnables skip sending while it
     * is true, and getResult clears it.
     */
    boolean apiCall = false;

    private static final byte FIELD_GOLD = 0;
    private static final byte FIELD_PRICE = 1;

    private NumberTextWatcher watcher;
    private MainFunctions functions;
    private Toast toast;

    /**
     * Mirrors the last status passed to buttonConfig and decides what a click on btnPay does.
     */
    int buttonState = BUTTON_STATUS_UNAVAILABLE;

    private static final int BUTTON_STATUS_UNAVAILABLE = 0;
    private static final int BUTTON_STATUS_CALCULATE = 1;
    private static final int BUTTON_STATUS_PAY = 2;

    /**
     * Stays -1 until a watcher parses a value, then records which field was edited last so the
     * button can replay that field's calculation.
     */
    private byte lastChangedField = -1;

    public static BuyGoldFragment newInstance() {
        return new BuyGoldFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building helpers and later cast to GoldActivity and FragmentActivity in the
        // handlers, so the host activity must be a GoldActivity.
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyGoldBinding.inflate(inflater, container, false);
        functions = new MainFunctions(context);
        watcher = new NumberTextWatcher(context);
        toast = new Toast(context);
        sharedManager = new PrefSharedManager(context);
        format = new NumberTextWatcher(context);

        // Shows the profile's wallet balance with digit grouping, followed by the currency unit.
        binding.tvWallet.setText(
                watcher.format(String.valueOf(sharedManager.getProfile().getPrice())) + " " + context.getString(R.string.vahed_mali));

        AutoCompleteTextView tvUnit = binding.tvUnit;
        tvUnit.setAdapter(new ArrayAdapter<>(context, R.layout.item_spinner, R.id.autoCompleteItem, new String[]{
                context.getString(R.string.gram),
                context.getString(R.string.milli_gram)
        }));
        // Passing false sets the initial unit without filtering, so the dropdown list does not
        // open.
        tvUnit.setText(context.getString(R.string.gram), false);
        binding.etGold.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Converts the current entry instead of clearing it when the unit really changes: 1.5
        // grams becomes 1500 milligrams, and 1500 milligrams becomes 1.5 grams. Picking the unit
        // already selected does nothing.
        tvUnit.setOnItemClickListener((adapterView, view, i, l) -> {
            boolean preGram = isGram;
            isGram = i == 0;
            if (preGram != isGram) {
                String value = binding.etGold.getText().toString();
                if (value.isEmpty()) {
                    gold = 0;
                } else {
                    gold = Double.parseDouble(value);
                }
                if (isGram) {
                    gold = gold / 1000;
                    // The watcher is detached while the converted value is written, so the
                    // conversion does not count as a user edit and does not schedule a
                    // calculation.
                    binding.etGold.removeTextChangedListener(goldWatcher);
                    binding.etGold.setText(String.valueOf(gold));
                    binding.etGold.addTextChangedListener(goldWatcher);
                    binding.etGold.setInputType(
                            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                    binding.cardGoldField.setHint(context.getString(R.string.gold_value_gram));
                } else {
                    gold = gold * 1000;
                    binding.etGold.removeTextChangedListener(goldWatcher);
                    binding.etGold.setText(functions.removeFloat(gold));
                    binding.etGold.addTextChangedListener(goldWatcher);
                    // Milligram mode accepts whole numbers only, so the decimal flag is dropped
                    // and the value is written through removeFloat.
                    binding.etGold.setInputType(InputType.TYPE_CLASS_NUMBER);

                    binding.cardGoldField.setHint(context.getString(R.string.gold_value_milli));
                }
            }
        });

        priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String result = editable.toString();

                // Strips the grouping separators and spaces that format inserts, so "12,500"
                // parses as 12500.
                if (result.contains(",")) {
                    result = result.replaceAll(",", "");
                }
                if (result.contains(" ")) {
                    result = result.replaceAll(" ", "");
                }
                // At least four digits are required, so amounts under 1000 zero the price, show
                // the error and disable the button.
                if (!result.isEmpty() && result.length() > 3) {
                    try {
                        lastChangedField = FIELD_PRICE;
                        price = Long.parseLong(result);
                        String newText = format.format(price);

                        // The formatted text is written with this watcher removed so the method
                        // does not re-enter itself, and the cursor is moved to the end so typing
                        // continues after the last digit.
                        binding.etPrice.removeTextChangedListener(this);
                        binding.etPrice.setText(newText);
                        binding.etPrice.setSelection(newText.length());
                        binding.etPrice.addTextChangedListener(this);

                        // More than ten digits marks the field invalid and cancels any pending
                        // calculation instead of scheduling one.
                        if (result.length() <= 10) {
                            binding.cardPriceField.setError(null);
                            binding.cardPriceField.setErrorEnabled(false);

                            buttonConfig(BUTTON_STATUS_CALCULATE);
                            // Cancels whatever is waiting for either field before posting, so only
                            // the newest edit leads to a request.
                            if (priceCalcRunnable != null) handler.removeCallbacks(priceCalcRunnable);
                            if (goldCalcRunnable != null) handler.removeCallbacks(goldCalcRunnable);

                            // Debounced calculation from the entered price
                            priceCalcRunnable = () -> {
                                // Skips sending while a request is in flight. The gold field is
                                // cleared, with its watcher detached, so it stays empty until the
                                // result arrives.
                                if (!apiCall) {
                                    type = "price";
                                    binding.etGold.removeTextChangedListener(goldWatcher);
                                    binding.etGold.setText("");
                                    binding.etGold.addTextChangedListener(goldWatcher);

                                    api("goldPriceCalculator");
                                }
                            };
                            handler.postDelayed(priceCalcRunnable, DELAY);
                        } else {
                            binding.cardPriceField.setError(context.getString(R.string.edittext_error_price_unformal));
                            binding.cardPriceField.setErrorEnabled(true);
                            if (priceCalcRunnable != null) handler.removeCallbacks(priceCalcRunnable);
                            if (goldCalcRunnable != null) handler.removeCallbacks(goldCalcRunnable);
                            buttonConfig(BUTTON_STATUS_UNAVAILABLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    price = 0;
                    buttonConfig(BUTTON_STATUS_UNAVAILABLE);
                    binding.cardPriceField.setError(context.getString(R.string.edittext_error_price_unformal));
                    binding.cardPriceField.setErrorEnabled(true);
                    binding.tvCommission.setVisibility(View.INVISIBLE);
                    binding.tvCommissionTitle.setVisibility(View.INVISIBLE);
                }
            }
        };

        goldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String result = editable.toString();

                // Limit the fraction to three digits
                if (result.contains(".")) {
                    // Trims the fraction to three digits, so "2.34567" becomes "2.345". This
                    // setText runs the watcher again with the trimmed text.
                    String[] tmp = result.split("\\.");
                    if (tmp.length > 1) {
                        if (tmp[1].length() > 3) {
                            result = tmp[0] + "." + tmp[1].substring(0, 3);
                            binding.etGold.setText(result);
                            binding.etGold.setSelection(result.length());
                        }
                    }
                }
                // A trailing point is dropped only from the parsed copy, so "2." counts as 2 while
                // the field still shows what the user typed.
                if (result.endsWith(".")) {
                    result = result.replace(".", "");
                }

                // An empty entry zeroes gold, disables the button and hides the commission row.
                if (result.isEmpty()) {
                    gold = 0;
                    buttonConfig(BUTTON_STATUS_UNAVAILABLE);
                    binding.tvCommission.setVisibility(View.INVISIBLE);
                    binding.tvCommissionTitle.setVisibility(View.INVISIBLE);
                } else {
                    try {
                        lastChangedField = FIELD_GOLD;
                        gold = Double.parseDouble(result);

                        // The length check counts the decimal point, so the whole entry may be at
                        // most ten characters.
                        if (result.length() <= 10) {
                            binding.cardGoldField.setError(null);
                            binding.cardGoldField.setErrorEnabled(false);

                            buttonConfig(BUTTON_STATUS_CALCULATE);
                            if (priceCalcRunnable != null) handler.removeCallbacks(priceCalcRunnable);
                            if (goldCalcRunnable != null) handler.removeCallbacks(goldCalcRunnable);

                            // Debounced calculation from the entered gold amount
                            goldCalcRunnable = () -> {
                                // Same flow as the price runnable, but it marks the input as
                                // "gold" and clears the price field instead.
                                if (!apiCall) {
                                    type = "gold";
                                    binding.etPrice.removeTextChangedListener(priceWatcher);
                                    binding.etPrice.setText("");
                                    binding.etPrice.addTextChangedListener(priceWatcher);

                                    api("goldPriceCalculator");
                                }
                            };
                            handler.postDelayed(goldCalcRunnable, DELAY);

                        } else {
                            binding.cardGoldField.setError(context.getString(R.string.edittext_error_val_unformal));
                            binding.cardGoldField.setErrorEnabled(true);

                            if (priceCalcRunnable != null) handler.removeCallbacks(priceCalcRunnable);
                            if (goldCalcRunnable != null) handler.removeCallbacks(goldCalcRunnable);

                            buttonConfig(BUTTON_STATUS_UNAVAILABLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // Attached only after both watchers exist, because each runnable detaches and reattaches
        // the other field's watcher.
        binding.etPrice.addTextChangedListener(priceWatcher);
        binding.etGold.addTextChangedListener(goldWatcher);

        binding.btnPay.setOnClickListener(v -> {
            // Only auth status 2 may calculate or pay. Otherwise the activity is asked to run
            // getAuthentication and a warning is shown.
            if (sharedManager.getProfile().getAuthStatus() == 2) {
                // In calculate state the button skips the rest of the debounce: it cancels both
                // pending runnables and reposts the one for the last edited field after 100 ms.
                if (buttonState == BUTTON_STATUS_CALCULATE) {
                    if (goldCalcRunnable != null) {
                        handler.removeCallbacks(goldCalcRunnable);
                    }
                    if (priceCalcRunnable != null) {
                        handler.removeCallbacks(priceCalcRunnable);
                    }

                    if (lastChangedField == FIELD_GOLD) {
                        if (goldCalcRunnable != null) handler.postDelayed(goldCalcRunnable, 100);
                    } else if (lastChangedField == FIELD_PRICE) {
                        if (priceCalcRunnable != null) handler.postDelayed(priceCalcRunnable, 100);
                    }
                } else if (buttonState == BUTTON_STATUS_PAY) {
                    // In pay state the activity's gold is set in milligrams: 1.25 g becomes 1250.
                    // Math.round absorbs double error, such as 1249.9999 giving 1250. A milligram
                    // entry is passed as is.
                    if (isGram) {
                        ((GoldActivity) context).gold = Math.round(gold * 1000);
                    } else {
                        ((GoldActivity) context).gold = (long) gold;
                    }
                    // The payment sheet receives the total to pay, price plus commission: 500000 +
                    // 5000 gives 505000.
                    PaymentWayFragment
                            .newInstance(
                                    price + commission,
                                    ((GoldActivity) context).gold,
                                    -1L
                            )
                            .show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                }
            } else {
                ((GoldActivity) context).API_Runner("getAuthentication");
                toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
            }
        });
        binding.tvIncreaseWallet.setOnClickListener(view -> new CreditBottomFragment(context, true).show(((FragmentActivity) context).getSupportFragmentManager(), ""));
        // Tapping the balance copies it into the price field. That goes through priceWatcher, so
        // formatting, validation and the debounce all apply.
        binding.tvWallet.setOnClickListener(view -> binding.etPrice.setText(String.valueOf(sharedManager.getProfile().getPrice())));

        return binding.getRoot();
    }

    /**
     * Lets the host refresh the shown wallet balance with the same formatting used in
     * onCreateView.
     */
    public void setWallet(int wallet) {
        binding.tvWallet.setText(watcher.format(wallet) + " " + context.getString(R.string.vahed_mali));
    }

    /**
     * The pay case only changes the background; getResult sets the pay label right after.
     * buttonState is updated for every status passed in.
     */
    public void buttonConfig(int status) {
        switch (status) {
            case BUTTON_STATUS_UNAVAILABLE:
                binding.btnPay.setText(context.getString(R.string.countinue));
                binding.btnPay.setBackgroundResource(R.drawable.shape_button_disable_sm);
                break;
            case BUTTON_STATUS_CALCULATE:
                binding.btnPay.setText(context.getString(R.string.calculat));
                binding.btnPay.setBackgroundResource(R.drawable.shape_button_primary_sm);
                break;
            case BUTTON_STATUS_PAY:
                binding.btnPay.setBackgroundResource(R.drawable.shape_button_primary_sm);
                break;
        }

        buttonState = status;
    }

    /**
     * Sends only while the button is in calculate state, and sets apiCall so the runnables hold
     * off until getResult. In gram mode gold is rounded to milligrams, 0.75 giving 750; in
     * milligram mode it is truncated to a long.
     */
    public void api(String call) {
        if (buttonState == BUTTON_STATUS_CALCULATE) {
            apiCall = true;

            switch (call) {
                case "goldPriceCalculator": {
                    long sendGold = (long) gold;
                    if (isGram) {
                        sendGold = Math.round(gold * 1000);
                    }
                    ((GoldActivity) context).api.goldPriceCalculator("buy", type, sendGold, price);
                    break;
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void getResult(String run, HashMap<String, Object> result) {
        ((Activity) context).runOnUiThread(() -> {
            if (priceCalcRunnable != null) {
                handler.removeCallbacks(priceCalcRunnable);
            }
            if (goldCalcRunnable != null) {
                handler.removeCallbacks(goldCalcRunnable);
            }
            apiCall = false;

            switch (run) {
                case "goldPriceCalculator": {
                    // The returned gold is a milligram count; in gram mode it is divided for
                    // display, so 1500 becomes 1.5 g.
                    gold = (long) result.get("final_gold");
                    price = (long) result.get("final_price");
                    commission = (long) result.get("commission");
                    String commissionType = (String) result.get("commission_type");
                    String commissionVal = (String) result.get("commission_val");

                    // Both watchers are detached while the results are written. Otherwise the new
                    // text would reset the button to calculate and schedule another request.
                    binding.etPrice.removeTextChangedListener(priceWatcher);
                    binding.etGold.removeTextChangedListener(goldWatcher);

                    binding.etPrice.setText(format.format(price));
                    binding.cardPriceField.setError(null);
                    binding.cardPriceField.setErrorEnabled(false);
                    binding.cardGoldField.setError(null);
                    binding.cardGoldField.setErrorEnabled(false);

                    if (isGram) {
                        gold = gold / 1000;
                        binding.etGold.setText(String.valueOf(gold));
                    } else {
                        binding.etGold.setText(String.valueOf((long) gold));
                    }

                    binding.etPrice.addTextChangedListener(priceWatcher);
                    binding.etGold.addTextChangedListener(goldWatcher);

                    // A zero or negative commission hides the commission row entirely.
                    if (commission <= 0) {
                        binding.tvCommission.setVisibility(View.INVISIBLE);
                        binding.tvCommissionTitle.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvCommission.setText(format.format(commission) + " " + context.getString(R.string.vahed_mali));
                        // For a percent commission, {x} in the title is replaced by the value and
                        // the percent word. A fixed "price" commission uses a separate title.
                        if (commissionType.equals("percent")) {
                            binding.tvCommissionTitle
                                    .setText(context.getString(R.string.gold_commission).replace("{x}", commissionVal + " " + context.getString(R.string.percent)));
                        } else if (commissionType.equals("price")) {
                            binding.tvCommissionTitle.setText(context.getString(R.string.gold_commission2));
                        }
                        binding.tvCommission.setVisibility(View.VISIBLE);
                        binding.tvCommissionTitle.setVisibility(View.VISIBLE);
                    }

                    buttonConfig(BUTTON_STATUS_PAY);
                    // The button label shows the total to pay, price plus commission, formatted
                    // with the currency unit.
                    binding.btnPay.setText(context.getString(R.string.pay) + " " + format.format(commission + price) + " " + context.getString(R.string.vahed_mali));
                    break;
                }
            }
        });
    }

    /**
     * Kept as fields so the runnables and getResult can detach and reattach them; both are
     * assigned in onCreateView before being attached.
     */
    TextWatcher goldWatcher;
    TextWatcher priceWatcher;
}
