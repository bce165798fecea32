/*
 * Fetches the catalogue of mobile internet packages from the INAX web service, parses it and hands
 * it to BuyInternetActivity. The constructor shows the loading indicator and creates the storage
 * lists on the UI thread. API_INAX_get_items then posts a get_products form with OkHttp and, in
 * the asynchronous callback, walks the nested JSON by operator (MTN, MCI, RTL), by credit or
 * permanent, and by daily, weekly or monthly. Each of those eighteen groups fills six
 * index-aligned string lists held in fields, and the lists are set on an InternetModel. Network,
 * HTTP, JSON and service-code failures end the loading indicator and show either a retry dialog or
 * a warning toast on the UI thread.
 */
package ir.nordedor.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.StrictMode;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.InternetModel;

import java.io.IOException;
import java.util.ArrayList;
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

/**
 * Holds the state of a catalogue fetch: the parsed lists, the last service code and message, and
 * the loading helper. The list fields are created in initAll and API_INAX_get_items only appends
 * to them. Fetching twice with the same instance therefore adds the second response after the
 * first, unless initAll runs in between.
 */
public class API_Internet {

    /**
     * Text of the service's "msg" field, stored only when the returned code is not 1.
     * ErrorCodeINAX reads it later on the UI thread as the description of its fallback dialog, so
     * it has to be set before that method is called.
     */
    private String MSG;
    /**
     * REQ keeps the integer "code" of the last parsed response: 1 leads to parsing the catalogue,
     * and any other value is passed to ErrorCodeINAX.
     */
    private int REQ, STATUS;


    /**
     * Used for string resources, for building dialogs, and as the BuyInternetActivity that
     * receives the result or the retry request.
     */
    private Context context;
    /**
     * Used only to post work onto the UI thread, including from the network callback.
     */
    private Activity activity;

    /**
     * Shows the warning messages chosen by ErrorCodeINAX.
     */
    private Toast toast;

    private Typeface iranYekan;


    /**
     * Names are built as arr, operator, Credit or Permanent, period, then field, giving eighteen
     * groups of six lists: ID, sim_type, name, amount, internet_type and operator. After a
     * complete parse the six lists of a group have equal length, and the same index in each refers
     * to the same product. All of them are null until initAll runs.
     */
    private ArrayList<String> arrMTN_Credit_Monthly_ID, arrMTN_Credit_Daily_ID, arrMTN_Credit_Weekly_ID, arrMTN_Credit_Monthly_sim_type, arrMTN_Credit_Daily_sim_type, arrMTN_Credit_Weekly_sim_type,
            arrMTN_Credit_Monthly_name, arrMTN_Credit_Weekly_name, arrMTN_Credit_Monthly_amount, arrMTN_Credit_Daily_amount, arrMTN_Credit_Weekly_amount,
            arrMTN_Credit_Monthly_internet_type, arrMTN_Credit_Daily_internet_type, arrMTN_Credit_Weekly_internet_type, arrMTN_Credit_Monthly_operator,
            arrMTN_Credit_Daily_operator, arrMTN_Credit_Weekly_operator, arrMTN_Credit_Daily_name,
            arrMCI_Credit_Monthly_ID, arrMCI_Credit_Daily_ID, arrMCI_Credit_Weekly_ID, arrMCI_Credit_Monthly_sim_type, arrMCI_Credit_Daily_sim_type, arrMCI_Credit_Weekly_sim_type,
            arrMCI_Credit_Monthly_name, arrMCI_Credit_Weekly_name, arrMCI_Credit_Monthly_amount, arrMCI_Credit_Daily_amount, arrMCI_Credit_Weekly_amount,
            arrMCI_Credit_Monthly_internet_type, arrMCI_Credit_Daily_internet_type, arrMCI_Credit_Weekly_internet_type, arrMCI_Credit_Monthly_operator,
            arrMCI_Credit_Daily_operator, arrMCI_Credit_Weekly_operator, arrMCI_Credit_Daily_name,
            arrRTL_Credit_Monthly_ID, arrRTL_Credit_Daily_ID, arrRTL_Credit_Weekly_ID, arrRTL_Credit_Monthly_sim_type, arrRTL_Credit_Daily_sim_type, arrRTL_Credit_Weekly_sim_type,
            arrRTL_Credit_Monthly_name, arrRTL_Credit_Weekly_name, arrRTL_Credit_Monthly_amount, arrRTL_Credit_Daily_amount, arrRTL_Credit_Weekly_amount,
            arrRTL_Credit_Monthly_internet_type, arrRTL_Credit_Daily_internet_type, arrRTL_Credit_Weekly_internet_type, arrRTL_Credit_Monthly_operator,
            arrRTL_Credit_Daily_operator, arrRTL_Credit_Weekly_operator, arrRTL_Credit_Daily_name,

    //----Permanent---//
            arrMTN_Permanent_Monthly_ID, arrMTN_Permanent_Daily_ID, arrMTN_Permanent_Weekly_ID, arrMTN_Permanent_Monthly_sim_type, arrMTN_Permanent_Daily_sim_type, arrMTN_Permanent_Weekly_sim_type,
            arrMTN_Permanent_Monthly_name, arrMTN_Permanent_Weekly_name, arrMTN_Permanent_Monthly_amount, arrMTN_Permanent_Daily_amount, arrMTN_Permanent_Weekly_amount,
            arrMTN_Permanent_Monthly_internet_type, arrMTN_Permanent_Daily_internet_type, arrMTN_Permanent_Weekly_internet_type, arrMTN_Permanent_Monthly_operator,
            arrMTN_Permanent_Daily_operator, arrMTN_Permanent_Weekly_operator, arrMTN_Permanent_Daily_name,
            arrMCI_Permanent_Monthly_ID, arrMCI_Permanent_Daily_ID, arrMCI_Permanent_Weekly_ID, arrMCI_Permanent_Monthly_sim_type, arrMCI_Permanent_Daily_sim_type, arrMCI_Permanent_Weekly_sim_type,
            arrMCI_Permanent_Monthly_name, arrMCI_Permanent_Weekly_name, arrMCI_Permanent_Monthly_amount, arrMCI_Permanent_Daily_amount, arrMCI_Permanent_Weekly_amount,
            arrMCI_Permanent_Monthly_internet_type, arrMCI_Permanent_Daily_internet_type, arrMCI_Permanent_Weekly_internet_type, arrMCI_Permanent_Monthly_operator,
            arrMCI_Permanent_Daily_operator, arrMCI_Permanent_Weekly_operator, arrMCI_Permanent_Daily_name,
            arrRTL_Permanent_Monthly_ID, arrRTL_Permanent_Daily_ID, arrRTL_Permanent_Weekly_ID, arrRTL_Permanent_Monthly_sim_type, arrRTL_Permanent_Daily_sim_type, arrRTL_Permanent_Weekly_sim_type,
            arrRTL_Permanent_Monthly_name, arrRTL_Permanent_Weekly_name, arrRTL_Permanent_Monthly_amount, arrRTL_Permanent_Daily_amount, arrRTL_Permanent_Weekly_amount,
            arrRTL_Permanent_Monthly_internet_type, arrRTL_Permanent_Daily_internet_type, arrRTL_Permanent_Weekly_internet_type, arrRTL_Permanent_Monthly_operator,
            arrRTL_Permanent_Daily_operator, arrRTL_Permanent_Weekly_operator, arrRTL_Permanent_Daily_name;


