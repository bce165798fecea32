/*
 * Holds the signed-in user's details and balances. Gson fills all fields from the reply. The
 * setters let the app update the name, referral code, identity check status, point and the three
 * balances in place.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user, filled by gson from the profile replies and kept as JSON in the shared
 * preferences. Gold and gift gold are in milligrams, price in toman.
 */
public class Profile implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("img")
    private String img;
    @SerializedName("ref_code")
    private String refCode;
    @SerializedName("subset_code")
    private String subsetCode;
    /**
     * A count, unlike subsetCode, which is text; it is 0 when the reply omits it.
     */
    @SerializedName("subsets")
    private int subsets;
    /**
     * -2 rejected, -1 needs change, 0 default, 1 checking, 2 accepted.
     */
    @SerializedName("auth_status")
    private int authStatus;
    /**
     * Balances are longs, so values beyond the int limit of about 2.1 billion still fit; a gold
     * value of 2500 means 2.5 grams.
     */
    @SerializedName("price")
    private long price;
    @SerializedName("gold")
    private long gold;
    @SerializedName("gold_gift")
    private long giftGold;
    @SerializedName("point")
    private int point;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImg() {
        return img;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getSubsetCode() {
        return subsetCode;
    }

    public int getSubsets() {
        return subsets;
    }

    /**
     * Both negative codes mean the check did not pass (rejected or needs change), so authStatus <
     * 0 covers both cases at once.
     */
    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public long getGiftGold() {
        return giftGold;
    }

    public void setGiftGold(long giftGold) {
        this.giftGold = giftGold;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
