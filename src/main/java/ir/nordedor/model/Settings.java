/*
 * Carries app-wide settings decoded from JSON by Gson: app metadata and links, payment limits, SMS
 * timeout, verification price, club gift and conversion values, package name, download link and
 * the minimum gold for gift cards. Int fields missing from the JSON stay 0.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Settings implements Serializable {
    @SerializedName("app_version")
    public String version;
    @SerializedName("app_website")
    public String appWebsite;
    @SerializedName("app_email")
    public String appEmail;
    @SerializedName("app_contact")
    public String appContact;
    @SerializedName("app_desc")
    public String appDesc;
    /**
     * Several Java names differ from their JSON keys, including app_authur here, the subset_* club
     * fields and down_link; the annotation, not the field name, sets the key.
     */
    @SerializedName("app_authur")
    public String appAuthor;
    @SerializedName("app_status")
    public int appStatus;
    @SerializedName("min_payment_price")
    public int minPaymentPrice;
    @SerializedName("max_payment_price")
    public int maxPaymentPrice;
    @SerializedName("telegram")
    public String telegram;
    @SerializedName("min_payment_request")
    public int minPaymentRequest;
    @SerializedName("login_sms_timeout")
    public int loginSmsTimeout;
    @SerializedName("authenticate_price")
    public int authPrice;
    @SerializedName("subset_gift_gold")
    public int clubGiftGold;
    @SerializedName("subset_first_login_gift_gold")
    public int clubSignUpGiftGold;
    @SerializedName("exchange_gold_gift_to_gold_status")
    public int clubConvertGoldStatus;
    @SerializedName("min_gold_conversion")
    public int clubConvertGoldMin;
    @SerializedName("package_name")
    public String packageName;
    @SerializedName("down_link")
    public String downloadURL;

    @SerializedName("min_gold_gift_card")
    public int minGoldGiftCard;
}
