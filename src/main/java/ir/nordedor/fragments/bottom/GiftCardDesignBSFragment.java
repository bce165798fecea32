/*
 * Shows a bottom sheet where the user picks a colour, a design and a pattern for a new gift card
 * and sees a live preview. The gold amount in thousandths and the message come in through the
 * arguments bundle and are read once when the view is created. Each tap on an option card updates
 * one of three selection fields. It then calls refreshCard, which moves that group's check mark
 * and redraws the preview with every current value. Confirm checks the amount against the stored
 * settings and profile. It then copies the selection into the host BuyGiftCardActivity's giftCard
 * and asks that activity to run the "newGiftCard" call.
 */
package ir.nordedor.fragments.bottom;

import static ir.nordedor.model.GiftCard.GIFT_CARD_COLOR_BLACK;
import static ir.nordedor.model.GiftCard.GIFT_CARD_COLOR_GOLD;
import static ir.nordedor.model.GiftCard.GIFT_CARD_COLOR_LIGHT;
import static ir.nordedor.model.GiftCard.GIFT_CARD_DESIGN_BALLOONS_BLACK_GOLD;
import static ir.nordedor.model.GiftCard.GIFT_CARD_DESIGN_RIBBON_GOLDEN;
import static ir.nordedor.model.GiftCard.GIFT_CARD_PATTERN_DOTS;
import static ir.nordedor.model.GiftCard.GIFT_CARD_PATTERN_MODERN;
import static ir.nordedor.model.GiftCard.GIFT_CARD_PATTERN_NORMAL;

import android.content.Context;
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
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.BottomSheetGiftCardDesignBinding;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Settings;

import java.text.DecimalFormat;

public class GiftCardDesignBSFragment extends BottomSheetDialogFragment {

    BottomSheetGiftCardDesignBinding binding;
    Context context;

    private static final String BUNDLE_GOLD = "bg";
    private static final String BUNDLE_MESSAGE = "bm";
    private static final String TYPE_COLOR = "color";
    private static final String TYPE_DESIGN = "design";
    private static final String TYPE_PATTERN = "pattern";

    MainFunctions functions;
    /**
     * Amount in thousandths of a unit, the same scale used by setting.minGoldGiftCard and by the
     * profile gold value it is compared with on confirm.
     */
    long goldMilli;
    String gold, message;
    /**
     * These defaults match the initial check marks: refreshCard is run once per group during view
     * creation, so light, balloons and dots show as selected before any tap.
     */
    String color = GIFT_CARD_COLOR_LIGHT;
    String design = GIFT_CARD_DESIGN_BALLOONS_BLACK_GOLD;
    String pattern = GIFT_CARD_PATTERN_DOTS;
    /**
     * The design sheet never assigns a code, so the preview is always drawn with an empty one.
     */
    String code = "";

    /**
     * Puts the amount and message in the arguments bundle, so the values come back if the fragment
     * is recreated.
     */
    public static GiftCardDesignBSFragment getInstance(long goldMilli, String message) {
        GiftCardDesignBSFragment fragment = new GiftCardDesignBSFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_GOLD, goldMilli);
        bundle.putString(BUNDLE_MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom theme must be set here, before the dialog is built from it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the view code and click handlers, which run after attach and use it for
        // strings, helpers and casts to the host activity.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = BottomSheetGiftCardDesignBinding.inflate(inflater, container, false);

        //init variables
        functions = new MainFunctions(context);

        PrefSharedManager prefSharedManager = new PrefSharedManager(context);
        Settings setting = prefSharedManager.getSetting();
        Profile profile = prefSharedManager.getProfile();

        // The pattern "#.###" drops trailing zeros and keeps at most three decimals, so 2500
        // thousandths displays as "2.5" and 1000 as "1".
        DecimalFormat decimalFormat = new DecimalFormat("#.###");

        Toast toast = new Toast(context);

        Bundle bundle = getArguments();
        if (bundle != null) {
            goldMilli = bundle.getLong(BUNDLE_GOLD);
            // Divides by 1000.0 so the division is done in floating point; integer division would
            // turn 2500 into 2 and lose the fraction.
            gold = decimalFormat.format(goldMilli / 1000.0);
            message = bundle.getString(BUNDLE_MESSAGE);
        }

        // All three groups are refreshed so that every check mark starts in a consistent state;
        // each call also redraws the preview.
        refreshCard(TYPE_COLOR);
        refreshCard(TYPE_DESIGN);
        refreshCard(TYPE_PATTERN);

        // Every option listener follows the same order: set the field first, then refresh its
        // group, so the redraw picks up the new value.
        binding.cardColorWhite.setOnClickListener(view -> {
            color = GIFT_CARD_COLOR_LIGHT;
            refreshCard(TYPE_COLOR);
        });

        binding.cardColorBlack.setOnClickListener(view -> {
            color = GIFT_CARD_COLOR_BLACK;
            refreshCard(TYPE_COLOR);
        });

        binding.cardColorGold.setOnClickListener(view -> {
            color = GIFT_CARD_COLOR_GOLD;
            refreshCard(TYPE_COLOR);
        });

        binding.cardDesign1.setOnClickListener(view -> {
            design = GIFT_CARD_DESIGN_RIBBON_GOLDEN;
            refreshCard(TYPE_DESIGN);
        });

        binding.cardDesign2.setOnClickListener(view -> {
            design = GIFT_CARD_DESIGN_BALLOONS_BLACK_GOLD;
            refreshCard(TYPE_DESIGN);
        });

        binding.cardPattern1.setOnClickListener(view -> {
            pattern = GIFT_CARD_PATTERN_NORMAL;
            refreshCard(TYPE_PATTERN);
        });

        binding.cardPattern2.setOnClickListener(view -> {
            pattern = GIFT_CARD_PATTERN_DOTS;
            refreshCard(TYPE_PATTERN);
        });

        binding.cardPattern3.setOnClickListener(view -> {
            pattern = GIFT_CARD_PATTERN_MODERN;
            refreshCard(TYPE_PATTERN);
        });

        // When both checks pass, the host is cast to BuyGiftCardActivity, so this sheet must only
        // be shown from that activity.
        binding.btnConfirm.setOnClickListener((view) -> {
            // The minimum check runs before the balance check. For example, with a minimum of 500
            // and an amount of 300, the error reads with "{x}" replaced by "0.5" and the balance
            // is never looked at.
            if (setting.minGoldGiftCard > goldMilli) {
                toast.toastError(context.getString(R.string.toast_error_min_gold_gift_card)
                        .replace("{x}", decimalFormat.format(setting.minGoldGiftCard / 1000.0)));
            } else if (profile.getGold() < goldMilli) {
                // The profile is read once when the view is created, so this compares against the
                // balance as it was when the sheet opened.
                toast.toastError(context.getString(R.string.toast_not_enought_gold));
            } else {
                ((BuyGiftCardActivity) context).giftCard.color = color;
                ((BuyGiftCardActivity) context).giftCard.design = design;
                ((BuyGiftCardActivity) context).giftCard.pattern = pattern;
                ((BuyGiftCardActivity) context).API_Runner("newGiftCard");

            }
        });
        binding.btnBack.setOnClickListener((view) -> dismiss());
        return binding.getRoot();
    }

