package ir.nordedor.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.AddTicketActivity;
import ir.nordedor.activity.ChatMessageActivity;
import ir.nordedor.activity.CreditsActivity;
import ir.nordedor.activity.LoginActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.PasswordActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Payment;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Token;
import ir.nordedor.model.TrafficFine;
import ir.nordedor.util.iab.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class API extends API_Helper {
    private String LANG = "fa";

    private Context context;
    private Activity activity;
    private MainFunctions functions;
    private Toast toast;
    private PrefSharedManager sharedManager;

    private String TOKEN;
    private String MSG;
    private int REQ;
    private int STATUS;

    public void API_NewMessage(final String content, final int ticketId) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // the message text is encoded so that characters like '&' or '#' cannot break the query
        final String BASEURL = Config.BASE_API_URL + "newMessage.php/?security=" + CreateSecurityCode("SECURITY_CODE_SALT") + "&ticket_id=" + ticketId + "&content=" + Uri.encode(content);
        Log.i("Constraints", "API_GetKhalafi: " + Config.BASE_API_URL + "newMessage.php/?ticket_id=" + ticketId);
        final Request request = requestBuilder(BASEURL);

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
    public void API_GetProblems() {
        StartLoading();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();
        final String BASEURL = Config.BASE_API_URL + "getProblems.php/";
        final Request request = requestBuilder(BASEURL);

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Constraints", "Request Error on " + "getProblems.php/" + e.getMessage());
                EndLoading();
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getProblems.php/");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (!response.isSuccessful()) {
                    ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "getProblems.php/");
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
                            ErrorNetDialog(context.getString(R.string.server_err), MSG, "getProblems.php/");
                        }else{
                            ErrorNetDialog(context.getString(R.string.server_err), MSG, "getProblems.php/");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "getProblems.php/" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "getProblems.php/");
                    }
                }
            }
        });
    }

    /**
     * user login request
     */
    public void login(final String mobile, final String imei, final String device){
        StartLoading();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(16, TimeUnit.SECONDS)
                .readTimeout(16, TimeUnit.SECONDS)
                .writeTimeout(16, TimeUnit.SECONDS)
                .build();
        final String BASEURL = Config.BASE_API_URL_V2 + "loginUser/";

        final FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", mobile);
        builder.add("device_id", Base64.encode(imei.getBytes()));
        builder.add("notification_token", Base64.encode(device.getBytes()));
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
                            TOKEN = object.getString("token");

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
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

                                    Token token = sharedManager.getToken();
                                    token.setLogin(true);
                                    token.setToken(TOKEN);
                                    token.setUser(mobile);
                                    sharedManager.setToken(token);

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
        final String url = Config.BASE_API_URL_V1 + "verifyPassword/";
        final Token token = sharedManager.getToken();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", token.getToken());
        builder.add("mobile", token.getUser());
        builder.add("pass", pass);
        final ApiJS api = new ApiJS(builder, "verifyPassword");
        clientBuilder().newCall(requestBuilder(url, builder)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject object = new JSONObject(peekBody.string());
                    if(!response.isSuccessful()){
                        errorGenerator(-1000, api);
                    }else{
                        api.result(object);
                        if(api.isSuccess()){
                            JSONObject jsonResult = object.getJSONObject("result");
                            Profile profile = (Profile)functions.jsonToModel(jsonResult, Profile.class);
                            api.setResult(profile);
                            //save data to shared pref
                            DataModel model = new DataModel(context, true);
                            model.setFULLNAME(jsonResult.optString("name"));
                            model.setID(jsonResult.optString("id"));
                            model.setINVENTORY(jsonResult.optInt("price"));
                            model.setISLOGINED(true);
                            model.setMOBILE(jsonResult.optString("mobile"));
                            model.setPASSWORD(pass);
                            model.setREFCODE(jsonResult.optString("ref_code"));
                            model.setREFLINK("");
                            model.setREFTEXT("");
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
                    if(!(context instanceof MainActivity)){
                        errorGenerator(-1, api);
                    }
                }
            }
        });
    }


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

}
