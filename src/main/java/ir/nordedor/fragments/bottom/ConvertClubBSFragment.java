/*
 * Shows a club bottom sheet that converts either gift gold or points, chosen by the type given to
 * newInstance. onCreateView reads the profile and settings from PrefSharedManager once. It then
 * fills the title, description, a "minimum/current" counter and a progress bar, and styles the
 * confirm button by whether the user has reached the minimum. On confirm the rules are checked
 * again: a failed rule shows an error toast, otherwise the host ClubActivity runs
 * "convertGiftGold" or "exchangePoint". The context used throughout comes from onAttach, which the
 * framework calls before onCreateView.
 */
package ir.nordedor.fragments.bottom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.ClubActivity;
import ir.nordedor.api.Config;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.BottomSheetConvertClubBinding;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Settings;

public class ConvertClubBSFragment extends BottomSheetDialogFragment {
    private static final String ARG_TYPE = "b1";
    /**
     * Public so that callers pass one of these two values to newInstance. The switch in
     * onCreateView matches on them.
     */
    public static final String CONVERT_TYPE_GOLD = "ctg";
    public static final String CONVERT_TYPE_POINT = "ctp";
    Context context;
    BottomSheetConvertClubBinding binding;


    public static ConvertClubBSFragment newInstance(String type) {
        ConvertClubBSFragment fragment = new ConvertClubBSFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomSheetConvertClubBinding.inflate(inflater, container, false);

        // Profile and settings are read once here. The click listeners below check these values,
        // so a change saved after the sheet opens is not seen until it is opened again.
        PrefSharedManager sm = new PrefSharedManager(context);
        final Profile profile = sm.getProfile();
        final Settings setting = sm.getSetting();
        NumberTextWatcher formatter = new NumberTextWatcher(context);
        Toast toast = new Toast(context);

        String type = getArguments().getString(ARG_TYPE);

        // A type matching neither constant leaves the layout's texts in place and sets no confirm
        // listener.
        switch (type) {
            case CONVERT_TYPE_GOLD:
                binding.tvTitle.setText(context.getString(R.string.conv_gold));
                binding.tvDesc.setText(context.getString(R.string.conv_gold_desc));
                binding.btnConfirm.setText(context.getString(R.string.gold_transfer));
                // The counter reads "minimum/current", e.g. "1,000/250". The gift gold is cut to
                // an int before formatting.
                binding.tvLeft.setText(formatter.format(setting.clubConvertGoldMin) + "/" + formatter.format((int) profile.getGiftGold()));
                binding.tvRight.setText("");
                //progress bar
                int giftGoldProgress = (int) ((profile.getGiftGold() / (double) setting.clubConvertGoldMin) * 100);
                // The division is done in double, so it is not truncated early. For example, 250
                // gift gold against a minimum of 1000 gives 0.25 × 100 = 25.
                binding.percentCoin.setProgress(giftGoldProgress);

                // The active style needs gold strictly above the minimum and conversion switched
                // on (status 1). Otherwise the darker style is shown.
                if (profile.getGiftGold() > setting.clubConvertGoldMin && setting.clubConvertGoldStatus == 1) {
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary);
                } else {
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_dark);
                }

                // The listener is set whatever the style. It checks in order: conversion enabled,
                // then the minimum. Only then does it ask the host to convert, and the cast
                // requires a ClubActivity host.
                binding.btnConfirm.setOnClickListener(view -> {
                    if (setting.clubConvertGoldStatus != 1)
                        toast.toastErrorLong(getString(R.string.toast_error_convert_gold));
                    else if (profile.getGiftGold() < setting.clubConvertGoldMin)
                        toast.toastErrorLong(getString(R.string.toast_error_convert_not_have_min_gold).replace("{x}", String.valueOf(setting.clubConvertGoldMin)));
                    else
                        ((ClubActivity) context).API_Runner("convertGiftGold");
                });
                break;
            case CONVERT_TYPE_POINT:
                binding.tvTitle.setText(context.getString(R.string.conv_coin));
                binding.tvDesc.setText(context.getString(R.string.conv_coin_desc));

                // Shows the conversion rate: MIN_COIN_CONVERSION points equal that count times
                // COIN_PRICE_CONVERSION in money, cut to int.
                binding.tvRight.setText(formatter.format(Config.MIN_COIN_CONVERSION) + " " +
                        context.getString(R.string.point) + " " + context.getString(R.string.equals_to) + " " +
                        formatter.format((int) (Config.MIN_COIN_CONVERSION * Config.COIN_PRICE_CONVERSION)) + " " +
                        context.getString(R.string.vahed_mali));

                // Same "minimum/current" counter as the gold branch, using points.
                binding.tvLeft.setText(formatter.format(Config.MIN_COIN_CONVERSION) + "/" + formatter.format((int) profile.getPoint()));
                //progress bar
                int pointProgress = (int) (profile.getPoint() / Config.MIN_COIN_CONVERSION * 100.0);
                binding.percentCoin.setProgress(pointProgress);

                // The button shows the payout and gets a listener only at or above the minimum. The
                // payout is points times COIN_PRICE_CONVERSION, cut to int. Otherwise the button
                // has no listener, and tapping it does nothing.
                if (profile.getPoint() >= Config.MIN_COIN_CONVERSION) {
                    binding.btnConfirm.setText(context.getString(R.string.receive) + " " +
                            formatter.format((int) (profile.getPoint() * Config.COIN_PRICE_CONVERSION)) + " " +
                            context.getString(R.string.vahed_mali));
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary);
                    binding.btnConfirm.setOnClickListener(view -> {
                        // Checked again at click time: whether exchange is switched on (status 1),
                        // then the minimum. The request goes to the host only when both pass.
                        if (Config.EXCHANGE_COIN_TO_PRICE_STATUS != 1)
                            toast.toastErrorLong(getString(R.string.toast_error_convert_point));
                        else if (profile.getPoint() < Config.MIN_COIN_CONVERSION)
                            toast.toastErrorLong(getString(R.string.toast_error_convert_not_have_min).replace("{x}", String.valueOf(Config.MIN_COIN_CONVERSION)));
                        else ((ClubActivity) context).API_Runner("exchangePoint");
                    });
                } else {
                    binding.btnConfirm.setText(context.getString(R.string.convert));
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_dark);
                }
                break;
        }

        // Back only closes the sheet; nothing is sent.
        binding.btnBack.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

    /**
     * Stores the host context that onCreateView uses for strings, PrefSharedManager, the
     * formatter, toasts and the ClubActivity cast.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
