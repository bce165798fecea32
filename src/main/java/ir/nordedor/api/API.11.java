package ir.nordedor.api;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.AddTicketActivity;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.activity.BankAccountActivity;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.CasinoActivity;
import ir.nordedor.activity.EditBankActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.PasswordActivity;
import ir.nordedor.activity.PaymentReqActivity;
import ir.nordedor.activity.PrivacyPolicyActivity;
import ir.nordedor.activity.RequestMoneyActivity;
import ir.nordedor.activity.SplashActivity;
import ir.nordedor.activity.TicketsActivity;
import ir.nordedor.activity.TransferMoneyActivity;
import ir.nordedor.activity.TransferMoneyCodeActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.ConfigFile;
import ir.nordedor.model.Token;
import ir.nordedor.util.iab.Base64;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the app's server calls. It reports results back to the calling activity and shows error
 * dialogs or toasts on that activity's UI thread.
 */
public class API extends API_Helper {

    // Value of the "lang" request header
    private String LANG = "fa";
    /**
     * REQ, STATUS and MSG hold the values from the last response parsed by upload().
     */
    private int REQ;
    private int STATUS;
    private String MSG;

    /**
     * context is tested with instanceof to route results and retries. activity posts UI work and
     * is finished by the secure dialog. Both must be set before any call.
     */
    private Context context;
    private Activity activity;
    private PrefSharedManager sharedManager;
    private MainFunctions functions;

    private Toast toast;

