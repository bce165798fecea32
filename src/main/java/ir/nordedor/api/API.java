/*
 * Sends the server requests that the app's screens make and routes each reply back to the screen
 * that asked. Each public method builds an OkHttp call and enqueues it. The .php endpoints get a
 * GET with a hashed security query; the V1 and V2 paths get a form POST carrying mobile and token.
 * The JSON reply is parsed on OkHttp's callback thread. Reply codes go into the shared MSG, REQ
 * and STATUS fields, and results reach the screen by casting context to its concrete activity.
 * Failures show a retryable dialog, a dialog that finishes the screen, or a toast, or go to
 * API_Helper's error helpers.
 */
package ir.nordedor.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;

import cc.cloudist.acplibrary.ACProgressFlower;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.PasswordActivity;
import ir.nordedor.activity.PrivacyPolicyActivity;
import ir.nordedor.api.security.MD5;
import ir.nordedor.api.security.sha256;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import ir.nordedor.activity.AddTicketActivity;
import ir.nordedor.activity.BankAccountActivity;
import ir.nordedor.activity.EditBankActivity;
import ir.nordedor.activity.TicketsActivity;
import ir.nordedor.model.BankModel;
import ir.nordedor.model.TicketModel;
import java.util.ArrayList;
import okhttp3.Request;
import org.json.JSONArray;
import ir.nordedor.activity.ChatMessageActivity;
import ir.nordedor.activity.PaymentReqActivity;
import ir.nordedor.activity.TransferMoneyActivity;
import ir.nordedor.activity.TransferMoneyCodeActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import ir.nordedor.activity.CreditsActivity;
import ir.nordedor.activity.LoginActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.RefrallsActivity;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Payment;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Token;
import ir.nordedor.model.TrafficFine;
import ir.nordedor.util.iab.Base64;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.activity.CasinoActivity;
import ir.nordedor.activity.ClubActivity;
import ir.nordedor.activity.ContactActivity;
import ir.nordedor.model.Chance;
import ir.nordedor.model.Customer;
import android.os.Bundle;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.ManageBankingActivity;
import ir.nordedor.activity.ReceivePhysicalGoldActivity;
import ir.nordedor.activity.RequestMoneyActivity;
import ir.nordedor.activity.SplashActivity;
import ir.nordedor.activity.TransMoneyActivity;
import java.util.HashMap;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.activity.RequestsMoneyActivity;
import ir.nordedor.activity.ScanActivity;
import ir.nordedor.model.Auth;
import ir.nordedor.model.RequestMoney;
import ir.nordedor.model.Settings;
import java.util.regex.Pattern;
import ir.nordedor.activity.AddressActivity;
import ir.nordedor.model.Address;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.reflect.TypeToken;
import ir.nordedor.activity.BuyGiftCardActivity;
import ir.nordedor.activity.GiftCardsActivity;
import ir.nordedor.activity.GoldReceiveReqsActivity;
import ir.nordedor.fragments.bottom.GiftCardCelebrateBSFragment;
import ir.nordedor.model.City;
import ir.nordedor.model.GiftCard;
import ir.nordedor.model.GoldRequest;
import ir.nordedor.model.Province;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import ir.nordedor.model.ConfigFile;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * One instance is tied to one screen. Every callback casts context back to a concrete activity,
 * and the loading dialog belongs to that screen. Requests run concurrently on OkHttp's dispatcher,
 * so callbacks from two requests on the same instance can interleave their writes to the reply
 * fields declared below.
 */
public class API extends API_Helper {

    /**
     * TOKEN keeps the token returned by verifyLogin until its UI Runnable reads it. MSG holds the
     * msg text of the last reply parsed by this instance. Mobile is set by the password recovery,
     * password update and fingerprint calls before their requests are sent.
     */
    private String TOKEN, MSG, Mobile, DeviceId;
    /**
     * REQ takes the reply's "result" code for the .php endpoints and its "request" code for the V1
     * and V2 paths. STATUS takes the finer "status" code. Every reply this instance parses
     * overwrites both, so each callback branches on them right after assigning them.
     */
    private int STATUS, REQ;
    /**
     * Sent as the lang header on the POST requests that are built by hand in this class; nothing
     * in the class changes it after construction.
     */
    private String LANG = "fa";
    /**
     * Created on the UI thread by a Runnable posted from the constructor, so code that runs before
     * that Runnable sees null. StartLoading and EndLoading both test for null for this reason. The
     * field is public, so a screen can reach the same dialog directly.
     */
    public ACProgressFlower loading;
    /**
     * The screen that owns this instance. Callbacks test it with instanceof and cast it to the
     * concrete activity to deliver results. Several methods cast it without a test, so those may
     * only be called from the one screen they cast to; any other context throws ClassCastException
     * on the callback thread.
     */
    private Context context;

    /**
     * Target for runOnUiThread, finish and overridePendingTransition. With the one-argument
     * constructor it is the same object as context; with the two-argument constructor it can
     * differ.
     */
    private Activity activity;
    /**
     * Project toast helper. Messages that are not shown in a dialog, whether success, warning or
     * error, go through it.
     */
    private Toast toast;
    /**
     * Supplies md5, sha256, jsonToModel, jsonToListModel, text, bitmapToFile, openLink-style
     * helpers and updateConfig. These are used to build the Security header, to map replies onto
     * models and to prepare upload bodies.
     */
    private MainFunctions functions;
    /**
     * Holds the login Token and the cached Profile and Settings. Most V2 calls read mobile and
     * token from its Token, while the older V1 calls read them from DataModel instead.
     */
    private PrefSharedManager sharedManager;

    /**
     * Bold typeface created from the fonts asset each time an instance is built.
     */
    private Typeface iranYekan;

