/*
 * Shows a bottom sheet where the user picks how to pay an amount: gateway, wallet, wallet plus
 * gateway, or gold. newInstance stores the price, gold amount and gold's price in the arguments.
 * onCreateView reads those values and the saved profile, decides which options apply, and connects
 * the cards to selector. selector records the chosen mode in selected and restyles the cards. pay
 * then closes the sheet and passes selected to the hosting activity's doPay, which it finds by
 * checking the host context's class.
 */
package ir.nordedor.fragments.bottom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.ReceivePhysicalGoldActivity;
import ir.nordedor.api.Config;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.BottomFragmentPaymentWayBinding;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Settings;

public class PaymentWayFragment extends BottomSheetDialogFragment{

    /**
     * Set in onCreateView; selector styles its views, so selector must not run before inflation.
     */
    BottomFragmentPaymentWayBinding binding;
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    public final static String BIND_PRICE = "pr";
    public final static String BIND_GOLD = "gl";
    public final static String BIND_GOLD_PRICE = "glp";
    /**
     * price is the amount due, and goldPrice is shown in the same currency unit as the value of
     * gold. All three come from the arguments and read as 0 if a key is missing.
     */
    private long price, gold, goldPrice;
    /**
     * Captured in onAttach; used for strings, preferences, toasts and for finding which activity
     * receives doPay.
     */
    private Context context;
    private Profile profile;
    private Settings setting;
    private DigitConverter converter = new DigitConverter();
    /**
     * Set once in onCreateView before the first selector call. The wallet branches never set
     * walletAvailable and walletAndGateAvailable both true, so the wallet card maps to one mode at
     * most.
     */
    boolean walletAvailable = false;
    boolean walletAndGateAvailable = false;
    boolean goldAvailable = false;
    /**
     * Stays 0 until selector accepts a mode; pay refuses to continue while it is 0.
     */
    int selected = 0;
    private NumberTextWatcher forThousand;
    private Toast toast;
    MainFunctions functions;

    /**
     * Mode codes kept in selected and passed to the host's doPay; 0 means nothing chosen yet.
     * selector and the hosts' doPay methods switch on these constants.
     */
    public final static int PAY_WITH_GATEWAY = 1;
    public final static int PAY_WITH_WALLET = 2;
    public final static int PAY_WITH_GOLD = 3;
    public final static int PAY_WITH_GATEWAY_AND_WALLET = 4;