    public void upload() {
        StartLoading();

        // This call builds its own client with 32 second connect, read and write limits, rather
        // than using clientBuilder as uploadSec does.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        // upload uses the V1 base URL, and uploadSec the V2 one.
        final String link = Config.BASE_API_URL_V1 + "upload/";

        // Config.SELECTED_BITMAP must be set before upload() is called; its bitmap, extension and
        // type are all read from it.
        ConfigFile configFile = Config.SELECTED_BITMAP;
        // Token and mobile for the form come from DataModel. uploadSec takes them from the shared
        // preferences Token.
        DataModel dataModel = new DataModel(context, false);

        // Configure the Request
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), functions.bitmapToFile(configFile.getBitmap()));
        // The file part is always named "myImage." plus the extension, whatever the bitmap's
        // source name.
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
                // A failed upload shows the secure dialog, which has no retry. Closing it finishes
                // the activity, so the multipart POST is never sent again from here.
                EndLoading();
                ErrorNetDialogSecure(context.getString(R.string.dl_netError_title),
                        context.getString(R.string.dl_netError_desc));
            }

            //success callback
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Loading ends before any check, so every response path, success or error, clears
                // it.
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        // peekBody copies the body up to the given byte limit without consuming
                        // the response, so Long.MAX_VALUE reads the whole body.
                        ResponseBody body = response.peekBody(Long.MAX_VALUE);
                        final JSONObject jsonObject = new JSONObject(body.string());
                        // getString and getInt throw JSONException when a key is absent, which
                        // lands in the catch below and shows the server error dialog.
                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("request");
                        STATUS = jsonObject.getInt("status");
                        // Only request == 1 counts as success. Any other value shows the server's
                        // own msg as an error toast.
                        if (REQ == 1) {
                            if (jsonObject.has("url")) {
                                String lastUrl = jsonObject.getString("url");
                                // MainActivity gets no url back here. Only AddTicketActivity
                                // receives the upload result.
                                if (context instanceof MainActivity) {
                                    // MainActivity takes no upload result here
                                } else if (context instanceof AddTicketActivity) {
                                    ((AddTicketActivity) context).getUploadResult(lastUrl);
                                }
                            } else {
                                // A success reply with no url is treated like a server error.
                                // Unlike a network failure, this dialog offers retry.
                                ErrorNetDialog(context.getString(R.string.server_err),
                                        context.getString(R.string.server_err_desc), "upload/");
                            }
                        } else {
                            // OkHttp callbacks run on a background thread, so toasts must be
                            // posted to the UI thread. ErrorNetDialog posts itself.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // JSON errors are logged under the "Constraints" tag with the endpoint
                        // name.
                        Log.i("Constraints", "Request Error onupload/" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err),
                                context.getString(R.string.server_err_desc), "upload/");
                    }
                } else {
                    // Any non-2xx status gets the same retryable server error dialog as a
                    // malformed body.
                    ErrorNetDialog(context.getString(R.string.server_err),
                            context.getString(R.string.server_err_desc), "upload/");
                }
            }
        });
    }

    /**
     * Sends an image or a video with format, type, token and mobile fields. The result reaches
     * AuthenticateActivity with code 100.
     */
    public void uploadSec(ConfigFile configFile){
        startLoading();
        final Token token = sharedManager.getToken();

        // CREATE REQUEST
        final String link = Config.BASE_API_URL_V2 + "uploadSec/";
        final ApiJS api = new ApiJS("uploadSec");
        // Configure the Request
        MultipartBody body = null;
        // When neither branch runs, body stays null and is passed to requestBuilder as it is.
        if(configFile.getFormat() == "image"){
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), configFile.getFile());
            body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "myImage." + configFile.getExtension(), fileBody)
                    .addFormDataPart("format", configFile.getFormat())
                    .addFormDataPart("type", configFile.getType())
                    .addFormDataPart("token", token.getToken())
                    .addFormDataPart("mobile", token.getUser())
                    .build();
        }else if(configFile.getFormat() == "video"){
            // A video part is always labelled video/mp4, whatever extension the file has.
            RequestBody fileBody = RequestBody.create(MediaType.parse("video/mp4"), configFile.getFile());
            body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "myVideo." + configFile.getExtension(), fileBody)
                    .addFormDataPart("format", configFile.getFormat())
                    .addFormDataPart("type", configFile.getType())
                    .addFormDataPart("token", token.getToken())
                    .addFormDataPart("mobile", token.getUser())
                    .build();
        }

        // The ConfigFile is kept on the ApiJS so result and error handling can see what was sent.
        api.setInput(configFile);

        Request request = requestBuilder(link, body);
        clientBuilder().newCall(request).enqueue(new Callback() {
            // Error callback
            @Override
            public void onFailure(Call call, IOException e) {
                // -100 marks a transport failure. -1000 below marks a bad status or an unparsable
                // body.
                errorGenerator(-100, api);
            }

            //success callback
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.peekBody(Long.MAX_VALUE);
                    // The body is parsed before the status check, so a non-2xx reply that is not
                    // JSON also ends in the catch with -1000.
                    JSONObject jsonObject = new JSONObject(body.string());
                    if(response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()){
                            // In this method endLoading is called only on the success path.
                            endLoading();
                            // If "url" is missing, getString throws after loading has already
                            // ended, and the catch reports -1000.
                            api.setResult(jsonObject.getString("url"));
                            // Only AuthenticateActivity receives this result. For any other
                            // context the url is stored on the ApiJS only.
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
        // Exceptions thrown while posting the dialog are printed and dropped.
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(context);
                    // requestWindowFeature must come before setContentView, or the window throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_network_error);
                    // A transparent window background lets the layout's own shape show instead of
                    // the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Touching outside does not close the dialog; only Close, Retry or the back
                    // key do.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Showing a dialog on a destroyed activity throws, so the dialog is skipped
                    // once the activity is gone.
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
                                // Keys must match the METHOD strings that callers pass exactly. An
                                // unknown key only dismisses the dialog.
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
                                    // For upload/, the retry action depends on which activity
                                    // started the call.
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

                        // Title and message are set after show, once the dialog views have been
                        // found.
                        tvTitle.setText(title);
                        tvDesc.setText(msg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used where resending the request is not wanted. Retry is hidden, and closing the dialog ends
     * the activity.
     */
    private void ErrorNetDialogSecure(String title, String msg) {
        /*
         *
         * Don't retry on same API param (dialog POST)
         *
         * */
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift.
                    btnRetry.setVisibility(View.INVISIBLE);

                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // cancel, unlike dismiss, fires the OnCancelListener, so Close
                            // finishes the activity.
                            dialog.cancel();
                        }
                    });
                    // Any cancel, including the back key, finishes the calling activity.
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
     * Maps fixed server codes to warning toasts on the UI thread. Code 1 shows nothing, and any
     * unlisted code shows the generic warning.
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
     * True when any running task's base activity has the given class name. Only the root activity
     * of each task is compared, not the one on top.
     */
    public Boolean isActivityRunning(Class activityClass, Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE puts no cap on how many tasks are returned.
        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            // The comparison ignores case and uses the canonical name, so a class with no
            // canonical name throws on this call.
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }
}
