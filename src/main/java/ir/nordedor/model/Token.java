package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login state kept as JSON in the shared preferences: user is the mobile number the token was
 * issued for. A new Token is logged out, with null user and token.
 */
public class Token {
    @SerializedName("login")
    private boolean login;
    @SerializedName("user")
    private String user;
    @SerializedName("token")
    private String token;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
