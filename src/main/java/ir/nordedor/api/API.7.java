package ir.nordedor.api;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ManageBankingActivity;
import ir.nordedor.activity.ReceivePhysicalGoldActivity;
import ir.nordedor.activity.RequestMoneyActivity;
import ir.nordedor.activity.SplashActivity;
import ir.nordedor.activity.TransMoneyActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Customer;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Token;
import ir.nordedor.util.iab.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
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
 * Client for the v2 server endpoints. Each public method posts a form asynchronously and hands the
 * parsed outcome to the current context, chosen by instanceof; a context that matches no branch
 * receives nothing.
 */
public class API extends API_Helper {
    /**
     * MSG, REQ and STATUS hold the msg, request and status of whichever response was parsed last;
     * every call on this instance shares them, and each new response overwrites them.
     */
    private String MSG;
    private int REQ;
    private int STATUS;
    private String LANG = "fa";
    private Context context;
    private Toast toast;
    private MainFunctions functions;
    private PrefSharedManager sharedManager;

    public void contactsDialog(String json) {

        StartLoading();

        // Built per call with its own 32-second timeouts, instead of through clientBuilder().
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


        // enqueue returns at once and both callbacks run on an OkHttp worker thread. Each callback
        // starts with EndLoading, so the loader closes on every outcome.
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
                        // peekBody copies the whole body without consuming the response;
                        // Long.MAX_VALUE sets no practical size cap.
                        ResponseBody rs = response.peekBody(Long.MAX_VALUE);
                        JSONObject result = new JSONObject(rs.string());

                        MSG = result.getString("msg");
                        REQ = result.getInt("request");
                        STATUS = result.getInt("status");


                        // A request value of 1 is success and 0 or below shows the server message;
                        // values above 1 show nothing.
                        if (REQ == 1) {

                            // Both arrays are required, and a missing one throws JSONException and
                            // shows the network error dialog. Per-item fields use opt*, so missing
                            // ones become "" or 0.
                            JSONArray users = result.getJSONArray("users");
                            JSONArray others = result.getJSONArray("others");

                            List<Customer> appCustomers = new ArrayList<Customer>();
                            List<Customer> sendCustomers = new ArrayList<Customer>();

                            for (int i = 0; i < users.length(); i++) {

                                JSONObject item = users.getJSONObject(i);
                                Customer customer = new Customer();
                                customer.setFullName(item.optString("full_name"));
                                customer.setMobile(item.optString("mobile"));
                                customer.setImg(item.optString("img"));
                                customer.setLastActive(item.optInt("last_active"));
                                // Only an exact 1 counts as online; a missing value reads as 0.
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
                                sendCustomers.add(customer);

                            }

                            // Results go only to RequestMoneyActivity. When both lists are empty,
                            // the contact-empty dialog is shown instead, whatever the context.
                            if (appCustomers.size() + sendCustomers.size() > 0) {
                                if (context instanceof RequestMoneyActivity) {
                                    ((RequestMoneyActivity) context).onContactsSuccess(appCustomers, sendCustomers);
                                }
                            } else
                                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_contact_empty_desc), "contactsConfig/");

                        } else if (REQ <= 0) {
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
                    // A non-2xx status uses the server error texts; only transport failures use
                    // the network error texts.
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "requestMoney/");
                } else {
                    try {
                        ResponseBody rs = response.peekBody(Long.MAX_VALUE);
                        JSONObject result = new JSONObject(rs.string());

                        MSG = result.getString("msg");
                        REQ = result.getInt("request");
                        STATUS = result.getInt("status");

                        // Unlike contactsDialog, any request value other than 1 shows the message
                        // as an error.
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

    public void goldPriceCalculator(String kind, String type, long mVal, final long oldPrice) {

        StartLoading();

        String URL = Config.BASE_API_URL_V2 + "goldPriceCalculator/";
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("kind", kind);
        formBody.add("type", type);
        formBody.add("gold", String.valueOf(mVal));
        formBody.add("price", String.valueOf(oldPrice));

        // Round down only when the price equals the user's stored price
        long myLastPrice = sharedManager.getProfile().getPrice();
        // getPrice holds the last "earn" value stored by getMinData or getProfile, so rounding
        // follows that balance. A stored value of 0 always sends "up", even when oldPrice is also
        // 0. Example: stored 250000 and oldPrice 250000 sends "down", while oldPrice 249999 sends
        // "up".
        if (myLastPrice > 0 && myLastPrice == oldPrice)
            formBody.add("price_ceil", "down");
        else
            formBody.add("price_ceil", "up");

        // ApiJS keeps the submitted form and, later, the result map, so receivers get both in one
        // object.
        final ApiJS api = new ApiJS("goldPriceCalculator");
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

                            // A missing or null result ends the call without any message, with the
                            // loader already closed.
                            if (!result.isNull("result")) {

                                JSONObject objResult = result.optJSONObject("result");
                                HashMap<String, Object> map = new HashMap<String, Object>();
                                // optLong yields 0 for a missing field, so receivers see 0 rather
                                // than an exception.
                                map.put("final_price", objResult.optLong("final_price"));
                                map.put("final_gold", objResult.optLong("final_gold"));
                                map.put("commission", objResult.optLong("commission"));
                                map.put("commission_type", objResult.optString("commission_type"));
                                map.put("commission_val", objResult.optString("commission_val"));
                                map.put("milli_gold_price", objResult.optLong("milli_gold_price"));
                                api.setResult(map);

                                if (context instanceof GoldActivity) {
                                    // For GoldActivity, kind must be "buy" or "sell"; any other
                                    // kind delivers nothing.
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

    public void goldReqCalculator(long mVal) {

        StartLoading();

        String URL = Config.BASE_API_URL_V2 + "calculateGoldRequest/";
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("gold", String.valueOf(mVal));

        long lastEarn = sharedManager.getProfile().getPrice();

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
                                map.put("final_gold", objResult.optInt("final_gold"));
                                map.put("commission", objResult.optInt("commission"));
                                map.put("milli_gold_price", objResult.optInt("milli_gold_price"));
                                map.put("receive_gold_commission_type", objResult.optString("receive_gold_commission_type"));
                                map.put("receive_gold_commission_val", objResult.optInt("receive_gold_commission_val"));
                                map.put("receive_gold_min_gram", objResult.optInt("receive_gold_min_gram"));
                                api.setResult(map);

                                // Only ReceivePhysicalGoldActivity receives this result; other
                                // contexts get nothing after a success.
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

    public void profile() {

        // MainActivity refreshes silently, with no loader and no error UI for failures; only the
        // -1000 path still reports.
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

                    // The body is parsed before the status check, so an error status with a
                    // non-JSON body reaches errorGenerator(-1) rather than -1000. The codes are 0
                    // for a transport failure, -1000 for an HTTP error status and -1 for an
                    // unreadable body. Only the -1000 path also runs for MainActivity.
                    if (!response.isSuccessful()) {
                        errorGenerator(-1000, api);
                    } else {
                        api.result(result);

                        if (api.isSuccess()) {

                            Profile profile = (Profile) functions.jsonToModel(result.getJSONObject("result"), Profile.class);
                            api.setResult(profile);
                            // Saved before any activity is notified, so code reached from those
                            // calls reads the new profile.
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

                    // Same order and codes as in profile(): a non-JSON error body reports -1, not
                    // -1000.
                    if (!response.isSuccessful()) {
                        errorGenerator(-1000, api);
                    } else {
                        api.result(result);

                        if (api.isSuccess()) {
                            // Starts from the stored profile and overwrites only gold, gift gold,
                            // price and point, so the other stored fields survive.
                            Profile profile = sharedManager.getProfile();
                            profile.setGold(result.getLong("gold"));
                            profile.setGiftGold(result.getLong("gold_gift"));
                            // "earn" lands in the price field, which is the value
                            // goldPriceCalculator compares against to choose price_ceil.
                            profile.setPrice(result.getInt("earn"));
                            profile.setPoint(result.getInt("point"));
                            sharedManager.setProfile(profile);

                            if (context instanceof MainActivity) {
                                ((MainActivity) context).getEarnings(result.getInt("earn"), result.getInt("point"), result.getLong("gold"), result.getLong("gold_price"), result.getLong("gold_gift"), 1);
                            } else if (context instanceof ManageBankingActivity) {
                                ((ManageBankingActivity) context).getEarnings(result.getInt("earn"), 1);
                            }

                            // This runs after the profile is saved and the earnings are delivered,
                            // so a missing have_request throws here but leaves those updates in
                            // place. The alarm needs have_request == 1 and a non-null
                            // last_request_money.
                            if (result.getInt("have_request") == 1 && result.has("last_request_money") && !result.isNull("last_request_money")) {
                                JSONObject moneyModel = result.getJSONObject("last_request_money");
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", moneyModel.optInt("id"));
                                bundle.putString("desc", moneyModel.optString("desc"));
                                bundle.putInt("price", moneyModel.optInt("price"));

                                // The alarm also needs a non-null receiver and a MainActivity
                                // context; otherwise the parsed request is dropped.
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
                            // A request value of 1 without a result shows a fixed error toast and
                            // calls no activity.
                            if (!result.has("result") || result.isNull("result")) {
                                new Toast(context).toastErrorLong("خطای پردازش اطلاعات ، به پشتیبانی مراجعه نمایید");
                            } else {
                                JSONObject jsonResult = result.getJSONObject("result");

                                Bundle bundle = new Bundle();
                                // Missing fields become empty strings in the bundle.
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


}
