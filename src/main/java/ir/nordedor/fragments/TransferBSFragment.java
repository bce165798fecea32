/*
 * Bottom sheet that confirms a money transfer: it shows the receiver and the amounts taken from
 * the bundle passed to setArguments, and lets the user pick one of two transfer ways. Each choice
 * is stored locally and copied to the static instance of the host activity, either
 * TransMoneyActivity or RequestMoneyActivity. Confirming asks that same host to run
 * "TransferMoney/". The bundle is saved with the fragment state, so a recreated sheet rebuilds
 * from it in onCreate.
 */
package ir.nordedor.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.RequestMoneyActivity;
import ir.nordedor.activity.TransMoneyActivity;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.BottomSheetTransferBinding;

public class TransferBSFragment extends BottomSheetDialogFragment {

    private BottomSheetTransferBinding binding;
    private MainFunctions functions;
    private Context context;
    private DigitConverter converter;
    private NumberTextWatcher watcher;
    private Bundle bundle;
    private Toast toast;
    /**
     * -1 or 0 means no transfer way has been chosen; 1 is card to wallet and 2 is wallet to
     * wallet. Confirm only proceeds when it is at least 1.
     */
    int payWay = -1;

    public TransferBSFragment() {

    }

    public static TransferBSFragment newInstance() {
        return new TransferBSFragment();
    }

    /**
     * Must run before onCreate on a freshly created sheet; every helper and the bundle read in
     * onCreateView come from here.
     */
    public void setArguments(Context context, Bundle bundle) {
        this.context = context;
        functions = new MainFunctions(context);
        converter = new DigitConverter();
        watcher = new NumberTextWatcher(context);
        this.bundle = bundle;
        toast = new Toast(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the framework recreates, as on rotation, gets no setArguments call: it
        // takes its host and the bundle it saved.
        if (context == null)
            setArguments(requireContext(), savedInstanceState.getBundle("bundle"));
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the original bundle so the recreate path in onCreate can call setArguments again.
        outState.putBundle("bundle", bundle);
    }

    @Override
    @SuppressLint({"NewApi", "SetTextI18n"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetTransferBinding.inflate(inflater, container, false);

        // A bundle without "pay_way" yields 0; payWaySelector has no case for it, so nothing is
        // highlighted and confirm asks the user to choose.
        payWay = bundle.getInt("pay_way");
        payWaySelector(payWay);

        binding.consCartToWallet.setOnClickListener(view -> {
            payWaySelector(1);
        });
        binding.consWalletToWallet.setOnClickListener(view -> {
            // The wallet option is only selectable while the user's wallet balance is above zero;
            // otherwise a warning toast is shown.
            if (MainActivity.USER_PRICE > 0)
                payWaySelector(2);
            else
                toast.toastWarning("موجودی کیف پول شما صفر می باشد");
        });

        String image = bundle.getString("receiver_image");
        if (functions.text(image).equals(""))
            binding.imgProfile.setImageResource(R.drawable.user);
        else
            ImageService.loadImg(image, binding.imgProfile);

        String name = bundle.getString("receiver_name");
        if (functions.text(name).equals(""))
            binding.tvName.setText(context.getString(R.string.without_name));
        else
            binding.tvName.setText(converter.convert(name));

        String receiverKey = bundle.getString("receiver_key");

        boolean reqMoney = bundle.getBoolean("req_money");
        // Under RequestMoneyActivity the change-receiver button always shows; elsewhere it is
        // hidden when "req_money" is true.
        if (context instanceof RequestMoneyActivity)
            binding.btnChangeReceiver.setVisibility(View.VISIBLE);
        else if (reqMoney)
            binding.btnChangeReceiver.setVisibility(View.INVISIBLE);
        else
            binding.btnChangeReceiver.setVisibility(View.VISIBLE);

        binding.tvMobile.setText(converter.convert(receiverKey));
        // The amounts are displayed as given in the bundle, formatted and followed by the currency
        // label; nothing is computed here.
        binding.tvPrice.setText(watcher.format(bundle.getInt("price")) + " " + context.getString(R.string.vahed_mali));
        binding.tvReceiverPrice.setText(watcher.format(bundle.getInt("receiver_price")) + " " + context.getString(R.string.vahed_mali));
        binding.tvWageSender.setText(watcher.format(bundle.getInt("wage_sender")) + " " + context.getString(R.string.vahed_mali));
        binding.tvWageReceiver.setText(watcher.format(bundle.getInt("wage_receiver")) + " " + context.getString(R.string.vahed_mali));
        binding.tvFinalPrice.setText(watcher.format(bundle.getInt("final_price")) + " " + context.getString(R.string.vahed_mali));

        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.btnChangeReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Under RequestMoneyActivity, closing the sheet also reopens the contact list so
                // another receiver can be picked.
                dismiss();
                if (context instanceof RequestMoneyActivity)
                    RequestMoneyActivity.instance.getContacts();
            }
        });

        binding.btnConfirm.setOnClickListener(view -> {
            if (payWay < 1)
                toast.toastWarningLong("لطفا روش انتقال را انتخاب کنید");
            else {
                dismiss();
                // The sheet is dismissed first, then the host's API_Runner is called. Hosts other
                // than the two activities get no request.
                if (context instanceof TransMoneyActivity)
                    TransMoneyActivity.instance.API_Runner("TransferMoney/");
                else if (context instanceof RequestMoneyActivity)
                    RequestMoneyActivity.instance.API_Runner("TransferMoney/");
            }
        });

        return binding.getRoot();
    }

    @SuppressLint("NewApi")
    public void payWaySelector(int selected) {
        switch (selected) {
            case 1:
                payWay = 1;
                if (context instanceof TransMoneyActivity)
                    TransMoneyActivity.instance.payWay = 1;
                else if (context instanceof RequestMoneyActivity)
                    RequestMoneyActivity.instance.payWay = 1;

                binding.consCartToWallet.setBackgroundResource(R.drawable.shape_transfer_way_filled);
                binding.consWalletToWallet.setBackgroundResource(R.drawable.shape_transfer_way);

                binding.tvCartToWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecondaryInverse));
                binding.tvWalletToWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecondary));

                binding.imgCartToWallet.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorTextSecondaryInverse)));
                binding.imgWalletToWallet.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorTextSecondary)));
                break;

            case 2:
                payWay = 2;
                if (context instanceof TransMoneyActivity)
                    TransMoneyActivity.instance.payWay = 2;
                else if (context instanceof RequestMoneyActivity)
                    RequestMoneyActivity.instance.payWay = 2;

                binding.consWalletToWallet.setBackgroundResource(R.drawable.shape_transfer_way_filled);
                binding.consCartToWallet.setBackgroundResource(R.drawable.shape_transfer_way);

                binding.tvWalletToWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecondaryInverse));
                binding.tvCartToWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecondary));

                binding.imgWalletToWallet.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorTextSecondaryInverse)));
                binding.imgCartToWallet.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorTextSecondary)));
                break;
        }
    }
}
