package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

/**
 * A carousel slide of the main page; url may be empty or the text "null" for a slide that opens
 * nothing.
 */
public class Slide {
    @SerializedName("img")
    private String img;
    @SerializedName("url")
    private String url;
    @SerializedName("desc")
    private String desc;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
