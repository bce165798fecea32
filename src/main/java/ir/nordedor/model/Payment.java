/*
 * Carries one payment record between the network layer and the screens. The money calls fill it
 * through the setters, while gson fills every annotated field, including the nested gateway. The
 * gateway has no setter, so it comes only from parsed JSON. Because Payment and Gateway are both
 * Serializable, a whole Payment can travel in an Intent extra or Bundle.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payment or wallet movement. Times are Unix seconds; status 1 or 100 and above is a success.
 * gateId 0 is the wallet, 1 the online gateway. Built by hand from the "payment" objects of the
 * money calls, or by gson from the getPayments list.
 */
public class Payment implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("amount")
    private int amount;
    @SerializedName("commission")
    private int commission;
    /**
     * Seconds as a long, as the JSON createtime field gives them; multiply by 1000 before handing
     * the value to APIs that take milliseconds.
     */
    @SerializedName("createtime")
    private long createTime;
    @SerializedName("desc")
    private String desc;
    @SerializedName("edittime")
    private long editTime;
    @SerializedName("gateway_id")
    private int gateId;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("payment_kind")
    private int payKind;
    /**
     * A String so that an unpaid payment (no pay_time) reads back as null.
     */
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("price")
    private int price;
    /**
     * Test against the documented rule rather than a single value: 1, 100 and 250 all count as
     * success, while 0 and 99 do not.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("title")
    private String title;
    @SerializedName("authority")
    private String authority;
    /**
     * Filled only by gson from the nested gateway object, so a hand-built Payment has no gateway
     * and getGateway returns null.
     */
    @SerializedName("gateway")
    private Gateway gateway;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public int getGateId() {
        return gateId;
    }

    public void setGateId(int gateId) {
        this.gateId = gateId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getPayKind() {
        return payKind;
    }

    public void setPayKind(int payKind) {
        this.payKind = payKind;
    }

    public String getPayTime() {
        return payTime;
    }

    /**
     * Stores the number as its decimal text, so setPayTime(1700000000) makes getPayTime return
     * "1700000000". A zero still gives "0", not null, so only a payment never given a pay time
     * reads back as null.
     */
    public void setPayTime(long payTime) {
        this.payTime = String.valueOf(payTime);
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public Gateway getGateway() {
        return gateway;
    }
}