    /**
     * Requires an Activity as context. The cast below throws ClassCastException for any other
     * Context, which stops construction before the toast, helpers and loading dialog exist.
     */
    public API(Context context) {
        super(context);

        this.context = context;

        this.activity = ((Activity) context);

        this.toast = new Toast(context);

        this.functions = new MainFunctions(context);

        this.sharedManager = new PrefSharedManager(context);

        // createFromAsset reads the font file on every construction and throws a RuntimeException
        // if the asset path is not found, which would stop construction.
        this.iranYekan = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_bold.ttf");

        // The loading dialog must be built on the UI thread. If the constructor already runs on
        // that thread, runOnUiThread runs the Runnable at once; from any other thread it is
        // queued, and loading stays null until it runs.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = new Dialogs(context).dialog_Loading_Init();
            }
        });

    }

    /**
     * For callers whose UI work should go through a different activity object than context. Thread
     * hops, finish and transitions go through the activity argument. Result delivery still tests
     * and casts context, and the payment branches cast context to Activity directly, so context
     * must still be an Activity on those paths.
     */
    public API(Context context, Activity activity) {
        super(context);

        this.context = context;

        this.activity = activity;

        this.toast = new Toast(context);

        this.functions = new MainFunctions(context);

        this.sharedManager = new PrefSharedManager(context);

        this.iranYekan = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_bold.ttf");

        // Same deferred creation of the loading dialog as in the other constructor, posted through
        // the activity argument instead of a cast of context.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = new Dialogs(context).dialog_Loading_Init();
            }
        });

    }


    /**
     * Shows the loading dialog and can be called from any thread. The work is posted to the UI
     * thread and then delayed a further 10 ms. The dialog is shown only if it exists and is not
     * already showing, so overlapping calls show it once.
     */
    public void StartLoading() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // new Handler() with no argument binds to the current thread's looper. That is
                    // the main looper here, because this code runs inside runOnUiThread.
                    new Handler().postDelayed(() -> {
                        if (null != loading && !loading.isShowing()) {
                            loading.show();
                        }
                    }, 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Hides the loading dialog and can be called from any thread, including OkHttp's callback
     * threads. A null or already hidden dialog is left alone. Exceptions from dismiss are printed
     * rather than rethrown.
     */
    public void EndLoading() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null != loading && loading.isShowing()) {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * Fetches the privacy policy text from getPrivacy.php. On result 1 it passes the
     * app_privacy_policy value to PrivacyPolicyActivity.getResult. From any other screen a
     * successful reply is parsed and then dropped with no feedback.
     */
    public void API_GetPrivacy() {
        StartLoading();

        // A new client with 45-second connect, read and write timeouts is built for every call.
        // The other .php methods below do the same instead of sharing one client.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();

        // The security value depends only on the literal passed to CreateSecurityCode. Every
        // request that passes the same literal therefore sends the same value.
        String URL = Config.BASE_API_URL + "getPrivacy.php?security=" + CreateSecurityCode("YOUR_SECURITY_KEY");


        // The query holds the security code, so only the endpoint is logged
        Log.i("Constraints", "API_LoginCustomer: " + Config.BASE_API_URL + "getPrivacy.php");


        // requestBuilder(String) is inherited from API_Helper and turns the URL into the request
        // that is enqueued below.
        okhttp3.Request request = requestBuilder(URL);

        // enqueue returns at once. onFailure or onResponse then runs on an OkHttp worker thread,
        // not the UI thread. That is why UI work below is posted with runOnUiThread or goes
        // through helpers that post it.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Loading is hidden first on every path, so the error dialog is not shown while
                // the spinner is still up.
                EndLoading();


                e.printStackTrace();

                // The third argument names the endpoint for the retry button. ErrorNetDialog
                // matches "getPrivacy.php" and calls PrivacyPolicyActivity.API_Runner() to repeat
                // the fetch.
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getPrivacy.php");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();

                // isSuccessful is true only for HTTP status 200 to 299. Any other status shows the
                // server error dialog without reading the body.
                if (!response.isSuccessful()) {

                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getPrivacy.php");

                } else {


                    try {

                        // body().string() reads and consumes the body, so it can be read only
                        // once. The later methods use peekBody instead.
                        ResponseBody responseBody = response.body();
                        JSONObject object = new JSONObject(responseBody.string());


                        // getString and getInt throw JSONException when msg, result or status is
                        // missing or has the wrong type. Control then jumps to the catch and the
                        // generic server error dialog.
                        MSG = object.getString("msg");
                        REQ = object.getInt("result");
                        STATUS = object.getInt("status");

                        // Result 1 is success. Results 0 and -1 both show the server's msg in the
                        // retryable dialog. Any other value matches no branch, and nothing is
                        // shown.
                        if (REQ == 1) {

                            if (context instanceof PrivacyPolicyActivity) {

                                ((PrivacyPolicyActivity) context).getResult(object.getString("app_privacy_policy"));

                            }


                        } else if (REQ == 0) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "getPrivacy.php");

                        } else if (REQ == -1) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "getPrivacy.php");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();

                        Log.i("Constraints", "Request Error ongetPrivacy.php" + e.getMessage());

                        // A malformed reply is reported with the same title and text as a non-2xx
                        // status, so both look alike to the user.
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getPrivacy.php");

                    }


                }

            }
        });
    }


    /**
     * Starts password recovery for a mobile number; deviceID is sent as the token query parameter.
     * Result 1 shows a success toast. Status -11 under result -1 shows msg as an error toast.
     * Every other failure shows the retryable dialog, whose "recoveryPass.php" case calls
     * PasswordActivity.API_Runner(2).
     */
    public void API_ForgetPass(String mobile, String deviceID) {
        StartLoading();

        this.Mobile = mobile;

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();

        String URL = Config.BASE_API_URL + "recoveryPass.php?security=" + CreateSecurityCode("YOUR_SECURITY_KEY") + "&mobile=" + mobile + "&token=" + deviceID;


        // The query holds the security code and token, so only the endpoint is logged
        Log.i("Constraints", "API_LoginCustomer: " + Config.BASE_API_URL + "recoveryPass.php");


        okhttp3.Request request = requestBuilder(URL);

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();

                e.printStackTrace();

                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "recoveryPass.php");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();

                if (!response.isSuccessful()) {

                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "recoveryPass.php");

                } else {


                    try {

                        // peekBody(Long.MAX_VALUE) copies the whole body into memory without
                        // consuming the original. The limit is large enough that no reply is cut
                        // short.
                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(responseBody.string());


                        MSG = object.getString("msg");
                        REQ = object.getInt("result");
                        STATUS = object.getInt("status");

                        // On success the toast is the only feedback. The screen is neither closed
                        // nor changed here.
                        if (REQ == 1) {

                            // Toasts must be shown on the UI thread, so the call is posted through
                            // the activity.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastSuccess("رمز ورود برای شما پیامک خواهد شد");
                                }
                            });

                        } else if (REQ == 0) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "recoveryPass.php");

                        } else if (REQ == -1) {

                            // Only status -11 under result -1 gets the lighter error toast. Every
                            // other -1 status gets the retryable dialog with the server text.
                            if (STATUS == -11) {
                                // MSG is copied to a local before posting. The toast then shows
                                // this reply's text even if another reply on this instance
                                // overwrites MSG before the Runnable runs.
                                final String msg = MSG;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toast.toastError(msg);
                                    }
                                });
                            } else {

                                ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "recoveryPass.php");
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();

                        Log.i("Constraints", "Request Error onrecoveryPass.php" + e.getMessage());

                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "recoveryPass.php");

                    }


                }

            }
        });
    }



    /**
     * Sets a new password and logs the user in with the reply. No loading dialog is shown. On
     * success the returned profile and token replace the stored DataModel values, and then the
     * activity finishes.
     */
    public void API_updateNewPassword(String mobile, String token, String new_pass, String fingerprint) {

        this.Mobile = mobile;

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();


        // Encode the password so characters like '&' or '#' do not break the query
        String encodedPass = new_pass;
        // URLEncoder.encode throws NullPointerException on null, so a null password skips
        // encoding. String concatenation then places the text "null" in the query.
        if (new_pass != null) {
            try {
                // Form encoding turns reserved characters into percent escapes and spaces into
                // '+'. For example, "a&b c" becomes "a%26b+c", so the password stays a single
                // query value.
                encodedPass = URLEncoder.encode(new_pass, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encodedPass = new_pass;
            }
        }


        // Only new_pass is encoded in this query. mobile, token and fingerprint are appended
        // exactly as passed in.
        String URL = Config.BASE_API_URL + "updateNewPassword.php" +
                "?security=" + CreateSecurityCode("YOUR_SECURITY_KEY") +
                "&mobile=" + mobile +
                "&token=" + token +
                "&new_pass=" + encodedPass +
                "&fingerprint=" + fingerprint;


        okhttp3.Request request = requestBuilder(URL);

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // This method never starts the loading dialog, so none of its paths end it. Retry
                // under "updateNewPassword.php" calls PasswordActivity.API_Runner(1).
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "updateNewPassword.php");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                if (!response.isSuccessful()) {

                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "updateNewPassword.php");

                } else {


                    try {

                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(responseBody.string());


                        MSG = object.getString("msg");
                        REQ = object.getInt("result");
                        STATUS = object.getInt("status");

                        // Every field is read before anything is stored. A missing key throws
                        // before the DataModel is filled, so the stored login is either fully
                        // replaced or left as it was.
                        if (REQ == 1) {

                            String token_s = object.getString("token");
                            String fullname = object.getString("fullname");
                            String user_image = object.getString("image");
                            String user_refLink = object.getString("ref_link");
                            String user_refCode = object.getString("ref_code");
                            String user_refText = object.getString("ref_text");
                            String user_id = object.getString("user_id");
                            // inventory must be a number in the reply. getInt throws JSONException
                            // on text that does not parse as a number.
                            int user_inventory = object.getInt("inventory");
                            String user_status = object.getString("user_status");

                            // A new DataModel is filled field by field, and apply() is called once
                            // after all the setters.
                            DataModel dataModel = new DataModel(context, true);
                            dataModel.setFULLNAME(fullname);
                            dataModel.setID(user_id);
                            dataModel.setINVENTORY(user_inventory);
                            dataModel.setISLOGINED(true);
                            // Stores the Mobile field set at the start of this method, not a value
                            // taken from the reply.
                            dataModel.setMOBILE(Mobile);
                            // The plain new_pass is stored here, not the percent-encoded form that
                            // went into the URL.
                            dataModel.setPASSWORD(new_pass);
                            dataModel.setREFCODE(user_refCode);
                            dataModel.setREFLINK(user_refLink);
                            dataModel.setREFTEXT(user_refText);
                            dataModel.setTOKEN(token_s);
                            dataModel.setIMAGE(user_image);

                            // USER_STATUS is a static Config field, so the new status is visible
                            // to the whole app as soon as this line runs.
                            Config.USER_STATUS = user_status;

                            dataModel.apply();


                            // finish and the transition must run on the UI thread. The transition
                            // is set before finish closes this screen.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                    activity.finish();
                                }
                            });


                        } else if (REQ == 0) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "updateNewPassword.php");

                        } else if (REQ == -1) {

                            // Status -9 under result -1 gets a warning toast instead of the
                            // dialog. Every other -1 status gets the retryable dialog.
                            if (STATUS == -9) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toast.toastWarning(MSG);
                                    }
                                });
                            } else {

                                ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "updateNewPassword.php");
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();

                        Log.i("Constraints", "Request Error onupdateNewPassword.php" + e.getMessage());

                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "updateNewPassword.php");

                    }


                }

            }
        });
    }


    /**
     * Fetches the fingerprint value stored for a mobile. On success with a PasswordActivity
     * context, a real value goes to decryptEncryptedValue, and an empty or "null" value calls
     * fingerPrintDL. Other screens ignore the reply. Retry under "getFingerPrint.php" calls
     * API_Runner(3).
     */
    public void API_GetFingerPrint(String mobile) {
        StartLoading();

        this.Mobile = mobile;

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();

        String URL = Config.BASE_API_URL + "getFingerPrint.php?security=" + CreateSecurityCode("YOUR_SECURITY_KEY")
                + "&mobile=" + mobile;

        // The query holds the security code, so only the endpoint is logged
        Log.i("Constraints", "API_LoginCustomer: " + Config.BASE_API_URL + "getFingerPrint.php");


        okhttp3.Request request = requestBuilder(URL);

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();

                e.printStackTrace();

                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getFingerPrint.php");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();

                if (!response.isSuccessful()) {

                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getFingerPrint.php");

                } else {


                    try {

                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(responseBody.string());


                        MSG = object.getString("msg");
                        REQ = object.getInt("result");
                        STATUS = object.getInt("status");

                        if (REQ == 1) {

                            String fingerprint = object.getString("fingerprint");

                            if (context instanceof PasswordActivity) {

                                // Both the empty string and the text "null" count as no stored
                                // value. getString also turns a JSON null into "null", so that
                                // case ends here too.
                                if (!fingerprint.equals("") && !fingerprint.equals("null")) {

                                    ((PasswordActivity) context).decryptEncryptedValue(fingerprint);
                                } else {

                                    ((PasswordActivity) context).fingerPrintDL();

                                }

                            }


                        } else if (REQ == 0) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "getFingerPrint.php");

                        } else if (REQ == -1) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "getFingerPrint.php");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();

                        Log.i("Constraints", "Request Error ongetFingerPrint.php" + e.getMessage());

                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getFingerPrint.php");

                    }


                }

            }
        });
    }


    /**
     * Records a transaction with sendTransAction.php and does not read the reply. No loading
     * dialog is shown and no result is delivered; a network failure is only printed.
     */
    public void API_SendTransAction(String userId, String desc, String transCode, String payAmount, String title, String gatewayId) {

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();



        String URL = Config.BASE_API_URL + "sendTransAction.php" +
                "?security=" + CreateSecurityCode("YOUR_SECURITY_KEY") +
                "&id=" + userId +
                "&trans_code=" + transCode +
                "&desc=" + desc +
                "&amount=" + payAmount +
                "&title=" + title +
                "&gate=" + gatewayId;


        okhttp3.Request request = requestBuilder(URL);

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {


                e.printStackTrace();


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

            }
        });
    }


    /**
     * Hashes code twice: MD5 first, then SHA-256 over the MD5 output string. The result depends on
     * nothing but code, so a given literal always yields the same query value.
     */
    private String CreateSecurityCode(String code) {

        return sha256.sha256(new MD5().getMD5(code));
    }

    /**
     * Loads a user's tickets together with the problem topics and the support admins. Each is
     * copied into parallel lists, and one TicketModel is handed to TicketsActivity.getResult. No
     * loading dialog is shown.
     */
    public void API_ViewTicket(String userId) {

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build();
        String url = Config.BASE_API_URL + "viewTickets.php?security=" + CreateSecurityCode("SECURITY_SALT_PLACEHOLDER") + "&user_id=" + userId;
        Log.i("Constraints", "API_GetKhalafi: " + Config.BASE_API_URL + "viewTickets.php");
        Request request = requestBuilder(url);
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                e.printStackTrace();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "viewTickets.php");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {

                    try {
                        ResponseBody myResponseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(myResponseBody.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("result");
                        STATUS = jsonObject.getInt("status");

                        if (REQ == 1) {

                            // data must contain problems, admins and tickets arrays. If any is
                            // missing, getJSONArray throws and the catch reports 0 to
                            // TicketsActivity.
                            JSONObject DataObject = jsonObject.getJSONObject("data");
                            JSONArray problemsObject = DataObject.getJSONArray("problems");
                            JSONArray adminsObject = DataObject.getJSONArray("admins");
                            JSONArray jsonArray = DataObject.getJSONArray("tickets");


                            // Each ticket field goes into its own list at the ticket's index, so
                            // arrId, arrTitle, arrStatus and the others keep equal lengths. A
                            // ticket missing any key throws partway through, and nothing is
                            // delivered.
                            ArrayList<Integer> arrId = new ArrayList<>();
                            ArrayList<Integer> arrCreateTime = new ArrayList<>();
                            ArrayList<String> arrDesc = new ArrayList<>();
                            ArrayList<String> arrEmail = new ArrayList<>();
                            ArrayList<Integer> arrSupport = new ArrayList<>();
                            ArrayList<String> arrTitle = new ArrayList<>();
                            ArrayList<Integer> arrStatus = new ArrayList<>();

                            ArrayList<String> arrAdminName = new ArrayList<>();
                            ArrayList<String> arrAdminImg = new ArrayList<>();
                            ArrayList<String> arrProblem = new ArrayList<>();
                            ArrayList<Integer> arrAdminID = new ArrayList<>();
                            ArrayList<Integer> arrAdminRole = new ArrayList<>();
                            ArrayList<Integer> arrProblemAdminID = new ArrayList<>();

                            ArrayList<Integer> arrProblemID = new ArrayList<>();

                            for (int x = 0; x < jsonArray.length(); x++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(x);
                                arrId.add(jsonObject1.getInt("id"));
                                arrCreateTime.add(jsonObject1.getInt("createtime"));
                                arrDesc.add(jsonObject1.getString("description"));
                                arrEmail.add(jsonObject1.getString("email"));
                                arrSupport.add(jsonObject1.getInt("support_id"));
                                arrStatus.add(jsonObject1.getInt("status"));
                                arrTitle.add(jsonObject1.getString("title"));
                            }

                            // Problem rows fill arrProblemID, arrProblemAdminID and arrProblem at
                            // matching indexes, so index i in the three lists describes one
                            // problem.
                            for (int x = 0; x < problemsObject.length(); x++) {
                                JSONObject jsonObject2 = problemsObject.getJSONObject(x);
                                arrProblemID.add(jsonObject2.getInt("id"));
                                arrProblemAdminID.add(jsonObject2.getInt("admin_id"));
                                arrProblem.add(jsonObject2.getString("problem"));

                            }

                            // Admin rows fill id, role and role_name lists, plus exactly one image
                            // URL per admin. arrAdminImg therefore keeps the same length as
                            // arrAdminID.
                            for (int x = 0; x < adminsObject.length(); x++) {
                                JSONObject jsonObject3 = adminsObject.getJSONObject(x);
                                arrAdminID.add(jsonObject3.getInt("id"));
                                arrAdminRole.add(jsonObject3.getInt("role"));
                                arrAdminName.add(jsonObject3.getString("role_name"));

                                    // A usable image name gives BASE_API_URL_IMAGE + "images/" +
                                    // name; for example, "a.png" gives ".../images/a.png". A JSON
                                    // null, an empty string or the text "null" falls back to the
                                    // support placeholder image.
                                    if (!jsonObject3.isNull("image") && (!jsonObject3.getString("image").equals("") && !jsonObject3.getString("image").equals("null"))) {
                                        arrAdminImg.add(Config.BASE_API_URL_IMAGE + "images/" + jsonObject3.getString("image"));
                                    }
                                    else {
                                        arrAdminImg.add(Config.BASE_API_URL_IMAGE + "assets/images/support_placeholder.jpg");
                                    }


                                }
                            // The setter order does not matter; the model only carries the lists
                            // built above to the screen.
                            TicketModel ticketModel = new TicketModel();
                            ticketModel.setArrDesc(arrDesc);
                            ticketModel.setArrEmail(arrEmail);
                            ticketModel.setArrTitle(arrTitle);

                            ticketModel.setArrAdminName(arrAdminName);
                            ticketModel.setArrAdminImg(arrAdminImg);
                            ticketModel.setArrProblem(arrProblem);

                            ticketModel.setArrId(arrId);
                            ticketModel.setArrCreateTime(arrCreateTime);
                            ticketModel.setArrSupport(arrSupport);
                            ticketModel.setArrStatus(arrStatus);

                            ticketModel.setArrAdminID(arrAdminID);
                            ticketModel.setArrAdminRole(arrAdminRole);
                            ticketModel.setArrProblemAdminID(arrProblemAdminID);
                            ticketModel.setArrProblemID(arrProblemID);
                            // Without a TicketsActivity context, a successful reply is parsed and
                            // dropped.
                            if(context instanceof TicketsActivity)
                                ((TicketsActivity)context).getResult(ticketModel);

                        } else if (REQ == 0) {
                            // Result 0 with status -5 reports 0 to TicketsActivity. Any other
                            // result-0 status reports -1, as does result -1. Other screens get the
                            // dialog instead of a code.
                            if (STATUS == -5) {
                                if (context instanceof TicketsActivity)
                                    ((TicketsActivity) context).getResult(0);
                            }
                            else{
                                if (context instanceof TicketsActivity)
                                    ((TicketsActivity) context).getResult(-1);
                                else
                                    ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "viewTickets.php");
                            }

                        } else if (REQ == -1) {
                            if (context instanceof TicketsActivity)
                                ((TicketsActivity) context).getResult(-1);
                            else
                                ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "viewTickets.php");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onviewTickets.php" + e.getMessage());
                        // Parse errors and non-2xx replies report 0 to TicketsActivity, the same
                        // code as result 0 with status -5.
                        if (context instanceof TicketsActivity)
                            ((TicketsActivity) context).getResult(0);
                        else
                            ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "viewTickets.php");
                    }
                } else {
                    if (context instanceof TicketsActivity)
                        ((TicketsActivity) context).getResult(0);
                    else
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "viewTickets.php");
                }
            }
        });
    }

    /**
     * Creates a support ticket and shows the loading dialog. title, description and supportName
     * pass through Uri.encode, so spaces and '&' stay inside their values. The numeric ids and img
     * are appended as passed. Retry under "addTicket.php" calls AddTicketActivity.API_Runner(1).
     */
    public void API_AddTicket(String title , String img , String description , String supportName ,int supportId , int userId) {
        StartLoading();

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build();
        String url = Config.BASE_API_URL + "addTicket.php?security=" + CreateSecurityCode("SECURITY_SALT_PLACEHOLDER") + "&support_id=" + supportId + "&support_name=" + Uri.encode(supportName) + "&description=" + Uri.encode(description)
                + "&title=" + Uri.encode(title) + "&user_id=" + userId + "&img=" + img;
        Log.i("Constraints", "API_LoginCustomer: " + Config.BASE_API_URL + "addTicket.php");
        Request request = requestBuilder(url);
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                EndLoading();
                e.printStackTrace();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "addTicket.php");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // On success this branch does not end the loading dialog. The result-0 branch, the
                // result -1 branch and the non-2xx branch each end it before showing their
                // dialogs.
                if (response.isSuccessful()) {

                    try {
                        ResponseBody myResponseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(myResponseBody.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("result");
                        STATUS = jsonObject.getInt("status");

                        // Success passes the server's msg to AddTicketActivity.onSuccess. Other
                        // screens get nothing.
                        if (REQ == 1) {

                            if (context instanceof AddTicketActivity)
                                ((AddTicketActivity) context).onSuccess(MSG);

                        } else if (REQ == 0) {
                            EndLoading();
                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "addTicket.php");

                        } else if (REQ == -1) {
                            EndLoading();
                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "addTicket.php");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onaddTicket.php" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "addTicket.php");
                    }
                } else {
                    EndLoading();
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "addTicket.php");
                }
            }
        });
    }

    /**
     * Loads the bank accounts of a mobile and reports to BankAccountActivity.getAccountResult. The
     * codes are: 1 with a BankModel when the list has entries; 0 with null when the list is empty
     * or result is 0; -1 with null on network, HTTP, parse or result -1 errors. Other screens get
     * dialogs.
     */
    public void API_GetBankAccounts(String mobile){
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build();
        String url = Config.BASE_API_URL + "getBankAccounts.php?security=" + CreateSecurityCode("SECURITY_SALT_PLACEHOLDER")+"&mobile="+mobile;
        Log.i("Constraints", "getBankAccounts: " + Config.BASE_API_URL + "getBankAccounts.php");
        Request request = requestBuilder(url);
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                e.printStackTrace();
                // Only a BankAccountActivity receives the -1 code. Any other screen sees the
                // network dialog instead.
                if(context instanceof BankAccountActivity)
                    ((BankAccountActivity)context).getAccountResult(-1,null);
                else
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getBankAccounts.php");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {

                    try {
                        ResponseBody myResponseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(myResponseBody.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("result");
                        STATUS = jsonObject.getInt("status");

                        if (REQ == 1) {

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            ArrayList<String> arrName = new ArrayList<>();
                            ArrayList<String> arrBankName = new ArrayList<>();
                            ArrayList<Integer> arrId = new ArrayList<>();
                            ArrayList<String> arrBankImage = new ArrayList<>();
                            ArrayList<String> arrCardNumber = new ArrayList<>();
                            ArrayList<String> arrAccountNumber = new ArrayList<>();
                            ArrayList<String> arrShaba = new ArrayList<>();

                            // An empty data array is reported as 0, the same code as result 0, and
                            // no BankModel is built.
                            if(jsonArray.length() == 0) {
                                if (context instanceof BankAccountActivity)
                                    ((BankAccountActivity) context).getAccountResult(0,null);
                            }
                            else{
                                // Seven lists are filled at the same index for each account, so
                                // index i in each describes one account. A missing key in any row
                                // throws, and the catch reports -1.
                                for (int x = 0; x < jsonArray.length(); x++) {

                                    JSONObject jsonObject1 = jsonArray.getJSONObject(x);
                                    arrId.add(jsonObject1.getInt("id"));

                                    arrName.add(jsonObject1.getString("name"));

                                    arrBankName.add(jsonObject1.getString("bank_name"));

                                    arrBankImage.add(jsonObject1.getString("bank_img"));

                                    arrCardNumber.add(jsonObject1.getString("card_number"));

                                    arrAccountNumber.add(jsonObject1.getString("account_number"));

                                    arrShaba.add(jsonObject1.getString("shaba_number"));

                                }

                                // All seven lists are set on the model, which BankAccountActivity
                                // receives with code 1.
                                BankModel bankModel = new BankModel();
                                bankModel.setArrAccountNumber(arrAccountNumber);
                                bankModel.setArrBankImage(arrBankImage);
                                bankModel.setArrBankName(arrBankName);
                                bankModel.setArrCardNumber(arrCardNumber);
                                bankModel.setArrShaba(arrShaba);
                                bankModel.setArrId(arrId);
                                bankModel.setArrName(arrName);



                                if (context instanceof BankAccountActivity)
                                    ((BankAccountActivity) context).getAccountResult(1,bankModel);
                            }



                        } else if (REQ == 0) {
                            if(context instanceof BankAccountActivity)
                                ((BankAccountActivity)context).getAccountResult(0,null);
                            else
                                ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "getBankAccounts.php");
                        } else if (REQ == -1) {
                            if(context instanceof BankAccountActivity)
                                ((BankAccountActivity)context).getAccountResult(-1,null);
                            else
                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "getBankAccounts.php");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error ongetBankAccounts.php" + e.getMessage());
                        if(context instanceof BankAccountActivity)
                            ((BankAccountActivity)context).getAccountResult(-1,null);
                        else
                            ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getBankAccounts.php");
                    }
                } else {
                    if(context instanceof BankAccountActivity)
                        ((BankAccountActivity)context).getAccountResult(-1,null);
                    else
                        ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getBankAccounts.php");
                }
            }
        });
    }
    /**
     * Adds a bank account. Only name passes through Uri.encode; the card, shaba and account
     * numbers, bank name and image are appended as given. Success calls
     * EditBankActivity.getResult(1). No loading dialog is shown.
     */
    public void API_NewBankAccount(String mobile,String userId,String name,String cardNumber,String shabaNumber,String accountNumber,String bankName,String bankImage) {

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build();
        String url = Config.BASE_API_URL + "newBankAccount.php?security=" + CreateSecurityCode("SECURITY_SALT_PLACEHOLDER")+"&user_id="+userId+"&mobile="+mobile+"&name="+Uri.encode(name)+"&card_number="+cardNumber+
                "&shaba_number="+shabaNumber+"&account_number="+accountNumber+"&bank_name="+bankName+"&bank_img="+bankImage;
        Log.i("Constraints", "newBankAccount: " + Config.BASE_API_URL + "newBankAccount.php");
        Request request = requestBuilder(url);
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A network failure only shows the dialog. "newBankAccount.php" retries through
                // EditBankActivity.API_Runner(1).
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "newBankAccount.php");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {

                    try {
                        ResponseBody myResponseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(myResponseBody.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("result");
                        STATUS = jsonObject.getInt("status");

                        if (REQ == 1) {


                            if (context instanceof EditBankActivity)
                                ((EditBankActivity) context).getResult(1);


                        } else if (REQ == 0) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "newBankAccount.php");

                        } else if (REQ == -1) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "newBankAccount.php");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onnewBankAccount.php" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "newBankAccount.php");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "newBankAccount.php");
                }
            }
        });
    }
    /**
     * Same request as API_NewBankAccount, sent to editBankAccount.php with bank_id added to pick
     * the account to change. Success also reports getResult(1) to EditBankActivity.
     */
    public void API_EditBankAccount(String mobile,String userId,String name,String cardNumber,String shabaNumber,String accountNumber,String bankName,String bankImage,String bankId) {

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build();
        String url = Config.BASE_API_URL + "editBankAccount.php?security=" + CreateSecurityCode("SECURITY_SALT_PLACEHOLDER")+"&user_id="+userId+"&mobile="+mobile+"&name="+Uri.encode(name)+"&card_number="+cardNumber+
                "&shaba_number="+shabaNumber+"&account_number="+accountNumber+"&bank_name="+bankName+"&bank_img="+bankImage+"&bank_id="+bankId;
        Log.i("Constraints", "editBankAccount: " + Config.BASE_API_URL + "editBankAccount.php");
        Request request = requestBuilder(url);
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Retry under "editBankAccount.php" calls EditBankActivity.API_Runner(2).
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "editBankAccount.php");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {

                    try {
                        ResponseBody myResponseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(myResponseBody.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("result");
                        STATUS = jsonObject.getInt("status");

                        if (REQ == 1) {


                            if (context instanceof EditBankActivity)
                                ((EditBankActivity) context).getResult(1);


                        } else if (REQ == 0) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "editBankAccount.php");

                        } else if (REQ == -1) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "editBankAccount.php");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error oneditBankAccount.php" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "editBankAccount.php");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "editBankAccount.php");
                }
            }
        });
    }

    /**
     * Deletes a bank account by bank_id. Success reports getResult(1) to EditBankActivity, the
     * same code the add and edit calls report.
     */
    public void API_RemoveBankAccount(String mobile, String user_id, String bank_id) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        String url = Config.BASE_API_URL + "removeBankAccount.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&user_id=" + user_id +
                "&mobile=" + mobile +
                "&bank_id=" + bank_id;

        Log.i("Constraints", "removeBankAccount: " + url);

        final Request request = requestBuilder(url);

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Retry under "removeBankAccount.php" calls
                        // EditBankActivity.API_Runner(3).
                        ErrorNetDialog(context.getString(R.string.dl_netError_title)
                                , context.getString(R.string.dl_netError_desc)
                                , "removeBankAccount.php");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            ErrorNetDialog(context.getString(R.string.server_err)
                                    , context.getString(R.string.server_err_desc)
                                    , "removeBankAccount.php");
                        } else {
                            try {
                                ResponseBody body = response.peekBody(Long.MAX_VALUE);

                                JSONObject json = new JSONObject(body.string());

                                MSG = json.getString("msg");
                                REQ = json.getInt("result");
                                STATUS = json.getInt("status");

                                if (REQ == 1) {
                                    if (context instanceof EditBankActivity)
                                        ((EditBankActivity)context).getResult(1);

                                } else if (REQ == 0) {
                                    ErrorNetDialog(context.getString(R.string.server_err_data),
                                            MSG, "removeBankAccount.php");
                                } else if (REQ == -1) {
                                    ErrorNetDialog(context.getString(R.string.server_err_data),
                                            MSG, "removeBankAccount.php");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.i("Constraints", "Request Error onremoveBankAccount.php" + e.getMessage());
                                ErrorNetDialog(context.getString(R.string.server_err)
                                        , context.getString(R.string.server_err_desc)
                                        , "removeBankAccount.php");
                            }
                        }
                    }
                });

    }

    /**
     * Looks up the user behind mobile2 for a transfer by code. Every callback casts context to
     * TransferMoneyCodeActivity without a check, so only that screen may call this. getForm1Result
     * codes: 1 with fullname, ref_code, img and mobile; 0 with msg for status -5; -1 with msg for
     * other failures; -2 with "" for network, HTTP or parse errors.
     */
    public void API_GetProfileByUsersCode(String mobile, String token, String pass, String mobile2) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        // mobile, token and mobile2 travel in the query. The form body built below carries only
        // the password.
        String url = Config.BASE_API_URL + "getProfileByUsersCode.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&mobile=" + mobile +
                "&token=" + token +
                "&mobile2=" + mobile2;

        // the query carries the token, so only the endpoint is logged
        Log.i("Constraints", "getProfileByUsers: " + Config.BASE_API_URL + "getProfileByUsersCode.php");

        // the password goes in the body, where servers and proxies do not log it
        final Request request = requestBuilder(url, new FormBody.Builder().add("pass", pass));

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        e.printStackTrace();

                        ( (TransferMoneyCodeActivity)context ).getForm1Result(-2, "");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            ((TransferMoneyCodeActivity)context ).getForm1Result(-2, "");

                        } else {
                            try {
                                ResponseBody body = response.peekBody(Long.MAX_VALUE);

                                JSONObject json = new JSONObject(body.string());

                                MSG = json.getString("msg");
                                REQ = json.getInt("result");
                                STATUS = json.getInt("status");

                                // All four success fields must be present. A missing one throws,
                                // and the catch reports -2.
                                if (REQ == 1) {
                                    ( (TransferMoneyCodeActivity)context ).getForm1Result(1,
                                            json.getString("fullname"),
                                            json.getString("ref_code"),
                                            json.getString("img"),
                                            json.getString("mobile"));

                                } else if (REQ == 0) {
                                    ((TransferMoneyCodeActivity)context ).getForm1Result(-1,MSG);

                                } else if (REQ == -1) {
                                    // Status -5 is told apart from the other result -1 failures by
                                    // code 0 instead of -1.
                                    if (STATUS == -5) {
                                        ( (TransferMoneyCodeActivity)context ).getForm1Result(0,MSG);

                                    } else {
                                        ((TransferMoneyCodeActivity)context ).getForm1Result(-1,MSG);

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.i("Constraints", "Request Error ongetProfileByUsersCode.php" + e.getMessage());
                                ( (TransferMoneyCodeActivity)context ).getForm1Result(-2, "");

                            }
                        }
                    }
                });

    }

    /**
     * Same lookup as API_GetProfileByUsersCode, sent to getProfileByUsers.php with 32-second
     * timeouts; results go to TransferMoneyActivity, which must be the context. Error codes carry
     * no message: -2 for network, HTTP or parse errors; 0 for status -5; -1 for other failures.
     */
    public void API_GetProfileByUsers(String mobile, String token, String pass, String mobile2) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS).build();

        String url = Config.BASE_API_URL + "getProfileByUsers.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&mobile=" + mobile +
                "&token=" + token +
                "&mobile2=" + mobile2;

        // the query carries the token, so only the endpoint is logged
        Log.i("Constraints", "getProfileByUsers: " + Config.BASE_API_URL + "getProfileByUsers.php");

        // the password goes in the body, where servers and proxies do not log it
        final Request request = requestBuilder(url, new FormBody.Builder().add("pass", pass));

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        e.printStackTrace();
                        ((TransferMoneyActivity)context ).getForm1Result(-2);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            ((TransferMoneyActivity)context ).getForm1Result(-2);

                        } else {
                            try {
                                ResponseBody body = response.peekBody(Long.MAX_VALUE);

                                JSONObject json = new JSONObject(body.string());

                                MSG = json.getString("msg");
                                REQ = json.getInt("result");
                                STATUS = json.getInt("status");

                                // The success overload takes three strings in the order fullname,
                                // mobile, img, which differs from the order used by the code
                                // variant.
                                if (REQ == 1) {
                                    ((TransferMoneyActivity)context ).getForm1Result(1,
                                            json.getString("fullname"),
                                            json.getString("mobile"),
                                            json.getString("img"));

                                } else if (REQ == 0) {
                                    ((TransferMoneyActivity)context ).getForm1Result(-1);

                                } else if (REQ == -1) {
                                    if (STATUS == -5) {
                                        ((TransferMoneyActivity)context ).getForm1Result(0);

                                    } else {
                                        ((TransferMoneyActivity)context ).getForm1Result(-1);

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.i("Constraints", "Request Error ongetProfileByUsers.php" + e.getMessage());
                                ((TransferMoneyActivity)context ).getForm1Result(-2);

                            }
                        }
                    }
                });

    }

    /**
     * Submits a payment request for amount to bank_id, with mobile and token in the query. On
     * result 1 the server's msg goes to BankAccountActivity.getPaymentResult. No loading dialog is
     * shown.
     */
    public void API_NewPaymentRequest(String mobile, String token, String amount, String bank_id) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        String url = Config.BASE_API_URL + "newPaymentRequest.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&mobile=" + mobile +
                "&token=" + token +
                "&amount=" + amount +
                "&bank_id=" + bank_id;

        // the query carries the token, so only the endpoint is logged
        Log.i("Constraints", "newPaymentRequest: " + Config.BASE_API_URL + "newPaymentRequest.php");


        final Request request = requestBuilder(url);

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Retry under "newPaymentRequest.php" calls
                        // BankAccountActivity.API_Runner_GetMoney().
                        ErrorNetDialog(context.getString(R.string.dl_netError_title)
                                , context.getString(R.string.dl_netError_desc)
                                , "newPaymentRequest.php");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            ErrorNetDialog(context.getString(R.string.server_err)
                                    , context.getString(R.string.server_err_desc)
                                    , "newPaymentRequest.php");
                        } else {
                            try {
                                ResponseBody body = response.peekBody(Long.MAX_VALUE);

                                JSONObject json = new JSONObject(body.string());

                                MSG = json.getString("msg");
                                REQ = json.getInt("result");
                                STATUS = json.getInt("status");

                                if (REQ == 1) {
                                    if (context instanceof BankAccountActivity)
                                        ((BankAccountActivity)context).getPaymentResult(MSG);

                                } else if (REQ == 0) {
                                    ErrorNetDialog(context.getString(R.string.server_err_data),
                                            MSG, "newPaymentRequest.php");
                                } else if (REQ == -1) {
                                    ErrorNetDialog(context.getString(R.string.server_err_data),
                                            MSG, "newPaymentRequest.php");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.i("Constraints", "Request Error onnewPaymentRequest.php" + e.getMessage());
                                ErrorNetDialog(context.getString(R.string.server_err)
                                        , context.getString(R.string.server_err_desc)
                                        , "newPaymentRequest.php");
                            }
                        }
                    }
                });

    }

    /**
     * Lists the user's payment requests and reports to PaymentReqActivity.getResult. Success
     * passes seven parallel integer lists; an empty list or result 0 reports 0; any error reports
     * -1. Other screens get the retryable dialog, whose "getPaymentRequests.php" case calls
     * PaymentReqActivity.API_Runner(1).
     */
    public void API_GetPaymentRequests(String mobile, String token) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        String url = Config.BASE_API_URL + "getPaymentRequests.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&token=" + token + "&mobile=" + mobile;

        // the query carries the token, so only the endpoint is logged
        Log.i("Constraints", "getPaymentRequests: " + Config.BASE_API_URL + "getPaymentRequests.php");


        final Request request = requestBuilder(url);

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        if (context instanceof PaymentReqActivity)
                            ((PaymentReqActivity) context).getResult(-1);
                        else {
                            ErrorNetDialog(context.getString(R.string.dl_netError_title)
                                    , context.getString(R.string.dl_netError_desc)
                                    , "getPaymentRequests.php");

                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        if (!response.isSuccessful()) {
                            if (context instanceof PaymentReqActivity)
                                ((PaymentReqActivity) context).getResult(-1);
                            else {
                                ErrorNetDialog(context.getString(R.string.dl_netError_title)
                                        , context.getString(R.string.dl_netError_desc)
                                        , "getPaymentRequests.php");

                            }

                        } else {
                            try {
                                ResponseBody body = response.peekBody(Long.MAX_VALUE);
                                JSONObject json = new JSONObject(body.string());
                                MSG = json.getString("msg");
                                REQ = json.getInt("result");
                                STATUS = json.getInt("status");

                                if (REQ == 1) {

                                    JSONArray requests = json.getJSONArray("data");

                                    // One list per field, filled at matching indexes. The times
                                    // are read with getInt, so the server must send them as
                                    // numbers.
                                    ArrayList<Integer> arr_id = new ArrayList<>(),
                                            arr_bank_id = new ArrayList<>(),
                                            arr_status = new ArrayList<>(),
                                            arr_createdTime = new ArrayList<>(),
                                            arr_amount = new ArrayList<>(),
                                            arr_payedTime = new ArrayList<>(),
                                            arr_cancelTime = new ArrayList<>();

                                    // An empty data array is reported as 0, the same code as
                                    // result 0, and no lists are passed.
                                    if (requests.length() == 0) {
                                        if (context instanceof PaymentReqActivity)
                                            ((PaymentReqActivity) context).getResult(0);
                                    } else {

                                        for (int i = 0; i < requests.length(); i++) {

                                            JSONObject t = requests.getJSONObject(i);

                                            arr_id.add(t.getInt("id"));
                                            arr_bank_id.add(t.getInt("bank_id"));
                                            arr_status.add(t.getInt("status"));

                                            arr_createdTime.add(t.getInt("createtime"));
                                            arr_amount.add(t.getInt("amount"));
                                            arr_payedTime.add(t.getInt("paytime"));
                                            // Key names must match the server's spelling exactly,
                                            // such as "paytime" and "canseltime". Any missing key
                                            // throws, and the catch reports -1.
                                            arr_cancelTime.add(t.getInt("canseltime"));

                                        }

                                        // The arguments go in the order id, bank_id, amount,
                                        // status, created, paid, cancelled, which differs from the
                                        // fill order above.
                                        if (context instanceof PaymentReqActivity)
                                            ((PaymentReqActivity) context).getResult(arr_id, arr_bank_id, arr_amount,
                                                    arr_status, arr_createdTime, arr_payedTime, arr_cancelTime);

                                    }

                                } else if (REQ == 0) {
                                    if (context instanceof PaymentReqActivity)
                                        ((PaymentReqActivity) context).getResult(0);
                                    else {
                                        ErrorNetDialog(context.getString(R.string.server_err_data),
                                                MSG, "getPaymentRequests.php");

                                    }
                                } else if (REQ == -1) {
                                    if (context instanceof PaymentReqActivity)
                                        ((PaymentReqActivity) context).getResult(-1);
                                    else {
                                        ErrorNetDialog(context.getString(R.string.server_err_data),
                                                MSG, "getPaymentRequests.php");

                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.i("Constraints", "Request Error ongetPaymentRequests.php" + e.getMessage());
                                if (context instanceof PaymentReqActivity)
                                    ((PaymentReqActivity) context).getResult(-1);
                                else {
                                    ErrorNetDialog(context.getString(R.string.dl_netError_title)
                                            , context.getString(R.string.dl_netError_desc)
                                            , "getPaymentRequests.php");

                                }
                            }
                        }

                    }
                });

    }

    /**
     * Cancels the payment request pay_id. Success calls PaymentReqActivity.reload so the list is
     * fetched again. Failures show the dialog, whose "canselPaymentRequest.php" case calls
     * API_Runner(2).
     */
    public void API_CanselPaymentRequest(String mobile, String token, String pay_id) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        String url = Config.BASE_API_URL + "canselPaymentRequest.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&token=" + token +
                "&mobile=" + mobile +
                "&pay_id=" + pay_id;

        // the query carries the token, so only the endpoint is logged
        Log.i("Constraints", "canselPaymentRequest: " + Config.BASE_API_URL + "canselPaymentRequest.php");

        final Request request = requestBuilder(url);

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        ErrorNetDialog(context.getString(R.string.dl_netError_title)
                                , context.getString(R.string.dl_netError_desc)
                                , "canselPaymentRequest.php");

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        if (!response.isSuccessful()) {
                            ErrorNetDialog(context.getString(R.string.server_err)
                                    , context.getString(R.string.server_err_desc)
                                    , "canselPaymentRequest.php");

                        } else {
                            try {
                                ResponseBody body = response.peekBody(Long.MAX_VALUE);
                                JSONObject json = new JSONObject(body.string());
                                MSG = json.getString("msg");
                                REQ = json.getInt("result");
                                STATUS = json.getInt("status");

                                if (REQ == 1) {

                                   if (context instanceof PaymentReqActivity)
                                       ((PaymentReqActivity)context).reload();

                                } else if (REQ == 0) {
                                    ErrorNetDialog(context.getString(R.string.server_err_data),
                                            MSG, "canselPaymentRequest.php");

                                } else if (REQ == -1) {
                                    ErrorNetDialog(context.getString(R.string.server_err_data),
                                            MSG, "canselPaymentRequest.php");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.i("Constraints", "Request Error oncanselPaymentRequest.php" + e.getMessage());
                                ErrorNetDialog(context.getString(R.string.server_err)
                                        , context.getString(R.string.server_err_desc)
                                        , "canselPaymentRequest.php");
                            }
                        }

                    }
                });

    }

    /**
     * Loads the messages of one ticket with 16-second timeouts. Four parallel lists, plus the
     * unchanged isRefresh flag, go to ChatMessageActivity.getMessages. Every failure, including
     * results 0 and -1, becomes getResult(-1), with no dialog.
     */
    public void API_GetMessages(int user_id, int ticket_id, boolean isRefresh) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(16, TimeUnit.SECONDS)
                .readTimeout(16, TimeUnit.SECONDS)
                .writeTimeout(16, TimeUnit.SECONDS).build();

        // The path ends in "getMessages.php/" before the query string.
        String url = Config.BASE_API_URL + "getMessages.php/?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&ticket_id=" + ticket_id + "&user_id=" + user_id;

        Log.i("Constraints", "API_GetKhalafi: " + url);

        final Request request = requestBuilder(url);

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        if (context instanceof ChatMessageActivity)
                            ((ChatMessageActivity) context).getResult(-1);

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            if (context instanceof ChatMessageActivity)
                                ((ChatMessageActivity) context).getResult(-1);

                        } else {
                            try {
                                ResponseBody body = response.peekBody(Long.MAX_VALUE);
                                JSONObject json = new JSONObject(body.string());
                                MSG = json.getString("msg");

                                Log.i("Constraints", "onResponse: " + MSG);

                                REQ = json.getInt("result");
                                STATUS = json.getInt("status");

                                if (REQ == 1) {

                                    JSONArray messages = json.getJSONArray("data");

                                    ArrayList<String> arr_text = new ArrayList<>();
                                    ArrayList<Integer> arr_sender_kind = new ArrayList<>();
                                    ArrayList<Integer> arr_sendTime = new ArrayList<>();
                                    ArrayList<Integer> arr_msgid = new ArrayList<>();

                                    // An empty data array is not an error. getMessages still runs,
                                    // with four empty lists.
                                    if (messages.length() == 0) {
                                        if (context instanceof ChatMessageActivity)
                                            ((ChatMessageActivity) context).getMessages(arr_msgid,
                                                    arr_sender_kind, arr_sendTime, arr_text, isRefresh);
                                    } else {

                                        // id, sender_kind, createtime and content fill the four
                                        // lists at the same index for each message.
                                        for (int i = 0; i < messages.length(); i++) {

                                            JSONObject message = messages.getJSONObject(i);

                                            arr_msgid.add(message.getInt("id"));
                                            arr_sender_kind.add(message.getInt("sender_kind"));
                                            arr_sendTime.add(message.getInt("createtime"));
                                            arr_text.add(message.getString("content"));
                                        }

                                        ((ChatMessageActivity) context).getMessages(arr_msgid,
                                                arr_sender_kind, arr_sendTime, arr_text, isRefresh);
                                    }

                                } else if (REQ == 0) {

                                    if (context instanceof ChatMessageActivity)
                                        ((ChatMessageActivity) context).getResult(-1);

                                } else if (REQ == -1) {

                                    if (context instanceof ChatMessageActivity)
                                        ((ChatMessageActivity) context).getResult(-1);

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.i("Constraints", "Request Error ongetMessages.php/" + e.getMessage());
                                if (context instanceof ChatMessageActivity)
                                    ((ChatMessageActivity) context).getResult(-1);
                            }
                        }
                    }
                });

    }

    /**
     * Sends a chat message to a ticket with 10-second timeouts. Success calls
     * ChatMessageActivity.onMessageSended. Every failure becomes an error toast instead of a
     * dialog, so no retry is offered.
     */
    public void API_NewMessage(final String content, final int ticketId) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // the message text is encoded so that characters like '&' or '#' cannot break the query
        final String BASEURL = Config.BASE_API_URL + "newMessage.php/?security=" + CreateSecurityCode("SECURITY_CODE_SALT") + "&ticket_id=" + ticketId + "&content=" + Uri.encode(content);
        // Only the endpoint and the ticket id are logged, not the message text or the security
        // value.
        Log.i("Constraints", "API_GetKhalafi: " + Config.BASE_API_URL + "newMessage.php/?ticket_id=" + ticketId);
        final Request request = requestBuilder(BASEURL);

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The toast is posted to the UI thread because this callback runs on an OkHttp
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast.toastError(context.getString(R.string.dl_netError_desc));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast.toastError(context.getString(R.string.dl_netError_desc));
                        }
                    });
                } else {
                    try {
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(peekBody.string());

                        MSG = object.getString("msg");
                        REQ = object.getInt("result");
                        STATUS = object.getInt("status");

                        // Results 0 and -1 both show the server msg as an error toast; any other
                        // value shows nothing.
                        if(REQ == 1){
                            if(context instanceof ChatMessageActivity){
                                ((ChatMessageActivity)context).onMessageSended();
                            }
                        }else if(REQ == 0){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }else if(REQ == -1){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onnewMessage.php/" + e.getMessage());
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toast.toastError(context.getString(R.string.dl_netError_desc));
                            }
                        });
                    }
                }
            }
        });
    }
    /**
     * Loads the problem topics for a new ticket. They go to AddTicketActivity.ListDialogProblems
     * as a CharSequence array of titles, with an id list at matching indexes.
     */
    public void API_GetProblems() {
        StartLoading();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();
        // No security query or user data is sent; the path is fixed.
        final String BASEURL = Config.BASE_API_URL + "getProblems.php/";
        final Request request = requestBuilder(BASEURL);

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Constraints", "Request Error on " + "getProblems.php/" + e.getMessage());
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getProblems.php");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (!response.isSuccessful()) {
                    ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getProblems.php");
                } else {
                    try {
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(peekBody.string());

                        MSG = object.getString("msg");
                        REQ = object.getInt("result");
                        STATUS = object.getInt("status");

                        if(REQ == 1){
                            ArrayList<Integer> ids = new ArrayList<>();
                            ArrayList<String> lstId = new ArrayList<>();
                            JSONArray arrayData = object.getJSONArray("data");
                            // The array is sized from the reply, so items[i] and ids.get(i)
                            // describe the same problem.
                            final CharSequence[] items = new CharSequence[arrayData.length()];

                            for(int i=0; i<arrayData.length();i++){
                                JSONObject json = arrayData.getJSONObject(i);
                                ids.add(json.getInt("id"));
                                lstId.add(json.getString("problem"));
                                items[i] = json.getString("problem");
                            }
                            if(context instanceof AddTicketActivity){
                                ((AddTicketActivity) context).ListDialogProblems(items, ids);
                            }
                        }else if(REQ == 0){
                            // Result 0 and every other value besides 1 show the same server-error
                            // dialog with msg. "getProblems.php" retries via
                            // AddTicketActivity.API_Runner(3).
                            ErrorNetDialog(context.getString(R.string.server_err), MSG, "getProblems.php");
                        }else{
                            ErrorNetDialog(context.getString(R.string.server_err), MSG, "getProblems.php");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "getProblems.php/" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getProblems.php");
                    }
                }
            }
        });
    }

    /**
     * user login request
     */
    public void login(final String mobile, final String imei, final String device){
        // Starts login by posting the mobile to loginUser/ on the V2 base, with the device id and
        // notification token Base64-encoded. A reply with request 1 calls
        // LoginActivity.getResult("loginUser", null). Any other value shows msg with the login
        // error title.
        StartLoading();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(16, TimeUnit.SECONDS)
                .readTimeout(16, TimeUnit.SECONDS)
                .writeTimeout(16, TimeUnit.SECONDS)
                .build();
        final String BASEURL = Config.BASE_API_URL_V2 + "loginUser/";

        final FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", mobile);
        // imei and device must be non-null, since calling getBytes() on null throws before the
        // request is built.
        builder.add("device_id", Base64.encode(imei.getBytes()));
        builder.add("notification_token", Base64.encode(device.getBytes()));
        final RequestBody formBody = builder.build();

        // Built by hand instead of through requestBuilder. The Security header is
        // sha256(md5(Base64(mobile))), so it varies with the mobile. The package name and the
        // literal 7 go in the package and code headers.
        Request request = new Request.Builder()
                .post(formBody)
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(mobile.getBytes()))))
                .header("package", "ir.nordedor")
                .header("code", String.valueOf(7))
                .url(BASEURL)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "loginUser");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if(!response.isSuccessful()){
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "loginUser");
                }else{
                    try {
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(peekBody.string());

                        MSG = object.getString("msg");
                        // V1 and V2 replies carry their code under "request" rather than the
                        // "result" key the .php endpoints use.
                        REQ = object.getInt("request");
                        STATUS = object.getInt("status");

                        if(REQ == 1){
                            if(context instanceof LoginActivity){
                                ((LoginActivity)context).getResult("loginUser", null);
                            }
                        }else{
                            ErrorNetDialog(context.getString(R.string.server_err_login), MSG, "loginUser");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "loginUser" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "loginUser");
                    }
                }
            }
        });
    }

    /**
     * verify login request
     */
    public void verifyLogin(final String mobile, final String imei, final String device, final String verifyCode, final String subset){
        // Confirms the login code for a mobile. subset must be non-null because isEmpty is called
        // on it. On request 1 the token is saved and PasswordActivity opens. Status -64 shows msg
        // as a toast; other failures show the login error dialog.
        StartLoading();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(16, TimeUnit.SECONDS)
                .readTimeout(16, TimeUnit.SECONDS)
                .writeTimeout(16, TimeUnit.SECONDS)
                .build();
        final String BASEURL = Config.BASE_API_URL_V2 + "verifyUser/";

        final FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", mobile);
        builder.add("device_id", Base64.encode(imei.getBytes()));
        builder.add("notification_token", Base64.encode(device.getBytes()));
        builder.add("login_code", verifyCode);
        // An empty subset means no subset_code field at all, not a field with an empty value.
        if(!subset.isEmpty())
            builder.add("subset_code", subset);
        final RequestBody formBody = builder.build();

        Request request = new Request.Builder()
                .post(formBody)
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(mobile.getBytes()))))
                .header("package", "ir.nordedor")
                .header("code", String.valueOf(7))
                .url(BASEURL)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "verifyUser");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if(!response.isSuccessful()){
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "verifyUser");
                }else{
                    try {
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(peekBody.string());

                        MSG = object.getString("msg");
                        REQ = object.getInt("request");
                        STATUS = object.getInt("status");

                        if(REQ == 1){
                            // TOKEN is kept in the field so the Runnable posted below can read it
                            // on the UI thread.
                            TOKEN = object.getString("token");

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Status 1 opens PasswordActivity with isNew true and leaves
                                    // the DataModel mobile and token unset. Any other status sets
                                    // them and passes isNew false. ISLOGINED is set to true in
                                    // both cases, and apply() writes the model.
                                    DataModel model = new DataModel(context, true);
                                    model.setISLOGINED(true);
                                    Intent intent = new Intent(context, PasswordActivity.class);
                                    intent.putExtra("mobile", mobile);
                                    intent.putExtra("token", TOKEN);
                                    intent.putExtra("isProfile", false);
                                    if(STATUS == 1){
                                        intent.putExtra("isNew", true);
                                    }else{
                                        intent.putExtra("isNew", false);
                                        model.setMOBILE(mobile);
                                        model.setTOKEN(TOKEN);
                                    }
                                    model.apply();

                                    // The Token in PrefSharedManager is updated in both cases with
                                    // login true, the new token and the mobile. V2 calls that read
                                    // sharedManager.getToken() use these values from here on.
                                    Token token = sharedManager.getToken();
                                    token.setLogin(true);
                                    token.setToken(TOKEN);
                                    token.setUser(mobile);
                                    sharedManager.setToken(token);

                                    // context starts the activity, while activity applies the
                                    // transition. In the one-argument constructor these are the
                                    // same object.
                                    context.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                }
                            });
                        }else if(STATUS == -64){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }else{
                            ErrorNetDialog(context.getString(R.string.server_err_login), MSG, "verifyUser");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "verifyUser" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "verifyUser");
                    }
                }
            }
        });
    }

    /**
     * verify user password
     */
    public void verifyPass(final String pass){
        // Checks a password against the stored Token's user and token at verifyPassword/ (V1). On
        // success the result becomes a Profile on api, and its fields are copied into DataModel
        // together with this password. PasswordActivity.onResult(100, api) is then called.
        // Failures go to API_Helper's errorGenerator or errorConfig.
        final String url = Config.BASE_API_URL_V1 + "verifyPassword/";
        final Token token = sharedManager.getToken();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", token.getToken());
        builder.add("mobile", token.getUser());
        builder.add("pass", pass);
        // ApiJS carries the form and the method name. Every result or error path below receives
        // it.
        final ApiJS api = new ApiJS(builder, "verifyPassword");
        clientBuilder().newCall(requestBuilder(url, builder)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure goes to errorGenerator with code -100. A non-2xx status uses
                // -1000, and parse errors use -1.
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is parsed before the status check. A non-JSON error page therefore
                    // throws here and reaches the catch with code -1, not the -1000 used for a
                    // non-2xx reply that is valid JSON.
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject object = new JSONObject(peekBody.string());
                    if(!response.isSuccessful()){
                        errorGenerator(-1000, api);
                    }else{
                        // api.result takes the parsed reply, and isSuccess then decides which
                        // branch runs.
                        api.result(object);
                        if(api.isSuccess()){
                            JSONObject jsonResult = object.getJSONObject("result");
                            // jsonToModel maps the result object onto Profile. The same object is
                            // also read key by key below to fill DataModel.
                            Profile profile = (Profile)functions.jsonToModel(jsonResult, Profile.class);
                            api.setResult(profile);
                            //save data to shared pref
                            DataModel model = new DataModel(context, true);
                            // The opt getters return "" or 0 for a missing key instead of
                            // throwing, so a partial result still saves.
                            model.setFULLNAME(jsonResult.optString("name"));
                            model.setID(jsonResult.optString("id"));
                            model.setINVENTORY(jsonResult.optInt("price"));
                            model.setISLOGINED(true);
                            model.setMOBILE(jsonResult.optString("mobile"));
                            model.setPASSWORD(pass);
                            model.setREFCODE(jsonResult.optString("ref_code"));
                            // REFLINK and REFTEXT are set to empty strings rather than read from
                            // the reply.
                            model.setREFLINK("");
                            model.setREFTEXT("");
                            // The token comes from the stored Token, not from the reply.
                            model.setTOKEN(token.getToken());
                            model.setIMAGE(jsonResult.optString("img"));
                            Config.USER_STATUS = jsonResult.optString("status");
                            model.apply();

                            ((PasswordActivity)context).onResult(100, api);
                        }else{
                            errorConfig(api);
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    // On MainActivity, parse errors are dropped silently. Everywhere else they go
                    // to errorGenerator with -1.
                    if(!(context instanceof MainActivity)){
                        errorGenerator(-1, api);
                    }
                }
            }
        });
    }


    /**
     * Sends a traffic fine record, converted to JSON by trafficToJson, with the DataModel mobile
     * and token. Both callbacks are empty: the reply is not read and failures are not reported.
     */
    public void newTrafficFines(TrafficFine model){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        final String BASEURL = Config.BASE_API_URL_V1 + "newTrafficFines.php";
        DataModel dataModel = new DataModel(context, false);

        //form body
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("mobile", dataModel.getMOBILE());
        formBody.add("token", dataModel.getTOKEN());
        formBody.add("json", new MainFunctions(context).trafficToJson(model).toString());

        final Request request = requestBuilder(BASEURL, formBody);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
            }
        });
    }


    /**
     * Loads the payment history from getPayments/ (V1) with the DataModel mobile and token.
     * CreditsActivity must be the context, since every callback casts to it. onSuccess gets the
     * list, formRunner(-1) an empty list, and formRunner(-2) any error.
     */
    public void getCredits(){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        final String BASEURL = Config.BASE_API_URL_V1 + "getPayments/";
        DataModel dataModel = new DataModel(context, false);

        //form body
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("mobile", dataModel.getMOBILE());
        formBody.add("token", dataModel.getTOKEN());
        okHttpClient.newCall(requestBuilder(BASEURL, formBody)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((CreditsActivity)context).formRunner(-2);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    ((CreditsActivity)context).formRunner(-2);
                } else {
                    try {
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(peekBody.string());

                        MSG = object.getString("msg");
                        REQ = object.getInt("request");
                        STATUS = object.getInt("status");

                        // Each row becomes a Payment through opt getters, so missing keys become 0
                        // or "" instead of failing the whole list.
                        if(REQ == 1){
                            JSONArray arr = object.getJSONArray("result");
                            List<Payment> payments = new ArrayList<>();
                            for(int i=0; i<arr.length(); i++){
                                JSONObject json = arr.getJSONObject(i);
                                Payment payment = new Payment();
                                payment.setId(json.optInt("id"));
                                payment.setAmount(json.optInt("amount"));
                                payment.setCommission(json.optInt("commission"));
                                payment.setCreateTime(json.optLong("createtime"));
                                payment.setDesc(json.optString("desc"));
                                payment.setEditTime(json.optLong("edittime"));
                                payment.setGateId(json.optInt("gateway_id"));
                                payment.setOrderId(json.optInt("order_id"));
                                payment.setPayKind(json.optInt("payment_kind"));
                                payment.setPayTime(json.optLong("pay_time"));
                                payment.setPrice(json.optInt("price"));
                                payment.setStatus(json.optInt("status"));
                                payment.setTitle(json.optString("title"));
                                payment.setAuthority(json.optString("authority"));
                                payments.add(payment);
                            }

                            // An empty array is told apart from failure with -1. Request 1 with at
                            // least one row is the only path to onSuccess.
                            if(arr.length() > 0){
                                ((CreditsActivity)context).onSuccess(payments);
                            }else{
                                ((CreditsActivity)context).formRunner(-1);
                            }
                        }else if(REQ <= 0){
                            ((CreditsActivity)context).formRunner(-2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "getPayments/" + e.getMessage());
                        ((CreditsActivity)context).formRunner(-2);
                    }
                }
            }
        });
    }

    /**
     * Posts price to updateUserPrice/ with the DataModel mobile and token. Success opens the
     * returned url with openLink, and any other request code shows msg as a toast. Errors use
     * ErrorNetDialogSecure, which has no retry and finishes the screen on close.
     */
    public void increasePrice(String price){
        StartLoading();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        final String BASEURL = Config.BASE_API_URL_V1 + "updateUserPrice/";
        DataModel dataModel = new DataModel(context, false);

        //form body
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("mobile", dataModel.getMOBILE());
        formBody.add("token", dataModel.getTOKEN());
        formBody.add("price", price);

        // Built by hand so the Security header can be sha256(md5(Base64(price))). No package or
        // code header is sent here, unlike login.
        Request request = new Request.Builder()
                .post(formBody.build())
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(price.getBytes()))))
                .url(BASEURL)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                // No retry is offered for this POST. Closing the dialog finishes the activity.
                ErrorNetDialogSecure(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc));
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (!response.isSuccessful()) {
                    ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                } else {
                    try {
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(peekBody.string());

                        MSG = object.getString("msg");
                        REQ = object.getInt("request");
                        STATUS = object.getInt("status");

                        if(REQ == 1){
                            // result must hold url. A missing key throws and shows the secure
                            // server error.
                            JSONObject result = object.getJSONObject("result");
                            MainFunctions functions = new MainFunctions(context);
                            functions.openLink(result.getString("url"));
                        }else{
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "updateUserPrice/" + e.getMessage());
                        ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                    }
                }
            }
        });
    }

    /**
     * Looks up a bill by bill and payment id at checkBill/ (V1). For a BillActivity it passes back
     * the reply's bill_id, pay_id, type_fa, amount and wallet_pay through getBillCheck. The
     * Security header is derived from BILL_ID. Retry under "check_bill" calls
     * BillActivity.API_Runner("check_bill").
     */
    public void checkBill(final String BILL_ID, final String PAY_ID) {
        StartLoading();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        String API_URL = Config.BASE_API_URL_V1 + "/webservice/services/checkBill/";
        DataModel dataModel = new DataModel(context, false);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", dataModel.getMOBILE());
        builder.add("token", dataModel.getTOKEN());
        builder.add("bill_id", BILL_ID);
        builder.add("pay_id", PAY_ID);
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .post(requestBody)
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(BILL_ID.getBytes()))))
                .url(API_URL)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "check_bill");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if ((response.isSuccessful())) {
                    try {
                        ResponseBody res = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(res.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("request");
                        STATUS = jsonObject.getInt("status");

                        if (REQ == 1) {
                            // A null or missing result on success does nothing: no callback and no
                            // message.
                            if (!jsonObject.isNull("result")) {
                                JSONObject result = jsonObject.optJSONObject("result");
                                if(context instanceof BillActivity){

                                    // These locals shadow the BILL_ID and PAY_ID parameters, so
                                    // getBillCheck receives the values echoed in the reply, not
                                    // the ones sent.
                                    String BILL_ID = result.optString("bill_id");
                                    String PAY_ID = result.optString("pay_id");
                                    String TYPE_FA = result.optString("type_fa");
                                    String AMOUNT = result.optString("amount");
                                    // optString returns "" for any missing field, so getBillCheck
                                    // may receive empty strings.
                                    String WALLET_PAY = result.optString("wallet_pay");
                                    ((BillActivity) context).getBillCheck(BILL_ID, PAY_ID, TYPE_FA, AMOUNT, WALLET_PAY);
                                }
                            }
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "checkBill/" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "check_bill");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "check_bill");
                }
            }
        });
    }

    /**
     * Pays a bill through a gateway. A result with url opens that link, after a warning toast when
     * status is 2. A result with payment but no url opens FactorActivity for that Payment. A
     * result with neither does nothing. Errors use the secure dialog, which has no retry.
     */
    public void payBill(final String BILL_ID, final String PAY_ID, final int GATEWAY_ID) {
        StartLoading();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        String API_URL = Config.BASE_API_URL_V1 + "/webservice/services/payBill/";
        DataModel dataModel = new DataModel(context, false);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", dataModel.getMOBILE());
        builder.add("token", dataModel.getTOKEN());
        builder.add("gateway_id", String.valueOf(GATEWAY_ID));
        builder.add("bill_id", BILL_ID);
        builder.add("pay_id", PAY_ID);
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .post(requestBody)
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(BILL_ID.getBytes()))))
                .url(API_URL)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialogSecure(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if ((response.isSuccessful())) {
                    try {
                        ResponseBody res = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(res.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("request");
                        STATUS = jsonObject.getInt("status");

                        if (REQ == 1) {
                            // Reads as "result has no url". Inside, only a result holding payment
                            // leads anywhere. Examples: result {payment:{...}} opens
                            // FactorActivity, result {url:"..."} opens the link, and result {} or
                            // no result does nothing.
                            if (!jsonObject.has("result") || !jsonObject.getJSONObject("result").has("url")) {
                                if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                    JSONObject jsonObjPayment = jsonObject.getJSONObject("result").optJSONObject("payment");

                                    // Each field uses an opt getter, so missing keys become 0 or
                                    // "" and the Payment is always built.
                                    Payment payment = new Payment();
                                    payment.setId(jsonObjPayment.optInt("id"));
                                    payment.setAmount(jsonObjPayment.optInt("amount"));
                                    payment.setCommission(jsonObjPayment.optInt("commission"));
                                    payment.setCreateTime(jsonObjPayment.optLong("createtime"));
                                    payment.setDesc(jsonObjPayment.optString("desc"));
                                    payment.setEditTime(jsonObjPayment.optLong("edittime"));
                                    payment.setGateId(jsonObjPayment.optInt("gateway_id"));
                                    payment.setOrderId(jsonObjPayment.optInt("order_id"));
                                    payment.setPayKind(jsonObjPayment.optInt("payment_kind"));
                                    payment.setPayTime(jsonObjPayment.optLong("pay_time"));
                                    payment.setPrice(jsonObjPayment.optInt("price"));
                                    payment.setStatus(jsonObjPayment.optInt("status"));
                                    payment.setTitle(jsonObjPayment.optString("title"));
                                    payment.setAuthority(jsonObjPayment.optString("authority"));

                                    ((Activity) context).runOnUiThread(() -> {
                                        // The Payment is handed over through a static field on
                                        // FactorActivity, set on the UI thread right before the
                                        // activity starts.
                                        FactorActivity.PAYMENT = payment;
                                        context.startActivity(new Intent(context, FactorActivity.class));
                                        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                    });
                                }
                            } else {
                                // Status 2 adds a warning toast before the link opens. Other
                                // statuses open it without one.
                                if (STATUS == 2) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast.toastWarning(MSG);
                                        }
                                    });
                                }
                                MainFunctions mainFunctions = new MainFunctions(context);
                                // openLink receives the url from the reply as is.
                                mainFunctions.openLink(jsonObject.getJSONObject("result").getString("url"));
                            }
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "payBill/" + e.getMessage());
                        ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                    }
                } else {
                    ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                }
            }
        });
    }

    /**
     * Buys a mobile top-up for MOBILE_CHARGE with the given operator, amount, charge type and
     * gateway. It reads mobile and token from DataModel and handles the reply with the same
     * url-or-payment branching as payBill.
     */
    public void topupCharge(final String OPERATOR, final String AMOUNT, final String MOBILE_CHARGE, final String CHARGE_TYPE, int GATEWAY_ID) {
        StartLoading();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        String API_URL = Config.BASE_API_URL_V1 + "/webservice/services/topupCharge/";
        DataModel dataModel = new DataModel(context, false);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", dataModel.getMOBILE());
        builder.add("token", dataModel.getTOKEN());
        builder.add("gateway_id", String.valueOf(GATEWAY_ID));
        builder.add("operator", OPERATOR);
        builder.add("amount", AMOUNT);
        builder.add("mobile_charge", MOBILE_CHARGE);
        builder.add("charge_type", CHARGE_TYPE);

        RequestBody requestBody = builder.build();
        // The Security header is derived from MOBILE_CHARGE, the number being charged, not from
        // the user's own mobile.
        Request request = new Request.Builder()
                .post(requestBody)
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(MOBILE_CHARGE.getBytes()))))
                .url(API_URL)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialogSecure(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if ((response.isSuccessful())) {
                    try {
                        ResponseBody res = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(res.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("request");
                        STATUS = jsonObject.getInt("status");

                        if (REQ == 1) {
                            // Same branching as payBill: url opens the gateway, a payment alone
                            // opens FactorActivity, and anything else is ignored.
                            if (!jsonObject.has("result") || !jsonObject.getJSONObject("result").has("url")) {
                                if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                    JSONObject jsonObjPayment = jsonObject.getJSONObject("result").optJSONObject("payment");

                                    Payment payment = new Payment();
                                    payment.setId(jsonObjPayment.optInt("id"));
                                    payment.setAmount(jsonObjPayment.optInt("amount"));
                                    payment.setCommission(jsonObjPayment.optInt("commission"));
                                    payment.setCreateTime(jsonObjPayment.optLong("createtime"));
                                    payment.setDesc(jsonObjPayment.optString("desc"));
                                    payment.setEditTime(jsonObjPayment.optLong("edittime"));
                                    payment.setGateId(jsonObjPayment.optInt("gateway_id"));
                                    payment.setOrderId(jsonObjPayment.optInt("order_id"));
                                    payment.setPayKind(jsonObjPayment.optInt("payment_kind"));
                                    payment.setPayTime(jsonObjPayment.optLong("pay_time"));
                                    payment.setPrice(jsonObjPayment.optInt("price"));
                                    payment.setStatus(jsonObjPayment.optInt("status"));
                                    payment.setTitle(jsonObjPayment.optString("title"));
                                    payment.setAuthority(jsonObjPayment.optString("authority"));

                                    ((Activity) context).runOnUiThread(() -> {
                                        // FactorActivity.PAYMENT is replaced on each such reply,
                                        // so it holds only the latest Payment.
                                        FactorActivity.PAYMENT = payment;
                                        context.startActivity(new Intent(context, FactorActivity.class));
                                        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                    });
                                }
                            } else {
                                if (STATUS == 2) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast.toastWarning(MSG);
                                        }
                                    });
                                }
                                MainFunctions mainFunctions = new MainFunctions(context);
                                mainFunctions.openLink(jsonObject.getJSONObject("result").getString("url"));
                            }
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "topupCharge/" + e.getMessage());
                        ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                    }
                } else {
                    ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                }
            }
        });
    }

    /**
     * Buys an internet package for MOBILE_CHARGE. Unlike topupCharge, it reads mobile and token
     * from the stored Token in PrefSharedManager rather than DataModel. It also adds
     * internet_type, sim_type and product_id.
     */
    public void buyInternet(String OPERATOR, final String AMOUNT, final String MOBILE_CHARGE, final String INTERNET_TYPE, final String SIM_TYPE, final String PRODUCT_ID, int GATEWAY_ID) {
        StartLoading();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        String API_URL = Config.BASE_API_URL_V1 + "/webservice/services/buyInternet/";
        Token token = sharedManager.getToken();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", token.getUser());
        builder.add("token", token.getToken());
        builder.add("gateway_id", String.valueOf(GATEWAY_ID));
        builder.add("operator", OPERATOR);
        builder.add("amount", AMOUNT);
        builder.add("mobile_charge", MOBILE_CHARGE);
        builder.add("internet_type", INTERNET_TYPE);
        builder.add("sim_type", SIM_TYPE);
        builder.add("product_id", PRODUCT_ID);
        // Each parameter is written to the log before the request is sent.
        Log.i("Constraints", "gateway_id: " + GATEWAY_ID);
        Log.i("Constraints", "operator: " + OPERATOR);
        Log.i("Constraints", "amount: " + AMOUNT);
        Log.i("Constraints", "mobile_charge: " + MOBILE_CHARGE);
        Log.i("Constraints", "internet_type: " + INTERNET_TYPE);
        Log.i("Constraints", "sim_type: " + SIM_TYPE);
        Log.i("Constraints", "product_id: " + PRODUCT_ID);

        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .post(requestBody)
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(MOBILE_CHARGE.getBytes()))))
                .url(API_URL)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialogSecure(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if ((response.isSuccessful())) {
                    try {
                        ResponseBody res = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(res.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("request");
                        STATUS = jsonObject.getInt("status");

                        if (REQ == 1) {
                            // Reply handling is the same url-or-payment branching as in payBill
                            // and topupCharge.
                            if (!jsonObject.has("result") || !jsonObject.getJSONObject("result").has("url")) {
                                if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                    JSONObject jsonObjPayment = jsonObject.getJSONObject("result").optJSONObject("payment");

                                    Payment payment = new Payment();
                                    payment.setId(jsonObjPayment.optInt("id"));
                                    payment.setAmount(jsonObjPayment.optInt("amount"));
                                    payment.setCommission(jsonObjPayment.optInt("commission"));
                                    payment.setCreateTime(jsonObjPayment.optLong("createtime"));
                                    payment.setDesc(jsonObjPayment.optString("desc"));
                                    payment.setEditTime(jsonObjPayment.optLong("edittime"));
                                    payment.setGateId(jsonObjPayment.optInt("gateway_id"));
                                    payment.setOrderId(jsonObjPayment.optInt("order_id"));
                                    payment.setPayKind(jsonObjPayment.optInt("payment_kind"));
                                    payment.setPayTime(jsonObjPayment.optLong("pay_time"));
                                    payment.setPrice(jsonObjPayment.optInt("price"));
                                    payment.setStatus(jsonObjPayment.optInt("status"));
                                    payment.setTitle(jsonObjPayment.optString("title"));
                                    payment.setAuthority(jsonObjPayment.optString("authority"));

                                    ((Activity) context).runOnUiThread(() -> {
                                        FactorActivity.PAYMENT = payment;
                                        context.startActivity(new Intent(context, FactorActivity.class));
                                        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                    });
                                }
                            } else {
                                if (STATUS == 2) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast.toastWarning(MSG);
                                        }
                                    });
                                }
                                MainFunctions mainFunctions = new MainFunctions(context);
                                mainFunctions.openLink(jsonObject.getJSONObject("result").getString("url"));
                            }
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "buyInternet/" + e.getMessage());
                        ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                    }
                } else {
                    ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                }
            }
        });
    }

    /**
     * Sends price to mobileReceiver. byWallet and type are sent as decimal strings, and
     * req_money_id is read from the static Config.REQ_ID when the form is built. The reply
     * handling matches payBill.
     */
    public void TransferMoney(String price, final String mobileReceiver, final int byWallet, int type) {
        StartLoading();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        String API_URL = Config.BASE_API_URL_V2 + "TransferMoney/";
        DataModel dataModel = new DataModel(context, false);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", dataModel.getMOBILE());
        builder.add("token", dataModel.getTOKEN());
        builder.add("price", price);
        builder.add("mobile_receiver", mobileReceiver);
        builder.add("by_wallet", String.valueOf(byWallet));
        builder.add("type", String.valueOf(type));
        // Config.REQ_ID is read once here, so a later change to it does not affect this request.
        builder.add("req_money_id", String.valueOf(Config.REQ_ID));

        RequestBody requestBody = builder.build();
        // The Security header is derived from the receiver's mobile.
        Request request = new Request.Builder()
                .post(requestBody)
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(mobileReceiver.getBytes()))))
                .url(API_URL)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialogSecure(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if ((response.isSuccessful())) {
                    try {
                        ResponseBody res = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(res.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("request");
                        STATUS = jsonObject.getInt("status");

                        if (REQ == 1) {
                            // Same url-or-payment branching as payBill, with a long warning toast
                            // for status 2 and a long error toast for a failed request code.
                            if (!jsonObject.has("result") || !jsonObject.getJSONObject("result").has("url")) {
                                if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                    JSONObject jsonObjPayment = jsonObject.getJSONObject("result").optJSONObject("payment");

                                    Payment payment = new Payment();
                                    payment.setId(jsonObjPayment.optInt("id"));
                                    payment.setAmount(jsonObjPayment.optInt("amount"));
                                    payment.setCommission(jsonObjPayment.optInt("commission"));
                                    payment.setCreateTime(jsonObjPayment.optLong("createtime"));
                                    payment.setDesc(jsonObjPayment.optString("desc"));
                                    payment.setEditTime(jsonObjPayment.optLong("edittime"));
                                    payment.setGateId(jsonObjPayment.optInt("gateway_id"));
                                    payment.setOrderId(jsonObjPayment.optInt("order_id"));
                                    payment.setPayKind(jsonObjPayment.optInt("payment_kind"));
                                    payment.setPayTime(jsonObjPayment.optLong("pay_time"));
                                    payment.setPrice(jsonObjPayment.optInt("price"));
                                    payment.setStatus(jsonObjPayment.optInt("status"));
                                    payment.setTitle(jsonObjPayment.optString("title"));
                                    payment.setAuthority(jsonObjPayment.optString("authority"));

                                    ((Activity) context).runOnUiThread(() -> {
                                        FactorActivity.PAYMENT = payment;
                                        context.startActivity(new Intent(context, FactorActivity.class));
                                        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                    });
                                }
                            } else {
                                if (STATUS == 2) {
                                    toast.toastWarningLong(MSG);
                                }
                                MainFunctions mainFunctions = new MainFunctions(context);
                                mainFunctions.openLink(jsonObject.getJSONObject("result").getString("url"));
                            }
                        } else {
                            toast.toastErrorLong(MSG);
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "TransferMoney/" + e.getMessage());
                        ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                    }
                } else {
                    ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                }
            }
        });
    }

    /**
     * Starts an account upgrade paid through gatewayId. The url case is checked first and then
     * payment, leading to the gateway link or to FactorActivity as in payBill.
     */
    public void upgradeUserAccount(int gatewayId) {
        StartLoading();
        OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS).build();
        String URL = Config.BASE_API_URL_V1 + "upgradeUserAccount/";
        DataModel model = new DataModel(context, false);
        FormBody.Builder FORM_BUILDER = new FormBody.Builder();
        FORM_BUILDER.add("mobile", model.getMOBILE());
        FORM_BUILDER.add("token", model.getTOKEN());
        FORM_BUILDER.add("gateway_id", String.valueOf(gatewayId));
        // requestBuilder with a form is inherited from API_Helper and builds the request from URL
        // and FORM_BUILDER.
        CLIENT.newCall(requestBuilder(URL, FORM_BUILDER)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialogSecure(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(body.string());
                        MSG = object.getString("msg");
                        REQ = object.getInt("request");
                        STATUS = object.getInt("status");
                        if (REQ == 1) {
                            if (object.has("result") && object.getJSONObject("result").has("url")) {
                                // Status 2 only adds a warning toast before the link opens.
                                if (STATUS == 2)
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast.toastWarning(MSG);
                                        }
                                    });
                                new MainFunctions(context).openLink(object.getJSONObject("result").getString("url"));
                            } else if (object.has("result") && object.getJSONObject("result").has("payment")) {
                                JSONObject item = object.getJSONObject("result").optJSONObject("payment");
                                Payment payment = new Payment();
                                payment.setId(item.optInt("id"));
                                payment.setAmount(item.optInt("amount"));
                                payment.setCommission(item.optInt("commission"));
                                payment.setCreateTime(item.optLong("createtime"));
                                payment.setDesc(item.optString("desc"));
                                payment.setEditTime(item.optLong("edittime"));
                                payment.setGateId(item.optInt("gateway_id"));
                                payment.setOrderId(item.optInt("order_id"));
                                payment.setPayKind(item.optInt("payment_kind"));
                                payment.setPayTime(item.optLong("pay_time"));
                                payment.setPrice(item.optInt("price"));
                                payment.setStatus(item.optInt("status"));
                                payment.setTitle(item.optString("title"));
                                payment.setAuthority(item.optString("authority"));
                                ((Activity) context).runOnUiThread(() -> {
                                    FactorActivity.PAYMENT = payment;
                                    context.startActivity(new Intent(context, FactorActivity.class));
                                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                });
                            }
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onupgradeUserAccount/" + e.getMessage());
                        ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
                    }
                } else
                    ErrorNetDialogSecure(context.getString(R.string.server_err), context.getString(R.string.server_err_desc));
            }
        });
    }

    /**
     * Loads the lucky wheel slots from getLuckyWheel/ (V2). CasinoActivity must be the context.
     * onSuccess gets the list of Chance slots, formRunner(-1) means there are none, and
     * formRunner(-2) covers any error.
     */
    public void lackyWheel() {
        OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(24, TimeUnit.SECONDS)
                .readTimeout(24, TimeUnit.SECONDS)
                .writeTimeout(24, TimeUnit.SECONDS).build();
        String URL = Config.BASE_API_URL_V2 + "getLuckyWheel/";
        DataModel model = new DataModel(context, false);
        FormBody.Builder FORM_BUILDER = new FormBody.Builder();
        FORM_BUILDER.add("mobile", model.getMOBILE());
        FORM_BUILDER.add("token", model.getTOKEN());
        CLIENT.newCall(requestBuilder(URL, FORM_BUILDER)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((CasinoActivity) context).formRunner(-2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(body.string());
                        MSG = object.getString("msg");
                        REQ = object.getInt("request");
                        STATUS = object.getInt("status");
                        if (REQ == 1) {
                            JSONArray result = object.getJSONArray("result");
                            List<Chance> list = new ArrayList<>();
                            // id, value, kind, create_time and name fill each Chance. The opt
                            // getters default missing keys to 0 or "".
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject item = result.getJSONObject(i);
                                Chance chance = new Chance();
                                chance.setId(item.optInt("id"));
                                chance.setValue(item.optInt("value"));
                                chance.setKind(item.optInt("kind"));
                                chance.setCreateTime(item.optLong("create_time"));
                                chance.setName(item.optString("name"));
                                list.add(chance);
                            }
                            if (result.length() > 0)
                                ((CasinoActivity) context).onSuccess(list);
                            else
                                ((CasinoActivity) context).formRunner(-1);
                        } else if (REQ <= 0) {
                            ((CasinoActivity) context).formRunner(-2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error ongetLuckyWheel/" + e.getMessage());
                        ((CasinoActivity) context).formRunner(-2);
                    }
                } else
                    ((CasinoActivity) context).formRunner(-2);
            }
        });
    }

    /**
     * Spins the wheel. formRunner(-3) is called synchronously on the caller's thread before the
     * request is built, so CasinoActivity must be the context. The winning Chance, with its
     * position, goes to onSuccess, and every failure path ends in onError.
     */
    public void startLackyWheel() {
        ((CasinoActivity) context).formRunner(-3);
        OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(24, TimeUnit.SECONDS)
                .readTimeout(24, TimeUnit.SECONDS)
                .writeTimeout(24, TimeUnit.SECONDS).build();
        String URL = Config.BASE_API_URL_V2 + "startLuckyWheel/";
        DataModel model = new DataModel(context, false);
        FormBody.Builder FORM_BUILDER = new FormBody.Builder();
        FORM_BUILDER.add("mobile", model.getMOBILE());
        FORM_BUILDER.add("token", model.getTOKEN());
        // The Security header is derived from the stored mobile, so getMOBILE must not return null
        // here.
        Request REQUEST = new Request.Builder()
                .post(FORM_BUILDER.build())
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(model.getMOBILE().getBytes()))))
                .url(URL).build();
        CLIENT.newCall(REQUEST).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure shows the retryable dialog, whose "startLuckyWheel/" case
                // calls API_Runner(2), and then calls onError.
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "startLuckyWheel/");
                ((CasinoActivity) context).onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(body.string());
                        MSG = object.getString("msg");
                        REQ = object.getInt("request");
                        STATUS = object.getInt("status");
                        if (REQ == 1) {
                            // A success without a result object gets a fixed error toast and
                            // onError instead of a Chance.
                            if (object.has("result") && !object.isNull("result")) {
                                JSONObject item = object.getJSONObject("result");
                                Chance chance = new Chance();
                                chance.setId(item.optInt("id"));
                                chance.setName(item.optString("name"));
                                chance.setKind(item.optInt("kind"));
                                chance.setValue(item.optInt("value"));
                                // position is read only on this spin path; the slot list in
                                // lackyWheel does not read it.
                                chance.setPosition(item.optInt("position"));
                                chance.setCreateTime(item.optLong("create_time"));
                                if (context instanceof CasinoActivity)
                                    ((CasinoActivity) context).onSuccess(chance);
                            } else {
                                new Toast(context).toastErrorLong("خطای پردازش اطلاعات ، به پشتیبانی مراجعه نمایید");
                                ((CasinoActivity) context).onError();
                            }
                        } else {
                            new Toast(context).toastErrorLong(MSG);
                            ((CasinoActivity) context).onError();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onstartLuckyWheel/" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "startLuckyWheel/");
                        ((CasinoActivity) context).onError();
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "startLuckyWheel/");
                    ((CasinoActivity) context).onError();
                }
            }
        });
    }

    /**
     * Exchanges the user's points. On success, a payment in the result opens FactorActivity.
     * Without one, a success toast shows and ClubActivity.onBack is called. Uses API_Helper's
     * clientBuilder, endLoading, errorGenerator and errorConfig.
     */
    public void exchangePoint() {
        StartLoading();
        String URL = Config.BASE_API_URL_V2 + "exchangePoint/";
        DataModel model = new DataModel(context, false);
        FormBody.Builder FORM_BUILDER = new FormBody.Builder();
        FORM_BUILDER.add("mobile", model.getMOBILE());
        FORM_BUILDER.add("token", model.getTOKEN());
        Request REQUEST = new Request.Builder()
                .post(FORM_BUILDER.build())
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(model.getMOBILE().getBytes()))))
                .url(URL).build();
        // ApiJS gets the same form builder that was already built into REQUEST.
        ApiJS api = new ApiJS(FORM_BUILDER, "exchangePoint");
        clientBuilder().newCall(REQUEST).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody body = response.peekBody(Long.MAX_VALUE);
                    JSONObject object = new JSONObject(body.string());
                    if (response.isSuccessful()) {
                        api.result(object);
                        if (api.isSuccess()) {
                            // endLoading is API_Helper's method, not this class's EndLoading. It
                            // runs only on success, before the payment branch.
                            endLoading();
                            if (object.has("result") && object.getJSONObject("result").has("payment")) {
                                JSONObject item = object.getJSONObject("result").optJSONObject("payment");
                                Payment payment = new Payment();
                                payment.setId(item.optInt("id"));
                                payment.setAmount(item.optInt("amount"));
                                payment.setCommission(item.optInt("commission"));
                                payment.setCreateTime(item.optLong("createtime"));
                                payment.setDesc(item.optString("desc"));
                                payment.setEditTime(item.optLong("edittime"));
                                payment.setGateId(item.optInt("gateway_id"));
                                payment.setOrderId(item.optInt("order_id"));
                                payment.setPayKind(item.optInt("payment_kind"));
                                payment.setPayTime(item.optLong("pay_time"));
                                payment.setPrice(item.optInt("price"));
                                payment.setStatus(item.optInt("status"));
                                payment.setTitle(item.optString("title"));
                                payment.setAuthority(item.optString("authority"));
                                ((Activity) context).runOnUiThread(() -> {
                                    FactorActivity.PAYMENT = payment;
                                    context.startActivity(new Intent(context, FactorActivity.class));
                                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                });
                            } else {
                                // Without a payment object, the success text comes from api rather
                                // than from MSG.
                                new Toast(context).toastSuccess(api.getMsg());
                                if (context instanceof ClubActivity)
                                    ((ClubActivity) context).onBack();
                            }
                        } else
                            errorConfig(api);
                    } else
                        errorGenerator(-1000, api);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Converts gift gold. On success the stored Profile's gift gold is set to 0 locally, without a
     * refetch, and ClubActivity.setData is called.
     */
    public void convertGiftGold() {
        StartLoading();
        String URL = Config.BASE_API_URL_V2 + "convertGiftGold/";
        Token token = sharedManager.getToken();
        ApiJS api = new ApiJS("convertGiftGold");
        // requestBuilder(URL, token) is inherited and builds the request from the stored Token.
        clientBuilder().newCall(requestBuilder(URL, token)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody body = response.peekBody(Long.MAX_VALUE);
                    JSONObject object = new JSONObject(body.string());
                    if (response.isSuccessful()) {
                        api.result(object);
                        if (api.isSuccess()) {
                            endLoading();
                            new Toast(context).toastSuccess(api.getMsg());
                            Profile profile = sharedManager.getProfile();
                            // The local profile is updated to match the conversion, so screens
                            // reading sharedManager.getProfile see zero gift gold before the next
                            // profile fetch.
                            profile.setGiftGold(0L);
                            sharedManager.setProfile(profile);
                            if (context instanceof ClubActivity)
                                ((ClubActivity) context).setData();
                        } else
                            errorConfig(api);
                    } else
                        errorGenerator(-1000, api);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Loads the users referred by mobile and opens RefrallsActivity with their ids, names, mobiles
     * and formatted dates. There is no isSuccessful check. A non-JSON error reply fails parsing,
     * and the catch shows the server error.
     */
    public void API_GetRefralls(String mobile) {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build();
        String url = Config.BASE_API_URL + "getRefralls.php?security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") + "&mobile=" + mobile;
        client.newCall(requestBuilder(url)).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getRefralls.php");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.peekBody(Long.MAX_VALUE).string());
                    MSG = jsonObject.getString("msg");
                    // Only msg and result are read; status is not used here.
                    REQ = jsonObject.getInt("result");
                    if (REQ == 1) {
                        // The referral screen takes four parallel lists: ID, FULLNAME, MOBILE, DATE.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        ArrayList<String> arrFullname = new ArrayList<>(), arrMobile = new ArrayList<>(), arrDate = new ArrayList<>();
                        ArrayList<Integer> arrId = new ArrayList<>();
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject item = jsonArray.getJSONObject(x);
                            arrId.add(item.getInt("id"));
                            arrFullname.add(item.getString("name"));
                            arrMobile.add(item.getString("mobile"));
                            // create_time, read as a long, is formatted by getPersianDateSmall
                            // before it is passed on. A new MainFunctions is built for each row.
                            arrDate.add(new MainFunctions(context).getPersianDateSmall(item.getLong("create_time")));
                        }
                        // The lists are effectively final locals captured by the lambda. putExtra
                        // stores each ArrayList of String or Integer in the Intent under its key.
                        activity.runOnUiThread(() -> {
                            Intent intent = new Intent(context, RefrallsActivity.class);
                            intent.putExtra("FULLNAME", arrFullname);
                            intent.putExtra("DATE", arrDate);
                            intent.putExtra("ID", arrId);
                            intent.putExtra("MOBILE", arrMobile);
                            context.startActivity(intent);
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                        });
                    } else
                        ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "getRefralls.php");
                } catch (JSONException e) {
                    e.printStackTrace();
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getRefralls.php");
                }
            }
        });
    }

    /**
     * Sends the contacts, as a JSON string, to contactsConfig/ and splits the reply into app users
     * and others. ContactActivity must be the context. onSuccess gets both lists, formRunner(-1)
     * means both are empty, and formRunner(-2) covers any error.
     */
    public void contacts(String json) {
        OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS).build();
        String URL = Config.BASE_API_URL_V2 + "contactsConfig/";
        DataModel model = new DataModel(context, false);
        FormBody.Builder FORM_BUILDER = new FormBody.Builder();
        FORM_BUILDER.add("mobile", model.getMOBILE());
        FORM_BUILDER.add("token", model.getTOKEN());
        FORM_BUILDER.add("json", json);
        CLIENT.newCall(requestBuilder(URL, FORM_BUILDER)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((ContactActivity) context).formRunner(-2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(body.string());
                        MSG = object.getString("msg");
                        REQ = object.getInt("request");
                        STATUS = object.getInt("status");
                        if (REQ == 1) {
                            JSONArray users = object.getJSONArray("users");
                            JSONArray others = object.getJSONArray("others");
                            List<Customer> userModels = new ArrayList<>();
                            List<Customer> otherModels = new ArrayList<>();
                            for (int i = 0; i < users.length(); i++) {
                                JSONObject item = users.getJSONObject(i);
                                Customer model = new Customer();
                                model.setFullName(item.optString("full_name"));
                                model.setMobile(item.optString("mobile"));
                                model.setImg(item.optString("img"));
                                model.setLastActive(item.optInt("last_active"));
                                // online is true only for the value 1. Any other or missing value
                                // gives false.
                                model.setOnline(item.optInt("online") == 1);
                                model.setAppUser(true);
                                userModels.add(model);
                            }
                            for (int i = 0; i < others.length(); i++) {
                                JSONObject item = others.getJSONObject(i);
                                Customer model = new Customer();
                                model.setFullName(item.optString("full_name"));
                                model.setMobile(item.optString("mobile"));
                                // Contacts that are not app users carry only a name and a mobile.
                                model.setAppUser(false);
                                otherModels.add(model);
                            }
                            // Only both lists being empty counts as no data. For example, 0 users
                            // and 3 others still calls onSuccess.
                            if (userModels.size() + otherModels.size() > 0)
                                ((ContactActivity) context).onSuccess(userModels, otherModels);
                            else
                                ((ContactActivity) context).formRunner(-1);
                        } else if (REQ <= 0) {
                            ((ContactActivity) context).formRunner(-2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ((ContactActivity) context).formRunner(-2);
                    }
                } else {
                    ((ContactActivity) context).formRunner(-2);
                }
            }
        });
    }

    /**
     * Same contactsConfig/ request as contacts, for RequestMoneyActivity. It shows the loading
     * dialog and passes both lists to onContactsSuccess. Failures use the retryable dialog, whose
     * "contactsConfig/" case calls API_Runner("contacts").
     */
    public void contactsDialog(String json) {

        StartLoading();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        String URL = Config.BASE_API_URL_V2 + "contactsConfig/";

        DataModel model;
        model = new DataModel(context, false);

        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("mobile", model.getMOBILE());
        formBody.add("token", model.getTOKEN());
        formBody.add("json", json);


        client.newCall(requestBuilder(URL, formBody)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "contactsConfig/");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();

                if (!response.isSuccessful()) {
                    ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "contactsConfig/");
                } else {
                    try {
                        ResponseBody rs = response.peekBody(Long.MAX_VALUE);
                        JSONObject result = new JSONObject(rs.string());

                        MSG = result.getString("msg");
                        REQ = result.getInt("request");
                        STATUS = result.getInt("status");


                        if (REQ == 1) {

                            JSONArray users = result.getJSONArray("users");
                            JSONArray others = result.getJSONArray("others");

                            List<Customer> appCustomers = new ArrayList<Customer>();
                            List<Customer> otherCustomers = new ArrayList<Customer>();

                            for (int i = 0; i < users.length(); i++) {

                                JSONObject item = users.getJSONObject(i);
                                Customer customer = new Customer();
                                customer.setFullName(item.optString("full_name"));
                                customer.setMobile(item.optString("mobile"));
                                customer.setImg(item.optString("img"));
                                customer.setLastActive(item.optInt("last_active"));
                                customer.setOnline(item.optInt("online") == 1);
                                customer.setAppUser(true);
                                appCustomers.add(customer);

                            }

                            for (int i = 0; i < others.length(); i++) {

                                JSONObject item = others.getJSONObject(i);
                                Customer customer = new Customer();
                                customer.setFullName(item.optString("full_name"));
                                customer.setMobile(item.optString("mobile"));
                                customer.setAppUser(false);
                                otherCustomers.add(customer);

                            }

                            // Both lists empty shows a dialog with the empty-contacts text. Any
                            // entry goes to onContactsSuccess, but only on a RequestMoneyActivity.
                            if (appCustomers.size() + otherCustomers.size() > 0) {
                                if (context instanceof RequestMoneyActivity) {
                                    ((RequestMoneyActivity) context).onContactsSuccess(appCustomers, otherCustomers);
                                }
                            } else
                                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_contact_empty_desc), "contactsConfig/");

                        } else if (REQ <= 0) {
                            // A request code of 0 or less shows msg as a long toast.
                            toast.toastErrorLong(MSG);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "contactsConfig/");

                    }
                }
            }
        });

    }

    /**
     * Asks mobile_sender for price with a desc; the Security header is derived from mobile_sender.
     * Request 1 shows msg and calls RequestMoneyActivity.onSuccess("requestMoney/", null), and any
     * other code shows msg as an error. Retry calls API_Runner("requestMoney/").
     */
    public void requestMoney(String mobile_sender, String desc, String price) {

        StartLoading();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(24, TimeUnit.SECONDS)
                .readTimeout(24, TimeUnit.SECONDS)
                .writeTimeout(24, TimeUnit.SECONDS)
                .build();

        String URL = Config.BASE_API_URL_V2 + "requestMoney/";
        DataModel model;
        model = new DataModel(context, false);

        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("mobile", model.getMOBILE());
        formBody.add("token", model.getTOKEN());
        formBody.add("mobile_sender", mobile_sender);
        formBody.add("desc", desc);
        formBody.add("price", price);

        Request request = new Request.Builder()
                .post(formBody.build())
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(mobile_sender.getBytes()))))
                .url(URL)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "requestMoney/");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (!response.isSuccessful()) {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "requestMoney/");
                } else {
                    try {
                        ResponseBody rs = response.peekBody(Long.MAX_VALUE);
                        JSONObject result = new JSONObject(rs.string());

                        MSG = result.getString("msg");
                        REQ = result.getInt("request");
                        STATUS = result.getInt("status");

                        if (REQ == 1) {
                            toast.toastSuccess(MSG);
                            if (context instanceof RequestMoneyActivity) {
                                ((RequestMoneyActivity) context).onSuccess("requestMoney/", null);
                            }
                        } else {
                            toast.toastErrorLong(MSG);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onrequestMoney/" + e.getMessage());

                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "requestMoney/");
                    }
                }
            }
        });

    }

    /**
     * Prices a gold trade. kind "buy" or "sell" picks which GoldActivity fragment gets the map.
     * The charge, internet, bill and physical-gold screens get api instead. gold and oldPrice are
     * sent as decimal strings.
     */
    public void goldPriceCalculator(String kind, String type, long gold, final long oldPrice) {

        StartLoading();

        String URL = Config.BASE_API_URL_V2 + "goldPriceCalculator/";
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("kind", kind);
        formBody.add("type", type);
        formBody.add("gold", String.valueOf(gold));
        formBody.add("price", String.valueOf(oldPrice));

        // Round down only when the price equals the user's stored price
        long myLastPrice = sharedManager.getProfile().getPrice();
        // Example: a stored price of 50000 with oldPrice 50000 sends "down"; oldPrice 49000 sends
        // "up". A stored price of 0 always sends "up", even when oldPrice is also 0.
        if (myLastPrice > 0 && myLastPrice == oldPrice)
            formBody.add("price_ceil", "down");
        else
            formBody.add("price_ceil", "up");

        final ApiJS api = new ApiJS("goldPriceCalculator");
        api.setInput(formBody);

        clientBuilder().newCall(requestBuilder(URL, formBody)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Errors here are toasts only, with no dialog and no retry.
                EndLoading();
                toast.toastError(context.getString(R.string.dl_netError_desc));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();

                if (!response.isSuccessful()) {
                    toast.toastError(context.getString(R.string.server_err_desc));
                } else {
                    try {
                        ResponseBody rs = response.peekBody(Long.MAX_VALUE);
                        JSONObject result = new JSONObject(rs.string());
                        api.result(result);

                        if (api.isSuccess()) {

                            if (!result.isNull("result")) {

                                JSONObject objResult = result.optJSONObject("result");
                                // All values are longs except the commission_type and
                                // commission_val strings. optLong gives 0 for a missing key.
                                HashMap<String, Object> map = new HashMap<String, Object>();
                                map.put("final_price", objResult.optLong("final_price"));
                                map.put("final_gold", objResult.optLong("final_gold"));
                                map.put("commission", objResult.optLong("commission"));
                                map.put("commission_type", objResult.optString("commission_type"));
                                map.put("commission_val", objResult.optString("commission_val"));
                                map.put("milli_gold_price", objResult.optLong("milli_gold_price"));
                                api.setResult(map);

                                if (context instanceof GoldActivity) {
                                    // A kind other than "buy" or "sell" on GoldActivity sends the
                                    // map nowhere.
                                    if (kind.equals("buy"))
                                        ((GoldActivity) context).buyGoldFragment.getResult("goldPriceCalculator", map);
                                    else if (kind.equals("sell"))
                                        ((GoldActivity) context).sellGoldFragment.getResult("goldPriceCalculator", map);
                                } else if (context instanceof BuyChargeActivity)
                                    ((BuyChargeActivity) context).onResult(100, api);
                                else if (context instanceof BuyInternetActivity)
                                    ((BuyInternetActivity) context).onResult(100, api);
                                else if (context instanceof BillActivity)
                                    ((BillActivity) context).onResult(100, api);
                                else if (context instanceof ReceivePhysicalGoldActivity)
                                    ((ReceivePhysicalGoldActivity) context).getResult("goldPriceCalculator", api);

                            }

                        } else {
                            toast.toastError(api.getMsg());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast.toastError(context.getString(R.string.server_err_desc));
                    }
                }
            }

        });

    }

    /**
     * Prices a physical gold request for gold grams. ReceivePhysicalGoldActivity gets api holding
     * a six-entry map. Values are read with optInt here, unlike the longs in goldPriceCalculator.
     */
    public void goldReqCalculator(long gold) {

        StartLoading();

        String URL = Config.BASE_API_URL_V2 + "calculateGoldRequest/";
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("gold", String.valueOf(gold));

        final ApiJS api = new ApiJS("calculateGoldRequest");
        api.setInput(formBody);

        clientBuilder().newCall(requestBuilder(URL, formBody)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                toast.toastError(context.getString(R.string.dl_netError_desc));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();

                if (!response.isSuccessful()) {
                    toast.toastError(context.getString(R.string.server_err_desc));
                } else {
                    try {
                        ResponseBody rs = response.peekBody(Long.MAX_VALUE);
                        JSONObject result = new JSONObject(rs.string());
                        api.result(result);

                        if (api.isSuccess()) {

                            if (!result.isNull("result")) {

                                JSONObject objResult = result.optJSONObject("result");
                                HashMap<String, Object> map = new HashMap<String, Object>();
                                // optInt narrows each number to int. Missing numeric keys become 0
                                // and missing strings become "".
                                map.put("final_gold", objResult.optInt("final_gold"));
                                map.put("commission", objResult.optInt("commission"));
                                map.put("milli_gold_price", objResult.optInt("milli_gold_price"));
                                map.put("receive_gold_commission_type", objResult.optString("receive_gold_commission_type"));
                                map.put("receive_gold_commission_val", objResult.optInt("receive_gold_commission_val"));
                                map.put("receive_gold_min_gram", objResult.optInt("receive_gold_min_gram"));
                                api.setResult(map);

                                if (context instanceof ReceivePhysicalGoldActivity) {
                                    ((ReceivePhysicalGoldActivity) context).getResult("calculateGoldRequest", api);
                                }

                            }

                        } else {
                            toast.toastError(MSG);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast.toastError(context.getString(R.string.server_err_desc));
                    }
                }
            }

        });

    }

    /**
     * Fetches the user's profile and stores it through PrefSharedManager. On MainActivity no
     * loading is shown, all errors are dropped, and a success also calls functions.updateConfig.
     * Other screens get the loading dialog and the error helpers.
     */
    public void profile() {

        if (!(context instanceof MainActivity))
            startLoading();

        String URL = Config.BASE_API_URL_V2 + "getProfile/";
        Token token = sharedManager.getToken();

        final ApiJS api = new ApiJS("getProfile");

        clientBuilder().newCall(requestBuilder(URL, token)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!(context instanceof MainActivity))
                    errorGenerator(0, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody rs = response.peekBody(Long.MAX_VALUE);
                    JSONObject result = new JSONObject(rs.string());

                    // The body is parsed first, so a non-JSON error page goes to the catch rather
                    // than to the -1000 branch.
                    if (!response.isSuccessful()) {
                        errorGenerator(-1000, api);
                    } else {
                        api.result(result);

                        if (api.isSuccess()) {

                            // jsonToModel maps result onto Profile, which is both stored and set
                            // on api.
                            Profile profile = (Profile) functions.jsonToModel(result.getJSONObject("result"), Profile.class);
                            api.setResult(profile);
                            sharedManager.setProfile(profile);

                            if (context instanceof MainActivity) {
                                functions.updateConfig();
                            } else if (context instanceof SplashActivity) {

                            }

                        } else {
                            if (!(context instanceof MainActivity))
                                errorConfig(api);
                        }

                    }

                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    if (!(context instanceof MainActivity))
                        errorGenerator(-1, api);
                }
            }

        });

    }

    /**
     * Refreshes the gold, gold_gift, earn and point values in the stored Profile and passes them
     * to MainActivity or ManageBankingActivity. When have_request flags a request and it carries a
     * receiver, MainActivity also gets requestMoneyAlarm with that customer and a Bundle of id,
     * desc and price.
     */
    public void getMinData() {

        String URL = Config.BASE_API_URL_V2 + "getMinData/";
        Token token = sharedManager.getToken();

        final ApiJS api = new ApiJS("getMinData");

        clientBuilder().newCall(requestBuilder(URL, token)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();

                if (!(context instanceof MainActivity))
                    errorGenerator(0, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody rs = response.peekBody(Long.MAX_VALUE);
                    JSONObject result = new JSONObject(rs.string());

                    if (!response.isSuccessful()) {
                        errorGenerator(-1000, api);
                    } else {
                        api.result(result);

                        if (api.isSuccess()) {
                            // The stored profile is changed before any screen is told. A missing
                            // key later in this block still leaves these four values saved.
                            Profile profile = sharedManager.getProfile();
                            profile.setGold(result.getLong("gold"));
                            profile.setGiftGold(result.getLong("gold_gift"));
                            // earn is stored as the profile's price.
                            profile.setPrice(result.getInt("earn"));
                            profile.setPoint(result.getInt("point"));
                            sharedManager.setProfile(profile);

                            if (context instanceof MainActivity) {
                                ((MainActivity) context).getEarnings(result.getInt("earn"), result.getInt("point"), result.getLong("gold"), result.getLong("gold_price"), result.getLong("gold_gift"), 1);
                            } else if (context instanceof ManageBankingActivity) {
                                ((ManageBankingActivity) context).getEarnings(result.getInt("earn"), 1);
                            }

                            // All three conditions must hold: have_request is 1, and
                            // last_request_money is present and not null. getInt throws if
                            // have_request is missing.
                            if (result.getInt("have_request") == 1 && result.has("last_request_money") && !result.isNull("last_request_money")) {
                                JSONObject moneyModel = result.getJSONObject("last_request_money");
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", moneyModel.optInt("id"));
                                bundle.putString("desc", moneyModel.optString("desc"));
                                bundle.putInt("price", moneyModel.optInt("price"));

                                // Without a receiver object nothing is shown, even though the
                                // bundle has been built.
                                if (moneyModel.has("receiver") && !moneyModel.isNull("receiver")) {
                                    JSONObject jsonReceiver = moneyModel.getJSONObject("receiver");
                                    Customer customer = new Customer();
                                    customer.setMobile(jsonReceiver.optString("mobile"));
                                    customer.setFullName(jsonReceiver.optString("full_name"));
                                    customer.setImg(jsonReceiver.optString("img"));
                                    if (context instanceof MainActivity)
                                        ((MainActivity) context).requestMoneyAlarm(customer, bundle);
                                }

                            }

                        } else {
                            if (!(context instanceof MainActivity))
                                errorConfig(api);
                        }

                    }

                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    if (!(context instanceof MainActivity))
                        errorGenerator(-1, api);
                }
            }

        });

    }

    /**
     * Looks up the receiver's name, key and image; kind is sent as a decimal string.
     * TransMoneyActivity or RequestMoneyActivity gets onSuccess("getOtherProfile/", bundle). A
     * missing result shows a fixed error toast, and any other request code shows msg.
     */
    public void getOtherProfile(int kind, String receiver) {

        StartLoading();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(24, TimeUnit.SECONDS)
                .readTimeout(24, TimeUnit.SECONDS)
                .writeTimeout(24, TimeUnit.SECONDS)
                .build();
        String URL = Config.BASE_API_URL_V2 + "getOtherProfile/";

        DataModel model;
        model = new DataModel(context, false);

        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("mobile", model.getMOBILE());
        formBody.add("token", model.getTOKEN());
        formBody.add("kind", String.valueOf(kind));
        formBody.add("receiver", receiver);


        client.newCall(requestBuilder(URL, formBody)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getOtherProfile/");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (!response.isSuccessful()) {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getOtherProfile/");
                } else {
                    try {
                        ResponseBody rs = response.peekBody(Long.MAX_VALUE);
                        JSONObject result = new JSONObject(rs.string());

                        MSG = result.getString("msg");
                        REQ = result.getInt("request");
                        STATUS = result.getInt("status");

                        if (REQ == 1) {
                            if (!result.has("result") || result.isNull("result")) {
                                new Toast(context).toastErrorLong("خطای پردازش اطلاعات ، به پشتیبانی مراجعه نمایید");
                            } else {
                                JSONObject jsonResult = result.getJSONObject("result");

                                // Both screens receive the Bundle keys receiver_name, receiver_key
                                // and receiver_image. The opt getters give "" for missing fields.
                                Bundle bundle = new Bundle();
                                bundle.putString("receiver_name", jsonResult.optString("full_name"));
                                bundle.putString("receiver_key", jsonResult.optString("key"));
                                bundle.putString("receiver_image", jsonResult.optString("img"));

                                if (context instanceof TransMoneyActivity)
                                    ((TransMoneyActivity) context).onSuccess("getOtherProfile/", bundle);
                                else if (context instanceof RequestMoneyActivity)
                                    ((RequestMoneyActivity) context).onSuccess("getOtherProfile/", bundle);
                            }
                        } else {
                            new Toast(context).toastErrorLong(MSG);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getOtherProfile/");

                    }
                }
            }
        });

    }

    /**
     * Loads money requests and splits them by kind into two lists for RequestsMoneyActivity, which
     * must be the context. onSuccess gets the kind-2 list first, then kind 1. formRunner(-1) means
     * an empty reply, and formRunner(-2) covers any error.
     */
    public void requestsMoney() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(16, TimeUnit.SECONDS)
                .readTimeout(16, TimeUnit.SECONDS)
                .writeTimeout(16, TimeUnit.SECONDS)
                .build();

        String URL = Config.BASE_API_URL_V2 + "requestsMoney/";
        DataModel model = new DataModel(context,false);

        FormBody.Builder parm = new FormBody.Builder();
        parm.add("mobile", model.getMOBILE());
        parm.add("token", model.getTOKEN());

        Request request = requestBuilder(URL,parm);

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((RequestsMoneyActivity) context).formRunner(-2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The return ends the callback, so the parse below is skipped for non-2xx replies.
                if (!response.isSuccessful()) {
                    ((RequestsMoneyActivity) context).formRunner(-2);
                    return;
                }
                try {
                    final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject main = new JSONObject(responseBody.string());
                    MSG = main.getString("msg");
                    REQ = main.getInt("request");
                    STATUS = main.getInt("status");
                    if (REQ == 1) {
                        JSONArray results = main.getJSONArray("result");

                        List<RequestMoney> kindTwo_Array = new ArrayList<RequestMoney>();
                        List<RequestMoney> kindOne_Array = new ArrayList<RequestMoney>();

                        for (int i = 0; i < results.length(); i++) {
                            JSONObject row = results.getJSONObject(i);
                            // Every row must carry a customer object with full_name, mobile and
                            // img. The strict getters throw on any missing key, and the whole list
                            // is dropped with formRunner(-2).
                            JSONObject data_customer = row.getJSONObject("customer");
                            Customer customer = new Customer();
                            customer.setFullName(data_customer.getString("full_name"));
                            customer.setMobile(data_customer.getString("mobile"));
                            customer.setImg(data_customer.getString("img"));

                            RequestMoney Item = new RequestMoney();
                            Item.setId(row.getInt("id"));
                            Item.setKind(row.getInt("kind"));
                            Item.setDesc(row.getString("desc"));
                            Item.setPrice(row.getInt("price"));
                            Item.setStatus(row.getInt("status"));
                            Item.setCreateTime(row.getLong("create_time"));
                            Item.setCustomer(customer);

                            // Rows of any other kind are parsed and then dropped.
                            if (row.getInt("kind") == 1) {
                                kindOne_Array.add(Item);
                            } else if (row.getInt("kind") == 2) {
                                kindTwo_Array.add(Item);

                            }
                        }

                        // The empty check counts every row, not only kinds 1 and 2. For example,
                        // two rows of kind 3 lead to onSuccess with two empty lists rather than
                        // formRunner(-1).
                        if (results.length() > 0) {
                            ((RequestsMoneyActivity) context).onSuccess(kindTwo_Array, kindOne_Array);
                        } else {
                            ((RequestsMoneyActivity) context).formRunner(-1);
                        }

                    } else if (REQ <= 0) {
                        // Errors show msg as a long toast and then call formRunner(-2).
                        toast.toastErrorLong(MSG);
                        ((RequestsMoneyActivity) context).formRunner(-2);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ((RequestsMoneyActivity) context).formRunner(-2);
                }
            }
        });
    }



    /**
     * Rejects the money request whose id is in the static Config.REQ_ID. Success shows msg and
     * reloads RequestsMoneyActivity. Failures show the server error dialogs.
     */
    public void rejectRequestsMoney() {
        StartLoading();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(16, TimeUnit.SECONDS)
                .readTimeout(16, TimeUnit.SECONDS)
                .writeTimeout(16, TimeUnit.SECONDS)
                .build();

        String URL = Config.BASE_API_URL_V2 + "rejectRequestMoney/";
        DataModel model = new DataModel(context,false);

        FormBody.Builder parm = new FormBody.Builder();
        parm.add("mobile", model.getMOBILE());
        parm.add("token", model.getTOKEN());
        parm.add("req_id", String.valueOf(Config.REQ_ID));

        Request request = requestBuilder(URL,parm);

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title),context.getString(R.string.dl_netError_desc),"rejectRequestMoney/");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (!response.isSuccessful()) {
                    ErrorNetDialog(context.getString(R.string.server_err),context.getString(R.string.server_err_desc),"rejectRequestMoney/");
                    return;
                }
                try {
                    final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject main = new JSONObject(responseBody.string());
                    MSG = main.getString("msg");
                    REQ = main.getInt("request");
                    STATUS = main.getInt("status");
                    if (REQ == 1) {
                        toast.toastSuccess(MSG);
                        if (context instanceof RequestsMoneyActivity) {
                            ((RequestsMoneyActivity) context).reload();
                        }
                    }else {
                        toast.toastErrorLong(MSG);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ErrorNetDialog(context.getString(R.string.server_err),context.getString(R.string.server_err_desc),"rejectRequestMoney/");
                }
            }
        });
    }

    /**
     * Fetches the current gold price and passes it as text to getGoldPrice on GoldActivity or
     * MainActivity. Success passes true with result.gold_price; any failure passes false with "".
     * No loading dialog or error dialog is shown.
     */
    public void getGoldPrice() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(16, TimeUnit.SECONDS)
                .readTimeout(16, TimeUnit.SECONDS)
                .writeTimeout(16, TimeUnit.SECONDS)
                .build();

        String URL = Config.BASE_API_URL_V2 + "getGoldPrice/";

        Request request = requestBuilder(URL);

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (context instanceof GoldActivity) {
                    ((GoldActivity) context).getGoldPrice(false, "");
                }else if (context instanceof MainActivity) {
                    ((MainActivity) context).getGoldPrice(false, "");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    if (context instanceof GoldActivity) {
                        ((GoldActivity) context).getGoldPrice(false, "");
                    }else if (context instanceof MainActivity) {
                        ((MainActivity) context).getGoldPrice(false, "");
                    }
                    return;
                }
                try {
                    final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject main = new JSONObject(responseBody.string());
                    MSG = main.getString("msg");
                    REQ = main.getInt("request");
                    STATUS = main.getInt("status");
                    // gold_price is read with getString, which also turns a numeric value into its
                    // text form.
                    if (REQ == 1) {
                        if (context instanceof GoldActivity) {
                            ((GoldActivity) context).getGoldPrice(true, main.getJSONObject("result").getString("gold_price"));
                        }else if (context instanceof MainActivity) {
                            ((MainActivity) context).getGoldPrice(true, main.getJSONObject("result").getString("gold_price"));
                        }

                    }else {
                        if (context instanceof GoldActivity) {
                            ((GoldActivity) context).getGoldPrice(false, "");
                        }else if (context instanceof MainActivity) {
                            ((MainActivity) context).getGoldPrice(false, "");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (context instanceof GoldActivity) {
                        ((GoldActivity) context).getGoldPrice(false, "");
                    }else if (context instanceof MainActivity) {
                        ((MainActivity) context).getGoldPrice(false, "");
                    }
                }
            }
        });
    }

    /**
     * Loads the main page content without user data. MainActivity must be the context: on success
     * its servicesFragment gets onResult(100, api).
     */
    public void getMainPage() {
        String URL = Config.BASE_API_URL_V1 + "getMainPage/";

        ApiJS api = new ApiJS("getMainPage");
        OkHttpClient client = clientBuilder();
        Request request = requestBuilder(URL);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    // Parsing comes before the status check. A non-JSON body goes to the catch
                    // with -1000, the same code as the non-2xx branch.
                    JSONObject object = new JSONObject(responseBody.string());
                    if (!response.isSuccessful()) {
                        errorGenerator(-1000, api);
                        return;
                    }

                    api.result(object);
                    if (api.isSuccess()) {
                        ((MainActivity) context).servicesFragment.onResult(100, api);
                    } else {
                        errorConfig(api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Loads payments for the stored Token and, on success, passes api to MainActivity's
     * walletFragment. MainActivity must be the context. The error codes match getMainPage.
     */
    public void getPayments() {
        String URL = Config.BASE_API_URL_V1 + "getPayments/";

        Token token = sharedManager.getToken();

        ApiJS api = new ApiJS("getPayments");
        OkHttpClient client = clientBuilder();

        Request request = requestBuilder(URL, token);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject object = new JSONObject(responseBody.string());

                    if (!response.isSuccessful()) {
                        errorGenerator(-1000, api);
                        return;
                    }

                    api.result(object);
                    if (api.isSuccess()) {
                        ((MainActivity) context).walletFragment.onResult(100, api);
                    } else {
                        errorConfig(api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Loads app settings for SplashActivity, which must be the context on the success paths. It
     * stores Settings, fills the static Config limits, writes app info to DataModel, checks two
     * gates and compares versions. It then calls Update_Dl, Off_Dl or onResult(100, api).
     */
    public void settings() {
        String URL = Config.BASE_API_URL_V1 + "getSettings/";

        // This local shadows the sharedManager field; both are built from the same context.
        PrefSharedManager sharedManager  = new PrefSharedManager(context);
        FormBody.Builder parameter = new FormBody.Builder();
        // The package name is sent as a form field in the request body.
        parameter.add("package", "ir.nordedor");
        ApiJS api = new ApiJS(parameter,"getSettings");
        OkHttpClient client = clientBuilder();

        Request request = requestBuilder(URL, parameter);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject object = new JSONObject(responseBody.string());

                    if (!response.isSuccessful()) {
                        errorGenerator(-1000, api);
                        return;
                    }

                    api.result(object);
                    if (api.isSuccess()) {
                        JSONObject data = object.getJSONObject("result");
                        JSONObject data_setting = data.getJSONObject("setting");
                        JSONObject data_transfer = data.getJSONObject("transfer");
                        JSONObject data_chance = data.getJSONObject("chance");
                        JSONObject data_club = data.getJSONObject("club");

                        // setting is mapped onto Settings by jsonToModel. The club values are then
                        // copied by hand onto fields of the same object before it is stored.
                        Settings settings = (Settings) functions.jsonToModel(data_setting,Settings.class);
                        settings.clubConvertGoldStatus = data_club.optInt("exchange_gold_gift_to_gold_status");
                        settings.clubConvertGoldMin = data_club.optInt("min_gold_conversion");
                        settings.clubGiftGold = data_club.optInt("subset_gift_gold");
                        settings.clubSignUpGiftGold = data_club.optInt("subset_first_login_gift_gold");
                        sharedManager.setSetting(settings);

                        // The transfer, request-money and chance limits go into static Config
                        // fields through strict getters. A single missing key throws, and the
                        // remaining settings, the DataModel write and the version check are all
                        // skipped.
                        Config.TRANSFER_STATUS = data_transfer.getInt("transfer_status");
                        Config.TRANSFER_KIND = data_transfer.getInt("transfer_kind");
                        Config.TRANSFER_MIN = data_transfer.getInt("transfer_min");
                        Config.TRANSFER_MAX = data_transfer.getInt("transfer_max");
                        Config.TRANSFER_WAGE_SENDER = data_transfer.getInt("transfer_wage_sender");
                        Config.TRANSFER_WAGE_RECIVER = data_transfer.getInt("transfer_wage_reciver");
                        Config.TRANSFER_MIN_WAGE = data_transfer.getInt("transfer_min_wage");
                        Config.TRANSFER_PAY_STATUS = data_transfer.getInt("transfer_pay_status");
                        Config.TRANSFER_PAY_KIND = data_transfer.getInt("transfer_pay_kind");
                        Config.TRANSFER_PAY_MIN = data_transfer.getInt("transfer_pay_min");
                        Config.TRANSFER_PAY_MAX = data_transfer.getInt("transfer_pay_max");
                        Config.TRANSFER_PAY_WAGE_SENDER = data_transfer.getInt("transfer_pay_wage_sender");
                        Config.TRANSFER_PAY_WAGE_RECIVER = data_transfer.getInt("transfer_pay_wage_reciver");
                        Config.TRANSFER_PAY_MIN_WAGE = data_transfer.getInt("transfer_pay_min_wage");
                        Config.REQUEST_MONEY_KIND = data_transfer.getInt("request_money_kind");
                        Config.REQUEST_MONEY_MIN = data_transfer.getInt("request_money_min");
                        Config.REQUEST_MONEY_MAX = data_transfer.getInt("request_money_max");
                        Config.REQUEST_MONEY_WAGE_SENDER = data_transfer.getInt("request_money_wage_sender");
                        Config.REQUEST_MONEY_WAGE_RECIVER = data_transfer.getInt("request_money_wage_reciver");
                        Config.REQUEST_MONEY_MIN_WAGE = data_transfer.getInt("request_money_min_wage");
                        Config.CHANCE_STATUS = data_chance.getInt("chance_status");
                        Config.CHANCE_REPETITION_HOUR = data_chance.getInt("chance_repetition_hour");
                        Config.EXCHANGE_COIN_TO_PRICE_STATUS = data_chance.getInt("exchange_coin_to_price_status");
                        // coin_price_conversion is the only double; the other limits are ints.
                        Config.COIN_PRICE_CONVERSION = data_chance.getDouble("coin_price_conversion");
                        Config.MIN_COIN_CONVERSION = data_chance.getInt("min_coin_conversion");
                        Config.AUTH_URL = data_setting.optString("auth_url");
                        Config.FESTIVAL_URL = data_setting.optString("festival_url");

                        // App metadata from setting is written to DataModel, and apply() is called
                        // once after all the setters.
                        DataModel model = new DataModel(context,true);
                        model.setPackage(data_setting.getString("package_name"));
                        model.setTelegram(data_setting.getString("telegram"));
                        model.setDownLink(data_setting.getString("down_link"));
                        model.setAuthur(data_setting.getString("app_authur"));
                        model.setContact(data_setting.getString("app_contact"));
                        model.setEmail(data_setting.getString("app_email"));
                        model.setVersion(data_setting.getString("app_version"));
                        model.setWebsite(data_setting.getString("app_website"));
                        model.setDesc(data_setting.getString("app_desc"));
                        model.apply();

                        // Outside TEST_MODE, a setting flag of 0 stops startup with status -1001,
                        // and a Config.PACKAGE_NAME other than the expected literal stops it with
                        // -1000. Both pass -100000 to SplashActivity.onResult and return before
                        // the version check.
                        if ((!Config.TEST_MODE) && data_setting.getInt("envato_purchased_status") == 0) {
                            //کد صحیح نیست
                            api.setStatus(-1001);
                            ((SplashActivity)context).onResult(-100000,api);
                            return;
                        } else if (!Config.TEST_MODE && !Config.PACKAGE_NAME.equals("ir.nordedor")) {
                            //نام پکیج صحیح نیست
                            api.setStatus(-1000);
                            ((SplashActivity)context).onResult(-100000,api);
                            return;
                        }

                        // Both version strings must have at least three dot-separated integer
                        // parts, such as "1.4.2". Pattern.quote makes the dot literal, because
                        // split takes a regular expression.
                        String[] online_version = settings.version.split(Pattern.quote("."));
                        int online_version_one  = Integer.parseInt(online_version[0]);
                        int online_version_two  = Integer.parseInt(online_version[1]);
                        int online_version_three = Integer.parseInt(online_version[2]);

                        String[] application_version = Config.VERSION_NAME.split(Pattern.quote("."));
                        int application_version_one  = Integer.parseInt(application_version[0]);
                        int application_version_two  = Integer.parseInt(application_version[1]);
                        int application_version_three = Integer.parseInt(application_version[2]);

                        boolean update = false;

                        // An update is needed when the app's major is lower, when the majors match
                        // and the minor is lower, or when both match and the patch is lower.
                        // Against online 1.4.2, app 1.3.9 and 1.4.1 update, while 1.5.0 and 1.4.2
                        // do not.
                        if (application_version_one == online_version_one) {
                            if (application_version_two == online_version_two) {
                                if (application_version_three != online_version_three) {
                                    if (application_version_three < online_version_three) {
                                        update = true;
                                    }
                                }
                            }
                            if (application_version_two < online_version_two) {
                                update = true;
                            }
                        }
                        // A lower major triggers an update whatever the minor and patch are; for
                        // example, app 1.9.9 against online 2.0.0.
                        if (application_version_one < online_version_one) {
                            update = true;
                        }

                        // An update takes precedence over appStatus. Only without one do appStatus
                        // values -1, 0 and -2 go to Off_Dl; any other value continues with
                        // onResult(100, api).
                        if (update) {
                            // A version containing "beta" passes 0 to Update_Dl and any other
                            // passes 1, along with the download URL from settings.
                            if (settings.version.contains("beta")){
                                ((SplashActivity)context).Update_Dl(0,settings.downloadURL);
                            }else {
                                ((SplashActivity)context).Update_Dl(1,settings.downloadURL);
                            }
                        }else if (settings.appStatus == -1||settings.appStatus == 0||settings.appStatus ==-2){
                            ((SplashActivity)context).Off_Dl(settings.appStatus);
                        } else {
                            ((SplashActivity)context).onResult(100,api);
                        }
                    } else {
                        errorConfig(api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Fetches the user's verification record as an Auth. onResult(100, api) goes to whichever of
     * seven screens is the context, or to the profile fragment on MainActivity. No loading dialog
     * is shown on AuthenticateActivity.
     */
    public void getAuth() {
        if (!(context instanceof AuthenticateActivity)) {
            startLoading();
        }
        String URL = Config.BASE_API_URL_V2 + "getAuthentication/";

        Token token = sharedManager.getToken();

        ApiJS api = new ApiJS("getAuthentication");
        OkHttpClient client = clientBuilder();

        Request request = requestBuilder(URL, token);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject object = new JSONObject(responseBody.string());

                    if (!response.isSuccessful()) {
                        errorGenerator(-1000, api);
                        return;
                    }

                    api.result(object);
                    if (api.isSuccess()) {
                        // The record is mapped onto Auth by jsonToModel and set on api.
                        // API_Helper's endLoading then runs before delivery.
                        Auth auth = (Auth) functions.jsonToModel(object.getJSONObject("result"),Auth.class);
                        api.setResult(auth);
                        endLoading();
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).profileFragment.onResult(100, api);
                        } else if (context instanceof GoldActivity) {
                            ((GoldActivity) context).onResult(100, api);
                        } else if (context instanceof BuyChargeActivity) {
                            ((BuyChargeActivity)context).onResult(100,api);
                        } else if (context instanceof BuyInternetActivity) {
                            ((BuyInternetActivity) context).onResult(100,api);
                        } else if (context instanceof BillActivity) {
                            ((BillActivity) context).onResult(100, api);
                        } else if (context instanceof ScanActivity) {
                            ((ScanActivity) context).onResult(100, api);
                       }else if (context instanceof AuthenticateActivity) {
                            ((AuthenticateActivity) context).onResult(100, api);
                        }
                    } else {
                        errorConfig(api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    // Parse errors use code -12 here rather than the -1000 used by most V2 calls.
                    errorGenerator(-12, api);
                }
            }
        });
    }

    /**
     * Submits the verification form. fname, lname, code, birthDate, gender and cityCode are added
     * directly and must be non-null, since FormBody.Builder.add rejects null. The other text
     * fields pass through functions.text first. On success the returned auth status and code are
     * saved into the stored Profile, and the screen's auth dialog closes.
     */
    public void auth(Auth auth) {
        StartLoading();
        String url = Config.BASE_API_URL_V2 + "doAuth/";

        Token token = sharedManager.getToken();

        // provinceId and cityId are sent as decimal strings.
        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", token.getUser())
                .add("token", token.getToken())
                .add("fname", auth.fname)
                .add("lname", auth.lname)
                .add("code", auth.code)
                .add("birth_date", auth.birthDate)
                .add("gender", auth.gender)
                .add("city_code", auth.cityCode)
                .add("code_receipt", functions.text(auth.codeReceipt))
                .add("address", functions.text(auth.address))
                .add("postal_code", functions.text(auth.postalCode))
                .add("province_id", String.valueOf(auth.provinceId))
                .add("city_id", String.valueOf(auth.cityId))
                .add("auth_video", functions.text(auth.authVideo))
                .add("melli_card_front_img", functions.text(auth.idCardFrontImg))
                .add("melli_card_back_img", functions.text(auth.idCardBackImg))
                .add("certificate_img", functions.text(auth.certificateImg))
                .add("level", functions.text(auth.level))
                .add("card_number", functions.text(auth.cardNumber));

        ApiJS api = new ApiJS("doAuth");
        api.setInput(formBuilder);

        clientBuilder().newCall(requestBuilder(url, formBuilder)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "doAuth");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            // The auth object is nested under result.auth, while code sits
                            // directly in result.
                            Auth auth = (Auth) functions.jsonToModel(jsonObject.getJSONObject("result").getJSONObject("auth"), Auth.class);
                            Profile profile = sharedManager.getProfile();
                            // The code from the result replaces the profile's ref code.
                            profile.setRefCode(jsonObject.getJSONObject("result").optString("code"));
                            profile.setAuthStatus(auth.status);
                            sharedManager.setProfile(profile);
                            api.setResult(auth);
                            // MainActivity refreshes its profile and gold wallet fragments before
                            // closing the dialog. AuthenticateActivity gets onResult(100, api)
                            // instead of a dismissal.
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).profileFragment.onView();
                                ((MainActivity) context).goldWalletFragment.onView();
                                ((MainActivity) context).profileFragment.authDialogFragment.dismiss();
                            } else if (context instanceof GoldActivity) {
                                ((GoldActivity) context).authDialogFragment.dismiss();
                            } else if (context instanceof BuyChargeActivity) {
                                ((BuyChargeActivity) context).authDialogFragment.dismiss();
                            } else if (context instanceof BuyInternetActivity) {
                                ((BuyInternetActivity) context).authDialogFragment.dismiss();
                            } else if (context instanceof BillActivity) {
                                ((BillActivity) context).authDialogFragment.dismiss();
                            } else if (context instanceof ScanActivity) {
                                ((ScanActivity) context).authDialogFragment.dismiss();
                            } else if (context instanceof AuthenticateActivity) {
                                ((AuthenticateActivity) context).onResult(100, api);
                            }
                        } else errorConfig(api);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error ondoAuth" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "doAuth");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "doAuth");
                }
            }
        });
    }

    /**
     * Buys gold grams through gateway gateId. A url in the result shows a transfer warning and
     * opens the gateway. A payment shows the success msg and opens FactorActivity. Any other
     * success does nothing.
     */
    public void buyGold(long gold, int gateId) {
        StartLoading();

        String url = Config.BASE_API_URL_V2 + "buyGold/";

        Token token = sharedManager.getToken();

        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", token.getUser())
                .add("token", token.getToken())
                .add("gold", String.valueOf(gold))
                .add("gateway_id", String.valueOf(gateId));

        ApiJS api = new ApiJS("buyGold");
        api.setInput(formBuilder);

        clientBuilder().newCall(requestBuilder(url, formBuilder)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "buyGold");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            // url is checked before payment, so a result holding both opens the
                            // gateway.
                            if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("url")) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toast.toastWarning(context.getString(R.string.transfer_to_gate));
                                    }
                                });

                                new MainFunctions(context).openLink(jsonObject.getJSONObject("result").getString("url"));
                            } else if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                toast.toastSuccess(api.getMsg());
                                JSONObject payment = jsonObject.getJSONObject("result").optJSONObject("payment");
                                Payment model = new Payment();
                                model.setId(payment.optInt("id"));
                                model.setAmount(payment.optInt("amount"));
                                model.setCommission(payment.optInt("commission"));
                                model.setCreateTime(payment.optLong("createtime"));
                                model.setDesc(payment.optString("desc"));
                                model.setEditTime(payment.optLong("edittime"));
                                model.setGateId(payment.optInt("gateway_id"));
                                model.setOrderId(payment.optInt("order_id"));
                                model.setPayKind(payment.optInt("payment_kind"));
                                model.setPayTime(payment.optLong("pay_time"));
                                model.setPrice(payment.optInt("price"));
                                model.setStatus(payment.optInt("status"));
                                model.setTitle(payment.optString("title"));
                                model.setAuthority(payment.optString("authority"));
                                ((Activity) context).runOnUiThread(() -> {
                                    FactorActivity.PAYMENT = model;
                                    context.startActivity(new Intent(context, FactorActivity.class));
                                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                });

                            }
                        } else errorConfig(api);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onbuyGold" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "buyGold");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "buyGold");
                }
            }
        });
    }

    /**
     * Sells gold. On BuyChargeActivity, BuyInternetActivity or BillActivity the result goes back
     * through onResult(100, api). Elsewhere the success msg shows, and a payment in the result
     * opens FactorActivity. A success without a result does nothing.
     */
    public void sellGold(long gold) {
        StartLoading();

        String url = Config.BASE_API_URL_V2 + "sellGold/";

        Token token = sharedManager.getToken();

        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", token.getUser())
                .add("token", token.getToken())
                .add("gold", String.valueOf(gold));

        ApiJS api = new ApiJS("sellGold");
        api.setInput(formBuilder);

        clientBuilder().newCall(requestBuilder(url, formBuilder)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "sellGold");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            // The three payment screens receive api whether or not the result
                            // holds a payment.
                            if (jsonObject.has("result")) {
                                if (context instanceof BuyChargeActivity) ((BuyChargeActivity) context).onResult(100, api);
                                else if (context instanceof BuyInternetActivity) ((BuyInternetActivity) context).onResult(100, api);
                                else if (context instanceof BillActivity) ((BillActivity) context).onResult(100, api);
                                else {
                                    toast.toastSuccess(api.getMsg());
                                    if (jsonObject.getJSONObject("result").has("payment")) {
                                        JSONObject payment = jsonObject.getJSONObject("result").optJSONObject("payment");
                                        Payment model = new Payment();
                                        model.setId(payment.optInt("id"));
                                        model.setAmount(payment.optInt("amount"));
                                        model.setCommission(payment.optInt("commission"));
                                        model.setCreateTime(payment.optLong("createtime"));
                                        model.setDesc(payment.optString("desc"));
                                        model.setEditTime(payment.optLong("edittime"));
                                        model.setGateId(payment.optInt("gateway_id"));
                                        model.setOrderId(payment.optInt("order_id"));
                                        model.setPayKind(payment.optInt("payment_kind"));
                                        model.setPayTime(payment.optLong("pay_time"));
                                        model.setPrice(payment.optInt("price"));
                                        model.setStatus(payment.optInt("status"));
                                        model.setTitle(payment.optString("title"));
                                        model.setAuthority(payment.optString("authority"));
                                        ((Activity) context).runOnUiThread(() -> {
                                            FactorActivity.PAYMENT = model;
                                            context.startActivity(new Intent(context, FactorActivity.class));
                                            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                        });
                                    }
                                }
                            }
                        } else errorConfig(api);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onsellGold" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "sellGold");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "sellGold");
                }
            }
        });

    }

    /**
     * Saves an address for the stored user, sending each Address field as a string. Success shows
     * msg and hands api, holding the integer under result, to AddressActivity.onResult;
     * AddressActivity must be the context.
     */
    public void newAddress(Address address) {
        StartLoading();
        String url = Config.BASE_API_URL_V2 + "newAddress/";

        Token token = sharedManager.getToken();

        // The text fields such as name, unit and floor must be non-null, because
        // FormBody.Builder.add rejects null.
        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", token.getUser())
                .add("token", token.getToken())
                .add("province_id", String.valueOf(address.provinceId))
                .add("city_id", String.valueOf(address.cityId))
                .add("lat", String.valueOf(address.lat))
                .add("lng", String.valueOf(address.lng))
                .add("name", address.name)
                .add("address", address.postalAddress)
                .add("postal_code", address.postalCode)
                .add("unit", address.unit)
                .add("floor", address.floor)
                .add("plate", address.plaque)
                .add("receiver_full_name", address.receiverName)
                .add("receiver_mobile", address.receiverMobile);

        ApiJS api = new ApiJS("newAddress");
        api.setInput(formBuilder);

        clientBuilder().newCall(requestBuilder(url, formBuilder)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "newAddress");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {

                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            toast.toastSuccess(api.getMsg());
                            // optInt gives 0 when result is missing or not a number.
                            api.setResult(jsonObject.optInt("result"));
                            ((AddressActivity) context).onResult(api);
                        } else errorConfig(api);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onnewAddress" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "newAddress");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "newAddress");
                }
            }
        });
    }

    /**
     * Changes the password using the stored Token. Success maps result to Profile, copies it into
     * DataModel with newPassword, and calls PasswordActivity.onResult(100, api); PasswordActivity
     * must be the context.
     */
    public void updatePass(String oldPassword, String newPassword) {
        String url = Config.BASE_API_URL_V1 + "updatePassword/";
        Token token = sharedManager.getToken();
        FormBody.Builder form = new FormBody.Builder()
                .add("token", token.getToken())
                .add("mobile", token.getUser())
                .add("pass", oldPassword)
                .add("new_pass", newPassword);
        ApiJS api = new ApiJS(form, "updatePassword");
        clientBuilder().newCall(requestBuilder(url, form)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100,api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject reply = new JSONObject(responseBody.string());
                    // Parsing runs before the status check, so a non-JSON error body reaches the
                    // catch with code -1, not -1000.
                    if (!response.isSuccessful()){
                        errorGenerator(-1000,api);
                        return;}
                    api.result(reply);
                    if (api.isSuccess()) {
                        JSONObject profileJson = reply.getJSONObject("result");
                        api.setResult((Profile) functions.jsonToModel(profileJson, Profile.class));
                        DataModel dataModel = new DataModel(context, true);
                        dataModel.setFULLNAME(profileJson.optString("name"));
                        dataModel.setID(profileJson.optString("id"));
                        dataModel.setINVENTORY(profileJson.optInt("price"));
                        dataModel.setISLOGINED(true);
                        dataModel.setMOBILE(profileJson.optString("mobile"));
                        // The new password, which the server has accepted, is stored rather than
                        // the old one.
                        dataModel.setPASSWORD(newPassword);
                        dataModel.setREFCODE(profileJson.optString("ref_code"));
                        dataModel.setREFLINK("");
                        dataModel.setREFTEXT("");
                        dataModel.setTOKEN(token.getToken());
                        dataModel.setIMAGE(profileJson.optString("img"));
                        Config.USER_STATUS = profileJson.optString("status");
                        dataModel.apply();
                        ((PasswordActivity) context).onResult(100, api);
                    } else {
                        errorConfig(api);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    errorGenerator(-1,api);}
                catch (IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1,api);
                }
            }
        });
    }

    /**
     * Creates a gold request for gold grams, addressId and gateId. The reply is handled like
     * buyGold: url opens the gateway, and payment opens FactorActivity.
     */
    public void newGoldRequest(long gold, int addressId, int gateId) {
        StartLoading();

        String url = Config.BASE_API_URL_V2 + "newGoldRequest/";

        Token token = sharedManager.getToken();

        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", token.getUser())
                .add("token", token.getToken())
                .add("gold", String.valueOf(gold))
                .add("address_id", String.valueOf(addressId))
                .add("gateway_id", String.valueOf(gateId));

        ApiJS api = new ApiJS("newGoldRequest");
        api.setInput(formBuilder);

        clientBuilder().newCall(requestBuilder(url, formBuilder)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "newGoldRequest");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("url")) {
                                toast.toastWarning(context.getString(R.string.transfer_to_gate));

                                new MainFunctions(context).openLink(jsonObject.getJSONObject("result").getString("url"));
                            } else if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                toast.toastSuccess(api.getMsg());
                                JSONObject payment = jsonObject.getJSONObject("result").optJSONObject("payment");
                                Payment model = new Payment();
                                model.setId(payment.optInt("id"));
                                model.setAmount(payment.optInt("amount"));
                                model.setCommission(payment.optInt("commission"));
                                model.setCreateTime(payment.optLong("createtime"));
                                model.setDesc(payment.optString("desc"));
                                model.setEditTime(payment.optLong("edittime"));
                                model.setGateId(payment.optInt("gateway_id"));
                                model.setOrderId(payment.optInt("order_id"));
                                model.setPayKind(payment.optInt("payment_kind"));
                                model.setPayTime(payment.optLong("pay_time"));
                                model.setPrice(payment.optInt("price"));
                                model.setStatus(payment.optInt("status"));
                                model.setTitle(payment.optString("title"));
                                model.setAuthority(payment.optString("authority"));
                                ((Activity) context).runOnUiThread(() -> {
                                    FactorActivity.PAYMENT = model;
                                    context.startActivity(new Intent(context, FactorActivity.class));
                                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                });
                            }
                        } else errorConfig(api);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onnewGoldRequest" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "newGoldRequest");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "newGoldRequest");
                }
            }
        });

    }

    /**
     * Creates a gift card from the GiftCard fields. A url result opens the gateway, and a payment
     * result opens FactorActivity. Any other result shows msg and goes to
     * BuyGiftCardActivity.getResult("newGiftCard", api).
     */
    public void newGiftCard(GiftCard gift) {
        StartLoading();
        String url = Config.BASE_API_URL_V2 + "newGiftCard/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        input.add("type", gift.type);
        input.add("value", gift.value);
        input.add("message", gift.message);
        input.add("color", gift.color);
        input.add("design", gift.design);
        input.add("pattern", gift.pattern);
        ApiJS api = new ApiJS("newGiftCard");
        api.setInput(input);
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // EndLoading runs on every reply before the branches. The network failure path
                // goes to errorGenerator instead.
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(peekBody.string());
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("url")) {
                                toast.toastWarning(context.getString(R.string.transfer_to_gate));
                                new MainFunctions(context).openLink(jsonObject.getJSONObject("result").getString("url"));
                            } else if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                toast.toastSuccess(api.getMsg());
                                JSONObject paymentJson = jsonObject.getJSONObject("result").optJSONObject("payment");
                                Payment payment = new Payment();
                                payment.setId(paymentJson.optInt("id"));
                                payment.setAmount(paymentJson.optInt("amount"));
                                payment.setCommission(paymentJson.optInt("commission"));
                                payment.setCreateTime(paymentJson.optLong("createtime"));
                                payment.setDesc(paymentJson.optString("desc"));
                                payment.setEditTime(paymentJson.optLong("edittime"));
                                payment.setGateId(paymentJson.optInt("gateway_id"));
                                payment.setOrderId(paymentJson.optInt("order_id"));
                                payment.setPayKind(paymentJson.optInt("payment_kind"));
                                payment.setPayTime(paymentJson.optLong("pay_time"));
                                payment.setPrice(paymentJson.optInt("price"));
                                payment.setStatus(paymentJson.optInt("status"));
                                payment.setTitle(paymentJson.optString("title"));
                                payment.setAuthority(paymentJson.optString("authority"));
                                ((Activity) context).runOnUiThread(() -> {
                                    FactorActivity.PAYMENT = payment;
                                    context.startActivity(new Intent(context, FactorActivity.class));
                                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                });
                            } else if (jsonObject.has("result")) {
                                toast.toastSuccess(api.getMsg());
                                ((BuyGiftCardActivity) context).getResult("newGiftCard", api);
                            }
                        } else {
                            errorConfig(api);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorGenerator(-1000, api);
                    }
                } else errorGenerator(-1000, api);
            }
        });
    }

    /**
     * Redeems a gift card code. A payment in the result opens FactorActivity. Any other result
     * closes MainActivity's gift card sheet and shows a celebration sheet for the returned card,
     * so MainActivity must be the context on that path.
     */
    public void useGiftCard(String code) {
        StartLoading();
        String url = Config.BASE_API_URL_V2 + "useGiftCard/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        input.add("code", code);
        ApiJS api = new ApiJS("useGiftCard");
        api.setInput(input);
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(peekBody.string());
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                toast.toastSuccess(api.getMsg());
                                JSONObject paymentJson = jsonObject.getJSONObject("result").optJSONObject("payment");
                                Payment payment = new Payment();
                                payment.setId(paymentJson.optInt("id"));
                                payment.setAmount(paymentJson.optInt("amount"));
                                payment.setCommission(paymentJson.optInt("commission"));
                                payment.setCreateTime(paymentJson.optLong("createtime"));
                                payment.setDesc(paymentJson.optString("desc"));
                                payment.setEditTime(paymentJson.optLong("edittime"));
                                payment.setGateId(paymentJson.optInt("gateway_id"));
                                payment.setOrderId(paymentJson.optInt("order_id"));
                                payment.setPayKind(paymentJson.optInt("payment_kind"));
                                payment.setPayTime(paymentJson.optLong("pay_time"));
                                payment.setPrice(paymentJson.optInt("price"));
                                payment.setStatus(paymentJson.optInt("status"));
                                payment.setTitle(paymentJson.optString("title"));
                                payment.setAuthority(paymentJson.optString("authority"));
                                ((Activity) context).runOnUiThread(() -> {
                                    FactorActivity.PAYMENT = payment;
                                    context.startActivity(new Intent(context, FactorActivity.class));
                                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                });
                            } else if (jsonObject.has("result")) {
                                toast.toastSuccess(api.getMsg());
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((MainActivity) context).giftCardUseBottomFragment.dismiss();
                                        // api.getResult() is cast to JSONObject, so whatever
                                        // api.result stored there must be of that type.
                                        JSONObject result = (JSONObject) api.getResult();
                                        // This TypeToken is Guava's, from the imports, while the
                                        // list methods below use Gson's. Both yield a
                                        // java.lang.reflect.Type for the conversion.
                                        GiftCard giftCard = (GiftCard) functions.jsonToModel(result, new TypeToken<GiftCard>() {
                                        }.getType());
                                        GiftCardCelebrateBSFragment.getInstance(giftCard).show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                                    }
                                });
                            }
                        } else {
                            errorConfig(api);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorGenerator(-1000, api);
                    }
                } else errorGenerator(-1000, api);
            }
        });
    }

    /**
     * Loads the user's gift cards as a List<GiftCard> and passes api to
     * GiftCardsActivity.onResult(100, api); GiftCardsActivity must be the context.
     */
    public void getGiftCards() {
        String url = Config.BASE_API_URL_V2 + "getGiftCards/";
        Token token = sharedManager.getToken();
        ApiJS api = new ApiJS("getGiftCards");
        clientBuilder().newCall(requestBuilder(url, token)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            // The empty anonymous TypeToken subclass keeps List<GiftCard> as a
                            // Type at runtime, which a plain class literal cannot express.
                            List<GiftCard> giftCards = (List<GiftCard>) functions.jsonToListModel(jsonObject.getJSONArray("result"), new com.google.gson.reflect.TypeToken<List<GiftCard>>() {
                            }.getType());
                            api.setResult(giftCards);
                            ((GiftCardsActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Loads the provinces without user data and delivers them to AddressActivity or
     * AuthenticateActivity. Other screens get nothing.
     */
    public void getProvinces() {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "getProvinces/";
        ApiJS api = new ApiJS("getProvinces");
        clientBuilder().newCall(requestBuilder(url)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            List<Province> provinces = (List<Province>) functions.jsonToListModel(jsonObject.getJSONArray("result"), new com.google.gson.reflect.TypeToken<List<Province>>() {
                            }.getType());
                            api.setResult(provinces);
                            if (context instanceof AddressActivity) ((AddressActivity) context).onResult(api);
                            else if (context instanceof AuthenticateActivity)
                                ((AuthenticateActivity) context).onResult(100, api);
                        } else errorConfig(api);
                    } else errorGenerator(-1000, api);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    // Parse errors use code -12, as in getAuth.
                    errorGenerator(-12, api);
                }
            }
        });
    }

    /**
     * Loads the cities of one province for AddressActivity or AuthenticateActivity.
     */
    public void getCities(int provi_id) {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "getCities/";
        ApiJS api = new ApiJS("getCities");
        FormBody.Builder input = new FormBody.Builder();
        // provi_id + "" gives the same text as String.valueOf(provi_id); for example, 8 becomes
        // "8".
        input.add("province", provi_id + "");
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            List<City> cities = (List<City>) functions.jsonToListModel(jsonObject.getJSONArray("result"), new com.google.gson.reflect.TypeToken<List<City>>() {
                            }.getType());
                            api.setResult(cities);
                            if (context instanceof AddressActivity) ((AddressActivity) context).onResult(api);
                            else if (context instanceof AuthenticateActivity)
                                ((AuthenticateActivity) context).onResult(100, api);
                        } else errorConfig(api);
                    } else errorGenerator(-1000, api);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-12, api);
                }
            }
        });
    }

    /**
     * Loads the user's gold requests as a List<GoldRequest> for GoldReceiveReqsActivity, which
     * must be the context.
     */
    public void getGoldRequests() {
        String url = Config.BASE_API_URL_V2 + "getGoldRequests/";
        Token token = sharedManager.getToken();
        ApiJS api = new ApiJS("getGoldRequests");
        clientBuilder().newCall(requestBuilder(url, token)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            List<GoldRequest> goldRequests = (List<GoldRequest>) functions.jsonToListModel(jsonObject.getJSONArray("result"), new com.google.gson.reflect.TypeToken<List<GoldRequest>>() {
                            }.getType());
                            api.setResult(goldRequests);
                            ((GoldReceiveReqsActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Updates the profile, sending only the name. Success stores the returned profile, redraws
     * MainActivity's profile fragment and shows a confirmation toast, so MainActivity must be the
     * context.
     */
    public void updateProfile(Profile profile) {
        startLoading();
        String url = Config.BASE_API_URL_V1 + "updateProfile/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("token", token.getToken());
        input.add("mobile", token.getUser());
        input.add("name", profile.getName());
        // api carries the Profile passed in, not the form.
        ApiJS api = new ApiJS(profile, "updateProfile");
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            Profile profileNew = (Profile) functions.jsonToModel(jsonObject.getJSONObject("result"), Profile.class);
                            api.setResult(profileNew);
                            sharedManager.setProfile(profileNew);
                            ((MainActivity) context).profileFragment.onView();
                            toast.toastSuccess(context.getString(R.string.toast_profile_updated));
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Asks whether the stored user has a password and passes api to SplashActivity.onResult(100,
     * api). No loading dialog is shown.
     */
    public void checkHavePass() {
        String url = Config.BASE_API_URL_V2 + "checkHavePass/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("token", token.getToken());
        input.add("mobile", token.getUser());
        ApiJS api = new ApiJS(input, "checkHavePass");
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            if (context instanceof SplashActivity)
                                ((SplashActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Checks a subset code without a token. On success it calls
     * LoginActivity.getResult("checkSubsetCode", null).
     */
    public void checkSubsetCode(String code) {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "checkSubsetCode/";
        FormBody.Builder input = new FormBody.Builder();
        input.add("code", code);
        ApiJS api = new ApiJS(input, "checkSubsetCode");
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            if (context instanceof LoginActivity) ((LoginActivity) context).getResult("checkSubsetCode", null);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Fetches one verification file for the stored user and passes api to
     * AuthenticateActivity.onResult(100, api). Example: "front.jpg" is sent as file_name, while
     * "auth_video" is sent as field.
     */
    public void getAuthFile(String field_or_fileName) {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "getAuthFile/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        // a value with a dot is a file name, anything else is a field name
        if (field_or_fileName.contains("."))
            input.add("file_name", field_or_fileName);
        else input.add("field", field_or_fileName);
        ApiJS api = new ApiJS("getAuthFile");
        api.setInput(input);
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            if (context instanceof AuthenticateActivity) ((AuthenticateActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Starts the verification payment. A url in the result shows the transfer warning and opens
     * the gateway. Any other success only ends the loading dialog.
     */
    public void payAuth() {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "authPay/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        ApiJS api = new ApiJS("authPay");
        api.setInput(input);
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("url")) {
                                toast.toastWarning(context.getString(R.string.transfer_to_gate));
                                new MainFunctions(context).openLink(jsonObject.getJSONObject("result").getString("url"));
                            }
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Posts to submitAuth/ for the stored user. The returned Auth goes on api to
     * AuthenticateActivity.onResult(100, api); AuthenticateActivity must be the context.
     */
    public void submitAuth() {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "submitAuth/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        ApiJS api = new ApiJS("submitAuth");
        api.setInput(input);
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            Auth auth = (Auth) functions.jsonToModel(jsonObject.getJSONObject("result"), Auth.class);
                            api.setResult(auth);
                            ((AuthenticateActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Uploads the bitmap in Config.SELECTED_FILE as a multipart form to upload/ (V1). A url in the
     * reply goes to AddTicketActivity.getUploadResult. Server errors use ErrorNetDialog with
     * "upload/", whose retry repeats the upload on MainActivity or AddTicketActivity.
     */
    public void upload() {
        StartLoading();

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        final String link = Config.BASE_API_URL_V1 + "upload/";

        // Config.SELECTED_FILE must be set before upload() is called; its bitmap, extension and
        // type are all read from it.
        ConfigFile configFile = Config.SELECTED_FILE;
        DataModel dataModel = new DataModel(context, false);

        // Configure the Request
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), functions.bitmapToFile(configFile.getBitmap()));
        // The file part is named "myImage." plus the configured extension, for example
        // "myImage.jpg", with type, token and mobile as plain text parts.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "myImage." + configFile.getExtension(), fileBody)
                .addFormDataPart("type", configFile.getType())
                .addFormDataPart("token", dataModel.getTOKEN())
                .addFormDataPart("mobile", dataModel.getMOBILE())
                .build();

        // Start Connection
        client.newCall(new Request.Builder()
                .post(body)
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(dataModel.getMOBILE().getBytes()))))
                .url(link)
                .build()).enqueue(new Callback() {
            // Error callback
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();
                // A network failure uses the secure dialog with no retry, while the server errors
                // below use the retryable one.
                ErrorNetDialogSecure(context.getString(R.string.dl_netError_title),
                        context.getString(R.string.dl_netError_desc));
            }

            //success callback
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.peekBody(Long.MAX_VALUE);
                        final JSONObject jsonObject = new JSONObject(body.string());
                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("request");
                        STATUS = jsonObject.getInt("status");
                        if (REQ == 1) {
                            // A success without url is treated as a server error.
                            if (jsonObject.has("url")) {
                                String lastUrl = jsonObject.getString("url");
                                if (context instanceof MainActivity) {
                                    // MainActivity takes no upload result here
                                } else if (context instanceof AddTicketActivity) {
                                    ((AddTicketActivity) context).getUploadResult(lastUrl);
                                }
                            } else {
                                ErrorNetDialog(context.getString(R.string.server_err),
                                        context.getString(R.string.server_err_desc), "upload/");
                            }
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error onupload/" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err),
                                context.getString(R.string.server_err_desc), "upload/");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err),
                            context.getString(R.string.server_err_desc), "upload/");
                }
            }
        });
    }

    /**
     * Uploads a verification file to uploadSec/ (V2). An "image" format is sent as
     * "myImage.<ext>"; a "video" format is sent as "myVideo.<ext>" with media type video/mp4. The
     * returned url goes on api to AuthenticateActivity.onResult(100, api).
     */
    public void uploadSec(ConfigFile configFile){
        startLoading();
        final Token token = sharedManager.getToken();

        // CREATE REQUEST
        final String link = Config.BASE_API_URL_V2 + "uploadSec/";
        final ApiJS api = new ApiJS("uploadSec");
        // Configure the Request
        MultipartBody body = null;
        // The literal comes first in equals, so a null format takes neither branch instead of
        // throwing.
        if("image".equals(configFile.getFormat())){
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), configFile.getFile());
            body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "myImage." + configFile.getExtension(), fileBody)
                    .addFormDataPart("format", configFile.getFormat())
                    .addFormDataPart("type", configFile.getType())
                    .addFormDataPart("token", token.getToken())
                    .addFormDataPart("mobile", token.getUser())
                    .build();
        }else if("video".equals(configFile.getFormat())){
            RequestBody fileBody = RequestBody.create(MediaType.parse("video/mp4"), configFile.getFile());
            body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "myVideo." + configFile.getExtension(), fileBody)
                    .addFormDataPart("format", configFile.getFormat())
                    .addFormDataPart("type", configFile.getType())
                    .addFormDataPart("token", token.getToken())
                    .addFormDataPart("mobile", token.getUser())
                    .build();
        }

        api.setInput(configFile);

        Request request = requestBuilder(link, body);
        clientBuilder().newCall(request).enqueue(new Callback() {
            // Error callback
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            //success callback
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(body.string());
                    if(response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()){
                            endLoading();
                            // getString throws if url is missing, which sends the reply to
                            // errorGenerator(-1000).
                            api.setResult(jsonObject.getString("url"));
                            if(context instanceof AuthenticateActivity){
                                ((AuthenticateActivity) context).onResult(100, api);
                            }
                        }else {
                            errorConfig(api);
                        }
                    }else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /*
     * ======================================================================
     * Dialog
     * ====================================================================== */
    private void ErrorNetDialog(String title, String msg, final String METHOD) {
        // Shows the network error dialog on the UI thread. Retry dismisses it and repeats the call
        // named by METHOD on its screen. A name with no case, or a case whose screen is not the
        // context, leaves retry only closing the dialog.
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A new Dialog is built for each error, so two failures show two dialogs.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_network_error);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Touches outside the dialog do not close it; only the buttons or the back key
                    // do.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Nothing is shown if the activity is already destroyed, because showing a
                    // dialog on a destroyed activity throws.
                    if (!dialog.isShowing() && !activity.isDestroyed()) {
                        dialog.show();

                        TextView btnClose = dialog.findViewById(R.id.btnClose);
                        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                        TextView tvDesc = dialog.findViewById(R.id.tvDesc);
                        Button btnRetry = dialog.findViewById(R.id.btnRetry);

                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // Retry re-runs the failed call on the activity that started it
                        btnRetry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // A switch on a String compares with equals, so the case and any
                                // ".php" or "/" suffix must match the value the failing method
                                // passed.
                                switch (METHOD) {
                                    case "startLuckyWheel/":
                                        if (context instanceof CasinoActivity) {
                                            ((CasinoActivity) context).API_Runner(2);
                                        }
                                        break;
                                    case "TransferByWallet.php":
                                        if (context instanceof TransferMoneyCodeActivity) {
                                            ((TransferMoneyCodeActivity) context).API_Runner(2);
                                        }
                                        break;
                                    case "getSettings.php/":
                                        if (context instanceof SplashActivity) {
                                            ((SplashActivity) context).API_Runner("getSettings");
                                        }
                                        break;
                                    case "buy_internet":
                                        if (context instanceof BuyInternetActivity) {
                                            ((BuyInternetActivity) context).API_Runner(METHOD);
                                        }
                                        break;
                                    case "verifyPassword.php":
                                        if (context instanceof PasswordActivity) {
                                            ((PasswordActivity) context).API_Runner(4);
                                        }
                                        break;
                                    case "getLuckyWheel/":
                                        if (context instanceof CasinoActivity) {
                                            ((CasinoActivity) context).API_Runner(1);
                                        }
                                        break;
                                    case "canselPaymentRequest.php":
                                        if (context instanceof PaymentReqActivity) {
                                            ((PaymentReqActivity) context).API_Runner(2);
                                        }
                                        break;
                                    case "check_bill":
                                        if (context instanceof BillActivity) {
                                            ((BillActivity) context).API_Runner("check_bill");
                                        }
                                        break;
                                    case "getPaymentRequests.php":
                                        if (context instanceof PaymentReqActivity) {
                                            ((PaymentReqActivity) context).API_Runner(1);
                                        }
                                        break;
                                    case "getTickets.php":
                                        if (context instanceof TicketsActivity) {
                                            ((TicketsActivity) context).API_Runner();
                                        }
                                        break;
                                    // Upload retry goes to MainActivity.API_Runner("upload") or
                                    // AddTicketActivity.API_Runner(2), whichever is the context.
                                    case "upload/":
                                        if (context instanceof MainActivity) {
                                            ((MainActivity) context).API_Runner("upload");
                                        } else if (context instanceof AddTicketActivity) {
                                            ((AddTicketActivity) context).API_Runner(2);
                                        }
                                        break;
                                    case "updateNewPassword.php":
                                        if (context instanceof PasswordActivity) {
                                            ((PasswordActivity) context).API_Runner(1);
                                        }
                                        break;
                                    case "contactsConfig/":
                                        if (context instanceof RequestMoneyActivity) {
                                            ((RequestMoneyActivity) context).API_Runner("contacts");
                                        }
                                        break;
                                    case "newPaymentRequest.php":
                                        if (context instanceof BankAccountActivity) {
                                            ((BankAccountActivity) context).API_Runner_GetMoney();
                                        }
                                        break;
                                    case "removeBankAccount.php":
                                        if (context instanceof EditBankActivity) {
                                            ((EditBankActivity) context).API_Runner(3);
                                        }
                                        break;
                                    case "topup":
                                        if (context instanceof BuyChargeActivity) {
                                            ((BuyChargeActivity) context).API_Runner(METHOD);
                                        }
                                        break;
                                    case "getBankAccounts.php":
                                        if (context instanceof BankAccountActivity) {
                                            ((BankAccountActivity) context).ApiRunner();
                                        }
                                        break;
                                    case "recoveryPass.php":
                                        if (context instanceof PasswordActivity) {
                                            ((PasswordActivity) context).API_Runner(2);
                                        }
                                        break;
                                    case "getProblems.php":
                                        if (context instanceof AddTicketActivity) {
                                            ((AddTicketActivity) context).API_Runner(3);
                                        }
                                        break;
                                    case "newBankAccount.php":
                                        if (context instanceof EditBankActivity) {
                                            ((EditBankActivity) context).API_Runner(1);
                                        }
                                        break;
                                    case "getPrivacy.php":
                                        if (context instanceof PrivacyPolicyActivity) {
                                            ((PrivacyPolicyActivity) context).API_Runner();
                                        }
                                        break;
                                    case "editBankAccount.php":
                                        if (context instanceof EditBankActivity) {
                                            ((EditBankActivity) context).API_Runner(2);
                                        }
                                        break;
                                    case "TransferByPay.php":
                                        if (context instanceof TransferMoneyCodeActivity) {
                                            ((TransferMoneyCodeActivity) context).API_Runner(3);
                                        }
                                        break;
                                    case "requestMoney/":
                                        if (context instanceof RequestMoneyActivity) {
                                            ((RequestMoneyActivity) context).API_Runner("requestMoney/");
                                        }
                                        break;
                                    case "getProfileByUsers.php":
                                        if (context instanceof TransferMoneyActivity) {
                                            ((TransferMoneyCodeActivity) context).API_Runner(1);
                                        }
                                        break;
                                    case "pay_bill":
                                        if (context instanceof BillActivity) {
                                            ((BillActivity) context).API_Runner("pay_bill");
                                        }
                                        break;
                                    // "getRefralls.php" retries through
                                    // MainActivity.API_Runner("getGifts/").
                                    case "getRefralls.php":
                                        if (context instanceof MainActivity) {
                                            ((MainActivity) context).API_Runner("getGifts/");
                                        }
                                        break;
                                    case "getProfileByUsersCode.php":
                                        if (context instanceof TransferMoneyCodeActivity) {
                                            ((TransferMoneyCodeActivity) context).API_Runner(1);
                                        }
                                        break;
                                    case "addTicket.php":
                                        if (context instanceof AddTicketActivity) {
                                            ((AddTicketActivity) context).API_Runner(1);
                                        }
                                        break;
                                    case "getFingerPrint.php":
                                        if (context instanceof PasswordActivity) {
                                            ((PasswordActivity) context).API_Runner(3);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });

                        tvTitle.setText(title);
                        tvDesc.setText(msg);
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while posting are caught here. Failures inside the posted
            // Runnable run later on the UI thread and are not caught.
            e.printStackTrace();
        }
    }

    private void ErrorNetDialogSecure(String title, String msg) {
        /*
         *
         * Don't retry on same API param (dialog POST)
         *
         * */
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds the same layout as ErrorNetDialog, but hides retry and finishes the
                // activity when the dialog is cancelled.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_network_error);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!dialog.isShowing()) {
                    dialog.show();

                    TextView btnClose = dialog.findViewById(R.id.btnClose);
                    TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                    TextView tvDesc = dialog.findViewById(R.id.tvDesc);
                    Button btnRetry = dialog.findViewById(R.id.btnRetry);
                    // INVISIBLE hides the retry button but keeps its space in the layout.
                    btnRetry.setVisibility(View.INVISIBLE);

                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // cancel is used rather than dismiss, so the cancel listener runs and
                            // the activity finishes.
                            dialog.cancel();
                        }
                    });
                    // The back key also cancels a cancelable dialog, so it finishes the activity
                    // too.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            activity.finish();
                        }
                    });

                    tvTitle.setText(title);
                    tvDesc.setText(msg);
                }
            }
        });
    }

    /**
     * Maps a numeric code to a fixed warning toast on the UI thread. Code 1 shows nothing, each
     * listed negative code has its own text, and any other code shows a general text.
     */
    private void ErrorCodeINAX(final int code, String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (code){
                    case -503:
                        toast.toastWarning("\u0627\u06cc\u0646 \u0642\u0628\u0636 \u0642\u0628\u0644\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.");
                        break;
                    case -33:
                        toast.toastWarning("\u0633\u0631\u06cc\u0639\u0627 \u0627\u06af\u0631 \u0645\u0648\u062c\u0648\u062f\u06cc \u0634\u0645\u0627 \u06a9\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062a\u0627 \u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0645\u0627 \u0631\u0633\u06cc\u062f\u06af\u06cc \u0634\u0648\u062f.");
                        break;
                    case -16:
                        toast.toastWarning("\u0642\u0628\u0636\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0645\u0634\u062e\u0635\u0627\u062a \u0642\u0628\u0644\u0627\u064b \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.");
                        break;
                    case -15:
                        toast.toastWarning("\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u0648 \u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0647\u0645\u062e\u0648\u0627\u0646\u06cc \u0646\u062f\u0627\u0631\u0646\u062f.");
                        break;
                    case -14:
                        toast.toastWarning("\u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
                        break;
                    case -13:
                        toast.toastWarning("\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
                        break;
                    case -12:
                        toast.toastWarning("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u062f\u0631 \u0634\u0627\u0631\u0698 \u0645\u0633\u062a\u0642\u06cc\u0645 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f \u06cc\u0627 \u0628\u0627 \u0646\u0648\u0639 \u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0647\u0645\u062e\u0648\u0627\u0646\u06cc \u0646\u062f\u0627\u0631\u062f");
                        break;
                    case -11:
                        toast.toastWarning("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0646\u0627\u0642\u0635 \u0627\u0633\u062a");
                        break;
                    // Code 1 is the only value that shows no toast.
                    case 1:
                        break;
                    default:
                        toast.toastWarning("\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647 \u0627\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a \u060c \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u06cc\u06a9\u062a \u0628\u0632\u0646\u06cc\u062f \u062a\u0627 \u0631\u0633\u06cc\u062f\u06af\u06cc \u0634\u0648\u062f.");
                        break;
                }
            }
        });
    }

    /**
     * Reports whether activityClass is the base activity of any running task, comparing its
     * canonical name with each task's base class name and ignoring case. Only base activities are
     * checked, so an activity higher in a task's stack gives false.
     */
    public Boolean isActivityRunning(Class activityClass, Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        // getRunningTasks has been deprecated since Android 5.0 and from then on returns only the
        // caller's own tasks, so only this app's tasks are seen.
        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }
}
