/*
 * Runs a four-digit PIN screen that works in three modes chosen from intent extras: plain login,
 * first password setup (isNew) and password change from the profile (isProfile). Keypad buttons
 * append digits to the PinView, and a text watcher sends the PIN through API_Runner once it
 * reaches four characters. When strong biometrics are available, a BiometricPrompt is built. In
 * login mode the fingerprint icon first fetches a stored value (method 3), and
 * decryptEncryptedValue must store it and show the prompt before method 4 can verify it. In
 * profile mode a successful scan makes a random value that is sent with the next new PIN. onResult
 * handles the server's profile reply and opens the next screen.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chaos.view.PinView;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.builder.FingerPrintSec;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Token;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Screen state is spread over the mode flags, the credential strings and encryptedValue, which the
 * listeners, the biometric callback and API_Runner all read.
 */
public class PasswordActivity extends AppCompatActivity {

    // Attributes
    Context context = this;
    PinView passView;
    Button b0, b1, b2, b3, b4, b5, b6, b7, b8, b9;

    TextView tvPass, tvForget, tvFingerPrint;
    ConstraintLayout consDel;
    ImageView imgFingerPrint;
    /**
     * Start out as the values stored with the saved token; plain login with extras replaces them
     * with the DataModel values.
     */
    String TOKEN, MOBILE;

    /**
     * isNew and isProfile come from the extras. selectFinger is true only in profile mode and
     * makes an icon tap open the prompt directly instead of fetching a value. fingerPrint is true
     * only when strong biometrics report success.
     */
    boolean isNew = false, isProfile = false, selectFinger = false, fingerPrint = false;

    private static final String KEY_NAME = "KEY";

    /**
     * Holds the most recently created instance; it is assigned in onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity passwordactivity;

    DataModel dataModel;
    Toast toast;
    FingerPrintSec fingerPrintSec;
    API api;
    MainFunctions functions;
    PrefSharedManager sharedManager;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Starts empty. It is filled either by decryptEncryptedValue or by a fresh UUID after a
     * successful scan in profile mode, and is sent by method 4 and by method 1 in profile mode. If
     * no scan happened, profile mode sends it empty.
     */
    private String encryptedValue = "";

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // The static reference is set before any other setup, so it already points here while the
        // rest of onCreate runs.
        passwordactivity = PasswordActivity.this;
        initViews();