    /**
     * Loading-indicator helper. It is assigned inside the constructor's UI-thread runnable, so it
     * stays null until that runnable has run, and the request callbacks call EndLoading on it.
     */
    private API api;


    /**
     * Keeps the context and activity, builds the toast helper and loads the bold font from assets,
     * then moves the rest of the setup onto the UI thread. Called on the UI thread, the runnable
     * runs before the constructor returns, so api and the lists exist at once. Called from another
     * thread, they appear only after the UI thread runs the posted runnable, and
     * API_INAX_get_items depends on both.
     */
    public API_Internet(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        toast = new Toast(context);
        iranYekan = Typeface.createFromAsset(context.getAssets(),  "fonts/font_primary_bold.ttf");
        // Activity.runOnUiThread executes the runnable immediately when already on the UI thread
        // and otherwise queues it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                api = new API(context, activity);
                // Loading starts at construction, not when the request is sent, so the indicator
                // is already up when API_INAX_get_items is called. Each handled outcome of that
                // request calls EndLoading.
                api.StartLoading();
                initAll();
            }
        });
    }



    /**
     * Posts the get_products request and returns without waiting; the result arrives in the
     * Callback on an OkHttp worker thread. On code 1 the eighteen period objects are parsed in the
     * order MTN, MCI, RTL, credit then permanent within each operator. The lists are then set on a
     * new InternetModel, which goes to BuyInternetActivity.getInternetModel. The constructor's
     * UI-thread setup must have run first, because the callback uses api and the list fields.
     */
    public void API_INAX_get_items(){
        // Lifts all StrictMode thread checks for the calling thread. The request itself is sent
        // with enqueue and runs on OkHttp's own threads.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Connect, read and write may each take up to 20 seconds. Exceeding any of them ends in
        // onFailure with an IOException, which leads to the network-error dialog.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        // Endpoint and account values come from Config. The operation is chosen by the "method"
        // form field, not by the URL.
        String url = Config.BASE_API_URL_INAX;

        new DataModel(context, false);

        // The body is form-url-encoded: method=get_products plus the configured username and
        // password fields.
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("method", "get_products");
        formBuilder.add("username", Config.INAX_USERNAME);
        formBuilder.add("password", Config.INAX_PASSWORD);
        RequestBody requestBody = formBuilder.build();

        Request request = new Request.Builder()
                .post(requestBody)
                .url(url)
                .build();

        // enqueue returns at once, and OkHttp later invokes either onFailure or onResponse on a
        // background thread. For that reason the dialog and toast helpers post their work to the
        // UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers transport failures such as no connection or a timeout. Nothing has been
                // parsed yet, so the list fields are untouched.
                Log.i("Constraints", "Request Error on " + "get_products" + e.getMessage());
                api.EndLoading();
                // Passing the method name "get_products" lets the dialog's Retry button start the
                // same request again through BuyInternetActivity.
                ErrorNetDialog(context.getString(R.string.dl_netError_title), context.getString(R.string.dl_netError_desc), "get_products");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status outside 200–299 counts as a server error, and the body is only closed.
                if (!response.isSuccessful()) {
                    response.close();
                    api.EndLoading();
                    // Same dialog as for a transport failure, but with the server-error title and
                    // text; Retry is still offered.
                    ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "get_products");
                } else {
                    // One local per JSON level: the root, products, internet, the three operators,
                    // their credit and permanent objects, and the eighteen daily, weekly and
                    // monthly objects whose entries become list elements.
                    JSONObject jObjectReal, jProduct, jInternet, jMCI, jMTN, jRTL, jPermanent_MTN, jCredit_MTN,
                            jPermanent_MCI, jCredit_MCI, jPermanent_RTL, jCredit_RTL, jDaily_MTN, jWeekly_MTN, jMonthly_MTN, jDaily_MCI,
                            jWeekly_MCI, jMonthly_MCI, jDaily_RTL, jWeekly_RTL, jMonthly_RTL, jDaily_MTN_Permanent, jWeekly_MTN_Permanent, jMonthly_MTN_Permanent,
                            jDaily_MCI_Permanent, jWeekly_MCI_Permanent, jMonthly_MCI_Permanent, jDaily_RTL_Permanent, jWeekly_RTL_Permanent, jMonthly_RTL_Permanent;
                    try {
                        // string() reads the whole body and closes the response.
                        ResponseBody responseBody = response.body();
                        // The JSONObject constructor throws JSONException when the body is not a
                        // JSON object, for example an HTML error page, and control moves to the
                        // catch below.
                        jObjectReal = new JSONObject(responseBody.string());
                        // getInt throws JSONException when "code" is absent or cannot be read as a
                        // number, which also sends control to the catch.
                        REQ = jObjectReal.getInt("code");
                        // Only code 1 counts as success. For example, a body of
                        // {"code":-11,"msg":"..."} skips parsing entirely and reaches
                        // ErrorCodeINAX with -11.
                        if (REQ == 1) {
                            // Every level on the path products, internet, MCI/MTN/RTL,
                            // credit/permanent, daily/weekly/monthly must be a JSON object. One
                            // missing key or a value of another type throws before any list is
                            // touched.
                            jProduct = jObjectReal.getJSONObject("products");
                            jInternet = jProduct.getJSONObject("internet");
                            jMCI = jInternet.getJSONObject("MCI");
                            jMTN = jInternet.getJSONObject("MTN");
                            jRTL = jInternet.getJSONObject("RTL");
                            jCredit_MTN = jMTN.getJSONObject("credit");
                            jPermanent_MTN = jMTN.getJSONObject("permanent");
                            jCredit_MCI = jMCI.getJSONObject("credit");
                            jPermanent_MCI = jMCI.getJSONObject("permanent");
                            jCredit_RTL = jRTL.getJSONObject("credit");
                            jPermanent_RTL = jRTL.getJSONObject("permanent");

                            // All eighteen period lookups happen before the first loop, so a
                            // missing period object anywhere aborts the parse with every list
                            // still unchanged.
                            jDaily_MTN = jCredit_MTN.getJSONObject("daily");
                            jWeekly_MTN = jCredit_MTN.getJSONObject("weekly");
                            jMonthly_MTN = jCredit_MTN.getJSONObject("monthly");

                            jDaily_MCI = jCredit_MCI.getJSONObject("daily");
                            jWeekly_MCI = jCredit_MCI.getJSONObject("weekly");
                            jMonthly_MCI = jCredit_MCI.getJSONObject("monthly");

                            jDaily_RTL = jCredit_RTL.getJSONObject("daily");
                            jWeekly_RTL = jCredit_RTL.getJSONObject("weekly");
                            jMonthly_RTL = jCredit_RTL.getJSONObject("monthly");

                            jDaily_MTN_Permanent = jPermanent_MTN.getJSONObject("daily");
                            jWeekly_MTN_Permanent = jPermanent_MTN.getJSONObject("weekly");
                            jMonthly_MTN_Permanent = jPermanent_MTN.getJSONObject("monthly");

                            jDaily_MCI_Permanent = jPermanent_MCI.getJSONObject("daily");
                            jWeekly_MCI_Permanent = jPermanent_MCI.getJSONObject("weekly");
                            jMonthly_MCI_Permanent = jPermanent_MCI.getJSONObject("monthly");

                            jDaily_RTL_Permanent = jPermanent_RTL.getJSONObject("daily");
                            jWeekly_RTL_Permanent = jPermanent_RTL.getJSONObject("weekly");
                            jMonthly_RTL_Permanent = jPermanent_RTL.getJSONObject("monthly");
                            // A new model is created for each successful response, but it is given
                            // the long-lived list fields rather than fresh lists.
                            InternetModel internetModel = new InternetModel();

                            // Product keys only serve to reach each entry and are not stored, and
                            // the order follows the iteration order of names(). The loop bound
                            // counts the keys, so a period object with no entries is skipped and
                            // names() is only read when it has keys.
                            for (int i = 0; i < jDaily_MTN.length(); i++) {
                                // Each product is looked up by the key at position i, and all six
                                // of its fields must be present. getString throws JSONException
                                // when one is missing; because the earlier fields of that product
                                // were already appended, such a failure leaves the group's lists
                                // unequal in length. Example: a daily object with keys "p1" and
                                // "p2" yields two elements per list, index 0 from names()[0] and
                                // index 1 from names()[1].
                                JSONObject jo = jDaily_MTN.getJSONObject(jDaily_MTN.names().getString(i));
                                arrMTN_Credit_Daily_ID.add(jo.getString("id"));
                                arrMTN_Credit_Daily_sim_type.add(jo.getString("sim_type"));
                                arrMTN_Credit_Daily_name.add(jo.getString("name"));
                                arrMTN_Credit_Daily_amount.add(jo.getString("amount"));
                                arrMTN_Credit_Daily_internet_type.add(jo.getString("internet_type"));
                                arrMTN_Credit_Daily_operator.add(jo.getString("operator"));
                            }
                            // The weekly group repeats the daily pattern into its own six lists,
                            // in the key order of the weekly object.
                            for (int i = 0; i < jWeekly_MTN.length(); i++) {
                                JSONObject jo = jWeekly_MTN.getJSONObject(jWeekly_MTN.names().getString(i));
                                arrMTN_Credit_Weekly_ID.add(jo.getString("id"));
                                arrMTN_Credit_Weekly_sim_type.add(jo.getString("sim_type"));
                                arrMTN_Credit_Weekly_name.add(jo.getString("name"));
                                arrMTN_Credit_Weekly_amount.add(jo.getString("amount"));
                                arrMTN_Credit_Weekly_internet_type.add(jo.getString("internet_type"));
                                arrMTN_Credit_Weekly_operator.add(jo.getString("operator"));
                            }
                            // Monthly entries go to the Monthly lists. An empty monthly object
                            // leaves them empty, and they are still set on the model below.
                            for (int i = 0; i < jMonthly_MTN.length(); i++) {
                                JSONObject jo = jMonthly_MTN.getJSONObject(jMonthly_MTN.names().getString(i));
                                arrMTN_Credit_Monthly_ID.add(jo.getString("id"));
                                arrMTN_Credit_Monthly_sim_type.add(jo.getString("sim_type"));
                                arrMTN_Credit_Monthly_name.add(jo.getString("name"));
                                arrMTN_Credit_Monthly_amount.add(jo.getString("amount"));
                                arrMTN_Credit_Monthly_internet_type.add(jo.getString("internet_type"));
                                arrMTN_Credit_Monthly_operator.add(jo.getString("operator"));
                            }

                            // The three MTN credit groups, six lists each, are set on the model
                            // only after all three loops have finished. Each group is set in the
                            // order ID, amount, internet_type, name, operator, sim_type, and every
                            // later group follows the same order.
                            internetModel.setArrMTN_Credit_Daily_ID(arrMTN_Credit_Daily_ID);
                            internetModel.setArrMTN_Credit_Daily_amount(arrMTN_Credit_Daily_amount);
                            internetModel.setArrMTN_Credit_Daily_internet_type(arrMTN_Credit_Daily_internet_type);
                            internetModel.setArrMTN_Credit_Daily_name(arrMTN_Credit_Daily_name);
                            internetModel.setArrMTN_Credit_Daily_operator(arrMTN_Credit_Daily_operator);
                            internetModel.setArrMTN_Credit_Daily_sim_type(arrMTN_Credit_Daily_sim_type);

                            internetModel.setArrMTN_Credit_Weekly_ID(arrMTN_Credit_Weekly_ID);
                            internetModel.setArrMTN_Credit_Weekly_amount(arrMTN_Credit_Weekly_amount);
                            internetModel.setArrMTN_Credit_Weekly_internet_type(arrMTN_Credit_Weekly_internet_type);
                            internetModel.setArrMTN_Credit_Weekly_name(arrMTN_Credit_Weekly_name);
                            internetModel.setArrMTN_Credit_Weekly_operator(arrMTN_Credit_Weekly_operator);
                            internetModel.setArrMTN_Credit_Weekly_sim_type(arrMTN_Credit_Weekly_sim_type);

                            internetModel.setArrMTN_Credit_Monthly_ID(arrMTN_Credit_Monthly_ID);
                            internetModel.setArrMTN_Credit_Monthly_amount(arrMTN_Credit_Monthly_amount);
                            internetModel.setArrMTN_Credit_Monthly_internet_type(arrMTN_Credit_Monthly_internet_type);
                            internetModel.setArrMTN_Credit_Monthly_name(arrMTN_Credit_Monthly_name);
                            internetModel.setArrMTN_Credit_Monthly_operator(arrMTN_Credit_Monthly_operator);
                            internetModel.setArrMTN_Credit_Monthly_sim_type(arrMTN_Credit_Monthly_sim_type);

                            //----Permanent MTN -----//
                            for (int i = 0; i < jDaily_MTN_Permanent.length(); i++) {
                                // MTN permanent products are read from the "permanent" object of
                                // MTN into the Permanent lists, using the same three-period
                                // pattern as credit.
                                JSONObject jo = jDaily_MTN_Permanent.getJSONObject(jDaily_MTN_Permanent.names().getString(i));
                                arrMTN_Permanent_Daily_ID.add(jo.getString("id"));
                                arrMTN_Permanent_Daily_sim_type.add(jo.getString("sim_type"));
                                arrMTN_Permanent_Daily_name.add(jo.getString("name"));
                                arrMTN_Permanent_Daily_amount.add(jo.getString("amount"));
                                arrMTN_Permanent_Daily_internet_type.add(jo.getString("internet_type"));
                                arrMTN_Permanent_Daily_operator.add(jo.getString("operator"));
                            }
                            for (int i = 0; i < jWeekly_MTN_Permanent.length(); i++) {
                                // Weekly permanent MTN entries, in the key order of that weekly
                                // object.
                                JSONObject jo = jWeekly_MTN_Permanent.getJSONObject(jWeekly_MTN_Permanent.names().getString(i));
                                arrMTN_Permanent_Weekly_ID.add(jo.getString("id"));
                                arrMTN_Permanent_Weekly_sim_type.add(jo.getString("sim_type"));
                                arrMTN_Permanent_Weekly_name.add(jo.getString("name"));
                                arrMTN_Permanent_Weekly_amount.add(jo.getString("amount"));
                                arrMTN_Permanent_Weekly_internet_type.add(jo.getString("internet_type"));
                                arrMTN_Permanent_Weekly_operator.add(jo.getString("operator"));
                            }
                            for (int i = 0; i < jMonthly_MTN_Permanent.length(); i++) {
                                // Monthly permanent MTN entries; this is the last MTN loop before
                                // its permanent setters run.
                                JSONObject jo = jMonthly_MTN_Permanent.getJSONObject(jMonthly_MTN_Permanent.names().getString(i));
                                arrMTN_Permanent_Monthly_ID.add(jo.getString("id"));
                                arrMTN_Permanent_Monthly_sim_type.add(jo.getString("sim_type"));
                                arrMTN_Permanent_Monthly_name.add(jo.getString("name"));
                                arrMTN_Permanent_Monthly_amount.add(jo.getString("amount"));
                                arrMTN_Permanent_Monthly_internet_type.add(jo.getString("internet_type"));
                                arrMTN_Permanent_Monthly_operator.add(jo.getString("operator"));
                            }

                            // If any MTN loop above threw, these setters never run and the model
                            // is never delivered; the lists keep whatever was appended before the
                            // failure.
                            internetModel.setArrMTN_Permanent_Daily_ID(arrMTN_Permanent_Daily_ID);
                            internetModel.setArrMTN_Permanent_Daily_amount(arrMTN_Permanent_Daily_amount);
                            internetModel.setArrMTN_Permanent_Daily_internet_type(arrMTN_Permanent_Daily_internet_type);
                            internetModel.setArrMTN_Permanent_Daily_name(arrMTN_Permanent_Daily_name);
                            internetModel.setArrMTN_Permanent_Daily_operator(arrMTN_Permanent_Daily_operator);
                            internetModel.setArrMTN_Permanent_Daily_sim_type(arrMTN_Permanent_Daily_sim_type);

                            internetModel.setArrMTN_Permanent_Weekly_ID(arrMTN_Permanent_Weekly_ID);
                            internetModel.setArrMTN_Permanent_Weekly_amount(arrMTN_Permanent_Weekly_amount);
                            internetModel.setArrMTN_Permanent_Weekly_internet_type(arrMTN_Permanent_Weekly_internet_type);
                            internetModel.setArrMTN_Permanent_Weekly_name(arrMTN_Permanent_Weekly_name);
                            internetModel.setArrMTN_Permanent_Weekly_operator(arrMTN_Permanent_Weekly_operator);
                            internetModel.setArrMTN_Permanent_Weekly_sim_type(arrMTN_Permanent_Weekly_sim_type);

                            internetModel.setArrMTN_Permanent_Monthly_ID(arrMTN_Permanent_Monthly_ID);
                            internetModel.setArrMTN_Permanent_Monthly_amount(arrMTN_Permanent_Monthly_amount);
                            internetModel.setArrMTN_Permanent_Monthly_internet_type(arrMTN_Permanent_Monthly_internet_type);
                            internetModel.setArrMTN_Permanent_Monthly_name(arrMTN_Permanent_Monthly_name);
                            internetModel.setArrMTN_Permanent_Monthly_operator(arrMTN_Permanent_Monthly_operator);
                            internetModel.setArrMTN_Permanent_Monthly_sim_type(arrMTN_Permanent_Monthly_sim_type);


//-----------------------------------------------------------------------------------------------------------------------------------
                            for (int i = 0; i < jDaily_MCI.length(); i++) {
                                // MCI is parsed after both MTN kinds, although it was looked up
                                // first. Parse order only decides which lists are already filled
                                // when a JSONException stops the walk.
                                JSONObject jo = jDaily_MCI.getJSONObject(jDaily_MCI.names().getString(i));
                                arrMCI_Credit_Daily_ID.add(jo.getString("id"));
                                arrMCI_Credit_Daily_sim_type.add(jo.getString("sim_type"));
                                arrMCI_Credit_Daily_name.add(jo.getString("name"));
                                arrMCI_Credit_Daily_amount.add(jo.getString("amount"));
                                arrMCI_Credit_Daily_internet_type.add(jo.getString("internet_type"));
                                arrMCI_Credit_Daily_operator.add(jo.getString("operator"));
                            }
                            for (int i = 0; i < jWeekly_MCI.length(); i++) {
                                JSONObject jo = jWeekly_MCI.getJSONObject(jWeekly_MCI.names().getString(i));
                                arrMCI_Credit_Weekly_ID.add(jo.getString("id"));
                                arrMCI_Credit_Weekly_sim_type.add(jo.getString("sim_type"));
                                arrMCI_Credit_Weekly_name.add(jo.getString("name"));
                                arrMCI_Credit_Weekly_amount.add(jo.getString("amount"));
                                arrMCI_Credit_Weekly_internet_type.add(jo.getString("internet_type"));
                                arrMCI_Credit_Weekly_operator.add(jo.getString("operator"));
                            }
                            for (int i = 0; i < jMonthly_MCI.length(); i++) {
                                JSONObject jo = jMonthly_MCI.getJSONObject(jMonthly_MCI.names().getString(i));
                                arrMCI_Credit_Monthly_ID.add(jo.getString("id"));
                                arrMCI_Credit_Monthly_sim_type.add(jo.getString("sim_type"));
                                arrMCI_Credit_Monthly_name.add(jo.getString("name"));
                                arrMCI_Credit_Monthly_amount.add(jo.getString("amount"));
                                arrMCI_Credit_Monthly_internet_type.add(jo.getString("internet_type"));
                                arrMCI_Credit_Monthly_operator.add(jo.getString("operator"));
                            }


                            // The MCI credit groups are set on the model once their three loops
                            // complete.
                            internetModel.setArrMCI_Credit_Daily_ID(arrMCI_Credit_Daily_ID);
                            internetModel.setArrMCI_Credit_Daily_amount(arrMCI_Credit_Daily_amount);
                            internetModel.setArrMCI_Credit_Daily_internet_type(arrMCI_Credit_Daily_internet_type);
                            internetModel.setArrMCI_Credit_Daily_name(arrMCI_Credit_Daily_name);
                            internetModel.setArrMCI_Credit_Daily_operator(arrMCI_Credit_Daily_operator);
                            internetModel.setArrMCI_Credit_Daily_sim_type(arrMCI_Credit_Daily_sim_type);

                            internetModel.setArrMCI_Credit_Weekly_ID(arrMCI_Credit_Weekly_ID);
                            internetModel.setArrMCI_Credit_Weekly_amount(arrMCI_Credit_Weekly_amount);
                            internetModel.setArrMCI_Credit_Weekly_internet_type(arrMCI_Credit_Weekly_internet_type);
                            internetModel.setArrMCI_Credit_Weekly_name(arrMCI_Credit_Weekly_name);
                            internetModel.setArrMCI_Credit_Weekly_operator(arrMCI_Credit_Weekly_operator);
                            internetModel.setArrMCI_Credit_Weekly_sim_type(arrMCI_Credit_Weekly_sim_type);

                            internetModel.setArrMCI_Credit_Monthly_ID(arrMCI_Credit_Monthly_ID);
                            internetModel.setArrMCI_Credit_Monthly_amount(arrMCI_Credit_Monthly_amount);
                            internetModel.setArrMCI_Credit_Monthly_internet_type(arrMCI_Credit_Monthly_internet_type);
                            internetModel.setArrMCI_Credit_Monthly_name(arrMCI_Credit_Monthly_name);
                            internetModel.setArrMCI_Credit_Monthly_operator(arrMCI_Credit_Monthly_operator);
                            internetModel.setArrMCI_Credit_Monthly_sim_type(arrMCI_Credit_Monthly_sim_type);


                            //----Permanent MCI -----//
                            for (int i = 0; i < jDaily_MCI_Permanent.length(); i++) {
                                // MCI permanent products come from the three period objects of
                                // jPermanent_MCI.
                                JSONObject jo = jDaily_MCI_Permanent.getJSONObject(jDaily_MCI_Permanent.names().getString(i));
                                arrMCI_Permanent_Daily_ID.add(jo.getString("id"));
                                arrMCI_Permanent_Daily_sim_type.add(jo.getString("sim_type"));
                                arrMCI_Permanent_Daily_name.add(jo.getString("name"));
                                arrMCI_Permanent_Daily_amount.add(jo.getString("amount"));
                                arrMCI_Permanent_Daily_internet_type.add(jo.getString("internet_type"));
                                arrMCI_Permanent_Daily_operator.add(jo.getString("operator"));
                            }
                            for (int i = 0; i < jWeekly_MCI_Permanent.length(); i++) {
                                JSONObject jo = jWeekly_MCI_Permanent.getJSONObject(jWeekly_MCI_Permanent.names().getString(i));
                                arrMCI_Permanent_Weekly_ID.add(jo.getString("id"));
                                arrMCI_Permanent_Weekly_sim_type.add(jo.getString("sim_type"));
                                arrMCI_Permanent_Weekly_name.add(jo.getString("name"));
                                arrMCI_Permanent_Weekly_amount.add(jo.getString("amount"));
                                arrMCI_Permanent_Weekly_internet_type.add(jo.getString("internet_type"));
                                arrMCI_Permanent_Weekly_operator.add(jo.getString("operator"));
                            }
                            // Monthly MCI permanent entries. A missing field here stops the walk,
                            // and none of the RTL lists are filled.
                            for (int i = 0; i < jMonthly_MCI_Permanent.length(); i++) {
                                JSONObject jo = jMonthly_MCI_Permanent.getJSONObject(jMonthly_MCI_Permanent.names().getString(i));
                                arrMCI_Permanent_Monthly_ID.add(jo.getString("id"));
                                arrMCI_Permanent_Monthly_sim_type.add(jo.getString("sim_type"));
                                arrMCI_Permanent_Monthly_name.add(jo.getString("name"));
                                arrMCI_Permanent_Monthly_amount.add(jo.getString("amount"));
                                arrMCI_Permanent_Monthly_internet_type.add(jo.getString("internet_type"));
                                arrMCI_Permanent_Monthly_operator.add(jo.getString("operator"));
                            }


                            // The MCI permanent groups are set on the model.
                            internetModel.setArrMCI_Permanent_Daily_ID(arrMCI_Permanent_Daily_ID);
                            internetModel.setArrMCI_Permanent_Daily_amount(arrMCI_Permanent_Daily_amount);
                            internetModel.setArrMCI_Permanent_Daily_internet_type(arrMCI_Permanent_Daily_internet_type);
                            internetModel.setArrMCI_Permanent_Daily_name(arrMCI_Permanent_Daily_name);
                            internetModel.setArrMCI_Permanent_Daily_operator(arrMCI_Permanent_Daily_operator);
                            internetModel.setArrMCI_Permanent_Daily_sim_type(arrMCI_Permanent_Daily_sim_type);

                            internetModel.setArrMCI_Permanent_Weekly_ID(arrMCI_Permanent_Weekly_ID);
                            internetModel.setArrMCI_Permanent_Weekly_amount(arrMCI_Permanent_Weekly_amount);
                            internetModel.setArrMCI_Permanent_Weekly_internet_type(arrMCI_Permanent_Weekly_internet_type);
                            internetModel.setArrMCI_Permanent_Weekly_name(arrMCI_Permanent_Weekly_name);
                            internetModel.setArrMCI_Permanent_Weekly_operator(arrMCI_Permanent_Weekly_operator);
                            internetModel.setArrMCI_Permanent_Weekly_sim_type(arrMCI_Permanent_Weekly_sim_type);

                            internetModel.setArrMCI_Permanent_Monthly_ID(arrMCI_Permanent_Monthly_ID);
                            internetModel.setArrMCI_Permanent_Monthly_amount(arrMCI_Permanent_Monthly_amount);
                            internetModel.setArrMCI_Permanent_Monthly_internet_type(arrMCI_Permanent_Monthly_internet_type);
                            internetModel.setArrMCI_Permanent_Monthly_name(arrMCI_Permanent_Monthly_name);
                            internetModel.setArrMCI_Permanent_Monthly_operator(arrMCI_Permanent_Monthly_operator);
                            internetModel.setArrMCI_Permanent_Monthly_sim_type(arrMCI_Permanent_Monthly_sim_type);

                            //-----------------------------------------------------------------------------------------------------------------------------------
                            for (int i = 0; i < jDaily_RTL.length(); i++) {
                                // RTL credit is parsed after both MCI kinds, with the same six
                                // fields per product.
                                JSONObject jo = jDaily_RTL.getJSONObject(jDaily_RTL.names().getString(i));
                                arrRTL_Credit_Daily_ID.add(jo.getString("id"));
                                arrRTL_Credit_Daily_sim_type.add(jo.getString("sim_type"));
                                arrRTL_Credit_Daily_name.add(jo.getString("name"));
                                arrRTL_Credit_Daily_amount.add(jo.getString("amount"));
                                arrRTL_Credit_Daily_internet_type.add(jo.getString("internet_type"));
                                arrRTL_Credit_Daily_operator.add(jo.getString("operator"));
                            }
                            for (int i = 0; i < jWeekly_RTL.length(); i++) {
                                JSONObject jo = jWeekly_RTL.getJSONObject(jWeekly_RTL.names().getString(i));
                                arrRTL_Credit_Weekly_ID.add(jo.getString("id"));
                                arrRTL_Credit_Weekly_sim_type.add(jo.getString("sim_type"));
                                arrRTL_Credit_Weekly_name.add(jo.getString("name"));
                                arrRTL_Credit_Weekly_amount.add(jo.getString("amount"));
                                arrRTL_Credit_Weekly_internet_type.add(jo.getString("internet_type"));
                                arrRTL_Credit_Weekly_operator.add(jo.getString("operator"));
                            }
                            for (int i = 0; i < jMonthly_RTL.length(); i++) {
                                JSONObject jo = jMonthly_RTL.getJSONObject(jMonthly_RTL.names().getString(i));
                                arrRTL_Credit_Monthly_ID.add(jo.getString("id"));
                                arrRTL_Credit_Monthly_sim_type.add(jo.getString("sim_type"));
                                arrRTL_Credit_Monthly_name.add(jo.getString("name"));
                                arrRTL_Credit_Monthly_amount.add(jo.getString("amount"));
                                arrRTL_Credit_Monthly_internet_type.add(jo.getString("internet_type"));
                                arrRTL_Credit_Monthly_operator.add(jo.getString("operator"));
                            }


                            // The RTL credit groups are set on the model.
                            internetModel.setArrRTL_Credit_Daily_ID(arrRTL_Credit_Daily_ID);
                            internetModel.setArrRTL_Credit_Daily_amount(arrRTL_Credit_Daily_amount);
                            internetModel.setArrRTL_Credit_Daily_internet_type(arrRTL_Credit_Daily_internet_type);
                            internetModel.setArrRTL_Credit_Daily_name(arrRTL_Credit_Daily_name);
                            internetModel.setArrRTL_Credit_Daily_operator(arrRTL_Credit_Daily_operator);
                            internetModel.setArrRTL_Credit_Daily_sim_type(arrRTL_Credit_Daily_sim_type);

                            internetModel.setArrRTL_Credit_Weekly_ID(arrRTL_Credit_Weekly_ID);
                            internetModel.setArrRTL_Credit_Weekly_amount(arrRTL_Credit_Weekly_amount);
                            internetModel.setArrRTL_Credit_Weekly_internet_type(arrRTL_Credit_Weekly_internet_type);
                            internetModel.setArrRTL_Credit_Weekly_name(arrRTL_Credit_Weekly_name);
                            internetModel.setArrRTL_Credit_Weekly_operator(arrRTL_Credit_Weekly_operator);
                            internetModel.setArrRTL_Credit_Weekly_sim_type(arrRTL_Credit_Weekly_sim_type);

                            internetModel.setArrRTL_Credit_Monthly_ID(arrRTL_Credit_Monthly_ID);
                            internetModel.setArrRTL_Credit_Monthly_amount(arrRTL_Credit_Monthly_amount);
                            internetModel.setArrRTL_Credit_Monthly_internet_type(arrRTL_Credit_Monthly_internet_type);
                            internetModel.setArrRTL_Credit_Monthly_name(arrRTL_Credit_Monthly_name);
                            internetModel.setArrRTL_Credit_Monthly_operator(arrRTL_Credit_Monthly_operator);
                            internetModel.setArrRTL_Credit_Monthly_sim_type(arrRTL_Credit_Monthly_sim_type);


                            //----Permanent RTL -----//
                            for (int i = 0; i < jDaily_RTL_Permanent.length(); i++) {
                                // RTL permanent is the last walk. Reaching its setters means the
                                // whole catalogue parsed without an exception.
                                JSONObject jo = jDaily_RTL_Permanent.getJSONObject(jDaily_RTL_Permanent.names().getString(i));
                                arrRTL_Permanent_Daily_ID.add(jo.getString("id"));
                                arrRTL_Permanent_Daily_sim_type.add(jo.getString("sim_type"));
                                arrRTL_Permanent_Daily_name.add(jo.getString("name"));
                                arrRTL_Permanent_Daily_amount.add(jo.getString("amount"));
                                arrRTL_Permanent_Daily_internet_type.add(jo.getString("internet_type"));
                                arrRTL_Permanent_Daily_operator.add(jo.getString("operator"));
                            }
                            for (int i = 0; i < jWeekly_RTL_Permanent.length(); i++) {
                                JSONObject jo = jWeekly_RTL_Permanent.getJSONObject(jWeekly_RTL_Permanent.names().getString(i));
                                arrRTL_Permanent_Weekly_ID.add(jo.getString("id"));
                                arrRTL_Permanent_Weekly_sim_type.add(jo.getString("sim_type"));
                                arrRTL_Permanent_Weekly_name.add(jo.getString("name"));
                                arrRTL_Permanent_Weekly_amount.add(jo.getString("amount"));
                                arrRTL_Permanent_Weekly_internet_type.add(jo.getString("internet_type"));
                                arrRTL_Permanent_Weekly_operator.add(jo.getString("operator"));
                            }
                            for (int i = 0; i < jMonthly_RTL_Permanent.length(); i++) {
                                JSONObject jo = jMonthly_RTL_Permanent.getJSONObject(jMonthly_RTL_Permanent.names().getString(i));
                                arrRTL_Permanent_Monthly_ID.add(jo.getString("id"));
                                arrRTL_Permanent_Monthly_sim_type.add(jo.getString("sim_type"));
                                arrRTL_Permanent_Monthly_name.add(jo.getString("name"));
                                arrRTL_Permanent_Monthly_amount.add(jo.getString("amount"));
                                arrRTL_Permanent_Monthly_internet_type.add(jo.getString("internet_type"));
                                arrRTL_Permanent_Monthly_operator.add(jo.getString("operator"));
                            }


                            // The final six setters complete the model with all eighteen groups.
                            internetModel.setArrRTL_Permanent_Daily_ID(arrRTL_Permanent_Daily_ID);
                            internetModel.setArrRTL_Permanent_Daily_amount(arrRTL_Permanent_Daily_amount);
                            internetModel.setArrRTL_Permanent_Daily_internet_type(arrRTL_Permanent_Daily_internet_type);
                            internetModel.setArrRTL_Permanent_Daily_name(arrRTL_Permanent_Daily_name);
                            internetModel.setArrRTL_Permanent_Daily_operator(arrRTL_Permanent_Daily_operator);
                            internetModel.setArrRTL_Permanent_Daily_sim_type(arrRTL_Permanent_Daily_sim_type);

                            internetModel.setArrRTL_Permanent_Weekly_ID(arrRTL_Permanent_Weekly_ID);
                            internetModel.setArrRTL_Permanent_Weekly_amount(arrRTL_Permanent_Weekly_amount);
                            internetModel.setArrRTL_Permanent_Weekly_internet_type(arrRTL_Permanent_Weekly_internet_type);
                            internetModel.setArrRTL_Permanent_Weekly_name(arrRTL_Permanent_Weekly_name);
                            internetModel.setArrRTL_Permanent_Weekly_operator(arrRTL_Permanent_Weekly_operator);
                            internetModel.setArrRTL_Permanent_Weekly_sim_type(arrRTL_Permanent_Weekly_sim_type);

                            internetModel.setArrRTL_Permanent_Monthly_ID(arrRTL_Permanent_Monthly_ID);
                            internetModel.setArrRTL_Permanent_Monthly_amount(arrRTL_Permanent_Monthly_amount);
                            internetModel.setArrRTL_Permanent_Monthly_internet_type(arrRTL_Permanent_Monthly_internet_type);
                            internetModel.setArrRTL_Permanent_Monthly_name(arrRTL_Permanent_Monthly_name);
                            internetModel.setArrRTL_Permanent_Monthly_operator(arrRTL_Permanent_Monthly_operator);
                            internetModel.setArrRTL_Permanent_Monthly_sim_type(arrRTL_Permanent_Monthly_sim_type);

                            //-----------------------------------------------------------------------------------------------------------------------------------
                            api.EndLoading();
                            ((BuyInternetActivity) context).getInternetModel(internetModel);


                        } else {
                            // The message is saved before ErrorCodeINAX because that method's
                            // branch runs later on the UI thread and may read MSG. getString
                            // throws if "msg" is missing, which lands in the catch and shows the
                            // server-error dialog instead of the code-specific reaction.
                            MSG = jObjectReal.getString("msg");
                            api.EndLoading();
                            // Example: code -13 shows a warning toast, code -22 shows nothing at
                            // all, and an unlisted code such as -5 opens the error dialog with MSG
                            // as its text.
                            ErrorCodeINAX(REQ, "get_products");
                        }

                    } catch (JSONException e) {
                        // Any parse failure ends here, whether a non-JSON body, a missing key or a
                        // field of the wrong type. Lists filled before the failing entry keep
                        // their elements, so a later fetch on the same instance appends after them
                        // unless initAll runs first.
                        e.printStackTrace();
                        Log.i("Constraints", "Request Error on" + "get_products" + e.getMessage());
                        api.EndLoading();
                        ErrorNetDialog(context.getString(R.string.server_err), context.getString(R.string.server_err_desc), "get_products");
                    }
                }
            }
        });
    }


    /**
     * Replaces every list field with a new empty ArrayList, discarding earlier entries; MSG, REQ
     * and api are left as they are. It runs once from the constructor's UI-thread runnable, and
     * calling it again before a new fetch gives that fetch empty lists.
     */
    public void initAll() {
        // Credit lists come first, per operator, in the same member order as the field
        // declaration.
        arrMTN_Credit_Monthly_ID = new ArrayList<>();
        arrMTN_Credit_Daily_ID = new ArrayList<>();
        arrMTN_Credit_Weekly_ID = new ArrayList<>();
        arrMTN_Credit_Monthly_sim_type = new ArrayList<>();
        arrMTN_Credit_Daily_sim_type = new ArrayList<>();
        arrMTN_Credit_Weekly_sim_type = new ArrayList<>();
        arrMTN_Credit_Monthly_name = new ArrayList<>();
        arrMTN_Credit_Weekly_name = new ArrayList<>();
        arrMTN_Credit_Monthly_amount = new ArrayList<>();
        arrMTN_Credit_Daily_amount = new ArrayList<>();
        arrMTN_Credit_Weekly_amount = new ArrayList<>();
        arrMTN_Credit_Monthly_internet_type = new ArrayList<>();
        arrMTN_Credit_Daily_internet_type = new ArrayList<>();
        arrMTN_Credit_Weekly_internet_type = new ArrayList<>();
        arrMTN_Credit_Monthly_operator = new ArrayList<>();
        arrMTN_Credit_Daily_operator = new ArrayList<>();
        arrMTN_Credit_Weekly_operator = new ArrayList<>();
        arrMTN_Credit_Daily_name = new ArrayList<>();

        arrMCI_Credit_Monthly_ID = new ArrayList<>();
        arrMCI_Credit_Daily_ID = new ArrayList<>();
        arrMCI_Credit_Weekly_ID = new ArrayList<>();
        arrMCI_Credit_Monthly_sim_type = new ArrayList<>();
        arrMCI_Credit_Daily_sim_type = new ArrayList<>();
        arrMCI_Credit_Weekly_sim_type = new ArrayList<>();
        arrMCI_Credit_Monthly_name = new ArrayList<>();
        arrMCI_Credit_Weekly_name = new ArrayList<>();
        arrMCI_Credit_Monthly_amount = new ArrayList<>();
        arrMCI_Credit_Daily_amount = new ArrayList<>();
        arrMCI_Credit_Weekly_amount = new ArrayList<>();
        arrMCI_Credit_Monthly_internet_type = new ArrayList<>();
        arrMCI_Credit_Daily_internet_type = new ArrayList<>();
        arrMCI_Credit_Weekly_internet_type = new ArrayList<>();
        arrMCI_Credit_Monthly_operator = new ArrayList<>();
        arrMCI_Credit_Daily_operator = new ArrayList<>();
        arrMCI_Credit_Weekly_operator = new ArrayList<>();
        arrMCI_Credit_Daily_name = new ArrayList<>();

        arrRTL_Credit_Monthly_ID = new ArrayList<>();
        arrRTL_Credit_Daily_ID = new ArrayList<>();
        arrRTL_Credit_Weekly_ID = new ArrayList<>();
        arrRTL_Credit_Monthly_sim_type = new ArrayList<>();
        arrRTL_Credit_Daily_sim_type = new ArrayList<>();
        arrRTL_Credit_Weekly_sim_type = new ArrayList<>();
        arrRTL_Credit_Monthly_name = new ArrayList<>();
        arrRTL_Credit_Weekly_name = new ArrayList<>();
        arrRTL_Credit_Monthly_amount = new ArrayList<>();
        arrRTL_Credit_Daily_amount = new ArrayList<>();
        arrRTL_Credit_Weekly_amount = new ArrayList<>();
        arrRTL_Credit_Monthly_internet_type = new ArrayList<>();
        arrRTL_Credit_Daily_internet_type = new ArrayList<>();
        arrRTL_Credit_Weekly_internet_type = new ArrayList<>();
        arrRTL_Credit_Monthly_operator = new ArrayList<>();
        arrRTL_Credit_Daily_operator = new ArrayList<>();
        arrRTL_Credit_Weekly_operator = new ArrayList<>();
        arrRTL_Credit_Daily_name = new ArrayList<>();

        //---------Permanent Internet------------//

        arrMTN_Permanent_Monthly_ID = new ArrayList<>();
        // The Permanent lists mirror the credit ones, eighteen per operator, so each setter in
        // API_INAX_get_items has a non-null list to receive.
        arrMTN_Permanent_Daily_ID = new ArrayList<>();
        arrMTN_Permanent_Weekly_ID = new ArrayList<>();
        arrMTN_Permanent_Monthly_sim_type = new ArrayList<>();
        arrMTN_Permanent_Daily_sim_type = new ArrayList<>();
        arrMTN_Permanent_Weekly_sim_type = new ArrayList<>();
        arrMTN_Permanent_Monthly_name = new ArrayList<>();
        arrMTN_Permanent_Weekly_name = new ArrayList<>();
        arrMTN_Permanent_Monthly_amount = new ArrayList<>();
        arrMTN_Permanent_Daily_amount = new ArrayList<>();
        arrMTN_Permanent_Weekly_amount = new ArrayList<>();
        arrMTN_Permanent_Monthly_internet_type = new ArrayList<>();
        arrMTN_Permanent_Daily_internet_type = new ArrayList<>();
        arrMTN_Permanent_Weekly_internet_type = new ArrayList<>();
        arrMTN_Permanent_Monthly_operator = new ArrayList<>();
        arrMTN_Permanent_Daily_operator = new ArrayList<>();
        arrMTN_Permanent_Weekly_operator = new ArrayList<>();
        arrMTN_Permanent_Daily_name = new ArrayList<>();

        arrMCI_Permanent_Monthly_ID = new ArrayList<>();
        arrMCI_Permanent_Daily_ID = new ArrayList<>();
        arrMCI_Permanent_Weekly_ID = new ArrayList<>();
        arrMCI_Permanent_Monthly_sim_type = new ArrayList<>();
        arrMCI_Permanent_Daily_sim_type = new ArrayList<>();
        arrMCI_Permanent_Weekly_sim_type = new ArrayList<>();
        arrMCI_Permanent_Monthly_name = new ArrayList<>();
        arrMCI_Permanent_Weekly_name = new ArrayList<>();
        arrMCI_Permanent_Monthly_amount = new ArrayList<>();
        arrMCI_Permanent_Daily_amount = new ArrayList<>();
        arrMCI_Permanent_Weekly_amount = new ArrayList<>();
        arrMCI_Permanent_Monthly_internet_type = new ArrayList<>();
        arrMCI_Permanent_Daily_internet_type = new ArrayList<>();
        arrMCI_Permanent_Weekly_internet_type = new ArrayList<>();
        arrMCI_Permanent_Monthly_operator = new ArrayList<>();
        arrMCI_Permanent_Daily_operator = new ArrayList<>();
        arrMCI_Permanent_Weekly_operator = new ArrayList<>();
        arrMCI_Permanent_Daily_name = new ArrayList<>();

        arrRTL_Permanent_Monthly_ID = new ArrayList<>();
        arrRTL_Permanent_Daily_ID = new ArrayList<>();
        arrRTL_Permanent_Weekly_ID = new ArrayList<>();
        arrRTL_Permanent_Monthly_sim_type = new ArrayList<>();
        arrRTL_Permanent_Daily_sim_type = new ArrayList<>();
        arrRTL_Permanent_Weekly_sim_type = new ArrayList<>();
        arrRTL_Permanent_Monthly_name = new ArrayList<>();
        arrRTL_Permanent_Weekly_name = new ArrayList<>();
        arrRTL_Permanent_Monthly_amount = new ArrayList<>();
        arrRTL_Permanent_Daily_amount = new ArrayList<>();
        arrRTL_Permanent_Weekly_amount = new ArrayList<>();
        arrRTL_Permanent_Monthly_internet_type = new ArrayList<>();
        arrRTL_Permanent_Daily_internet_type = new ArrayList<>();
        arrRTL_Permanent_Weekly_internet_type = new ArrayList<>();
        arrRTL_Permanent_Monthly_operator = new ArrayList<>();
        arrRTL_Permanent_Daily_operator = new ArrayList<>();
        arrRTL_Permanent_Weekly_operator = new ArrayList<>();
        arrRTL_Permanent_Daily_name = new ArrayList<>();
    }


    /**
     * Shows the network-error dialog with the given title and text on the UI thread, so it can be
     * called from the OkHttp callback. method selects what Retry does: only "get_products" has a
     * retry action, and any other value makes Retry just close the dialog.
     */
    private void ErrorNetDialog(String title, String msg, String method) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new dialog is built on each call, so two failures in a row show two separate
                // dialogs.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_network_error);
                // A transparent window background leaves only the inflated layout visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A touch outside the dialog does not dismiss it; Close, Retry or the back key do.
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The dialog spans the full width, and its height follows the content.
                dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // A freshly built dialog is not showing yet, so this branch runs on each call.
                // Buttons and texts are wired after show().
                if(!dialog.isShowing()){
                    dialog.show();
                    TextView btnClose = dialog.findViewById(R.id.btnClose);
                    TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                    TextView tvDesc = dialog.findViewById(R.id.tvDesc);
                    Button btnRetry = dialog.findViewById(R.id.btnRetry);
                    // Close only dismisses the dialog; loading was already ended by the caller, so
                    // nothing else needs undoing.
                    btnClose.setOnClickListener(v -> dialog.dismiss());
                    // Retry closes this dialog first. For "get_products" it then asks
                    // BuyInternetActivity to run the request again via API_Runner; when context is
                    // of another type, nothing is requested.
                    btnRetry.setOnClickListener(v -> {
                        dialog.dismiss();
                        switch (method) {
                            case "get_products":
                                if(context instanceof BuyInternetActivity)
                                    ((BuyInternetActivity)context).API_Runner("get_products");
                                break;
                        }
                    });
                    // Title and text fill tvTitle and tvDesc of the layout. For a dialog coming
                    // from ErrorCodeINAX, the text is the service's msg.
                    tvTitle.setText(title);
                    tvDesc.setText(msg);
                }
            }
        });
    }



    /**
     * Turns a non-success INAX code into a UI reaction on the UI thread. Listed negative codes get
     * fixed Persian warning toasts, -22, -18 and 1 get no reaction, and any other code opens the
     * error dialog with the server's MSG. method is used only by that dialog, where it decides
     * what Retry does.
     */
    private void ErrorCodeINAX(int code, String method) {
        activity.runOnUiThread(() -> {
            switch (code) {
                // -33 shows a warning toast only; no retry is offered for it.
                case -33:
                    toast.toastWarning("سریعا اگر موجودی شما کم شده است به پشتیبانی مراجعه نمایید تا به درخواست شما رسیدگی شود.");
                    break;
                // These three codes share one empty branch, so the screen stays as it is with
                // loading already ended. API_INAX_get_items calls this method only for codes other
                // than 1, so case 1 is not reached from there.
                case -22:
                case -18:
                case 1:
                    break;
                // Codes -16 down to -11 each map to their own fixed warning text. These paths open
                // no dialog, so the user gets no Retry button for them.
                case -16:
                    toast.toastWarning("قبضی با این مشخصات قبلاً در سیستم ثبت شده است.");
                    break;
                case -15:
                    toast.toastWarning("شناسه قبض و شناسه پرداخت همخوانی ندارند.");
                    break;
                case -14:
                    toast.toastWarning("شناسه پرداخت نامعتبر است.");
                    break;
                case -13:
                    toast.toastWarning("شناسه قبض نامعتبر است.");
                    break;
                case -12:
                    toast.toastWarning("شماره تلفن وارد شده در شارژ مستقیم صحیح نمی باشد یا با نوع اپراتور همخوانی ندارد");
                    break;
                case -11:
                    toast.toastWarning("اطلاعات ارسال شده ناقص است");
                    break;
                // Any other code, for example 0, opens the error dialog titled with server_err and
                // described by MSG, with Retry bound to method.
                default:
                    ErrorNetDialog(context.getString(R.string.server_err), MSG, method);
                    break;
            }
        });
    }


}
