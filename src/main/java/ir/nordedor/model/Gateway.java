package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The gateway a payment went through, as nested in a payment object.
 */
public class Gateway implements Serializable {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
