/*
 * Shows the gift card menu as a bottom sheet with four rows. Each row's handler first dismisses
 * the sheet. Redeeming opens GiftCardUseBSFragment and stores it in the host MainActivity's
 * giftCardUseBottomFragment field. Making a card opens BuyGiftCardActivity and listing cards opens
 * GiftCardsActivity, both with a slide-in animation. Receiving only shows a "coming soon" warning.
 */
package ir.nordedor.fragments.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.BuyGiftCardActivity;
import ir.nordedor.activity.GiftCardsActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.BottomSheetMenuGiftCardBinding;

public class GiftCardMenuBSFragment extends BottomSheetDialogFragment {

    BottomSheetMenuGiftCardBinding binding;
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom bottom sheet theme is set in onCreate, before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for the click handlers, which cast it to MainActivity, AppCompatActivity or
        // Activity, so the host must be a MainActivity.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = BottomSheetMenuGiftCardBinding.inflate(inflater, container, false);

        Toast toast = new Toast(context);

        // Marking a TextView selected is what lets marquee ellipsizing scroll its text, if the
        // layout enables it.
        binding.tvDescGiftCard.setSelected(true);
        binding.tvDescMakeCard.setSelected(true);
        binding.tvDescListCards.setSelected(true);
        binding.tvDescReceive.setSelected(true);

        // The new sheet is kept on MainActivity so that the activity can reach it later; it is
        // shown with an empty tag.
        binding.consGiftCard.setOnClickListener((view) -> {
            dismiss();

            ((MainActivity) context).giftCardUseBottomFragment = new GiftCardUseBSFragment();
            ((MainActivity) context).giftCardUseBottomFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "");

        });
        binding.consMakeCard.setOnClickListener((view) -> {
            dismiss();
            context.startActivity(new Intent(context, BuyGiftCardActivity.class));
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });
        binding.consListCards.setOnClickListener((view) -> {
            dismiss();
            context.startActivity(new Intent(context, GiftCardsActivity.class));
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });
        // Only shows a warning toast and does not dismiss the sheet.
        binding.consReceive.setOnClickListener((view) -> toast.toastWarning(context.getString(R.string.coming_soon)));

        return binding.getRoot();
    }
}
