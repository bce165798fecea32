package ir.nordedor.api;
import android.content.Context;
import android.util.Log;
import ir.nordedor.R;
import ir.nordedor.activity.AddTicketActivity;
import ir.nordedor.activity.BankAccountActivity;
import ir.nordedor.activity.EditBankActivity;
import ir.nordedor.activity.TicketsActivity;
import ir.nordedor.model.BankModel;
import ir.nordedor.model.TicketModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class API  extends API_Helper{

    private String MSG;
    private int STATUS;
    private int REQ;
    private Context context;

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

                            JSONObject DataObject = jsonObject.getJSONObject("data");
                            JSONArray problemsObject = DataObject.getJSONArray("problems");
                            JSONArray adminsObject = DataObject.getJSONArray("admins");
                            JSONArray jsonArray = DataObject.getJSONArray("tickets");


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

                            for (int x = 0; x < problemsObject.length(); x++) {
                                JSONObject jsonObject2 = problemsObject.getJSONObject(x);
                                arrProblemID.add(jsonObject2.getInt("id"));
                                arrProblemAdminID.add(jsonObject2.getInt("admin_id"));
                                arrProblem.add(jsonObject2.getString("problem"));

                            }

                            for (int x = 0; x < adminsObject.length(); x++) {
                                JSONObject jsonObject3 = adminsObject.getJSONObject(x);
                                arrAdminID.add(jsonObject3.getInt("id"));
                                arrAdminRole.add(jsonObject3.getInt("role"));
                                arrAdminName.add(jsonObject3.getString("role_name"));

                                    if (!jsonObject3.isNull("image") && (!jsonObject3.getString("image").equals("") && !jsonObject3.getString("image").equals("null"))) {
                                        arrAdminImg.add(Config.BASE_API_URL_IMAGE + "images/" + jsonObject3.getString("image"));
                                    }
                                    else {
                                        arrAdminImg.add(Config.BASE_API_URL_IMAGE + "assets/images/support_placeholder.jpg");
                                    }


                                }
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
                            if(context instanceof TicketsActivity)
                                ((TicketsActivity)context).getResult(ticketModel);

                        } else if (REQ == 0) {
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

    public void API_AddTicket(String title , String img , String description , String supportName ,int supportId , int userId) {
        StartLoading();

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build();
        String url = Config.BASE_API_URL + "addTicket.php?security=" + CreateSecurityCode("SECURITY_SALT_PLACEHOLDER") + "&support_id=" + supportId + "&support_name=" + supportName+ "&description=" + description
                + "&title=" + title + "&user_id=" + userId + "&img=" + img;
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
                if (response.isSuccessful()) {

                    try {
                        ResponseBody myResponseBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(myResponseBody.string());

                        MSG = jsonObject.getString("msg");
                        REQ = jsonObject.getInt("result");
                        STATUS = jsonObject.getInt("status");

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

                            if(jsonArray.length() == 0) {
                                if (context instanceof BankAccountActivity)
                                    ((BankAccountActivity) context).getAccountResult(0,null);
                            }
                            else{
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
    public void API_NewBankAccount(String mobile,String userId,String name,String cardNumber,String shabaNumber,String accountNumber,String bankName,String bankImage) {

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build();
        String url = Config.BASE_API_URL + "newBankAccount.php?security=" + CreateSecurityCode("SECURITY_SALT_PLACEHOLDER")+"&user_id="+userId+"&mobile="+mobile+"&name="+name+"&card_number="+cardNumber+
                "&shaba_number="+shabaNumber+"&account_number="+accountNumber+"&bank_name="+bankName+"&bank_img="+bankImage;
        Log.i("Constraints", "newBankAccount: " + Config.BASE_API_URL + "newBankAccount.php");
        Request request = requestBuilder(url);
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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
    public void API_EditBankAccount(String mobile,String userId,String name,String cardNumber,String shabaNumber,String accountNumber,String bankName,String bankImage,String bankId) {

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build();
        String url = Config.BASE_API_URL + "editBankAccount.php?security=" + CreateSecurityCode("SECURITY_SALT_PLACEHOLDER")+"&user_id="+userId+"&mobile="+mobile+"&name="+name+"&card_number="+cardNumber+
                "&shaba_number="+shabaNumber+"&account_number="+accountNumber+"&bank_name="+bankName+"&bank_img="+bankImage+"&bank_id="+bankId;
        Log.i("Constraints", "editBankAccount: " + Config.BASE_API_URL + "editBankAccount.php");
        Request request = requestBuilder(url);
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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

}