    /**
     * Updates check marks only for the group named by type, but always redraws the preview with
     * all current values. A value that matches no branch leaves the checks unchanged and still
     * redraws.
     */
    private void refreshCard(String type) {
        switch (type) {
            case TYPE_COLOR:

                if (color.equals(GIFT_CARD_COLOR_LIGHT)) {
                    binding.checkColorWhite.setVisibility(View.VISIBLE);
                    // Colour checks are hidden with INVISIBLE, which keeps their space, while the
                    // design and pattern checks below use GONE.
                    binding.checkColorBlack.setVisibility(View.INVISIBLE);
                    binding.checkColorGold.setVisibility(View.INVISIBLE);
                } else if (color.equals(GIFT_CARD_COLOR_BLACK)) {
                    binding.checkColorWhite.setVisibility(View.INVISIBLE);
                    binding.checkColorBlack.setVisibility(View.VISIBLE);
                    binding.checkColorGold.setVisibility(View.INVISIBLE);
                } else if (color.equals(GIFT_CARD_COLOR_GOLD)) {
                    binding.checkColorWhite.setVisibility(View.INVISIBLE);
                    binding.checkColorBlack.setVisibility(View.INVISIBLE);
                    binding.checkColorGold.setVisibility(View.VISIBLE);
                }

                break;

            case TYPE_DESIGN:

                if (design.equals(GIFT_CARD_DESIGN_RIBBON_GOLDEN)) {
                    binding.checkDesign1.setVisibility(View.VISIBLE);
                    binding.checkDesign2.setVisibility(View.GONE);
                } else if (design.equals(GIFT_CARD_DESIGN_BALLOONS_BLACK_GOLD)) {
                    binding.checkDesign1.setVisibility(View.GONE);
                    binding.checkDesign2.setVisibility(View.VISIBLE);
                }

                break;

            case TYPE_PATTERN:

                if (pattern.equals(GIFT_CARD_PATTERN_NORMAL)) {
                    binding.checkPattern1.setVisibility(View.VISIBLE);
                    binding.checkPattern2.setVisibility(View.GONE);
                    binding.checkPattern3.setVisibility(View.GONE);
                } else if (pattern.equals(GIFT_CARD_PATTERN_DOTS)) {
                    binding.checkPattern1.setVisibility(View.GONE);
                    binding.checkPattern2.setVisibility(View.VISIBLE);
                    binding.checkPattern3.setVisibility(View.GONE);
                } else if (pattern.equals(GIFT_CARD_PATTERN_MODERN)) {
                    binding.checkPattern1.setVisibility(View.GONE);
                    binding.checkPattern2.setVisibility(View.GONE);
                    binding.checkPattern3.setVisibility(View.VISIBLE);
                }

                break;
        }

        // binding.incCard is the included card layout that giftCardMaker fills; gold and message
        // stay null when no arguments were supplied.
        functions.giftCardMaker(
                binding.incCard,
                design,
                pattern,
                color,
                gold,
                message,
                code);

    }
}
