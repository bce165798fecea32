/*
 * Shows a prize wheel filled from the server's list of chances and spun to the chance the server
 * picks. onCreate draws a hidden ten-slot placeholder wheel and requests the list through
 * API_Runner(1). onSuccess(List) then draws the real wheel, and formRunner switches between the
 * loading, data, not-found and error states. The spin button requests a result through
 * API_Runner(2), and onSuccess(Chance) or onError handles the answer. A result turns the wheel to
 * its slot, credits the shared balances in MainActivity, and shows a prize message once the wheel
 * stops.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.WheelItem;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcherForThousand;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.Chance;

import java.util.ArrayList;
import java.util.List;

public class CasinoActivity extends AppCompatActivity {

    Context context = this;
    Button btnCasino;
    ImageButton imgBack;
    Toast toast;
    API api;
    LuckyWheel luckyWheel;
    List<Chance> chances = new ArrayList<>();
    ConstraintLayout consData;
    TextView tvError, tvNotFind;
    ProgressBar progressBar;
    TextView tvGift, tvLucky;
    ProgressBar progressLucky;
    /**
     * Wheel slot from the latest server result; onSuccess(Chance) overwrites it before each spin.
     */
    int luckyPosition = 1;
    /**
     * Latest winning chance. The stop listener reads it only when the wheel reaches its target, so
     * it must be assigned before rotateWheelTo is called.
     */
    Chance luckyChance = null;
    private MainFunctions functions;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casino);
        api = new API(context, this);
        toast = new Toast(context);
        functions = new MainFunctions(context);
        initViews();

        imgBack.setOnClickListener(v -> onBackPressed());

        // Placeholder wheel shown until the real chances are loaded
        List<WheelItem> wheelItems = new ArrayList<>();
        // Ten neutral slots in the first ten colors of color() give the wheel something to draw.
        // It stays invisible until onSuccess(List) adds the real items and shows it.
        for (int i = 0; i < 10; i++)
            wheelItems.add(new WheelItem(color(i), BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_empty), "."));
        luckyWheel.addWheelItems(wheelItems);
        luckyWheel.setVisibility(View.INVISIBLE);

        // Flag 1 only loads the chances; a spin is requested only by the button, with flag 2.
        API_Runner(1);

        btnCasino.setOnClickListener(v -> API_Runner(2));
        // The error text is the screen's retry: it loads the chances again.
        tvError.setOnClickListener(v -> { formRunner(0); API_Runner(1); });
    }

    /**
     * Maps a numeric flag to an API request: 1 fetches the wheel's chances and 2 asks the server
     * to pick a result. Any other flag sends nothing.
     */
    public void API_Runner(int flag) {
        switch (flag) {
            case 1:
                api.lackyWheel();
                break;
            case 2:
                api.startLackyWheel();
                break;
        }
    }

    private void initViews() {
        luckyWheel = findViewById(R.id.lwv);
        imgBack = findViewById(R.id.imgBack);
        btnCasino = findViewById(R.id.btnCasino);
        progressBar = findViewById(R.id.progressBar);
        tvError = findViewById(R.id.tvError);
        tvNotFind = findViewById(R.id.tvNotFound);
        consData = findViewById(R.id.consData);
        tvGift = findViewById(R.id.tvGift);
        tvLucky = findViewById(R.id.tvLucky);
        progressLucky = findViewById(R.id.progressLucky);
    }

    /**
     * Switches the screen state on the UI thread, so it may be called from a background thread.
     * Flags 1, 0, -1 and -2 each show exactly one of the data area, the loading bar, the not-found
     * text or the error text. Flag -3 only swaps the spin button for the spin progress bar, and
     * other values change nothing.
     */
    public void formRunner(int flag) {
        runOnUiThread(() -> {
            switch (flag) {
                // Action for finish
                case 1: {
                    consData.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    tvError.setVisibility(View.INVISIBLE);
                    tvNotFind.setVisibility(View.INVISIBLE);
                    break;
                }

                // Loading state, used by the retry click before the chances are requested again.
                case 0: {
                    consData.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    tvError.setVisibility(View.INVISIBLE);
                    tvNotFind.setVisibility(View.INVISIBLE);
                    break;
                }

                // Action for not found
                case -1: {
                    consData.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    tvError.setVisibility(View.INVISIBLE);
                    tvNotFind.setVisibility(View.VISIBLE);
                    break;
                }

                // Action for error
                case -2: {
                    consData.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    tvError.setVisibility(View.VISIBLE);
                    tvNotFind.setVisibility(View.INVISIBLE);
                    break;
                }

                // Spin in progress: the wheel area is left as it is and the button is hidden. A
                // second spin cannot start until onSuccess(Chance) or onError shows the button
                // again.
                case -3: {
                    btnCasino.setVisibility(View.INVISIBLE);
                    progressLucky.setVisibility(View.VISIBLE);
                    break;
                }
            }
        });
    }


    /**
     * Returns a fixed color per slot index. Indexes 0 to 13 each get their own color; anything
     * else, negatives included, gets one shared fallback color, so a wheel with more than 14
     * chances repeats it.
     */
    private int color(int colorIndex) {
        switch (colorIndex) {
            case 0:
                return Color.parseColor("#7CB342");
            case 1:
                return Color.parseColor("#F57C00");
            case 2:
                return Color.parseColor("#D81B60");
            case 3:
                return Color.parseColor("#00ACC1");
            case 4:
                return Color.parseColor("#512DA8");
            case 5:
                return Color.parseColor("#e53935");
            case 6:
                return Color.parseColor("#43A047");
            case 7:
                return Color.parseColor("#F9A825");
            case 8:
                return Color.parseColor("#AD1457");
            case 9:
                return Color.parseColor("#0D47A1");
            case 10:
                return Color.parseColor("#d50000");
            case 11:
                return Color.parseColor("#304FFE");
            case 12:
                return Color.parseColor("#00BFA5");
            case 13:
                return Color.parseColor("#6200EA");
        }
        return Color.parseColor("#b71c1c");
    }

    /**
     * Builds one wheel item per chance in list order, so a chance's list index is also its color
     * index. Kind 1 gets the toman icon, kind 2 the point icon and any other kind the empty icon.
     * An empty list adds no items but still shows the wheel and the data state.
     */
    public void onSuccess(List<Chance> chance) {
        runOnUiThread(() -> {
            chances = chance;
            List<WheelItem> wheelItems = new ArrayList<>();
            for (int i = 0; i < chance.size(); i++) {
                int drawable;
                switch (chance.get(i).getKind()) {
                    case 1:
                        drawable = R.drawable.ic_toman;
                        break;
                    case 2:
                        drawable = R.drawable.ic_point;
                        break;
                    default:
                        drawable = R.drawable.ic_empty;
                        break;
                }


                wheelItems.add(new WheelItem(color(i), BitmapFactory.decodeResource(this.getResources(), drawable), chance.get(i).getName()));
            }

            luckyWheel.addWheelItems(wheelItems);
            luckyWheel.setVisibility(View.VISIBLE);
            formRunner(1);
        });

    }

    /**
     * Handles the server's pick. The wheel starts turning, the gift text is hidden and the lucky
     * text is shown while it spins.
     */
    @SuppressLint("SetTextI18n")
    public void onSuccess(Chance chance) {
        runOnUiThread(() -> {

            luckyChance = chance;
            luckyPosition = chance.getPosition();
            // The wheel is given the position plus one, so a chance at position 3 is requested as
            // slot 4.
            luckyWheel.rotateWheelTo(luckyPosition + 1);
            tvGift.setVisibility(View.INVISIBLE);
            tvLucky.setVisibility(View.VISIBLE);

            // Runs when the wheel stops: plays the win sound, writes the prize message and brings
            // the spin button back.
            luckyWheel.setLuckyWheelReachTheTarget(() -> {
                MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.win);
                // Each stop creates a new player, and releasing it when the sound ends frees it.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

                String kind;

                // Unit label for the message: kind 1 uses the toman string, kind 2 the point
                // string and any other kind the generic unit string.
                switch (luckyChance.getKind()) {
                    case 1:
                        kind = context.getString(R.string.toman);
                        break;
                    case 2:
                        kind = context.getString(R.string.point);
                        break;
                    default:
                        kind = context.getString(R.string.unit);

                }

                // The value is turned into Persian digits and placed between the fixed greeting
                // and the unit label.
                tvGift.setText("تبریک \u060C " + "شما "
                        + new PersianDigitConverter().PersianDigit(String.valueOf(luckyChance.getValue()), true)
                        + " " + kind + " " + "برنده شدید");
                progressLucky.setVisibility(View.INVISIBLE);
                btnCasino.setVisibility(View.VISIBLE);
                tvGift.setVisibility(View.VISIBLE);
                tvLucky.setVisibility(View.INVISIBLE);
            });

            // Balances are credited at once, before the wheel finishes turning. Kind 1 raises
            // USER_PRICE and kind 2 raises USER_POINT by the value; other kinds credit nothing.
            switch (luckyChance.getKind()) {
                case 1:
                    MainActivity.USER_PRICE += luckyChance.getValue();
                    break;
                case 2:
                    MainActivity.USER_POINT += luckyChance.getValue();
                    break;
            }

            // Requests MainActivity's "getMinData" action after the credit; this needs
            // MainActivity.instance to be set.
            MainActivity.instance.API_Runner("getMinData");


            // The points screen's inventory text is rewritten only while that activity is running.
            // The new text is USER_POINT with thousands separators, in Persian digits, followed by
            // the point label.
            if (functions.isActivityRunning(ManagePointActivity.instance)) {
                ManagePointActivity.instance.tvInven.setText(new PersianDigitConverter()
                        .PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(String.valueOf(MainActivity.USER_POINT)), true)
                        + " " + context.getString(R.string.point));

            }

        });

    }

    /**
     * A failed spin request hides the spinner and brings back the button and the waiting text,
     * leaving the wheel where it stopped.
     */
    public void onError() {
        runOnUiThread(() -> {
            progressLucky.setVisibility(View.INVISIBLE);
            btnCasino.setVisibility(View.VISIBLE);
            tvLucky.setVisibility(View.VISIBLE);
            tvGift.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Calling overridePendingTransition right after finish sets the slide-left exit animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        CasinoActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }


}
