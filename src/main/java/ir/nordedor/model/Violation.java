/*
 * Holds one traffic violation as gson reads it, with a getter and setter for every field. Apart
 * from amount, every field is a String, and the class does no parsing or checking of any of them.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

/**
 * One traffic violation; date is the Jalali date text and amount is in the given unit.
 */
public class Violation {
    /**
     * amount is a long and carries no unit itself, so read it together with unit.
     */
    @SerializedName("amount")
    private long amount;
    /**
     * Jalali calendar text, not a timestamp. Time is a separate text field, so ordering violations
     * needs both.
     */
    @SerializedName("date_jalali")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("type")
    private String type;
    @SerializedName("city")
    private String city;
    @SerializedName("place")
    private String place;
    @SerializedName("desc")
    private String desc;
    /**
     * serial, paymentId and billId are held as strings, so none of them is limited to the range of
     * a numeric type.
     */
    @SerializedName("serial")
    private String serial;
    @SerializedName("payment_id")
    private String paymentId;
    @SerializedName("bill_id")
    private String billId;
    /**
     * A null unit means the reply did not name one for amount.
     */
    @SerializedName("unit")
    private String unit;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