        // Instance
        api = new API(context, PasswordActivity.this);
        dataModel = new DataModel(context, false);
        toast = new Toast(context);
        functions = new MainFunctions(context);
        sharedManager = new PrefSharedManager(context);
        fingerPrintSec = new FingerPrintSec();
        Token token = sharedManager.getToken();
        MOBILE = token.getUser();
        TOKEN = token.getToken();
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            isNew = bundle.getBoolean("isNew");
            isProfile = bundle.getBoolean("isProfile");
            // Both setup and profile modes ask for a new password. Only profile mode shows the
            // forgot-password link; setup mode also hides the fingerprint views.
            if (isNew || isProfile) {
                tvPass.setText("رمز عبور جدید را وارد نمایید.");
                if (!isNew) tvForget.setVisibility(TextView.VISIBLE);
                else {
                    tvForget.setVisibility(TextView.INVISIBLE);
                    tvFingerPrint.setVisibility(TextView.INVISIBLE);
                    imgFingerPrint.setVisibility(ImageView.INVISIBLE);
                }

                // Profile mode sends icon taps straight to enrollment; setup mode keeps this
                // false.
                selectFinger = isProfile;
            } else {
                // With extras present but neither flag set, the credentials come from DataModel. A
                // user who is not logged in is sent to LoginActivity.
                MOBILE = dataModel.getMOBILE();
                TOKEN = dataModel.getTOKEN();
                tvPass.setText("رمز عبور خود را وارد نمایید.");
                selectFinger = false;
                boolean islogin = dataModel.getISLOGINED();
                if (!islogin) {
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                }
            }
        } else {
            // Without extras the screen acts as a plain login but keeps the credentials from the
            // saved token, not from DataModel.
            tvPass.setText("رمز عبور خود را وارد نمایید.");
            boolean islogin = dataModel.getISLOGINED();
            if (!islogin) {
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
            selectFinger = false;
        }

        // Enter Pass
        b0.setOnClickListener(view -> passView.setText(passView.getText() + "0"));
        b1.setOnClickListener(view -> passView.setText(passView.getText() + "1"));
        b2.setOnClickListener(view -> passView.setText(passView.getText() + "2"));
        b3.setOnClickListener(view -> passView.setText(passView.getText() + "3"));
        b4.setOnClickListener(view -> passView.setText(passView.getText() + "4"));
        b5.setOnClickListener(view -> passView.setText(passView.getText() + "5"));
        b6.setOnClickListener(view -> passView.setText(passView.getText() + "6"));
        b7.setOnClickListener(view -> passView.setText(passView.getText() + "7"));
        b8.setOnClickListener(view -> passView.setText(passView.getText() + "8"));
        b9.setOnClickListener(view -> passView.setText(passView.getText() + "9"));
        passView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The PIN is sent exactly when the length equals four. For example, typing 1, 2,
                // 3, 4 makes afterTextChanged see "1234" and call API_Runner(1). Clearing fires
                // with length 0 and sends nothing.
                int count = 4;
                if (s.length() == count) API_Runner(1);
            }
        });

        // The delete control clears the whole PIN, not just the last digit.
        consDel.setOnClickListener(view -> passView.setText(""));
        tvForget.setOnClickListener(view -> API_Runner(2));

        // Check Finger Print
        BiometricManager biometricManager = BiometricManager.from(PasswordActivity.this);

        // Only BIOMETRIC_SUCCESS sets fingerPrint and creates biometricPrompt. Every other result
        // hides the icon and leaves the prompt null, so code that shows the prompt checks
        // fingerPrint first.
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                // In setup mode the icon stays hidden even though the prompt is still built.
                if (!isNew) {
                    imgFingerPrint.setVisibility(ImageView.VISIBLE);
                    tvFingerPrint.setVisibility(ImageView.VISIBLE);
                }
                fingerPrint = true;
                executor = ContextCompat.getMainExecutor(this);
                biometricPrompt = new BiometricPrompt(PasswordActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        toast.toastError("خطایی در تایید و شناسایی اثر انگشت وجود دارد");
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // In login mode a scan means the stored value can be checked with method
                        // 4. In the other modes it only marks a fingerprint as chosen, and the
                        // value is saved when the new PIN is submitted.
                        if (!isNew && !isProfile) {
                            toast.toastSuccess("اثرانگشت تایید شد.");
                            API_Runner(4);
                        } else {
                            //Save Value
                            encryptedValue = UUID.randomUUID().toString();
                            toast.toastSuccess("اثرانگشت انتخاب شد . جهت ثبت اطلاعات باید رمز جدید خود را وارد نمایید.");

                        }

                        Log.i("finger_print_val", "onNext");
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        toast.toastError("خطایی در تایید و شناسایی اثر انگشت وجود دارد");
                    }
                });
                // The title and subtitle follow the mode. A negative button text is needed because
                // BiometricPrompt refuses to build without one when device-credential fallback is
                // not allowed.
                if (!isNew && !isProfile) {
                    promptInfo = new BiometricPrompt.PromptInfo.Builder()
                            .setTitle("ورود با اثر انگشت")
                            .setSubtitle("برای ورود به حساب کاربری، اثر انگشت خود را تأیید کنید.")
                            .setNegativeButtonText("لغو")
                            .build();
                } else {
                    promptInfo = new BiometricPrompt.PromptInfo.Builder()
                            .setTitle("ثبت اثر انگشت")
                            .setSubtitle("برای ثبت اثرانگشت جهت ورود، حسگر را با انگشت خود لمس کنید.")
                            .setNegativeButtonText("لغو")
                            .build();
                }

                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                imgFingerPrint.setVisibility(ImageView.INVISIBLE);
                tvFingerPrint.setVisibility(ImageView.INVISIBLE);
                break;

            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
            default:
                imgFingerPrint.setVisibility(ImageView.INVISIBLE);
                tvFingerPrint.setVisibility(ImageView.INVISIBLE);
                break;
        }

        // An icon tap without biometric support shows a long error. In profile mode it opens the
        // prompt. Otherwise it asks the server for the stored value with method 3.
        imgFingerPrint.setOnClickListener(view -> {
            if (fingerPrint) {
                if (selectFinger) {
                    biometricPrompt.authenticate(promptInfo);
                } else {
                    API_Runner(3);
                }
            } else {
                toast.toastErrorLong(context.getString(R.string.finger_print_notsupport));
            }
        });
    }

    /**
     * Posts to the UI thread, so a caller on any thread can use it. It stores the given value
     * before showing the prompt, and a successful scan then sends that value through method 4.
     */
    public void decryptEncryptedValue(String encryptedValue) {
        runOnUiThread(() -> {
            this.encryptedValue = encryptedValue;
            if (fingerPrint) {
                biometricPrompt.authenticate(promptInfo);
            } else {
                toast.toastErrorLong(context.getString(R.string.finger_print_notsupport));
            }
        });
    }

    // API Method: 1 submit pin, 2 forget pass, 3 get finger print value, 4 verify finger print value
    public void API_Runner(int method) {
        String pass = Objects.requireNonNull(passView.getText()).toString();
        if (method == 1) {
            if (isNew) api.updatePass(pass, pass);
            else if (isProfile) api.API_updateNewPassword(MOBILE, TOKEN, pass, encryptedValue);
            else api.verifyPass(pass);
        } else if (method == 2) {
            api.API_ForgetPass(MOBILE, TOKEN);
        } else if (method == 3) {
            api.API_GetFingerPrint(MOBILE);
        } else if (method == 4) {
            api.verifyPass(encryptedValue);
        }
    }

    private void initViews() {
        b1 = findViewById(R.id.btn1);
        b2 = findViewById(R.id.btn2);
        b3 = findViewById(R.id.btn3);
        b4 = findViewById(R.id.btn4);
        b5 = findViewById(R.id.btn5);
        b6 = findViewById(R.id.btn6);
        b7 = findViewById(R.id.btn7);
        b8 = findViewById(R.id.btn8);
        b9 = findViewById(R.id.btn9);
        b0 = findViewById(R.id.btn0);
        consDel = findViewById(R.id.consRemove);
        tvPass = findViewById(R.id.tvPass);
        tvForget = findViewById(R.id.tvForget);
        imgFingerPrint = findViewById(R.id.imgFingerPrint);
        passView = findViewById(R.id.pin);
        tvFingerPrint = findViewById(R.id.tvFingerPrint);
    }

    /**
     * Builds a one-button dialog from the barcode layout, hides its second button, fills in the
     * title, text and fingerprint error image, and closes on the remaining button or on an outside
     * tap.
     */
    public void fingerPrintDL() {
        runOnUiThread(() -> {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_barcode);
            // Fails fast if the dialog has no window; the later getWindow calls rely on this
            // check.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            Button btn = dialog.findViewById(R.id.btn1);
            Button btn2 = dialog.findViewById(R.id.btn4);
            TextView tvtitle = dialog.findViewById(R.id.editText8);
            TextView tvdescription = dialog.findViewById(R.id.editText13);
            ImageView imgbarcodeqr = dialog.findViewById(R.id.imageView22);

            btn.setText("تایید");
            btn2.setVisibility(Button.GONE);
            tvtitle.setText("تایید ورود با اثر انگشت");
            tvdescription.setText("متاسفانه در حال حاضر هنوز اثرانگشتی توسط شما برای ورود انتخاب نشده است . بعد از وارد کردن رمز ، در منوی پروفایل تغییر رمز ورود را انتخاب کرده و اثرانگشت را ثبت نمایید.");
            imgbarcodeqr.setImageResource(R.drawable.fingerprint_error);
            dialog.show();
            btn.setOnClickListener(view -> dialog.cancel());
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back also closes a running LoginActivity, so the user leaves both screens at once.
        if (functions.isActivityRunning(LoginActivity.instance)) LoginActivity.instance.finish();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Only result code 100 is handled; other codes change nothing here.
     */
    public void onResult(final int resultCode, final ApiJS apiJS) {
        ((Activity) context).runOnUiThread(() -> {
            if (resultCode == 100) {
                try {
                    // Any failure from here on, such as a result that is not a Profile, is passed
                    // to errorGenerator with -12.
                    Profile profile = (Profile) apiJS.getResult();
                    PrefSharedManager sharedManager = new PrefSharedManager(context);
                    sharedManager.setProfile(profile);

                    // Earlier login screens are closed so that back from the next screen does not
                    // return to them.
                    if (functions.isActivityRunning(LoginActivity.instance))
                        LoginActivity.instance.finish();
                    if (functions.isActivityRunning(LoginVerifyActivity.instance))
                        LoginVerifyActivity.instance.finish();

                    Intent intent;
                    // An auth status of 2 goes to MainActivity; every other status goes to
                    // AuthenticateActivity.
                    if (profile.getAuthStatus() == 2) {
                        intent = new Intent(context, MainActivity.class);
                    } else {
                        intent = new Intent(context, AuthenticateActivity.class);
                    }

                    context.startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } catch (Exception e) {
                    e.printStackTrace();
                    api.errorGenerator(-12, apiJS);
                }

            }
        });
    }
}
