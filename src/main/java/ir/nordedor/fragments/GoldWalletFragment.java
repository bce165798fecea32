/*
 * Runs the gold wallet dashboard. Its tiles open the buy, sell, physical receipt, transactions,
 * receive-requests and bank-account activities, each with the same slide transition. It fills the
 * balance and reference code on the UI thread when callers push data in. A Handler swaps the gift
 * and support banners every 4 seconds, and the loop runs until onDestroyView clears it. Context
 * comes from setArguments or onAttach and is cast to Activity, FragmentActivity or
 * AppCompatActivity where needed, so it must be the host activity.
 */
package ir.nordedor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.nordedor.R;
import ir.nordedor.activity.BankAccountActivity;
import ir.nordedor.activity.CreditsActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.GoldReceiveReqsActivity;
import ir.nordedor.activity.ReceivePhysicalGoldActivity;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentGoldWalletBinding;
import ir.nordedor.fragments.bottom.MySubsetCodeBSFragment;
import ir.nordedor.model.Profile;

public class GoldWalletFragment extends Fragment {

    private Context context;
    private Bundle bundle;
    private FragmentGoldWalletBinding binding;
    private DigitConverter converter;
    private MainFunctions functions;
    private NumberTextWatcher watcher;
    private Toast toast;
    PrefSharedManager sharedManager;


    /**
     * Drives the banner rotation. onDestroyView removes every pending callback it holds.
     */
    private Handler handler = new Handler();
    /**
     * Records which banner is currently shown; it starts with the gift banner.
     */
    private boolean isGiftBannerVisible = true;

    public static GoldWalletFragment newInstance() {
        return new GoldWalletFragment();
    }

    /**
     * An overload separate from Fragment.setArguments(Bundle). The context stored here is replaced
     * when onAttach runs.
     */
    public void setArguments(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Always takes the attached context, overriding any value set through setArguments.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {

        binding = FragmentGoldWalletBinding.inflate(inflater, container, false);

        converter = new DigitConverter();
        sharedManager = new PrefSharedManager(context);
        functions = new MainFunctions(context);
        watcher = new NumberTextWatcher(context);
        toast = new Toast(context);

        // Placeholders that stay until getEarnings supplies values.
        binding.tvGold.setText("-");
        binding.tvPrice.setText("-");

        binding.linearSupport.setOnClickListener(view -> {
            SocialBSFragment socialFragment = SocialBSFragment.newInstance();
            socialFragment.setArguments(context);
            socialFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
        });

        // Creates the subset bottom sheet on the first tap and reuses that same instance on later
        // taps.
        binding.linearGift.setOnClickListener(view -> {
            if (subsetBottomFragment == null)
                subsetBottomFragment = new MySubsetCodeBSFragment();
            subsetBottomFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
        });

        // Buy and sell open the same activity and differ only by the "type" extra, "buy_gold" or
        // "sell_gold".
        binding.consBuy.setOnClickListener(view -> {
            Intent intent = new Intent(context, GoldActivity.class);
            intent.putExtra("type", "buy_gold");
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        binding.consSell.setOnClickListener(view -> {
            Intent intent = new Intent(context, GoldActivity.class);
            intent.putExtra("type", "sell_gold");
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        binding.consGet.setOnClickListener(view -> {
            Intent intent = new Intent(context, ReceivePhysicalGoldActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        binding.consTransactions.setOnClickListener(view -> {
            Intent intent = new Intent(context, CreditsActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        binding.consReceive.setOnClickListener(view -> {
            Intent intent = new Intent(context, GoldReceiveReqsActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        binding.consBank.setOnClickListener(view -> {
            Intent intent = new Intent(context, BankAccountActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        // Swap the gift and support banners every 4 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable reposts itself after each swap. At 4 s the gift banner fades out
                // and support fades in, and the flag becomes false; at 8 s this reverses, and so
                // on.
                if (isGiftBannerVisible) {
                    fadeOut(binding.linearGift);
                    fadeIn(binding.linearSupport);
                } else {
                    fadeOut(binding.linearSupport);
                    fadeIn(binding.linearGift);
                }
                isGiftBannerVisible = !isGiftBannerVisible;
                handler.postDelayed(this, 4000);
            }
        }, 4000);

        onView();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Without this, the self-reposting runnable keeps running after the view is gone and keeps
        // touching the old binding.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    /**
     * When active is 1, it shows the gold amount and the price as gold times rial, computed in
     * long and then formatted. For example, gold 2 and rial 1500 give "3000" before formatting.
     * The gift line is shown only for a positive gift and is otherwise made invisible while
     * keeping its space. For any other active value, only tvPrice is reset, so tvGold and the gift
     * line keep their earlier text.
     */
    @SuppressLint("SetTextI18n")
    public void getEarnings(long gold, long rial, long gift, int active) {
        ((Activity) context).runOnUiThread(() -> {
            if (active == 1) {
                binding.tvGold.setText(functions.goldText(gold));
                binding.tvPrice.setText(watcher.format(String.valueOf(gold * rial)));
                if (gift > 0L) {
                    binding.tvGiftGold.setVisibility(View.VISIBLE);
                    binding.tvGiftGold.setText(functions.goldText(gift) + " " + context.getString(R.string.gift_gold));
                } else
                    binding.tvGiftGold.setVisibility(View.INVISIBLE);
            } else {
                binding.tvPrice.setText("-");
            }
        });
    }

    /**
     * Reads the stored profile and shows its referral code, formatted by codeFormatter and then
     * digit-converted.
     */
    public void onView() {
        ((Activity) context).runOnUiThread(() -> {
            Profile profile = sharedManager.getProfile();
            binding.tvCardNumber.setText(converter.convert(functions.codeFormatter(profile.getRefCode())));
        });
    }

    /**
     * Makes the view visible before animating, so the fade-in is drawn from alpha 0.
     */
    private void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        view.startAnimation(fadeIn);
    }

    /**
     * Hides the view only when the 500 ms animation ends. Because the rotation starts a fade-out
     * and a fade-in together, both banners are visible during that half second.
     */
    private void fadeOut(View view) {
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(fadeOut);
    }

    /**
     * Created on the first gift-banner tap and reused on later taps.
     */
    MySubsetCodeBSFragment subsetBottomFragment;

}
