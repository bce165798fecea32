/*
 * Carries one user's identity-verification record as Gson maps it from JSON through the
 * @SerializedName keys: personal data, location ids and names, a payment value, the verification
 * video and uploaded image references. All fields are public and unvalidated, so absent keys leave
 * ints at 0, booleans false and strings null.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Auth implements Serializable {
    @SerializedName("status")
    public int status;
    @SerializedName("level")
    public String level;
    /**
     * Several Java names differ from their JSON keys (melli_code here, operator_desc,
     * melli_code_receipt, the melli_card images); a field can be renamed as long as its annotation
     * keeps the key.
     */
    @SerializedName("melli_code")
    public String code;
    @SerializedName("fname")
    public String fname;
    @SerializedName("lname")
    public String lname;
    @SerializedName("gender")
    public String gender;
    /**
     * Kept as the raw string the server sends; no date parsing happens here.
     */
    @SerializedName("birth_date")
    public String birthDate;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("province_id")
    public int provinceId;
    @SerializedName("province_name")
    public String provinceName;
    @SerializedName("postal_code")
    public String postalCode;
    @SerializedName("address")
    public String address;
    @SerializedName("card_number")
    public String cardNumber;
    @SerializedName("payed")
    public int payed;
    @SerializedName("auth_video")
    public String authVideo;
    @SerializedName("auth_video_avail")
    public boolean authVideoAvail;
    @SerializedName("send_time")
    public long sendTime;
    @SerializedName("operator_desc")
    public String operationDesc;
    @SerializedName("melli_code_receipt")
    public String codeReceipt;
    @SerializedName("melli_card_front_img")
    public String idCardFrontImg;
    @SerializedName("melli_card_back_img")
    public String idCardBackImg;
    @SerializedName("certificate_img")
    public String certificateImg;
}
