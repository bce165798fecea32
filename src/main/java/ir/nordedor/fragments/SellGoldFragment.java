/*
 * Lets the user sell gold by typing either an amount of gold or a price, asks the host
 * GoldActivity for a quote, then opens a confirmation sheet. Each field's TextWatcher parses and
 * validates its input, cancels pending work and schedules a delayed task; that task empties the
 * opposite field and calls api, which sends the amount in thousandths of a gram. getResult
 * receives the quote, fills both fields with their watchers detached, shows any commission and
 * switches the button to pay mode. The gram or milligram choice in isGram, buttonState and
 * lastChangedField are shared by all these steps, and the pay button acts on them.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.nordedor.R;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentSellGoldBinding;
import ir.nordedor.fragments.bottom.ConfirmSellGoldBFragment;

import java.util.HashMap;

public class SellGoldFragment extends Fragment {

    private FragmentSellGoldBinding binding;
    private Context context;
    private MainFunctions functions;
    private Toast toast;
    PrefSharedManager sharedManager;
    private NumberTextWatcher format;
    TextWatcher priceWatcher, goldWatcher;
    /**
     * price is in the unit shown in etPrice; commission comes from the last quote and is
     * subtracted from price to give the amount received.
     */
    private long commission, price;
    /**
     * type records which field started the current calculation, "price" or "gold", and is sent
     * with the request.
     */
    private String commissionType, commissionVal, type;
    /**
     * gold is in the unit chosen in tvUnit: grams with up to three decimals when isGram, otherwise
     * whole milligrams.
     */
    private double gold;
    /**
     * Typing must pause this long before a quote is requested; each new keystroke restarts the
     * wait.
     */
    private final long DELAY = 4000; //milliseconds
    private final Handler handler = new Handler();
    private Runnable goldCalcRunnable, priceCalcRunnable;
    boolean apiCall = false;
    boolean isGram = true;
    /**
     * Holds one of the BUTTON_STATUS values; it decides what the pay button does and whether api
     * sends anything.
     */
    int buttonState = 0;
    private final static int BUTTON_STATUS_UNAVAILABLE = 0, BUTTON_STATUS_CALCULATE = 1, BUTTON_STATUS_PAY = 2;
    private final static byte FIELD_GOLD = 0, FIELD_PRICE = 1;
    /**
     * -1 means neither field has been edited yet, so the calculate button reposts nothing.
     */
    private byte lastChangedField = -1;

    public SellGoldFragment() {
        // Required empty public constructor
    }


    public static SellGoldFragment newInstance() {
        return new SellGoldFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for every later call; it is also cast to GoldActivity and FragmentActivity, so the
        // fragment only works inside a GoldActivity.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSellGoldBinding.inflate(inflater, container, false);

        functions = new MainFunctions(context);
        toast = new Toast(context);
        sharedManager = new PrefSharedManager(context);
        format = new NumberTextWatcher(context);

        // unitConfig can run before the watchers exist because its listener reads goldWatcher only
        // when the unit is changed later.
        unitConfig();

        binding.tvGold.setText(functions.goldText(sharedManager.getProfile().getGold()));

        priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s_pre) {
                String s = s_pre.toString();
                // Grouping commas and spaces from the formatter are removed before parsing, e.g.
                // "1,250,000" becomes "1250000".
                if (s.contains(",")) {
                    s = s.replaceAll(",", "");
                }
                if (s.contains(" ")) {
                    s = s.replaceAll(" ", "");
                }
                // Four or more digits are needed, so any price under 1000 counts as invalid and
                // disables the button.
                if (!s.isEmpty() && s.length() > 3) {
                    try {
                        lastChangedField = FIELD_PRICE;
                        price = Long.parseLong(s);
                        String output = format.format(price);
                        // The watcher is detached while the formatted text is written back;
                        // otherwise setText would call afterTextChanged again. The cursor is then
                        // moved to the end.
                        binding.etPrice.removeTextChangedListener(this);
                        binding.etPrice.setText(output);
                        binding.etPrice.setSelection(output.length());
                        binding.etPrice.addTextChangedListener(this);

                        // More than ten digits shows the error and cancels any pending quote
                        // instead of scheduling one.
                        if (s.length() <= 10) {
                            binding.cardPriceField.setError(null);
                            binding.cardPriceField.setErrorEnabled(false);
                            buttonConfig(BUTTON_STATUS_CALCULATE);

                            // Both fields' pending tasks are cancelled so only the latest edit, in
                            // either field, leads to a request.
                            if (priceCalcRunnable != null)
                                handler.removeCallbacks(priceCalcRunnable);
                            if (goldCalcRunnable != null)
                                handler.removeCallbacks(goldCalcRunnable);

                            // When it fires, the gold field is emptied with its watcher detached,
                            // so clearing it does not schedule a gold calculation; the quote fills
                            // it again later.
                            priceCalcRunnable = () -> {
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

                            if (priceCalcRunnable != null)
                                handler.removeCallbacks(priceCalcRunnable);
                            if (goldCalcRunnable != null)
                                handler.removeCallbacks(goldCalcRunnable);
                            buttonConfig(BUTTON_STATUS_UNAVAILABLE);
                        }

                    } catch (Exception e) {
                        // Text that Long.parseLong rejects, such as letters, leaves price and the
                        // button as they were.
                        e.printStackTrace();
                    }
                } else {
                    // Price is reset to zero here so a stale value is not kept after the field is
                    // cleared or made too short.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s_pre) {
                String s = s_pre.toString();
                // Input is cut to three decimals, thousandths of a gram; e.g. "2.34567" becomes
                // "2.345". The watcher is still attached here, so this setText runs
                // afterTextChanged again on the shortened text.
                if (s.contains(".")) {
                    String[] splt = s.split("\\.");
                    if (splt.length > 1) {
                        if (splt[1].length() > 3) {
                            s = splt[0] + "." + splt[1].substring(0, 3);
                            binding.etGold.setText(s);
                            binding.etGold.setSelection(s.length());
                        }
                    }
                }
                // A trailing point is dropped before parsing, so "12." is read as 12 and still
                // counts as valid input.
                if (s.endsWith("."))
                    s = s.replace(".", "");

                if (s.isEmpty()) {
                    gold = 0;
                    buttonConfig(BUTTON_STATUS_UNAVAILABLE);
                    binding.tvCommission.setVisibility(View.INVISIBLE);
                    binding.tvCommissionTitle.setVisibility(View.INVISIBLE);
                } else {
                    try {
                        lastChangedField = FIELD_GOLD;
                        gold = Double.parseDouble(s);
                        // The ten-character limit includes the decimal point, e.g. "1234567.891"
                        // has eleven characters and is rejected.
                        if (s.length() <= 10) {
                            binding.cardGoldField.setError(null);
                            binding.cardGoldField.setErrorEnabled(false);
                            buttonConfig(BUTTON_STATUS_CALCULATE);

                            if (priceCalcRunnable != null)
                                handler.removeCallbacks(priceCalcRunnable);
                            if (goldCalcRunnable != null)
                                handler.removeCallbacks(goldCalcRunnable);

                            // Mirrors the price task: it empties the price field without
                            // triggering priceWatcher and asks for a quote with type "gold".
                            goldCalcRunnable = () -> {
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

                            if (priceCalcRunnable != null)
                                handler.removeCallbacks(priceCalcRunnable);
                            if (goldCalcRunnable != null)
                                handler.removeCallbacks(goldCalcRunnable);
                            buttonConfig(BUTTON_STATUS_UNAVAILABLE);
                        }
                    } catch (Exception e) {
                        // A value Double.parseDouble rejects is ignored, leaving gold and the
                        // button as they were.
                        e.printStackTrace();
                    }
                }
            }
        };

        binding.etPrice.addTextChangedListener(priceWatcher);
        binding.etGold.addTextChangedListener(goldWatcher);

        // Fills the gold field with the whole balance, divided by 1000 in gram mode, the scale the
        // pay step multiplies back by; e.g. 2500 shows as 2.5. goldWatcher is attached, so this
        // schedules a calculation.
        binding.tvGold.setOnClickListener(v -> {
            if (isGram)
                gold = (double) sharedManager.getProfile().getGold() / 1000;
            else gold = sharedManager.getProfile().getGold();

            if (gold > 0)
                binding.etGold.setText(String.valueOf(gold));
        });

        binding.btnPay.setOnClickListener(v -> {

            // Only an auth status of 2 allows calculating or selling; any other status asks the
            // activity to run getAuthentication and shows a warning.
            if (sharedManager.getProfile().getAuthStatus() == 2) {

                // In calculate mode the four-second wait is skipped: pending tasks are removed and
                // the last edited field's task is reposted after 100 ms.
                if (buttonState == BUTTON_STATUS_CALCULATE) {
                    if (goldCalcRunnable != null)
                        handler.removeCallbacks(goldCalcRunnable);
                    if (priceCalcRunnable != null)
                        handler.removeCallbacks(priceCalcRunnable);

                    if (lastChangedField == FIELD_GOLD) {
                        if (goldCalcRunnable != null)
                            handler.postDelayed(goldCalcRunnable, 100);
                    } else if (lastChangedField == FIELD_PRICE) {
                        if (priceCalcRunnable != null)
                            handler.postDelayed(priceCalcRunnable, 100);
                    }

                } else if (buttonState == BUTTON_STATUS_PAY) {

                    // The amount sold is always kept in thousandths of a gram. For example, 2.5 g
                    // becomes 2500, and 2.5009 the nearest milligram, 2501, as the quote had it.
                    if (isGram) {
                        ((GoldActivity) context).gold = Math.round(gold * 1000);
                    } else {
                        ((GoldActivity) context).gold = (long) gold;
                    }

                    // A non-positive amount, or one above the profile balance compared in
                    // thousandths of a gram, shows an error instead of the sheet.
                    if (gold <= 0) {
                        toast.toastError(context.getString(R.string.toast_gold_error));
                    } else if (sharedManager.getProfile().getGold() < ((GoldActivity) context).gold) {
                        toast.toastError(context.getString(R.string.toast_not_have_gold));
                    } else {
                        // The sheet gets the quoted price, the amount in thousandths, price minus
                        // commission, and the commission details from the last quote.
                        ConfirmSellGoldBFragment
                                .newInstance(price, ((GoldActivity) context).gold, price - commission,
                                        commission, commissionType, commissionVal)
                                .show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    }

                }
            } else {
                ((GoldActivity) context).API_Runner("getAuthentication");
                toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pending quote tasks are removed so none of them touches the binding after the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void unitConfig() {
        // Position 0 is grams and 1 is milligrams; the listener below relies on that order.
        binding.tvUnit.setAdapter(new ArrayAdapter<>(context, R.layout.item_spinner, R.id.autoCompleteItem, new String[]{context.getString(R.string.gram), context.getString(R.string.milli_gram)}));
        // Passing false sets the text without filtering the list, so the dropdown still offers
        // both units.
        binding.tvUnit.setText(context.getString(R.string.gram), false);

        binding.etGold.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        binding.tvUnit.setOnItemClickListener((parent, view, position, id) -> {
            boolean lastPos = isGram;
            isGram = position == 0;
            // Picking the unit already in use does nothing; otherwise the field is converted, e.g.
            // 2.5 g becomes 2500 mg and 2500 mg becomes 2.5 g.
            if (lastPos != isGram) {
                String temp = binding.etGold.getText().toString().replaceAll(",", "");

                if (temp.isEmpty()) gold = 0;
                else gold = Double.parseDouble(temp);

                if (isGram) {
                    gold = gold / 1000;
                    // The watcher is detached so the conversion does not schedule a new quote;
                    // grams accept a decimal point.
                    binding.etGold.removeTextChangedListener(goldWatcher);
                    binding.etGold.setText(String.valueOf(gold));
                    binding.etGold.addTextChangedListener(goldWatcher);
                    binding.etGold.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    binding.cardGoldField.setHint(context.getString(R.string.gold_value_gram));
                } else {
                    gold = gold * 1000;
                    binding.etGold.removeTextChangedListener(goldWatcher);
                    binding.etGold.setText(functions.removeFloat(gold));
                    binding.etGold.addTextChangedListener(goldWatcher);
                    // Milligrams take whole numbers only, so the keyboard drops the decimal flag.
                    binding.etGold.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.cardGoldField.setHint(context.getString(R.string.gold_value_milli));
                }
            }
        });
    }

    /**
     * Sets the button's look for a state and records it in buttonState; PAY keeps the current
     * text, which getResult replaces right after with the amount received.
     */
    public void buttonConfig(int state) {
        switch (state) {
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
        buttonState = state;
    }

    /**
     * Sends only while the button is in calculate mode, so a task that fires after a quote or
     * after invalid input does nothing. Gold goes in thousandths of a gram: 1.25 g gives 1250, 300
     * mg gives 300.
     */
    public void api(String method) {
        if (buttonState == BUTTON_STATUS_CALCULATE) {
            switch (method) {
                case "goldPriceCalculator":
                    long d = 0;
                    if (isGram) d = Math.round(gold * 1000);
                    else d = (long) gold;
                    ((GoldActivity) context).api.goldPriceCalculator("sell", type, d, price);
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void getResult(String method, HashMap<String, Object> result) {
        ((Activity) context).runOnUiThread(() -> {
            switch (method) {

                case "goldPriceCalculator":
                    // final_gold is in thousandths of a gram and final_price in the price field's
                    // unit; gold is rescaled below for gram mode.
                    gold = (long) result.get("final_gold");
                    price = (long) result.get("final_price");
                    commission = (long) result.get("commission");
                    commissionType = (String) result.get("commission_type");
                    commissionVal = (String) result.get("commission_val");

                    // Both watchers are detached while the quote is written, so filling the fields
                    // does not schedule another calculation.
                    binding.etPrice.removeTextChangedListener(priceWatcher);
                    binding.etGold.removeTextChangedListener(goldWatcher);

                    binding.etPrice.setText(format.format(price));
                    binding.cardPriceField.setError(null);
                    binding.cardPriceField.setErrorEnabled(false);
                    binding.cardGoldField.setError(null);
                    binding.cardGoldField.setErrorEnabled(false);

                    if (isGram) {
                        // E.g. 2500 becomes 2.5 in gram mode; milligram mode shows the value
                        // unchanged but formatted.
                        gold = gold / 1000;
                        binding.etGold.setText(String.valueOf(gold));
                    } else {
                        binding.etGold.setText(format.format(String.valueOf(gold)));
                    }

                    binding.etPrice.addTextChangedListener(priceWatcher);
                    binding.etGold.addTextChangedListener(goldWatcher);

                    // A zero or negative commission hides the commission row.
                    if (commission <= 0) {
                        binding.tvCommission.setVisibility(View.INVISIBLE);
                        binding.tvCommissionTitle.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvCommission.setText(format.format(commission) + " " + context.getString(R.string.vahed_mali));

                        // For "percent" the {x} placeholder is filled with the rate and the
                        // percent label; "price" uses a fixed title; any other type keeps the
                        // previous title.
                        if (commissionType.equals("percent"))
                            binding.tvCommissionTitle.setText(context.getString(R.string.gold_commission)
                                    .replace("{x}", commissionVal + " " + context.getString(R.string.percent)));
                        else if (commissionType.equals("price"))
                            binding.tvCommissionTitle.setText(context.getString(R.string.gold_commission2));

                        binding.tvCommission.setVisibility(View.VISIBLE);
                        binding.tvCommissionTitle.setVisibility(View.VISIBLE);
                    }
                    // Pay mode is set first, then the label shows price minus commission, e.g. a
                    // price of 1000000 with 10000 commission shows 990000, formatted.
                    buttonConfig(BUTTON_STATUS_PAY);
                    binding.btnPay.setText(context.getString(R.string.receive) + " " + format.format(price - commission) + " " + context.getString(R.string.vahed_mali));
                    break;
            }
        });
    }
}
