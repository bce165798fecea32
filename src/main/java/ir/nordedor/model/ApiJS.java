/*
 * Wraps one server call: the constructors fill either the outgoing side (method, input, error
 * code) or the response side (request, status, result), and result(JSONObject) later fills the
 * response side from parsed JSON. Success is judged from request alone, equal to 1, through
 * isSuccess or getRequest, and statusClient is derived from that same test. Being Serializable, a
 * whole instance can be handed between components.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJS implements Serializable {
    @SerializedName("request")
    private int request;
    int statusClient;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private Object result;
    private String method;
    private int errorCode;
    private String key;
    private Object input;

    public ApiJS(Object inp, String met) {
        this.input = inp;
        this.method = met;
    }

    public ApiJS(String met) {
        this.method = met;
    }

    public ApiJS(String met, int code) {
        this.method = met;
        this.errorCode = code;
    }

    public ApiJS(int re, int st, Object res) {
        this.request = re;
        this.status = st;
        this.result = res;
    }

    public ApiJS(Object res) {
        this.result = res;
    }

    /**
     * getInt and getString throw JSONException when request, status or msg is missing or not
     * convertible, keeping any fields already assigned; a missing or null result leaves the
     * previous value, which is null after the (String) constructor.
     */
    public void result(JSONObject obj) throws JSONException {
        request = obj.getInt("request");
        status = obj.getInt("status");
        msg = obj.getString("msg");
        if (obj.has("result") && !obj.isNull("result")) {
            result = obj.get("result");
        }

        // request 1 gives statusClient 100; any other value, such as 0, gives -100000.
        if (request == 1) {
            statusClient = 100;
        } else {
            statusClient = -1000_00;
        }
    }

    public boolean isSuccess() {
        return request == 1;
    }

    /**
     * Returns a boolean test of the stored int rather than the int itself; setRequest is the only
     * way to change the value.
     */
    public boolean getRequest() {
        return request == 1;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getInput() {
        return input;
    }

    public void setInput(Object input) {
        this.input = input;
    }

    public int getStatusClient() {
        return statusClient;
    }

    public void setStatusClient(int statusClient) {
        this.statusClient = statusClient;
    }
}
