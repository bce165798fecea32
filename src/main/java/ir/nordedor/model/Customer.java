package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A contact or the other side of a transfer or money request. appUser tells app users (the
 * "users" list) from phone contacts that are not (the "others" list); only app users carry img,
 * last_active and online.
 */
public class Customer implements Serializable {
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("img")
    private String img;
    @SerializedName("last_active")
    private int lastActive;
    private boolean online;
    private boolean appUser;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLastActive(int lastActive) {
        this.lastActive = lastActive;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isAppUser() {
        return appUser;
    }

    public void setAppUser(boolean appUser) {
        this.appUser = appUser;
    }
}
