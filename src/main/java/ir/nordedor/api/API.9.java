package ir.nordedor.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.AddressActivity;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.PasswordActivity;
import ir.nordedor.activity.ScanActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.Address;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;
import ir.nordedor.model.Payment;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Token;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class API extends API_Helper {

    private Context context;
    private Toast toast;
    private MainFunctions functions;
    private PrefSharedManager sharedManager;

    public void auth(Auth auth) {
        StartLoading();
        new OkHttpClient.Builder()
                .connectTimeout(24L, TimeUnit.SECONDS)
                .readTimeout(24L, TimeUnit.SECONDS)
                .writeTimeout(24L, TimeUnit.SECONDS)
                .build();
        String url = Config.BASE_API_URL_V2 + "doAuth/";

        Token TOKEN = sharedManager.getToken();

        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", TOKEN.getUser())
                .add("token", TOKEN.getToken())
                .add("fname", auth.fname)
                .add("lname", auth.lname)
                .add("code", auth.code)
                .add("birth_date", auth.birthDate)
                .add("gender", auth.gender)
                .add("city_code", auth.cityCode)
                .add("code_receipt", auth.codeReceipt)
                .add("address", auth.address)
                .add("postal_code", auth.postalCode)
                .add("province_id", String.valueOf(auth.provinceId))
                .add("city_id", String.valueOf(auth.cityId))
                .add("auth_video", functions.text(auth.authVideo))
                .add("melli_card_front_img", auth.idCardFrontImg)
                .add("melli_card_back_img", auth.idCardBackImg)
                .add("certificate_img", auth.certificateImg)
                .add("level", auth.level)
                .add("card_number", auth.cardNumber);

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
                            Auth auth = (Auth) functions.jsonToModel(jsonObject.getJSONObject("result").getJSONObject("auth"), Auth.class);
                            Profile profile = sharedManager.getProfile();
                            profile.setRefCode(jsonObject.getJSONObject("result").optString("code"));
                            profile.setAuthStatus(auth.status);
                            sharedManager.setProfile(profile);
                            api.setResult(auth);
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

    public void buyGold(long price, int gateId) {
        StartLoading();
        new OkHttpClient.Builder()
                .connectTimeout(24L, TimeUnit.SECONDS)
                .readTimeout(24L, TimeUnit.SECONDS)
                .writeTimeout(24L, TimeUnit.SECONDS)
                .build();

        String url = Config.BASE_API_URL_V2 + "buyGold/";

        Token TOKEN = sharedManager.getToken();

        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", TOKEN.getUser())
                .add("token", TOKEN.getToken())
                .add("gold", String.valueOf(price))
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

    public void sellGold(long price) {
        StartLoading();
        new OkHttpClient.Builder()
                .connectTimeout(24L, TimeUnit.SECONDS)
                .readTimeout(24L, TimeUnit.SECONDS)
                .writeTimeout(24L, TimeUnit.SECONDS)
                .build();

        String url = Config.BASE_API_URL_V2 + "sellGold/";

        Token TOKEN = sharedManager.getToken();

        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", TOKEN.getUser())
                .add("token", TOKEN.getToken())
                .add("gold", String.valueOf(price));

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

    public void newAddress(Address address) {
        StartLoading();
        String url = Config.BASE_API_URL_V2 + "newAddress/";

        Token TOKEN = sharedManager.getToken();

        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", TOKEN.getUser())
                .add("token", TOKEN.getToken())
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

    public void updatePass(String oldPassword, String newPassword) {
        String url = Config.BASE_API_URL_V1 + "updatePassword/";
        Token TOKEN = sharedManager.getToken();
        FormBody.Builder m = new FormBody.Builder()
                .add("token", TOKEN.getToken())
                .add("mobile", TOKEN.getUser())
                .add("pass", oldPassword)
                .add("new_pass", newPassword);
        ApiJS api = new ApiJS(m, "updatePassword");
        clientBuilder().newCall(requestBuilder(url, m)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100,api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject j = new JSONObject(responseBody.string());
                    if (!response.isSuccessful()){
                        errorGenerator(-1000,api);
                        return;}
                    api.result(j);
                    if (api.isSuccess()) {
                        JSONObject res = j.getJSONObject("result");
                        api.setResult((Profile) functions.jsonToModel(res, Profile.class));
                        DataModel DB = new DataModel(context, true);
                        DB.setFULLNAME(res.optString("name"));
                        DB.setID(res.optString("id"));
                        DB.setINVENTORY(res.optInt("price"));
                        DB.setISLOGINED(true);
                        DB.setMOBILE(res.optString("mobile"));
                        DB.setPASSWORD(oldPassword);
                        DB.setREFCODE(res.optString("ref_code"));
                        DB.setREFLINK("");
                        DB.setREFTEXT("");
                        DB.setTOKEN(TOKEN.getToken());
                        DB.setIMAGE(res.optString("img"));
                        Config.USER_STATUS = res.optString("status");
                        DB.apply();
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

    public void newGoldRequest(long goldPrice, int addressId, int gateId) {
        StartLoading();
        new OkHttpClient.Builder()
                .connectTimeout(24L, TimeUnit.SECONDS)
                .readTimeout(24L, TimeUnit.SECONDS)
                .writeTimeout(24L, TimeUnit.SECONDS)
                .build();

        String url = Config.BASE_API_URL_V2 + "newGoldRequest/";

        Token TOKEN = sharedManager.getToken();

        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("mobile", TOKEN.getUser())
                .add("token", TOKEN.getToken())
                .add("gold", String.valueOf(goldPrice))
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


}
