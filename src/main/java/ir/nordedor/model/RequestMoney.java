/*
 * Holds one money request as gson reads it, with the other user nested as a Customer. kind and
 * createTime have setters only, so code outside gson can write them but not read them back here.
 * Because the class is Serializable, a request can be passed whole in an Intent extra.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A money request between two users; kind 1 and 2 tell the two directions apart and customer is
 * the other side. Status 0 is still open.
 */
public class RequestMoney implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("kind")
    private int kind;
    @SerializedName("desc")
    private String desc;
    @SerializedName("price")
    private int price;
    @SerializedName("status")
    private int status;
    @SerializedName("create_time")
    private long createTime;
    /**
     * Gson builds this Customer from the nested customer object; it is null when the reply has
     * none.
     */
    @SerializedName("customer")
    private Customer customer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
