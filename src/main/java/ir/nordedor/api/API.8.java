package ir.nordedor.api;
import android.content.Context;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.RequestsMoneyActivity;
import ir.nordedor.activity.ScanActivity;
import ir.nordedor.activity.SplashActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;
import ir.nordedor.model.Customer;
import ir.nordedor.model.RequestMoney;
import ir.nordedor.model.Settings;
import ir.nordedor.model.Token;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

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
 * Client for the app's HTTP endpoints. Each call runs asynchronously through OkHttp and reports
 * back by casting the stored context to the activity that issued it. So an instance must be built
 * with the activity whose callback the method uses, or the cast throws ClassCastException on the
 * OkHttp callback thread.
 */
public class API extends API_Helper {

    /**
     * MSG, REQ and STATUS are shared by every method and overwritten by each parsed response, so
     * two calls in flight on one instance can see each other's values.
     */
    private String MSG;
    private int REQ;
    private int STATUS;
    private Context context;
    private Toast toast;
    private MainFunctions functions;
    private PrefSharedManager sharedManager;

    public void requestsMoney() {
        // A new client is built on every call, with a separate 16 second limit on connecting,
        // reading and writing.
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
                if (!response.isSuccessful()) {
                    ((RequestsMoneyActivity) context).formRunner(-2);
                    return;
                }
                try {
                    // peekBody with Long.MAX_VALUE copies the whole body into memory with no size
                    // cap.
                    final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject main = new JSONObject(responseBody.string());
                    MSG = main.getString("msg");
                    REQ = main.getInt("request");
                    STATUS = main.getInt("status");
                    // Only a request value of 1 carries the result array. Values at or below 0
                    // show the server message and then report -2.
                    if (REQ == 1) {
                        JSONArray results = main.getJSONArray("result");

                        List<RequestMoney> kindTwo_Array = new ArrayList<RequestMoney>();
                        List<RequestMoney> kindOne_Array = new ArrayList<RequestMoney>();

                        for (int i = 0; i < results.length(); i++) {
                            JSONObject row = results.getJSONObject(i);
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

                            // Rows with a kind other than 1 or 2 are dropped after parsing. A bad
                            // row anywhere throws JSONException and the whole list fails with -2.
                            if (row.getInt("kind") == 1) {
                                kindOne_Array.add(Item);
                            } else if (row.getInt("kind") == 2) {
                                kindTwo_Array.add(Item);

                            }
                        }

                        // The empty check uses the raw result count rather than the filtered
                        // lists. A result made only of other kinds therefore reaches onSuccess
                        // with two empty lists. formRunner(-1) means no rows, and -2 is used for
                        // every error path.
                        if (results.length() > 0) {
                            ((RequestsMoneyActivity) context).onSuccess(kindTwo_Array, kindOne_Array);
                        } else {
                            ((RequestsMoneyActivity) context).formRunner(-1);
                        }

                    } else if (REQ <= 0) {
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
     * The request id is read from Config.REQ_ID, so it must be set before this call.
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
                // The endpoint name is passed along with the dialog text.
                ErrorNetDialog(context.getString(R.string.dl_netError_title),context.getString(R.string.dl_netError_desc),"rejectRequestMoney/");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // EndLoading runs first on both callback paths, so the loading state is cleared
                // before any toast or dialog appears.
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
                        // Only a RequestsMoneyActivity is reloaded; from any other context success
                        // just shows the toast.
                        if (context instanceof RequestsMoneyActivity) {
                            ((RequestsMoneyActivity) context).reload();
                        }
                    }else {
                        // Any request value other than 1 is treated as a rejection failure and
                        // shows the server message.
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
     * Every failure path, whether network, HTTP, a request value other than 1, or a parse error,
     * reports getGoldPrice(false, "") to a GoldActivity or a MainActivity. Other contexts receive
     * no callback.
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
                    if (REQ == 1) {
                        // The gold price is passed on as the raw string from result.gold_price. A
                        // missing result object falls into the JSONException path.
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

    public void getMainPage() {
        String URL = Config.BASE_API_URL_V1 + "getMainPage/";
        sharedManager.getToken();

        ApiJS api = new ApiJS("getMainPage");
        OkHttpClient client = clientBuilder();
        Request request = requestBuilder(URL);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error codes used here are -100 for a network failure and -1000 for an HTTP
                // or parse failure. errorConfig handles responses that parse but are not
                // successful.
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is parsed before the HTTP status is checked. A failed response with
                    // a non-JSON body therefore lands in the catch, and both routes end as
                    // errorGenerator(-1000).
                    final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject object = new JSONObject(responseBody.string());
                    if (!response.isSuccessful()) {
                        errorGenerator(-1000, api);
                        return;
                    }

                    // api.result must run before isSuccess, since the success flag is read from
                    // the parsed object.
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

    public void getPayments() {
        String URL = Config.BASE_API_URL_V1 + "getPayments/";

        // The stored token is attached to the request through requestBuilder.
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

    public void settings() {
        String URL = Config.BASE_API_URL_V1 + "getSettings/";

        // This local PrefSharedManager shadows the field, so the settings are saved through a
        // fresh instance built from the context.
        PrefSharedManager sharedManager  = new PrefSharedManager(context);
        FormBody.Builder parameter = new FormBody.Builder();
        // The package value is sent as this fixed literal, independent of Config.PACKAGE_NAME.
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

                        // The club fields use optInt, so a missing key leaves 0 instead of
                        // throwing.
                        Settings settings = (Settings) functions.jsonToModel(data_setting,Settings.class);
                        settings.clubConvertGoldStatus = data_club.optInt("exchange_gold_gift_to_gold_status");
                        settings.clubConvertGoldMin = data_club.optInt("min_gold_conversion");
                        settings.clubGiftGold = data_club.optInt("subset_gift_gold");
                        settings.clubSignUpGiftGold = data_club.optInt("subset_first_login_gift_gold");
                        sharedManager.setSetting(settings);

                        // The transfer and chance fields use getInt and getDouble. A missing key
                        // throws JSONException partway through and ends in errorGenerator(-1000),
                        // which leaves the settings already saved and any Config fields assigned
                        // before it updated.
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
                        Config.CHANGE_PRICE = data_chance.getInt("chance_status");
                        Config.CHANGE_REPETITION_HOUR = data_chance.getInt("chance_repetition_hour");
                        Config.EXCHANGE_COIN_TO_PRICE_STATUS = data_chance.getInt("exchange_coin_to_price_status");
                        Config.COIN_PRICE_CONVERSION = data_chance.getDouble("coin_price_conversion");
                        Config.MIN_COIN_CONVERSION = data_chance.getInt("min_coin_conversion");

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

                        // These checks run after the settings, Config values and DataModel have
                        // been stored, so those writes remain even when the splash is stopped with
                        // -100000. Status -1001 and -1000 tell the two cases apart, and TEST_MODE
                        // skips both.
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

                        // Pattern.quote is needed because split takes a regex, and a bare "."
                        // would match every character. Both the server version and
                        // Config.VERSION_NAME must have at least three dot-separated integer
                        // parts; any fourth part is ignored.
                        String[] online_version = settings.version.split(Pattern.quote("."));
                        int online_version_one  = Integer.parseInt(online_version[0]);
                        int online_version_two  = Integer.parseInt(online_version[1]);
                        int online_version_three = Integer.parseInt(online_version[2]);

                        String[] application_version = Config.VERSION_NAME.split(Pattern.quote("."));
                        int application_version_one  = Integer.parseInt(application_version[0]);
                        int application_version_two  = Integer.parseInt(application_version[1]);
                        int application_version_three = Integer.parseInt(application_version[2]);

                        boolean update = false;

                        // An update is flagged only when the server version is strictly newer.
                        // That means a higher first part, or the same first and a higher second,
                        // or the same first two and a higher third. For example, app 1.9.9 against
                        // server 2.0.0 updates, app 2.2.9 against 2.3.0 updates, and app 2.4.0
                        // against 2.3.5 does not.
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
                        if (application_version_one < online_version_one) {
                            update = true;
                        }

                        // A pending update takes precedence over the app status check. Update_Dl
                        // gets 0 when the server version string contains "beta" and 1 otherwise.
                        // Status values -1, 0 and -2 go to Off_Dl, and anything else completes the
                        // splash with 100.
                        if (update) {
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

    public void getAuth() {
        // An AuthenticateActivity gets no loading indicator from this call.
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
                        Auth auth = (Auth) functions.jsonToModel(object.getJSONObject("result"),Auth.class);
                        api.setResult(auth);
                        // Loading ends here only on the success path, before the result is
                        // dispatched.
                        endLoading();
                        // The instanceof checks run in order and the first match wins. A context
                        // matching none of them receives no result.
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).profileFragment.onResult(100, api);
                        } else if (context instanceof GoldActivity) {
                            ((GoldActivity) context).onResult(100, api);
                        } else if (context instanceof BuyChargeActivity) {
                            ((BuyChargeActivity)context).onResult(100,api);
                        } else if (context instanceof BuyInternetActivity) {
                            ((BuyInternetActivity) context).onResult(100,api);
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
                    // Parse and read failures in this method report -12 rather than the -1000 used
                    // for HTTP failures.
                    errorGenerator(-12, api);
                }
            }
        });
    }

}
