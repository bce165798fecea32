/*
 * Records one gold request from JSON: status, whole grams of gold and creation time as a long.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoldRequest implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("gold_gram")
    public int gold;
    @SerializedName("create_time")
    public long createTime;
}
