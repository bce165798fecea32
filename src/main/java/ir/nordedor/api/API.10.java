package ir.nordedor.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.reflect.TypeToken;
import ir.nordedor.R;
import ir.nordedor.activity.AddressActivity;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.activity.BuyGiftCardActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.activity.GiftCardsActivity;
import ir.nordedor.activity.GoldReceiveReqsActivity;
import ir.nordedor.activity.LoginActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.SplashActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.fragments.bottom.GiftCardCelebrateBSFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;
import ir.nordedor.model.City;
import ir.nordedor.model.GiftCard;
import ir.nordedor.model.GoldRequest;
import ir.nordedor.model.Payment;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Province;
import ir.nordedor.model.Token;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the app's HTTP endpoints. Each method posts a form and parses the JSON reply in an
 * OkHttp callback, then hands the result to the activity held in context. Error codes passed to
 * errorGenerator: -100 when the call itself fails, -1000 for a non-2xx status or a body that is
 * not valid JSON, and -12 for a bad body in getProvinces and getCities.
 */
public class API extends API_Helper {

    /**
     * Cast to Activity and to specific activity classes in the callbacks, so it must be the screen
     * that issued the call. Any other type throws ClassCastException on the OkHttp thread.
     */
    private Context context;
    private PrefSharedManager sharedManager;
    private MainFunctions functions;
    private Toast toast;

