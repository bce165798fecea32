/*
 * Second login step: shows the mobile number passed from LoginActivity, waits for a five-digit
 * code in pinView, and sends it to api.verifyLogin with the number, the device id and the optional
 * subset code. A CountDownTimer started in onCreate shows the remaining wait and reveals btnResend
 * when it ends. Pressing resend repeats api.login and restarts the timer. onDestroy cancels the
 * timer and clears the static instance only while it still points at this screen.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.databinding.ActivityLoginVerifyBinding;

import java.util.Locale;

public class LoginVerifyActivity extends AppCompatActivity {

    ActivityLoginVerifyBinding binding;
    API api;Context context = this;
    /**
     * 119000 ms is the resend wait, shown as 1:58 on the first tick and counting down to 00:00.
     */
    String android_id;private static int SMSRESEND_TIMER = 119000;
    public static LoginVerifyActivity instance;
    String notifToken="";
    String MOBILE;
    /**
     * Stays empty unless LoginActivity passed a "subset" extra, and is sent as is to verifyLogin.
     */
    String REFCODE = "";
    CountDownTimer count;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginVerifyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);instance = this;
        api = new API(context);

        // Requires the launching intent to carry extras with a "mobile" string.
        MOBILE = getIntent().getExtras().getString("mobile");
        if (getIntent().getExtras().containsKey("subset")) {
            REFCODE = getIntent().getExtras().getString("subset");
        }
        android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // The "[]" placeholder in the help text is replaced by the mobile number.
        binding.tvDesc1.setText(context.getString(R.string.mobile_sms_help).replace("[]",MOBILE));

        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Verification fires each time the text length becomes exactly 5, including after
                // deleting back down to five characters.
                if(s.length()==5){
                    API_Runner("verifyUser");
                }
            }
        });

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnEditMobile.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        });
        binding.btnResend.setOnClickListener(v -> {
            API_Runner("loginUser");
            // The button stays hidden until the timer's onFinish shows it again.
            binding.btnResend.setVisibility(View.INVISIBLE);
            TimerStart();
        });

        count = new CountDownTimer(SMSRESEND_TIMER, 1000) {
            public void onTick(long futureTime) {
                // Converts the remaining milliseconds to minutes and seconds. For example, 118500
                // ms gives 118 s, which becomes 1 minute and 58 seconds and is shown as "1:58".
                final long second = (futureTime / 1000);
                final long minutes = (second/60);
                final long seconds = (second % 60);
                binding.tvTimer.setText(String.format(Locale.US, "%d:%02d", minutes, seconds));
            }

            public void onFinish() {binding.tvTimer.setText("00:00");
                binding.btnResend.setVisibility(View.VISIBLE);
            }
        };
        TimerStart();
        
    }

    public void API_Runner(String mod) {
        switch (mod) {
            case "loginUser":
                api.login(MOBILE, android_id, notifToken);
                break;
            case "verifyUser":
                api.verifyLogin(MOBILE, android_id, notifToken, binding.pinView.getText().toString(), REFCODE);
                break;
        }
    }

    private void TimerStart() {
        runOnUiThread(() -> {
            // Cancelling first makes start restart the countdown from the full duration instead of
            // running two countdowns.
            count.cancel();
            count.start();
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        if (count != null) {
            count.cancel();
        }
        // A newer LoginVerifyActivity may already have replaced the field, so only this screen's
        // own reference is cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
