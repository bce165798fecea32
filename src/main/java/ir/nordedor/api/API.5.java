package ir.nordedor.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.Payment;
import ir.nordedor.model.Token;
import ir.nordedor.util.iab.Base64;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class API extends API_Helper {
    private Activity activity;
    private Context context;
    private Toast toast;
    private MainFunctions functions;
    private PrefSharedManager sharedManager;
    private String MSG;
    /**
     * MSG, REQ and STATUS hold the values of the latest reply. The toast runnables read MSG when
     * they execute, not when they are posted.
     */
    private int REQ, STATUS;
    /**
     * Sent as the "lang" header on every request.
     */
    private String LANG = "fa";

    /**
     * Posts the bill and payment ids to checkBill with the stored mobile and token. Completes
     * asynchronously, and a valid reply is delivered to BillActivity.getBillCheck.
     */
    public void checkBill(final String BILL_ID, final String PAY_ID) {
        StartLoading();
        // A fresh client is built per call, with 32-second connect, read and write timeouts each.
        // A call can therefore wait roughly that long at each stage before onFailure runs.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        String API_URL = Config.BASE_API_URL_V1 + "/webservice/services/checkBill/";
        // DataModel supplies the stored mobile and token that identify the user on each V1 call.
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
                // EndLoading runs first in both callbacks. This ends the StartLoading state
                // whether the call fails, times out or returns.
                EndLoading();
                // onFailure covers connection errors, timeouts and cancelled calls. This variant
                // of the dialog is given the endpoint path, while the payment methods use
                // ErrorNetDialogSecure, which takes no path.
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "checkBill/");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                // isSuccessful covers HTTP 200–299. Any other code skips parsing and shows the
                // generic server error dialog.
                if ((response.isSuccessful())) {
                    try {
                        // peekBody copies up to the given number of bytes without consuming the
                        // original body. Long.MAX_VALUE sets no cap, so the whole reply is
                        // buffered in memory before parsing.
                        ResponseBody res = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(res.string());

                        // getString and getInt throw JSONException when a key is missing or has
                        // the wrong type. Any such reply therefore ends in the server error
                        // dialog, even when the HTTP status was a success.
                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("request");
                        STATUS = jsonObject.getInt("status");

                        // request == 1 marks success. Any other value shows the server's msg as an
                        // error toast and takes no further action.
                        if (REQ == 1) {
                            // isNull is true both for an absent "result" and for an explicit JSON
                            // null. Either way the reply is silently ignored.
                            if (!jsonObject.isNull("result")) {
                                JSONObject result = jsonObject.optJSONObject("result");
                                // Only a BillActivity receives the check result. From any other
                                // context a successful reply produces no visible effect.
                                if(context instanceof BillActivity){

                                    // optString returns an empty string for missing keys.
                                    // getBillCheck can therefore receive empty values instead of
                                    // failing.
                                    String BILL_ID = result.optString("bill_id");
                                    String PAY_ID = result.optString("pay_id");
                                    String TYPE_FA = result.optString("type_fa");
                                    String AMOUNT = result.optString("amount");
                                    String WALLET_PAY = result.optString("wallet_pay");
                                    ((BillActivity) context).getBillCheck(BILL_ID, PAY_ID, TYPE_FA, AMOUNT, WALLET_PAY);
                                }
                            }
                        } else {
                            // OkHttp invokes enqueue callbacks on a background thread, so the
                            // toast is posted to the UI thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast.toastError(MSG);
                                }
                            });
                        }
                    } catch (final JSONException e) {
                        // A malformed or incomplete JSON reply is logged and then shown as a
                        // server error. The loading state has already been ended above.
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "checkBill/" + e.getMessage());
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "checkBill/");
                    }
                } else {
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "checkBill/");
                }
            }
        });
    }

    /**
     * Starts paying a bill through the given gateway. The reply either opens a payment URL or
     * opens FactorActivity with the returned payment.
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
                // Network failures on the payment calls use the dialog variant that takes no
                // endpoint path.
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
                            // A "url" inside "result" takes precedence over "payment". A reply
                            // with no result, or a result holding neither key, falls through both
                            // branches and does nothing beyond ending the loading state.
                            if (!jsonObject.has("result") || !jsonObject.getJSONObject("result").has("url")) {
                                if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                    // optJSONObject returns null when "payment" is present but is
                                    // not an object.
                                    JSONObject jsonObjPayment = jsonObject.getJSONObject("result").optJSONObject("payment");

                                    Payment payment = new Payment();
                                    // optInt and optLong yield 0 and optString yields an empty
                                    // string for absent keys. A partial payment object still
                                    // produces a Payment, with zeros in place of the missing
                                    // fields.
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
                                        // PAYMENT is a static hand-off to FactorActivity. It is
                                        // assigned inside the same UI runnable, just before
                                        // startActivity, so it is already set when the new
                                        // activity starts.
                                        FactorActivity.PAYMENT = payment;
                                        context.startActivity(new Intent(context, FactorActivity.class));
                                        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                    });
                                }
                            } else {
                                // status 2 adds a warning toast before the browser link is opened.
                                // Without it, the link opens with no message.
                                if (STATUS == 2) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast.toastWarning(MSG);
                                        }
                                    });
                                }
                                // openLink is given the raw "url" from the reply. getString throws
                                // if the value is missing, which the has() check above rules out.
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
     * Buys a top-up charge for MOBILE_CHARGE. The reply is handled like payBill: a URL is opened,
     * or a payment is shown in FactorActivity.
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
                            // Same rule as payBill: a "url" takes precedence over "payment", and a
                            // reply with neither does nothing.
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
     * Buys an internet package for MOBILE_CHARGE. The product, SIM type and internet type are sent
     * alongside the amount, and the reply is handled like payBill.
     */
    public void buyInternet(String OPERATOR, final String AMOUNT, final String MOBILE_CHARGE, final String INTERNET_TYPE, final String SIM_TYPE, final String PRODUCT_ID, int GATEWAY_ID) {
        StartLoading();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        String API_URL = Config.BASE_API_URL_V1 + "/webservice/services/buyInternet/";
        // The credentials here come from the shared-preferences token rather than DataModel. The
        // user field fills the "mobile" form value.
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
                            // Same precedence as payBill: "url" first, then "payment", otherwise
                            // no action.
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
     * Transfers money to mobileReceiver. byWallet and type are sent as decimal strings, so for
     * example byWallet 1 is posted as "1".
     */
    public void TransferMoney(String price, final String mobileReceiver, final int byWallet, int type) {
        StartLoading();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
        // The V2 base URL is joined directly with "TransferMoney/", with no "/webservice/services"
        // segment as in the V1 calls.
        String API_URL = Config.BASE_API_URL_V2 + "TransferMoney/";
        DataModel dataModel = new DataModel(context, false);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", dataModel.getMOBILE());
        builder.add("token", dataModel.getTOKEN());
        builder.add("price", price);
        builder.add("mobile_receiver", mobileReceiver);
        builder.add("by_wallet", String.valueOf(byWallet));
        builder.add("type", String.valueOf(type));
        // req_money_id is read from the static Config.REQ_ID at the moment the request is built,
        // so it must be set before this call.
        builder.add("req_money_id", String.valueOf(Config.REQ_ID));

        RequestBody requestBody = builder.build();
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
                            // Same precedence as payBill: a "url" first, then "payment", otherwise
                            // no action.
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

}
