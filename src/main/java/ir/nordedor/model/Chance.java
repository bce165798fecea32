package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

/**
 * One slot of the lucky wheel. kind 1 is toman, 2 is points, anything else is an empty slot;
 * position is the 0-based slot the wheel stops on.
 */
public class Chance {
    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private int value;
    @SerializedName("kind")
    private int kind;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("name")
    private String name;
    @SerializedName("position")
    private int position;

    public void setId(int id) {
        this.id = id;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
