/*
 * Shows a bottom sheet for entering an amount of money, either to top up the wallet or to ask for
 * a withdrawal, as chosen by isAdd. The current amount lives in INCREASE_PRICE, which the text
 * watcher, the three presets, the ±5,000 buttons and the confirm button all read and write. While
 * the user types, the watcher colours the field and button by the limits. On confirm the same
 * limits are checked against Settings and the Profile balance cached in onCreate. A passing amount
 * then either asks the host activity to run "updateUserPrice" or opens BankAccountActivity. A user
 * whose authentication status is not 2 is sent to authentication instead.
 */
package ir.nordedor.fragments.bottom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.BankAccountActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.api.Config;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.BottomSheetTopupBinding;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Settings;

public class CreditBottomFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private Context context;
    /**
     * True for a top-up and false for a withdrawal. The two kinds differ in title, limits and what
     * confirm does.
     */
    private boolean isAdd;
    /**
     * Current amount in whole currency units, 0 when nothing is entered. It can hold an
     * out-of-range value, because confirm checks it again.
     */
    private int INCREASE_PRICE = 0;
    private final DigitConverter converter = new DigitConverter();
    PrefSharedManager sharedManager;
    private Settings setting;
    private Profile profile;
    private Toast toast;
    private NumberTextWatcher forThousand;
    MainFunctions functions;
    BottomSheetTopupBinding binding;

    /**
     * Used when the framework recreates the sheet. onCreate then fills context and isAdd from the
     * saved state.
     */
    public CreditBottomFragment() {
    }

    /**
     * Used by callers. It takes the host and the kind directly instead of through arguments.
     */
    public CreditBottomFragment(Context context, boolean isAdd) {
        this.context = context;
        this.isAdd = isAdd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the framework recreates, as on rotation, is made without arguments: it
        // takes its host and the kind it saved.
        if (context == null) {
            context = requireContext();
            isAdd = savedInstanceState.getBoolean("is_add");
        }
        // Settings and profile are read once here, so the balance used for withdrawal limits is
        // the one stored when the sheet was created.
        PrefSharedManager sm = new PrefSharedManager(context);
        setting = sm.getSetting();
        profile = sm.getProfile();
        toast = new Toast(context);
        forThousand = new NumberTextWatcher(context);
        functions = new MainFunctions(context);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the sheet is recreated. Without it, a recreated sheet would
        // fall back to withdrawal mode.
        outState.putBoolean("is_add", isAdd);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomSheetTopupBinding.inflate(inflater, container, false);
        sharedManager = new PrefSharedManager(context);
        binding.tv100.setOnClickListener(this);
        binding.tv50.setOnClickListener(this);
        binding.tv20.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnRemove.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        // Shows the balance from the profile cached in onCreate.
        binding.tvInven.setText(forThousand.format(String.valueOf(profile.getPrice())));
        // Only the withdrawal kind relabels the title and button. A top-up keeps the layout's
        // texts.
        if (!isAdd) {
            binding.tvTitle.setText(context.getString(R.string.get_earn));
            binding.btnConfirm.setText(R.string.get_money_req);
        }
        binding.tv20.setText(forThousand.format(20000L) + "\n" + context.getString(R.string.vahed_mali));
        binding.tv50.setText(forThousand.format(50000L) + "\n" + context.getString(R.string.vahed_mali));
        binding.tv100.setText(forThousand.format(100000L) + "\n" + context.getString(R.string.vahed_mali));

        binding.etCustomPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is no amount. Otherwise the commas are stripped and the digits pass
                // through converter.EnglishDigit before parsing, e.g. "25,000" becomes 25000.
                String money = s.toString();
                // Reset first, so that clearing the field, as moneySetup does for presets, leaves
                // the amount at 0 until something sets it.
                INCREASE_PRICE = 0;
                if (!(money).equals("")) {
                    money = money.replaceAll(",", "");
                    int price;
                    try {
                        price = Integer.parseInt(converter.EnglishDigit(money));
                    } catch (NumberFormatException e) {
                        // Text that is not a valid int, such as more than ten digits, becomes
                        // Integer.MAX_VALUE. It then lies above any lower upper limit and shows as
                        // an error.
                        price = Integer.MAX_VALUE;
                    }
                    // Top-up range is minPaymentPrice to maxPaymentPrice. Withdrawal range is
                    // minPaymentRequest to the cached balance. For example, with a minimum of
                    // 10000, typing 5000 turns the field and button to the error style.
                    if (isAdd && (price < setting.minPaymentPrice || price > setting.maxPaymentPrice)) {
                        binding.etCustomPrice.setTextColor(getResources().getColor(R.color.colorError));
                        binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_err);
                    } else if (!isAdd && (price < setting.minPaymentRequest || price > profile.getPrice())) {
                        binding.etCustomPrice.setTextColor(getResources().getColor(R.color.colorError));
                        binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_err);
                    } else {
                        binding.etCustomPrice.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_success);
                        // A valid typed amount clears any preset highlight. moneySetup(0) leaves
                        // INCREASE_PRICE alone, so the typed value set just below stands.
                        moneySetup(0);
                    }

                    // Stored even when out of range. Confirm repeats the checks and refuses such
                    // an amount.
                    INCREASE_PRICE = price;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Added after the amount watcher, so on each edit the amount is read before this second
        // watcher runs.
        binding.etCustomPrice.addTextChangedListener(new NumberTextWatcher(binding.etCustomPrice, context));

        return binding.getRoot();
    }

    /**
     * Position 0 clears every highlight and leaves the amount alone. Positions 1-3 highlight one
     * preset, clear the field and set the amount. Clearing fires the watcher with empty text,
     * which sets no amount, so the preset value set afterwards is kept.
     */
    private void moneySetup(int position) {

        int backgroundFill = R.drawable.shape_card_text_primary;
        int backDefault = R.drawable.shape_card_outline_text_primary;
        int textDefault = context.getResources().getColor(R.color.colorTextPrimary);
        int textFill = context.getResources().getColor(R.color.colorTextPrimaryInverse);

        switch (position) {
            case 0:
                binding.tv20.setBackgroundResource(backDefault);
                binding.tv100.setBackgroundResource(backDefault);
                binding.tv50.setBackgroundResource(backDefault);
                binding.tv20.setTextColor(textDefault);
                binding.tv100.setTextColor(textDefault);
                binding.tv50.setTextColor(textDefault);
                break;
            case 1:
                binding.tv20.setBackgroundResource(backgroundFill);
                binding.tv100.setBackgroundResource(backDefault);
                binding.tv50.setBackgroundResource(backDefault);
                binding.tv20.setTextColor(textFill);
                binding.tv100.setTextColor(textDefault);
                binding.tv50.setTextColor(textDefault);

                binding.etCustomPrice.setText("");
                binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_success);

                INCREASE_PRICE = 20000;
                break;
            case 2:
                binding.tv50.setBackgroundResource(backgroundFill);
                binding.tv100.setBackgroundResource(backDefault);
                binding.tv20.setBackgroundResource(backDefault);
                binding.tv20.setTextColor(textDefault);
                binding.tv100.setTextColor(textDefault);
                binding.tv50.setTextColor(textFill);

                binding.etCustomPrice.setText("");
                binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_success);

                INCREASE_PRICE = 50000;
                break;
            case 3:
                binding.tv100.setBackgroundResource(backgroundFill);
                binding.tv50.setBackgroundResource(backDefault);
                binding.tv20.setBackgroundResource(backDefault);
                binding.tv20.setTextColor(textDefault);
                binding.tv100.setTextColor(textFill);
                binding.tv50.setTextColor(textDefault);

                binding.etCustomPrice.setText("");
                binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_success);

                INCREASE_PRICE = 100000;
                break;
        }


    }

    private void startWithdraw() {
        Intent intent = new Intent(context, BankAccountActivity.class);
        // Passes the amount confirm just stored in Config.EDITMONEY.
        intent.putExtra("price", Config.EDITMONEY);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv100) {
            moneySetup(3);
        } else if (id == R.id.tv50) {
            moneySetup(2);
        } else if (id == R.id.tv20) {
            moneySetup(1);
        } else if (id == R.id.btnAdd) {
            // The ceiling is maxPaymentPrice for a top-up and the cached balance for a withdrawal.
            // Within 5000 of it, the amount jumps to the ceiling; otherwise it grows by 5000. For
            // example, with a ceiling of 500000, 497000 becomes 500000 and 300000 becomes 305000.
            if (INCREASE_PRICE >= ((isAdd ? setting.maxPaymentPrice : profile.getPrice()) - 5000))
                INCREASE_PRICE = isAdd ? setting.maxPaymentPrice : (int) profile.getPrice();
            else INCREASE_PRICE += 5000;

            // Writing the text fires the field's watchers, which read the amount from the new text
            // again and recolour the field.
            binding.etCustomPrice.setText(converter.convert(INCREASE_PRICE));
        } else if (id == R.id.btnRemove) {
            // The amount never drops below zero. For example, 3000 becomes 0 and 12000 becomes
            // 7000.
            if (INCREASE_PRICE <= 5000)
                INCREASE_PRICE = 0;
            else INCREASE_PRICE -= 5000;

            binding.etCustomPrice.setText(converter.convert(INCREASE_PRICE));
        } else if (id == R.id.btnConfirm) {

            // The authentication status is read fresh from PrefSharedManager, unlike the cached
            // profile. Any status other than 2 closes the sheet and asks a MainActivity or
            // GoldActivity host to start authentication.
            if (sharedManager.getProfile().getAuthStatus() != 2) {
                dismiss();
                if (context instanceof MainActivity) {
                    ((MainActivity) context).API_Runner("getAuthentication");
                } else if (context instanceof GoldActivity) {
                    ((GoldActivity) context).API_Runner("getAuthentication");
                }
                toast.toastWarningLong(context.getString(R.string.toast_need_auth_all));
            } else {
                // Checks in order: top-up minimum, top-up maximum, withdrawal minimum, then
                // withdrawal above the cached balance. The first that fails shows its toast and
                // the error style, and the sheet stays open.
                if (isAdd && INCREASE_PRICE < setting.minPaymentPrice) {
                    toast.toastWarning(getString(R.string.toast_error_min_payment).
                            replace("{price}", converter.convert(setting.minPaymentPrice)) + " " +
                            context.getString(R.string.vahed_mali));
                    binding.etCustomPrice.setTextColor(getResources().getColor(R.color.colorError));
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_err);
                } else if (isAdd && INCREASE_PRICE > setting.maxPaymentPrice) {
                    toast.toastWarning(getString(R.string.toast_error_max_payment).
                            replace("{price}", converter.convert(setting.maxPaymentPrice)) + " " +
                            context.getString(R.string.vahed_mali));
                    binding.etCustomPrice.setTextColor(getResources().getColor(R.color.colorError));
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_err);
                } else if (!isAdd && INCREASE_PRICE < setting.minPaymentRequest) {
                    toast.toastError(context.getString(R.string.withdraw_toast_error_min).
                            replace("{min}",converter.convert(setting.minPaymentRequest)));
                    binding.etCustomPrice.setTextColor(getResources().getColor(R.color.colorError));
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_err);
                } else if (!isAdd && INCREASE_PRICE > profile.getPrice()) {
                    toast.toastError(context.getString(R.string.withdraw_toast_error_balance));
                    binding.etCustomPrice.setTextColor(getResources().getColor(R.color.colorError));
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_err);
                } else {
                    binding.etCustomPrice.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_success);
                    // The amount is stored in a shared static before either path, because
                    // startWithdraw passes it on from there.
                    Config.EDITMONEY = INCREASE_PRICE;
                    if (isAdd) {
                        // A top-up is passed to a MainActivity or GoldActivity host. Any other
                        // host is not asked, but the sheet still closes below.
                        if (context instanceof MainActivity) {
                            MainActivity.instance.API_Runner("updateUserPrice");
                        } else if (context instanceof GoldActivity) {
                            ((GoldActivity) context).API_Runner("updateUserPrice");
                        }
                    } else startWithdraw();

                    dismiss();
                }
            }
        }
    }
}
