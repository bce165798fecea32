/*
 * Shows a bottom sheet that celebrates a gift card passed in through newInstance's arguments.
 * onCreateView reads the card back and draws it with MainFunctions.giftCardMaker. It hides the
 * copy and scratch controls, so the card is for display only. Confirm moves the host
 * MainActivity's bottom navigation to the gold tab; both buttons close the sheet.
 */
package ir.nordedor.fragments.bottom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.databinding.BottomSheetGiftCardShareBinding;
import ir.nordedor.model.GiftCard;

import java.text.DecimalFormat;

public class GiftCardCelebrateBSFragment extends BottomSheetDialogFragment {

    private static final String BUNDLE_GIFT_CARD = "bgc";
    Context context;
    BottomSheetGiftCardShareBinding binding;
    GiftCard giftCard;
    MainFunctions functions;

    /**
     * The card goes into the arguments as a Serializable, so the sheet can be rebuilt after
     * recreation.
     */
    public static GiftCardCelebrateBSFragment getInstance(GiftCard giftCard) {
        GiftCardCelebrateBSFragment fragment = new GiftCardCelebrateBSFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_GIFT_CARD, giftCard);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomSheetGiftCardShareBinding.inflate(inflater, container, false);
        functions = new MainFunctions(context);
        // "#.###" keeps at most three decimals and drops trailing zeros.
        final DecimalFormat format = new DecimalFormat("#.###");

        Bundle bundle = getArguments();
        if (bundle != null) {
            giftCard = (GiftCard) bundle.getSerializable(BUNDLE_GIFT_CARD);
        }

        // The card value string is divided by 1000 for display, e.g. "2500" shows as 2.5 and
        // "1234567" as 1234.567.
        functions.giftCardMaker(binding.incCard, giftCard.design, giftCard.pattern, giftCard.color,
                format.format(Double.parseDouble(giftCard.value) / 1000), giftCard.message, giftCard.code);

        binding.incCard.btnCopy.setVisibility(View.GONE);
        binding.incCard.btnCopy2.setVisibility(View.GONE);
        binding.incCard.scratch.setVisibility(View.GONE);
        binding.incCard.scratch2.setVisibility(View.GONE);

        binding.tvDesc.setText(context.getString(R.string.gift_card_celebrate));
        binding.btnConfirm.setText(context.getString(R.string.main_page));

        // The cast requires a MainActivity host. Selecting ID_GOLD switches its bottom navigation
        // before the sheet closes.
        binding.btnConfirm.setOnClickListener(view -> {
            ((MainActivity) context).bottomNavigation.setSelectedItemId(MainActivity.ID_GOLD);
            dismiss();
        });

        binding.btnBack.setOnClickListener(view -> {
            dismiss();
        });

        return binding.getRoot();
    }
}