    /**
     * The values must come in through this factory because onCreateView reads them only from
     * getArguments.
     */
    public static PaymentWayFragment newInstance(long pr, long gl, long glp) {
        PaymentWayFragment fragment = new PaymentWayFragment();
        Bundle args = new Bundle();
        args.putLong(BIND_PRICE, pr);
        args.putLong(BIND_GOLD, gl);
        args.putLong(BIND_GOLD_PRICE, glp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's bottom-sheet theme before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = BottomFragmentPaymentWayBinding.inflate(inflater, container, false);
        PrefSharedManager pm = new PrefSharedManager(context);
        setting = pm.getSetting();
        profile = pm.getProfile();
        price = getArguments().getLong(BIND_PRICE);
        gold = getArguments().getLong(BIND_GOLD);
        goldPrice = getArguments().getLong(BIND_GOLD_PRICE);
        toast = new Toast(context);
        forThousand = new NumberTextWatcher(context);
        functions = new MainFunctions(context);
        // Gold applies only if the user holds at least the requested positive gold and its value
        // covers the price. For example, holding 5, requesting 3, goldPrice 120 and price 100
        // qualifies; a goldPrice of 90 does not.
        if (profile.getGold() > 0 && gold > 0 && profile.getGold() >= gold && goldPrice >= price){
            // For ReceivePhysicalGoldActivity the exchange text is still filled in, but the gold
            // option stays disabled.
            if (!(context instanceof ReceivePhysicalGoldActivity))
                goldAvailable = true;
            binding.tvGoldChange.setText(context.getString(R.string.change_gold)
                    .replace("{gold}",functions.goldText(gold))
                    .replace("{price}",forThousand.format(String.valueOf(goldPrice))+" "+context.getString(R.string.vahed_mali)));
        }
        // Runs after the gold check, so on GoldActivity gold is always disabled and its card is
        // hidden.
        if (context instanceof GoldActivity){
            goldAvailable = false;
            binding.fieldGold.setVisibility(View.GONE);
        }
        // If the balance covers the price, the wallet pays alone. With a balance of 150 and a
        // price of 100, the text shows the 50 left over.
        if (profile.getPrice() >= price){//when wallet is enough
            walletAvailable = true;
            walletAndGateAvailable = false;
            binding.tvWallet.setText(context.getString(R.string.wallet));
            binding.tvWalletChange.setText(context.getString(R.string.pay_with_wallet_desc)
                    .replace("{x}",forThousand.format(String.valueOf(profile.getPrice()-price))));
        }
        else if (profile.getPrice() > 0 && price > profile.getPrice()){
            // The balance is positive but short, so the gateway pays the rest. With a balance of
            // 40 and a price of 100, the text shows 60. With a zero balance neither flag is set,
            // and the wallet card gets the error outline.
            walletAvailable = false;
            walletAndGateAvailable = true;
            binding.tvWallet.setText(context.getString(R.string.wallet_and_gate));
            binding.tvWalletChange.setText(context.getString(R.string.pay_with_wallet_and_gate_desc)
                    .replace("{x}",forThousand.format(String.valueOf(price-profile.getPrice()))));
        }
        // selected is still 0 here, so the default branch applies the initial styling with nothing
        // highlighted.
        selector(selected);
        binding.tvPrice.setText(forThousand.format(String.valueOf(price))+" "+context.getString(R.string.vahed_mali));
        binding.consGateway.setOnClickListener(v->{
            selector(PAY_WITH_GATEWAY);
        });
        // Picks whichever wallet mode is available. If neither is available, the click does
        // nothing, with no toast.
        binding.consWallet.setOnClickListener(v-> {
            if (walletAvailable)
                selector(PAY_WITH_WALLET);
            else if (walletAndGateAvailable)
                selector(PAY_WITH_GATEWAY_AND_WALLET);
        });
        // Always calls selector, which shows an error toast when gold is unavailable.
        binding.consGold.setOnClickListener(v-> selector(PAY_WITH_GOLD));
        binding.btnPay.setOnClickListener(v-> pay());
        binding.btnBack.setOnClickListener(v-> dismiss());
        binding.tvWalletDesc.setText(context.getString(R.string.wallet_balance)+" "
                +forThousand.format(String.valueOf(profile.getPrice()))+" "
                +context.getString(R.string.vahed_mali));
        binding.tvGoldDesc.setText(context.getString(R.string.wallet_balance)+" "
                +functions.goldText(profile.getGold()));
        return binding.getRoot();
    }

    /**
     * Without a choice it only shows a toast and leaves the sheet open. Otherwise it closes the
     * sheet and then calls the host.
     */
    private void pay(){
        if (selected == 0)
            toast.toastError(context.getString(R.string.toast_first_select_pay_way));
        else {
            dismiss();
            // Stores the gateway's share in Config.EDITMONEY, narrowed to int, before the host's
            // doPay runs. For example, 100 − 40 = 60.
            if (selected == PAY_WITH_GATEWAY_AND_WALLET)
                Config.EDITMONEY = (int) (price-profile.getPrice());
            // Every host except GoldActivity receives the gold amount; GoldActivity receives the
            // price. Any other host gets no call after the sheet closes.
            if (context instanceof BuyChargeActivity)
                ((BuyChargeActivity)context).doPay(selected, gold);
            else if (context instanceof BillActivity)
                ((BillActivity)context).doPay(selected, gold);
            else if (context instanceof BuyInternetActivity)
                ((BuyInternetActivity)context).doPay(selected, gold);
            else if (context instanceof ReceivePhysicalGoldActivity)
                ((ReceivePhysicalGoldActivity)context).doPay(selected, gold);
            else if (context instanceof GoldActivity)
                ((GoldActivity)context).doPay(selected, price);
        }
    }

    /**
     * Changes selected only when the mode is allowed, so a refused click keeps the previous
     * choice. The chosen card gets the primary outline. The other cards get the secondary outline
     * if usable, or the error outline if not.
     */
    private void selector(int mode){
        switch (mode){
            case PAY_WITH_GATEWAY:
                selected = mode;
                binding.btnPay.setText(context.getString(R.string.pay));
                binding.consGoldDesc.setVisibility(View.GONE);
                binding.consWalletDesc.setVisibility(View.GONE);
                binding.consGateway.setBackgroundResource(R.drawable.shape_card_outline_primary);
                if (walletAvailable || walletAndGateAvailable)
                    binding.consWallet.setBackgroundResource(R.drawable.shape_card_outline_gap_secondary);
                else binding.consWallet.setBackgroundResource(R.drawable.shape_card_outline_gap_error);
                if (goldAvailable)
                    binding.consGold.setBackgroundResource(R.drawable.shape_card_outline_gap_secondary);
                else binding.consGold.setBackgroundResource(R.drawable.shape_card_outline_gap_error);
                break;
            case PAY_WITH_WALLET:
            case PAY_WITH_GATEWAY_AND_WALLET:
                if (walletAvailable || walletAndGateAvailable){
                    selected = mode;
                    binding.btnPay.setText(context.getString(R.string.pay));
                    binding.consGoldDesc.setVisibility(View.GONE);
                    binding.consWallet.setBackgroundResource(R.drawable.shape_card_outline_primary);
                    binding.consGateway.setBackgroundResource(R.drawable.shape_card_outline_gap_secondary);
                    if (goldAvailable)
                        binding.consGold.setBackgroundResource(R.drawable.shape_card_outline_gap_secondary);
                    else binding.consGold.setBackgroundResource(R.drawable.shape_card_outline_gap_error);
                    binding.consWalletDesc.setVisibility(View.VISIBLE);
                }
                else
                    toast.toastError(context.getString(R.string.toast_cant_wallet_pay));
                break;
            case PAY_WITH_GOLD:
                if (goldAvailable) {
                    selected = mode;
                    // Gold uses a different button label from the other modes.
                    binding.btnPay.setText(context.getString(R.string.change_pay));
                    binding.consGold.setBackgroundResource(R.drawable.shape_card_outline_primary);
                    binding.consGateway.setBackgroundResource(R.drawable.shape_card_outline_gap_secondary);
                    if (walletAvailable || walletAndGateAvailable)
                        binding.consWallet.setBackgroundResource(R.drawable.shape_card_outline_gap_secondary);
                    else binding.consWallet.setBackgroundResource(R.drawable.shape_card_outline_gap_error);
                    binding.consGoldDesc.setVisibility(View.VISIBLE);
                    binding.consWalletDesc.setVisibility(View.GONE);
                } else
                    toast.toastError(context.getString(R.string.toast_cant_gold_pay));
                break;
            // Reached with 0 on the first call, and by any other unlisted value, which is also
            // stored in selected.
            default://nothing selected yet
                selected = mode;
                binding.btnPay.setText(context.getString(R.string.pay));
                binding.consGateway.setBackgroundResource(R.drawable.shape_card_outline_gap_secondary);
                binding.consGoldDesc.setVisibility(View.GONE);
                binding.consWalletDesc.setVisibility(View.GONE);
                if (walletAvailable || walletAndGateAvailable)
                    binding.consWallet.setBackgroundResource(R.drawable.shape_card_outline_gap_secondary);
                else binding.consWallet.setBackgroundResource(R.drawable.shape_card_outline_gap_error);
                if (goldAvailable)
                    binding.consGold.setBackgroundResource(R.drawable.shape_card_outline_gap_secondary);
                else binding.consGold.setBackgroundResource(R.drawable.shape_card_outline_gap_error);
                break;
        }
    }

}
