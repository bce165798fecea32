/*
 * Club screen showing the user's gift gold and points with progress toward the conversion
 * minimums. It also opens the wheel screen, the subset-code sheet and the conversion sheets.
 * setData reads the saved settings and profile and fills the views; it runs on every onResume and
 * every 10 seconds from a timer whose task posts the work to the UI thread. API_Runner forwards
 * conversion requests by name, and onDestroy cancels the timer.
 */
package ir.nordedor.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityClubBinding;
import ir.nordedor.fragments.bottom.ConvertClubBSFragment;
import ir.nordedor.fragments.bottom.MySubsetCodeBSFragment;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Settings;

import java.util.Timer;
import java.util.TimerTask;

public class ClubActivity extends AppCompatActivity {

    Context context = this;
    ActivityClubBinding binding;
    Toast toast;
    Timer timer;
    private MainFunctions functions;
    MySubsetCodeBSFragment subsetBottomFragment;
    API api;
    Profile profile;
    NumberTextWatcher watcher;
    public static ClubActivity instance;
    PrefSharedManager sharedManager;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        binding = ActivityClubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Static reference that other classes can use; it always holds the most recent instance.
        instance = this;

        toast = new Toast(context);
        api = new API(context);
        timer = new Timer();


        // Turns the wheel icon one full circle every 5 seconds for as long as the activity exists.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(binding.imgWheel, "rotation", 0f, 360f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        rotate.start();

        binding.consWheel.setOnClickListener(v -> {

            Intent intent = new Intent(context, CasinoActivity.class);
            context.startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });


        // The subset sheet is created once and then reused, here and by btnSubset.
        binding.consPresent.setOnClickListener(v -> {
            if (subsetBottomFragment == null)
                subsetBottomFragment = new MySubsetCodeBSFragment();
            subsetBottomFragment.show(getSupportFragmentManager(), "");
        });

        binding.btnSubset.setOnClickListener(v -> {
            if (subsetBottomFragment == null)
                subsetBottomFragment = new MySubsetCodeBSFragment();
            subsetBottomFragment.show(getSupportFragmentManager(), "");
        });


        binding.btnConvGold.setOnClickListener(v -> ConvertClubBSFragment.newInstance(ConvertClubBSFragment.CONVERT_TYPE_GOLD)
                .show(getSupportFragmentManager(), ""));

        binding.btnConvCoin.setOnClickListener(v -> ConvertClubBSFragment.newInstance(ConvertClubBSFragment.CONVERT_TYPE_POINT)
                .show(getSupportFragmentManager(), ""));

        binding.btnBack.setOnClickListener(v -> onBack());


        // Back presses go through onBack, so they get the same slide transition as the back
        // button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });

        // Refresh club data every 10 seconds
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's thread; setData posts its own work to the UI thread.
                setData();
                Log.i("Debug <CodeCom.../>", "run: club timer");
            }
        }, 10000, 10000);
    }

    /**
     * Helpers are rebuilt on every call. Values come from the stored settings and profile, so the
     * screen shows whatever was last saved, not a fresh server read.
     */
    @SuppressLint("SetTextI18n")
    public void setData() {
        runOnUiThread(() -> {
            functions = new MainFunctions(context);
            sharedManager = new PrefSharedManager(context);
            watcher = new NumberTextWatcher(context);


            Settings setting = sharedManager.getSetting();
            profile = sharedManager.getProfile();

            binding.tvGold.setText(functions.goldText(profile.getGiftGold()));
            binding.tvCoin.setText((int) (profile.getPoint()) + " " + context.getString(R.string.point));
            binding.tvDescGold.setText(context.getString(R.string.get_free_gold_desc)
                    .replace("{x}", String.valueOf(setting.clubGiftGold))
                    .replace("{y}", String.valueOf(setting.clubSignUpGiftGold)));
            binding.tvDescConvGold.setText(context.getString(R.string.min) + " "
                    + watcher.format(setting.clubConvertGoldMin) + " " + context.getString(R.string.milli_gram));

            // Shows the exchange rate: MIN_COIN_CONVERSION points equal MIN_COIN_CONVERSION times
            // COIN_PRICE_CONVERSION money units, cast to int so any fraction is dropped.
            binding.tvDescConvCoin.setText(
                    watcher.format(Config.MIN_COIN_CONVERSION) + " " + context.getString(R.string.point)
                            + " = " + watcher.format(((int) (Config.MIN_COIN_CONVERSION * Config.COIN_PRICE_CONVERSION))) + " " + context.getString(R.string.vahed_mali)
            );

            // Progress is a truncated percentage of the minimum; for example, 250 gift gold
            // against a minimum of 1000 gives 25. Values past the minimum give more than 100.
            binding.percentGold.setProgress((int) (profile.getGiftGold() / (double) setting.clubConvertGoldMin * 100));
            binding.percentCoin.setProgress((int) (profile.getPoint() / (double) Config.MIN_COIN_CONVERSION * 100));


        });
    }


    /**
     * Only the two listed names send a request; any other string does nothing.
     */
    public void API_Runner(String str) {
        switch (str) {

            case "convertGiftGold":
                api.convertGiftGold();
                break;

            case "exchangePoint":
                api.exchangePoint();
                break;

        }
    }

    public void onBack() {
        this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The 10-second refresh ends here; a cancelled Timer cannot be scheduled again.
        timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fills the screen when it first appears and after returning from another screen, without
        // waiting 10 seconds for the timer's first run.
        setData();
    }

}
