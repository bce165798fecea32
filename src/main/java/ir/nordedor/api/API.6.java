package ir.nordedor.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.CasinoActivity;
import ir.nordedor.activity.ClubActivity;
import ir.nordedor.activity.ContactActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Chance;
import ir.nordedor.model.Customer;
import ir.nordedor.model.Payment;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Token;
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
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method posts one form request and reports the outcome to the screen held in context.
 * The network callbacks run off the UI thread.
 */
public class API extends API_Helper {

    private Context context;
    private Activity activity;
    private Toast toast;
    private PrefSharedManager sharedManager;
    private MainFunctions functions;
    /**
     * Sent as the lang header on the requests built by hand here.
     */
    private String LANG = "fa";

    private String MSG;
    /**
     * Shared by every request on this instance and overwritten by each response that parses them,
     * so two calls in flight can leave each other's values behind.
     */
    private int REQ, STATUS;

    public void upgradeUserAccount(int id) {
        StartLoading();
        // Each call builds its own client with 32-second connect, read and write limits, separate
        // from the shared clientBuilder() used by exchangePoint and convertGiftGold.
        OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS).build();
        String URL = Config.BASE_API_URL_V1 + "upgradeUserAccount/";
        DataModel model = new DataModel(context, false);
        FormBody.Builder FORM_BUILDER = new FormBody.Builder();
        FORM_BUILDER.add("mobile", model.getMOBILE());
        FORM_BUILDER.add("token", model.getTOKEN());
        // The gateway id is sent as its decimal string.
        FORM_BUILDER.add("gateway_id", String.valueOf(id));
        CLIENT.newCall(requestBuilder(URL, FORM_BUILDER)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Loading ends first in both callbacks, so the indicator closes on every outcome,
                // including a parse error.
                EndLoading();
                ErrorNetDialogSecure(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        // peekBody with Long.MAX_VALUE copies the whole body into memory with no
                        // size cap and leaves the response's own body unread.
                        ResponseBody body = response.peekBody(Long.MAX_VALUE);
                        JSONObject object = new JSONObject(body.string());
                        MSG = object.getString("msg");
                        REQ = object.getInt("request");
                        STATUS = object.getInt("status");
                        if (REQ == 1) {
                            // With REQ 1 but neither url nor payment under result, nothing further
                            // happens after loading ends.
                            if (object.has("result") && object.getJSONObject("result").has("url")) {
                                // STATUS 2 only adds a warning toast; the link opens either way.
                                if (STATUS == 2)
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast.toastWarning(MSG);
                                        }
                                    });
                                new MainFunctions(context).openLink(object.getJSONObject("result").getString("url"));
                            } else if (object.has("result") && object.getJSONObject("result").has("payment")) {
                                // optJSONObject returns null when payment is not a JSON object, so
                                // item is read only after has("payment") has matched.
                                JSONObject item = object.getJSONObject("result").optJSONObject("payment");
                                Payment payment = new Payment();
                                // The opt getters turn a missing key into 0 or an empty string
                                // instead of throwing, so a partial payment object still reaches
                                // FactorActivity.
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
                                    // The payment is handed over through a static field, set
                                    // before startActivity so it is already in place when
                                    // FactorActivity starts.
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

    public void lackyWheel() {
        // The limits here are 24 seconds per phase, shorter than the 32 seconds used for the
        // account upgrade and contacts.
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
                            // result must be an array here; any other type throws and the screen
                            // gets -2.
                            JSONArray result = object.getJSONArray("result");
                            List<Chance> list = new ArrayList<>();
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
                            // An empty but successful result is reported as -1, kept apart from
                            // the -2 used for every network, HTTP or parse failure.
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
        Request REQUEST = new Request.Builder()
                .post(FORM_BUILDER.build())
                .header("lang", LANG)
                .header("Security", functions.sha256(functions.md5(Base64.encode(model.getMOBILE().getBytes()))))
                .url(URL).build();
        CLIENT.newCall(REQUEST).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                            // A result that is absent or JSON null is treated as a processing
                            // error, not as an empty prize.
                            if (object.has("result") && !object.isNull("result")) {
                                JSONObject item = object.getJSONObject("result");
                                Chance chance = new Chance();
                                chance.setId(item.optInt("id"));
                                chance.setName(item.optString("name"));
                                chance.setKind(item.optInt("kind"));
                                chance.setValue(item.optInt("value"));
                                chance.setPosition(item.optInt("position"));
                                chance.setCreateTime(item.optLong("create_time"));
                                // onSuccess is only called when context is a CasinoActivity.
                                if (context instanceof CasinoActivity)
                                    ((CasinoActivity) context).onSuccess(chance);
                            } else {
                                // A missing result gets a fixed message instead of the server's
                                // msg.
                                new Toast(context).toastErrorLong("خطای پردازش اطلاعات ، به پشتیبانی مراجعه نمایید");
                                ((CasinoActivity) context).onError();
                            }
                        } else {
                            // Any REQ other than 1 shows the server's msg and then reports the
                            // error to the screen.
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
        // api is built from the same form and endpoint name and is what errorGenerator and
        // errorConfig receive.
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
                    // The body is parsed before the HTTP status is checked, so a non-JSON error
                    // page lands in the catch. That and a non-2xx status both report -1000, while
                    // -100 is kept for transport failure.
                    JSONObject object = new JSONObject(body.string());
                    if (response.isSuccessful()) {
                        api.result(object);
                        if (api.isSuccess()) {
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
                                // Without a payment in the result, success only shows a toast and,
                                // on ClubActivity, goes back.
                                new Toast(context).toastSuccess(MSG);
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

    public void convertGiftGold() {
        StartLoading();
        String URL = Config.BASE_API_URL_V2 + "convertGiftGold/";
        Token token = sharedManager.getToken();
        // This request is built from the stored Token instead of a mobile and token form.
        ApiJS api = new ApiJS("convertGiftGold");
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
                            new Toast(context).toastSuccess(MSG);
                            Profile profile = sharedManager.getProfile();
                            // Gift gold is zeroed in the cached profile and stored before
                            // ClubActivity is refreshed, so no second request is needed to show
                            // the new balance.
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

    public void contacts(String json) {
        OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS).build();
        String URL = Config.BASE_API_URL_V2 + "contactsConfig/";
        DataModel model = new DataModel(context, false);
        FormBody.Builder FORM_BUILDER = new FormBody.Builder();
        FORM_BUILDER.add("mobile", model.getMOBILE());
        FORM_BUILDER.add("token", model.getTOKEN());
        // json is passed through unchanged as the "json" form field.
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
                            // Both arrays are required; if either key is missing, getJSONArray
                            // throws and the screen gets -2.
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
                                // Only the integer 1 counts as online; a missing key or any other
                                // value gives false.
                                model.setOnline(item.optInt("online") == 1);
                                model.setAppUser(true);
                                userModels.add(model);
                            }
                            for (int i = 0; i < others.length(); i++) {
                                JSONObject item = others.getJSONObject(i);
                                Customer model = new Customer();
                                // Non-users carry only name and mobile; their online flag and
                                // last-active time keep the model defaults.
                                model.setFullName(item.optString("full_name"));
                                model.setMobile(item.optString("mobile"));
                                model.setAppUser(false);
                                otherModels.add(model);
                            }
                            // -1 is sent only when both lists are empty; one non-empty list is
                            // enough for onSuccess.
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

}
