/*
 * Displays an existing gift card, passed in as a Serializable argument, as a preview that includes
 * its code. Confirm builds a share text by replacing "{code}" with the card code and "{url}" with
 * the website from the stored settings, and hands it to the share helper. When the sheet closes
 * for any reason, it calls onBack on the host, but only if the host is a BuyGiftCardActivity.
 */
package ir.nordedor.fragments.bottom;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.BuyGiftCardActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.databinding.BottomSheetGiftCardShareBinding;
import ir.nordedor.model.GiftCard;
import ir.nordedor.model.Settings;

import java.text.DecimalFormat;

public class GiftCardShareBSFragment extends BottomSheetDialogFragment {

    BottomSheetGiftCardShareBinding binding;
    Context context;
    private static final String BUNDLE_GIFT_CARD = "bgc";

    GiftCard giftCard;
    MainFunctions functions;

    /**
     * The card travels through the arguments bundle as a Serializable, so GiftCard must implement
     * Serializable for putSerializable to accept it.
     */
    public static GiftCardShareBSFragment getInstance(GiftCard giftCard) {
        GiftCardShareBSFragment fragment = new GiftCardShareBSFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_GIFT_CARD, giftCard);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = BottomSheetGiftCardShareBinding.inflate(inflater, container, false);

        //init variables
        functions = new MainFunctions(context);

        PrefSharedManager prefSharedManager = new PrefSharedManager(context);
        // Settings are read once here; the share handler later uses this snapshot's appWebsite.
        Settings setting = prefSharedManager.getSetting();

        DecimalFormat decimalFormat = new DecimalFormat("#.###");

        // Only getInstance sets this argument.
        Bundle bundle = getArguments();
        if (bundle != null) {
            giftCard = (GiftCard) bundle.getSerializable(BUNDLE_GIFT_CARD);
        }

        // The card value is a string parsed as a double and shown in whole units, so "2500"
        // becomes "2.5". A non-numeric value throws NumberFormatException here.
        functions.giftCardMaker(
                binding.incCard,
                giftCard.design,
                giftCard.pattern,
                giftCard.color,
                decimalFormat.format(Double.parseDouble(giftCard.value) / 1000.0),
                giftCard.message,
                giftCard.code);


        binding.btnConfirm.setOnClickListener((view) -> {
            functions.shareIntent(
                    context.getString(R.string.gift_card_share_text)
                            .replace("{code}", giftCard.code)
                            .replace("{url}", setting.appWebsite),
                    context.getString(R.string.gift_card_share));
        });
        // Back only dismisses; the onBack call to the host comes from onDismiss below.
        binding.btnBack.setOnClickListener((view) -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The instanceof check lets this sheet be shown from other hosts without the cast failing;
        // only BuyGiftCardActivity gets onBack.
        if (context instanceof BuyGiftCardActivity) {
            ((BuyGiftCardActivity) context).onBack();
        }
    }
}
