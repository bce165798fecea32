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

public class API extends API_Helper {

    private String TOKEN, MSG, Mobile, DeviceId;
    private int STATUS, REQ;
    private String LANG = "fa";
    public ACProgressFlower loading;
    private Context context;

    private Activity activity;
    private Toast toast;
    private MainFunctions functions;
    private PrefSharedManager sharedManager;

    private Typeface iranYekan;

    public API(Context context) {
        super(context);

        this.context = context;

        this.activity = ((Activity) context);

        this.toast = new Toast(context);

        this.functions = new MainFunctions(context);

        this.sharedManager = new PrefSharedManager(context);

        this.iranYekan = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_bold.ttf");

        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = new Dialogs(context).dialog_Loading_Init();
            }
        });

    }

    public API(Context context, Activity activity) {
        super(context);

        this.context = context;

        this.activity = activity;

        this.toast = new Toast(context);

        this.functions = new MainFunctions(context);

        this.sharedManager = new PrefSharedManager(context);

        this.iranYekan = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_bold.ttf");

        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = new Dialogs(context).dialog_Loading_Init();
            }
        });

    }


    public void StartLoading() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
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


    public void API_GetPrivacy() {
        StartLoading();

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();

        String URL = Config.BASE_API_URL + "getPrivacy.php?security=" + CreateSecurityCode("YOUR_SECURITY_KEY");


        // The query holds the security code, so only the endpoint is logged
        Log.i("Constraints", "API_LoginCustomer: " + Config.BASE_API_URL + "getPrivacy.php");


        okhttp3.Request request = requestBuilder(URL);

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EndLoading();


                e.printStackTrace();

                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getPrivacy.php");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();

                if (!response.isSuccessful()) {

                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getPrivacy.php");

                } else {


                    try {

                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(responseBody.string());


                        MSG = object.getString("msg");
                        REQ = object.getInt("result");
                        STATUS = object.getInt("status");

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

                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getPrivacy.php");

                    }


                }

            }
        });
    }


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

                        ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(responseBody.string());


                        MSG = object.getString("msg");
                        REQ = object.getInt("result");
                        STATUS = object.getInt("status");

                        if (REQ == 1) {

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastSuccess("رمز ورود برای شما پیامک خواهد شد");
                                }
                            });

                        } else if (REQ == 0) {

                            ErrorNetDialog(context.getString(R.string.server_err_data), MSG, "recoveryPass.php");

                        } else if (REQ == -1) {

                            if (STATUS == -11) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toast.toastError(MSG);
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



    public void API_updateNewPassword(String mobile, String token, String new_pass, String fingerprint) {

        this.Mobile = mobile;

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();


        // Encode the password so characters like '&' or '#' do not break the query
        String encodedPass = new_pass;
        if (new_pass != null) {
            try {
                encodedPass = URLEncoder.encode(new_pass, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encodedPass = new_pass;
            }
        }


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

                        if (REQ == 1) {

                            String token_s = object.getString("token");
                            String fullname = object.getString("fullname");
                            String user_image = object.getString("image");
                            String user_refLink = object.getString("ref_link");
                            String user_refCode = object.getString("ref_code");
                            String user_refText = object.getString("ref_text");
                            String user_id = object.getString("user_id");
                            int user_inventory = object.getInt("inventory");
                            String user_status = object.getString("user_status");

                            DataModel dataModel = new DataModel(context, true);
                            dataModel.setFULLNAME(fullname);
                            dataModel.setID(user_id);
                            dataModel.setINVENTORY(user_inventory);
                            dataModel.setISLOGINED(true);
                            dataModel.setMOBILE(Mobile);
                            dataModel.setPASSWORD(new_pass);
                            dataModel.setREFCODE(user_refCode);
                            dataModel.setREFLINK(user_refLink);
                            dataModel.setREFTEXT(user_refText);
                            dataModel.setTOKEN(token_s);
                            dataModel.setIMAGE(user_image);

                            Config.USER_STATUS = user_status;

                            dataModel.apply();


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


    public void API_SendTransAction(String invoiceCode, String desc, String status, String payAmount, String trackingCode, String simCard) {

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();



        String URL = Config.BASE_API_URL + "sendTransAction.php" +
                "?security=" + CreateSecurityCode("YOUR_SECURITY_KEY") +
                "&id=" + invoiceCode +
                "&trans_code=" + status +
                "&desc=" + desc +
                "&amount=" + payAmount +
                "&title=" + trackingCode +
                "&gate=" + simCard;


        okhttp3.Request request = requestBuilder(URL);

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {


                e.printStackTrace();


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                response.isSuccessful();

            }
        });
    }


    private String CreateSecurityCode(String code) {

        return sha256.sha256(new MD5().getMD5(code));
    }
}