    /**
     * Creates a gift card. The reply picks one of three outcomes: open a payment gateway, show an
     * invoice, or report back to BuyGiftCardActivity.
     */
    public void newGiftCard(GiftCard gift) {
        StartLoading();
        String url = Config.BASE_API_URL_V2 + "newGiftCard/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        input.add("type", gift.type);
        input.add("value", gift.value);
        input.add("message", gift.message);
        input.add("color", gift.color);
        input.add("design", gift.design);
        input.add("pattern", gift.pattern);
        ApiJS api = new ApiJS("newGiftCard");
        api.setInput(input);
        // enqueue runs the callbacks on an OkHttp worker thread, not the UI thread.
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs for every HTTP response, including non-2xx, before the status is checked.
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        // peekBody copies the body without consuming it, and Long.MAX_VALUE
                        // buffers the whole of it in memory.
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(peekBody.string());
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            // The gateway URL is checked first, so a result holding both "url" and
                            // "payment" opens the gateway and shows no invoice.
                            if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("url")) {
                                toast.toastWarning(context.getString(R.string.transfer_to_gate));
                                new MainFunctions(context).openLink(jsonObject.getJSONObject("result").getString("url"));
                            } else if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                toast.toastSuccess(api.getMsg());
                                // This branch expects "payment" to be a JSON object. Its fields
                                // are read with opt*, so a missing number becomes 0 and a missing
                                // string becomes "".
                                JSONObject result = jsonObject.getJSONObject("result").optJSONObject("payment");
                                Payment payment = new Payment();
                                payment.setId(result.optInt("id"));
                                payment.setAmount(result.optInt("amount"));
                                payment.setCommission(result.optInt("commission"));
                                payment.setCreateTime(result.optLong("createtime"));
                                payment.setDesc(result.optString("desc"));
                                payment.setEditTime(result.optLong("edittime"));
                                payment.setGateId(result.optInt("gateway_id"));
                                payment.setOrderId(result.optInt("order_id"));
                                payment.setPayKind(result.optInt("payment_kind"));
                                payment.setPayTime(Long.valueOf(result.optLong("pay_time")));
                                payment.setPrice(result.optInt("price"));
                                payment.setStatus(result.optInt("status"));
                                payment.setTitle(result.optString("title"));
                                payment.setAuthority(result.optString("authority"));
                                ((Activity) context).runOnUiThread(() -> {
                                    // The static is set before startActivity so FactorActivity can
                                    // read it when it opens. It is only set on the UI thread.
                                    FactorActivity.PAYMENT = payment;
                                    context.startActivity(new Intent(context, FactorActivity.class));
                                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                });
                            } else if (jsonObject.has("result")) {
                                // A result with neither "url" nor "payment" goes straight to
                                // BuyGiftCardActivity on the OkHttp thread, so the context must be
                                // that activity.
                                toast.toastSuccess(api.getMsg());
                                ((BuyGiftCardActivity) context).getResult("newGiftCard", api);
                            }
                        } else {
                            errorConfig(api);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON in a 2xx reply is reported with the same code as a
                        // non-2xx status.
                        errorGenerator(-1000, api);
                    }
                } else errorGenerator(-1000, api);
            }
        });
    }

    /**
     * Redeems a gift card code. The reply either asks for payment through FactorActivity, or
     * closes MainActivity's gift card sheet and shows the celebrate sheet.
     */
    public void useGiftCard(String code) {
        StartLoading();
        String url = Config.BASE_API_URL_V2 + "useGiftCard/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        input.add("code", code);
        ApiJS api = new ApiJS("useGiftCard");
        api.setInput(input);
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EndLoading();
                if (response.isSuccessful()) {
                    try {
                        ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                        JSONObject jsonObject = new JSONObject(peekBody.string());
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            // Same invoice mapping as in newGiftCard, so changes to Payment fields
                            // must be made in both places.
                            if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("payment")) {
                                toast.toastSuccess(api.getMsg());
                                JSONObject result = jsonObject.getJSONObject("result").optJSONObject("payment");
                                Payment payment = new Payment();
                                payment.setId(result.optInt("id"));
                                payment.setAmount(result.optInt("amount"));
                                payment.setCommission(result.optInt("commission"));
                                payment.setCreateTime(result.optLong("createtime"));
                                payment.setDesc(result.optString("desc"));
                                payment.setEditTime(result.optLong("edittime"));
                                payment.setGateId(result.optInt("gateway_id"));
                                payment.setOrderId(result.optInt("order_id"));
                                payment.setPayKind(result.optInt("payment_kind"));
                                payment.setPayTime(Long.valueOf(result.optLong("pay_time")));
                                payment.setPrice(result.optInt("price"));
                                payment.setStatus(result.optInt("status"));
                                payment.setTitle(result.optString("title"));
                                payment.setAuthority(result.optString("authority"));
                                ((Activity) context).runOnUiThread(() -> {
                                    FactorActivity.PAYMENT = payment;
                                    context.startActivity(new Intent(context, FactorActivity.class));
                                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                });
                            } else if (jsonObject.has("result")) {
                                // This path needs MainActivity as the context, and its
                                // giftCardUseBottomFragment must be non-null.
                                toast.toastSuccess(api.getMsg());
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((MainActivity) context).giftCardUseBottomFragment.dismiss();
                                        // The cast needs api.getResult() to hold a JSONObject. Any
                                        // other type throws ClassCastException inside the UI
                                        // runnable.
                                        JSONObject result = (JSONObject) api.getResult();
                                        // The anonymous subclass keeps the GiftCard type argument
                                        // past erasure. This one uses Guava's TypeToken, while the
                                        // list calls below use Gson's.
                                        GiftCard giftCard = (GiftCard) functions.jsonToModel(result, new TypeToken<GiftCard>() {
                                        }.getType());
                                        GiftCardCelebrateBSFragment.getInstance(giftCard).show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                                    }
                                });
                            }
                        } else {
                            errorConfig(api);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorGenerator(-1000, api);
                    }
                } else errorGenerator(-1000, api);
            }
        });
    }

    /**
     * Lists the user's gift cards for GiftCardsActivity. No loading indicator is shown for this
     * call.
     */
    public void getGiftCards() {
        String url = Config.BASE_API_URL_V2 + "getGiftCards/";
        Token token = sharedManager.getToken();
        ApiJS api = new ApiJS("getGiftCards");
        // This overload of requestBuilder takes the Token itself, not a form built here.
        clientBuilder().newCall(requestBuilder(url, token)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    // The body is parsed before the status is checked. A non-JSON error page
                    // therefore lands in the catch, and a JSON error body with a non-2xx status
                    // gives -1000.
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            // "result" must be a JSON array. An object or a missing key throws
                            // JSONException and is reported as -1000.
                            List<GiftCard> giftCards = functions.jsonToListModel(jsonObject.getJSONArray("result"), new com.google.gson.reflect.TypeToken<List<GiftCard>>() {
                            }.getType());
                            // The parsed list replaces whatever api held, so onResult receives
                            // List<GiftCard>.
                            api.setResult(giftCards);
                            ((GiftCardsActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Fetches provinces without a token. Results go only to AddressActivity or
     * AuthenticateActivity, and any other context gets nothing.
     */
    public void getProvinces() {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "getProvinces/";
        ApiJS api = new ApiJS("getProvinces");
        clientBuilder().newCall(requestBuilder(url)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            // The loading indicator is ended here only on success. Error paths
                            // leave it to errorConfig and errorGenerator.
                            endLoading();
                            List<Province> provinces = functions.jsonToListModel(jsonObject.getJSONArray("result"), new com.google.gson.reflect.TypeToken<List<Province>>() {
                            }.getType());
                            api.setResult(provinces);
                            // instanceof checks mean an unexpected context is skipped, not cast.
                            if (context instanceof AddressActivity) ((AddressActivity) context).onResult(api);
                            else if (context instanceof AuthenticateActivity)
                                ((AuthenticateActivity) context).onResult(100, api);
                        } else errorConfig(api);
                    } else errorGenerator(-1000, api);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    // A body that cannot be read or parsed gets -12 here, unlike the -1000 the
                    // other methods use.
                    errorGenerator(-12, api);
                }
            }
        });
    }

    /**
     * Fetches the cities of one province and routes them the same way as getProvinces.
     */
    public void getCities(int provi_id) {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "getCities/";
        ApiJS api = new ApiJS("getCities");
        FormBody.Builder input = new FormBody.Builder();
        // The int is sent as its decimal text, for example 7 becomes "7".
        input.add("province", provi_id + "");
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            List<City> cities = functions.jsonToListModel(jsonObject.getJSONArray("result"), new com.google.gson.reflect.TypeToken<List<City>>() {
                            }.getType());
                            api.setResult(cities);
                            if (context instanceof AddressActivity) ((AddressActivity) context).onResult(api);
                            else if (context instanceof AuthenticateActivity)
                                ((AuthenticateActivity) context).onResult(100, api);
                        } else errorConfig(api);
                    } else errorGenerator(-1000, api);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-12, api);
                }
            }
        });
    }

    /**
     * Lists gold receive requests for GoldReceiveReqsActivity. The context is cast without a
     * check.
     */
    public void getGoldRequests() {
        String url = Config.BASE_API_URL_V2 + "getGoldRequests/";
        Token token = sharedManager.getToken();
        ApiJS api = new ApiJS("getGoldRequests");
        clientBuilder().newCall(requestBuilder(url, token)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            List<GoldRequest> goldRequests = functions.jsonToListModel(jsonObject.getJSONArray("result"), new com.google.gson.reflect.TypeToken<List<GoldRequest>>() {
                            }.getType());
                            // onResult is called on the OkHttp thread with List<GoldRequest>.
                            api.setResult(goldRequests);
                            ((GoldReceiveReqsActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Updates the profile name and refreshes MainActivity's profile fragment. Only the name field
     * of the given Profile is sent.
     */
    public void updateProfile(Profile profile) {
        startLoading();
        // This endpoint uses the V1 base URL, while every other call here uses V2.
        String url = Config.BASE_API_URL_V1 + "updateProfile/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("token", token.getToken());
        input.add("mobile", token.getUser());
        input.add("name", profile.getName());
        // The local Profile is only carried in api. The stored profile is replaced by the server's
        // copy below.
        ApiJS api = new ApiJS(profile, "updateProfile");
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            Profile profileNew = functions.jsonToModel(jsonObject.getJSONObject("result"), Profile.class);
                            api.setResult(profileNew);
                            // The profile is stored before onView runs, so the stored copy already
                            // matches the server's reply when the fragment refreshes. The context
                            // must be MainActivity with a non-null profileFragment.
                            sharedManager.setProfile(profileNew);
                            ((MainActivity) context).profileFragment.onView();
                            toast.toastSuccess(context.getString(R.string.toast_profile_updated));
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Asks whether the user has a password. No loading indicator is shown, and only SplashActivity
     * receives a success.
     */
    public void checkHavePass() {
        String url = Config.BASE_API_URL_V2 + "checkHavePass/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("token", token.getToken());
        input.add("mobile", token.getUser());
        ApiJS api = new ApiJS(input, "checkHavePass");
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            // On any other context a successful reply is dropped without notice.
                            if (context instanceof SplashActivity)
                                ((SplashActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Validates a subset code before login, so no token is sent.
     */
    public void checkSubsetCode(String code) {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "checkSubsetCode/";
        FormBody.Builder input = new FormBody.Builder();
        input.add("code", code);
        ApiJS api = new ApiJS(input, "checkSubsetCode");
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            // The activity receives only the event name. The reply body is not
                            // passed on.
                            if (context instanceof LoginActivity) ((LoginActivity) context).getResult("checkSubsetCode", null);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Requests an uploaded authentication file. For example, "card.jpg" is sent as file_name and
     * "card" is sent as field.
     */
    public void getAuthFile(String field_or_fileName) {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "getAuthFile/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        // a value with a dot is a file name, anything else is a field name
        if (field_or_fileName.contains("."))
            input.add("file_name", field_or_fileName);
        else input.add("field", field_or_fileName);
        // The form is kept in api alongside the request, as in the other token-bearing calls.
        ApiJS api = new ApiJS("getAuthFile");
        api.setInput(input);
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            if (context instanceof AuthenticateActivity) ((AuthenticateActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Starts the payment for authentication. On success it only opens the gateway URL, if the
     * reply contains one.
     */
    public void payAuth() {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "authPay/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        ApiJS api = new ApiJS("authPay");
        api.setInput(input);
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            // A successful reply without "url" ends loading and does nothing else.
                            if (jsonObject.has("result") && jsonObject.getJSONObject("result").has("url")) {
                                toast.toastWarning(context.getString(R.string.transfer_to_gate));
                                new MainFunctions(context).openLink(jsonObject.getJSONObject("result").getString("url"));
                            }
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

    /**
     * Submits the authentication request and passes the parsed Auth to AuthenticateActivity. The
     * context is cast without a check.
     */
    public void submitAuth() {
        startLoading();
        String url = Config.BASE_API_URL_V2 + "submitAuth/";
        Token token = sharedManager.getToken();
        FormBody.Builder input = new FormBody.Builder();
        input.add("mobile", token.getUser());
        input.add("token", token.getToken());
        ApiJS api = new ApiJS("submitAuth");
        api.setInput(input);
        clientBuilder().newCall(requestBuilder(url, input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errorGenerator(-100, api);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    JSONObject jsonObject = new JSONObject(peekBody.string());
                    if (response.isSuccessful()) {
                        api.result(jsonObject);
                        if (api.isSuccess()) {
                            endLoading();
                            // "result" must be a JSON object. Otherwise JSONException is reported
                            // as -1000.
                            Auth auth = functions.jsonToModel(jsonObject.getJSONObject("result"), Auth.class);
                            api.setResult(auth);
                            ((AuthenticateActivity) context).onResult(100, api);
                        } else {
                            errorConfig(api);
                        }
                    } else {
                        errorGenerator(-1000, api);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    errorGenerator(-1000, api);
                }
            }
        });
    }

}
