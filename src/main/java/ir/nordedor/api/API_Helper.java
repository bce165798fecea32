package ir.nordedor.api;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.activity.GiftCardsActivity;
import ir.nordedor.activity.GoldReceiveReqsActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.SplashActivity;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Token;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Base of API: builds the requests and the client, and hands failed calls back to the screen that
 * made them. Screens with an error page (or their own error branch) get onResult(code, api); on
 * the others the error is shown as a toast. Splash shows its Off_Dl dialog.
 */
public class API_Helper {

    private Context context;
    private String LANG = "fa";

    public API_Helper(Context context) {
        this.context = context;
    }

    public Request requestBuilder(String url) {
        return new Request.Builder()
                .header("lang", LANG)
                .url(url).build();
    }

    public Request requestBuilder(String url, FormBody.Builder form) {
        return new Request.Builder()
                .post(form.build())
                .header("lang", LANG)
                .url(url).build();
    }

    // Sends the stored login as the mobile and token form fields.
    public Request requestBuilder(String url, Token token) {
        FormBody.Builder form = new FormBody.Builder();
        form.add("mobile", token.getUser());
        form.add("token", token.getToken());
        return requestBuilder(url, form);
    }

    // A null body (no file to send) gives a request without a body.
    public Request requestBuilder(String url, MultipartBody body) {
        if (body == null)
            return requestBuilder(url);
        return new Request.Builder()
                .post(body)
                .header("lang", LANG)
                .url(url).build();
    }

    public OkHttpClient clientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS)
                .build();
    }

    // API overrides these two with its loading dialog.
    public void StartLoading() {
    }

    public void EndLoading() {
    }

    public void startLoading() {
        StartLoading();
    }

    public void endLoading() {
        EndLoading();
    }

    /**
     * code: 0 or -100 the call failed, -1000 bad status or body, -1 / -12 unreadable reply.
     */
    public void errorGenerator(int code, ApiJS api) {
        endLoading();
        api.setErrorCode(code == 0 ? -100 : code);
        if (api.getMsg() == null)
            api.setMsg(context.getString(code == -100 || code == 0 ? R.string.dl_netError_desc : R.string.server_err_desc));
        if (!toScreen(code, api))
            new Toast(context).toastError(api.getMsg());
    }

    /**
     * The reply came but request != 1: the screen gets statusClient (-100000), else msg is shown.
     */
    public void errorConfig(ApiJS api) {
        endLoading();
        if (context instanceof SplashActivity) {
            // -3 suspended and -4 blocked come as the reply's status; a failed call shows -1.
            int code = api.getErrorCode();
            ((SplashActivity) context).Off_Dl(code == 0 ? api.getStatus() : (code == -100 ? -1 : -2));
            return;
        }
        if (api.getMsg() == null)
            api.setMsg(context.getString(R.string.server_err_desc));
        if (!toScreen(api.getStatusClient(), api))
            new Toast(context).toastError(api.getMsg());
    }

    private boolean toScreen(int code, ApiJS api) {
        String method = api.getMethod() == null ? "" : api.getMethod();
        if (context instanceof SplashActivity) {
            ((SplashActivity) context).onResult(code, api);
        } else if (context instanceof GiftCardsActivity) {
            ((GiftCardsActivity) context).onResult(code, api);
        } else if (context instanceof GoldReceiveReqsActivity) {
            ((GoldReceiveReqsActivity) context).onResult(code, api);
        } else if (context instanceof AuthenticateActivity) {
            ((AuthenticateActivity) context).onResult(code, api);
        } else if (context instanceof MainActivity && method.equals("getMainPage")) {
            ((MainActivity) context).servicesFragment.onResult(code, api);
        } else if (context instanceof MainActivity && method.equals("getPayments")) {
            ((MainActivity) context).walletFragment.onResult(code, api);
        } else
            return false;
        return true;
    }

    /**
     * Retry button of the error dialogs: closes the dialog and runs the request again.
     */
    public View.OnClickListener onRetryOnClickListener(String request, Dialog dialog) {
        return v -> {
            dialog.dismiss();
            if (context instanceof SplashActivity)
                ((SplashActivity) context).API_Runner(request);
        };
    }
}
