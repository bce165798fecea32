/*
 * Startup screen that shows the version, fetches server settings and then routes the user to the
 * right first screen. The chain starts in onCreate with getSettings; when a VPN is detected the
 * request is replaced by the network error dialog with code -5. onResult receives the API replies:
 * a settings reply sends logged-out users to LoginActivity and logged-in users on to
 * checkHavePass, whose JSON picks the password, main or authentication screen. Off_Dl and
 * Update_Dl build blocking dialogs for server status codes and update prompts, and both close
 * buttons end the process. Reply codes other than 100 and -100000 are passed to api.errorConfig.
 */
package ir.nordedor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.WebViewURL;
import ir.nordedor.databinding.ActivitySplashBinding;
import ir.nordedor.model.ApiJS;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    Context context = this;
    /**
     * Set in onCreate so other classes can reach the running splash screen.
     */
    public static SplashActivity instance;
    PrefSharedManager sharedManager;
    MainFunctions functions;
    Dialogs dialogs;
    API api;
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;

        sharedManager = new PrefSharedManager(context);
        functions = new MainFunctions(context);
        dialogs = new Dialogs(context);
        api = new API(context);

        binding.version.setText(Config.VERSION_NAME);


        // Starts the startup chain; each later step is triggered from onResult.
        API_Runner("getSettings");


    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when there is an active network and it reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Restarts this activity with its own intent while suppressing both the exit and the enter
     * animation.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    //method to brige between apirunner to controller
    public void API_Runner(String method) {
        // Unknown method names do nothing. For getSettings a detected VPN replaces the request
        // with the -5 dialog, so no settings call is made.
        switch (method) {
            case "getSettings":
                if (functions.vpn())
                    Off_Dl(-5);
                else
                    api.settings();
                break;
            case "checkHavePass":
                api.checkHavePass();
                break;
        }
    }

    /**
     * Shows the error dialog for a status code and can be called from any thread, since the work
     * is posted to the UI thread. The code chooses title, text and icon: -1, 0, -3, -4 and -5 each
     * get their own strings.
     */
    public void Off_Dl(int off) {

        runOnUiThread(() -> {
            // show network error dialog
            Dialog dialog;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_network_error);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside do not dismiss the dialog, so the user can only retry or close.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();

            TextView btnClose = dialog.findViewById(R.id.btnClose);
            Button btnRetry = dialog.findViewById(R.id.btnRetry);
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvDesc = dialog.findViewById(R.id.tvDesc);
            ImageView imgCloud = dialog.findViewById(R.id.imgCloud);
            // -1 is tested first; every value other than -1, 0, -3, -4 and -5 falls through to the
            // generic error in the last else.
            if (off == -1) { //اتصال به سرور قطع است

                tvTitle.setText(context.getString(R.string.server_err_status_1));
                tvDesc.setText(context.getString(R.string.server_err_status_1_desc));
                imgCloud.setBackgroundResource(R.drawable.ic_cloud_error_repair);

            } else {
                if (off == 0) { //سیستم متوقف شده است


                    tvTitle.setText(context.getString(R.string.server_err_status_0));
                    tvDesc.setText(context.getString(R.string.server_err_status_0_desc));
                    imgCloud.setBackgroundResource(R.drawable.ic_cloud_error_unable);

                } else if (off == -3) {//حساب شما غیر فعال می باشد


                    tvTitle.setText(context.getString(R.string.server_err_user_suspended));
                    tvDesc.setText(context.getString(R.string.server_err_user_suspended_desc));
                    // For suspended (-3) and blocked (-4) accounts the retry button is hidden,
                    // leaving only close; the button stays in the layout as INVISIBLE rather than
                    // GONE.
                    tvDesc.setTextSize(12);
                    btnRetry.setVisibility(View.INVISIBLE);
                    imgCloud.setBackgroundResource(R.drawable.ic_cloud_error_unable);

                } else if (off == -4) {//حساب شما مسدود شده است


                    tvTitle.setText(context.getString(R.string.server_err_user_blacked));
                    tvDesc.setText(context.getString(R.string.server_err_user_blacked_desc));
                    tvDesc.setTextSize(12);
                    btnRetry.setVisibility(View.INVISIBLE);
                    imgCloud.setBackgroundResource(R.drawable.ic_cloud_error_unable);

                } else if (off == -5) {//برنامه با اتصال وی پی ان مواجه شده است

                    tvTitle.setText(context.getString(R.string.server_vpn_err));
                    tvDesc.setText(context.getString(R.string.server_err_vpn_desc));
                    imgCloud.setBackgroundResource(R.drawable.ic_cloud_error);
                } else { //برنامه با مشکل مواجه شده است


                    tvTitle.setText(context.getString(R.string.server_err));
                    tvDesc.setText(context.getString(R.string.server_err_desc));
                    imgCloud.setBackgroundResource(R.drawable.ic_cloud_error);

                }
            }

            // Close does not just go back: it finishes the activity, kills the app's own process
            // and exits the VM.
            btnClose.setOnClickListener(v -> {
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            });

            btnRetry.setOnClickListener(v -> {
                // Retry does nothing while no connected network is available, and the dialog stays
                // open. Otherwise the dialog is cancelled and getSettings runs again, which may
                // show a new dialog.
                if (isNetworkAvailable()) {

                    dialog.cancel();
                    API_Runner("getSettings");

                }
            });
        });
    }

    /**
     * Builds the update prompt on the UI thread. With update 1 the main button opens a store page
     * for this package; with update 0 the same button only cancels the dialog, and the cancel
     * listener then exits the application. For any other value the dialog is built but never
     * shown. The second button always opens the given url.
     */
    public void Update_Dl(int update, String url) {
        runOnUiThread(() -> {
            Dialog dialog;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_update);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            ImageButton btnClose = dialog.findViewById(R.id.btnClose);
            Button btnUpdate = dialog.findViewById(R.id.btnRetry);
            Button btnPlatform = dialog.findViewById(R.id.btn_retry2);
            Configuration config = getResources().getConfiguration();
            boolean isRtl = config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int APP_MARKET = Config.APP_MARKET;

            // Runs on every cancel, whether from the back key or from the main button in mode 0;
            // only mode 0 exits the application.
            dialog.setOnCancelListener(d -> {
                if (update == 0) {
                    dialog.cancel();
                    dialog.hide();
                    functions.exitApplication();
                }
            });


            // link stays empty unless update is 1 and Config.APP_MARKET matches one of the store
            // cases.
            String link = "";
            Drawable image;
            if (update == 1) {
                // Config.APP_MARKET chooses the store: 1 to 4 each set their own button
                // background, label, icon and a store URL built from the package name; any other
                // value leaves the button without an icon.
                switch (APP_MARKET) {
                    //googleplay
                    case 1:
                        btnUpdate.setBackgroundResource(R.drawable.btn_googleplay);
                        btnUpdate.setText(R.string.update_googleplay);
                        image = context.getResources().getDrawable(R.drawable.icon_googleplay);
                        link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                        break;
                    //bazzar
                    case 2:
                        btnUpdate.setBackgroundResource(R.drawable.btn_cafebazzar);
                        btnUpdate.setText(R.string.update_cafebazzar);
                        image = context.getResources().getDrawable(R.drawable.icon_bazzar);
                        link = "https://cafebazaar.ir/app/" + context.getPackageName();
                        break;
                    //myket
                    case 3:
                        btnUpdate.setBackgroundResource(R.drawable.btn_myket);
                        btnUpdate.setText(R.string.update_myket);
                        btnUpdate.setTextColor(context.getResources().getColor(R.color.blue_600));
                        image = context.getResources().getDrawable(R.drawable.icon_myket);
                        link = "https://myket.ir/app/" + context.getPackageName();
                        break;
                    //iranapps
                    case 4:
                        btnUpdate.setBackgroundResource(R.drawable.btn_iranapps);
                        btnUpdate.setText(R.string.update_iranapps);
                        image = context.getResources().getDrawable(R.drawable.icon_iranapps);
                        link = "https://iranapps.ir/app/" + context.getPackageName();
                        break;
                    default:
                        image = null;
                }
                // In a right-to-left layout the icon goes on the right side of the label,
                // otherwise on the left.
                if (isRtl) {
                    btnUpdate.setCompoundDrawablesWithIntrinsicBounds(null, null, image, null);
                } else {
                    btnUpdate.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
                }
                dialog.show();
            } else if (update == 0) {
                btnUpdate.setBackgroundResource(R.drawable.btn_forget);
                // The padding is cleared and the icon removed so the button looks like a plain
                // cancel button.
                btnUpdate.setPadding(0, 0, 0, 0);
                btnUpdate.setTextColor(context.getResources().getColor(R.color.colorWhite));
                btnUpdate.setText(R.string.update_cansel);
                btnUpdate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                dialog.show();
            }

            btnClose.setOnClickListener(v -> {
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            });

            // A final copy is needed because the lambda cannot capture link, which is reassigned
            // above.
            String finalLink = link;
            btnUpdate.setOnClickListener(v -> {
                if (update == 1) {
                    new WebViewURL(context, finalLink);
                } else {
                    dialog.cancel();
                }
            });

            btnPlatform.setOnClickListener(v -> {
                new WebViewURL(context, url);
            });
        });
    }

    /**
     * Handles API replies on the UI thread. 100 means success and is dispatched by method name.
     * -100000 carries a security status in apiJs: -1000 and -1001 each show a dialog whose button
     * exits the app, and other statuses do nothing. Any other result goes to api.errorConfig.
     */
    public void onResult(int result, ApiJS apiJs) {
        runOnUiThread(() -> {
            switch (result) {
                case 100:
                    String method = apiJs.getMethod();
                    switch (method) {
                        case "getSettings":
                            // A logged-in user goes on to the password check; everyone else goes
                            // to login, and the splash is finished so it does not stay in the back
                            // stack.
                            if (sharedManager.isLogin())
                                API_Runner("checkHavePass");
                            else {
                                Intent intent;
                                intent = new Intent(context, LoginActivity.class);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                            break;
                        case "checkHavePass":
                            // بررسی داشتن رمز ورود
                            try {
                                // The result must be a JSONObject with have_pass and auth_status;
                                // a missing key throws JSONException, which is rethrown unchecked
                                // and crashes the app.
                                JSONObject object = (JSONObject) apiJs.getResult();

                                boolean have_pass = object.getBoolean("have_pass");
                                int AUTH = object.getInt("auth_status");
                                // A password always wins over the auth status. For example,
                                // have_pass false with auth_status 2 opens MainActivity, have_pass
                                // false with auth_status 1 opens AuthenticateActivity, and
                                // have_pass true opens PasswordActivity whatever the status is.
                                if (have_pass) {
                                    Intent intent;
                                    intent = new Intent(context, PasswordActivity.class);
                                    startActivity(intent);
                                } else {
                                    if (AUTH == 2) {
                                        Intent intent;
                                        intent = new Intent(context, MainActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent;
                                        intent = new Intent(context, AuthenticateActivity.class);
                                        startActivity(intent);
                                    }
                                }
                                // Runs after each of the three branches, so the splash is removed
                                // once a next screen has been started.
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);


                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }


                            break;
                    }
                    break;
                case -100000:
                    int status = apiJs.getStatus();
                    if (status == -1000) {
                        String msg = context.getString(R.string.dl_security_package_desc);
                        dialogs.dialog_Net_Sample_Init(context.getString(R.string.dl_security_title), msg, R.drawable.ic_cloud_error,
                                apiJs.getMethod(), "", context.getString(R.string.dl_netError_btn), null, null, v -> functions.exitApplication()).show();
                    } else if (status == -1001) {
                        String msg = context.getString(R.string.dl_security_developer);
                        dialogs.dialog_Net_Sample_Init(context.getString(R.string.dl_security_title), msg, R.drawable.ic_cloud_error,
                                apiJs.getMethod(), "", context.getString(R.string.dl_netError_btn), null, null, v -> functions.exitApplication()).show();
                    }
                    break;
                default:
                    api.errorConfig(apiJs);
            }
        });
    }
}
