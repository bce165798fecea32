package ir.nordedor.api;
import android.content.Context;
import android.util.Log;
import ir.nordedor.R;
import ir.nordedor.activity.BankAccountActivity;
import ir.nordedor.activity.ChatMessageActivity;
import ir.nordedor.activity.EditBankActivity;
import ir.nordedor.activity.PaymentReqActivity;
import ir.nordedor.activity.TransferMoneyActivity;
import ir.nordedor.activity.TransferMoneyCodeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class API extends API_Helper {

    private Context context;

    private int REQ;
    private int STATUS;
    private String MSG;

    public void API_RemoveBankAccount(String mobile, String user_id, String bank_id) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        String res = Config.BASE_API_URL + "removeBankAccount.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&user_id=" + user_id +
                "&mobile=" + mobile +
                "&bank_id=" + bank_id;

        Log.i("Constraints", "removeBankAccount: " + res);

        final Request request = requestBuilder(res);

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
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

    public void API_GetProfileByUsersCode(String mobile, String token, String pass, String mobile2) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        String res = Config.BASE_API_URL + "getProfileByUsersCode.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&mobile=" + mobile +
                "&token=" + token +
                "&pass=" + pass +
                "&mobile2=" + mobile2;

        // the query carries the token and password, so only the endpoint is logged
        Log.i("Constraints", "getProfileByUsers: " + Config.BASE_API_URL + "getProfileByUsersCode.php");

        final Request request = requestBuilder(res);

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

                                if (REQ == 1) {
                                    ( (TransferMoneyCodeActivity)context ).getForm1Result(1,
                                            json.getString("fullname"),
                                            json.getString("ref_code"),
                                            json.getString("img"),
                                            json.getString("mobile"));

                                } else if (REQ == 0) {
                                    ((TransferMoneyCodeActivity)context ).getForm1Result(-1,MSG);

                                } else if (REQ == -1) {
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

    public void API_GetProfileByUsers(String mobile, String token, String pass, String mobile2) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS).build();

        String res = Config.BASE_API_URL + "getProfileByUsers.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&mobile=" + mobile +
                "&token=" + token +
                "&pass=" + pass +
                "&mobile2=" + mobile2;

        // the query carries the token and password, so only the endpoint is logged
        Log.i("Constraints", "getProfileByUsers: " + Config.BASE_API_URL + "getProfileByUsers.php");

        final Request request = requestBuilder(res);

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

    public void API_NewPaymentRequest(String mobile, String token, String amount, String bank_id) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        String res = Config.BASE_API_URL + "newPaymentRequest.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&mobile=" + mobile +
                "&token=" + token +
                "&amount=" + amount +
                "&bank_id=" + bank_id;

        // the query carries the token, so only the endpoint is logged
        Log.i("Constraints", "newPaymentRequest: " + Config.BASE_API_URL + "newPaymentRequest.php");


        final Request request = requestBuilder(res);

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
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

    public void API_GetPaymentRequests(String mobile, String token) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        String res = Config.BASE_API_URL + "getPaymentRequests.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&token=" + token + "&mobile=" + mobile;

        // the query carries the token, so only the endpoint is logged
        Log.i("Constraints", "getPaymentRequests: " + Config.BASE_API_URL + "getPaymentRequests.php");


        final Request request = requestBuilder(res);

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

                                    JSONArray j = json.getJSONArray("data");

                                    ArrayList<Integer> arr_id = new ArrayList<>(),
                                            arr_bank_id = new ArrayList<>(),
                                            arr_status = new ArrayList<>(),
                                            arr_createdTime = new ArrayList<>(),
                                            arr_amount = new ArrayList<>(),
                                            arr_payedTime = new ArrayList<>(),
                                            arr_cancelTime = new ArrayList<>();

                                    if (j.length() == 0) {
                                        if (context instanceof BankAccountActivity)
                                            ((BankAccountActivity)context).getAccountResult(0, null);
                                    } else {

                                        for (int i = 0; i < j.length(); i++) {

                                            JSONObject t = j.getJSONObject(i);

                                            arr_id.add(t.getInt("id"));
                                            arr_bank_id.add(t.getInt("bank_id"));
                                            arr_status.add(t.getInt("status"));

                                            arr_createdTime.add(t.getInt("createtime"));
                                            arr_amount.add(t.getInt("amount"));
                                            arr_payedTime.add(t.getInt("paytime"));
                                            arr_cancelTime.add(t.getInt("canseltime"));

                                        }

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

    public void API_CanselPaymentRequest(String mobile, String token, String pay_id) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS).build();

        String res = Config.BASE_API_URL + "canselPaymentRequest.php?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&token=" + token +
                "&mobile=" + mobile +
                "&pay_id=" + pay_id;

        // the query carries the token, so only the endpoint is logged
        Log.i("Constraints", "canselPaymentRequest: " + Config.BASE_API_URL + "canselPaymentRequest.php");

        final Request request = requestBuilder(res);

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

    public void API_GetMessages(int user_id, int ticket_id, boolean isRefresh) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(16, TimeUnit.SECONDS)
                .readTimeout(16, TimeUnit.SECONDS)
                .writeTimeout(16, TimeUnit.SECONDS).build();

        String res = Config.BASE_API_URL + "getMessages.php/?" +
                "security=" + CreateSecurityCode("API_SECRET_PLACEHOLDER") +
                "&ticket_id=" + ticket_id + "&user_id=" + user_id;

        Log.i("Constraints", "API_GetKhalafi: " + res);

        final Request request = requestBuilder(res);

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

                                    JSONArray j = json.getJSONArray("data");

                                    ArrayList<String> arr_text = new ArrayList<>();
                                    ArrayList<Integer> arr_sender_kind = new ArrayList<>();
                                    ArrayList<Integer> arr_sendTime = new ArrayList<>();
                                    ArrayList<Integer> arr_msgid = new ArrayList<>();

                                    if (j.length() == 0) {
                                        if (context instanceof ChatMessageActivity)
                                            ((ChatMessageActivity) context).getMessages(arr_msgid,
                                                    arr_sender_kind, arr_sendTime, arr_text, isRefresh);
                                    } else {

                                        for (int i = 0; i < j.length(); i++) {

                                            JSONObject t = j.getJSONObject(i);

                                            arr_msgid.add(t.getInt("id"));
                                            arr_sender_kind.add(t.getInt("sender_kind"));
                                            arr_sendTime.add(t.getInt("createtime"));
                                            arr_text.add(t.getString("content"));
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

}
