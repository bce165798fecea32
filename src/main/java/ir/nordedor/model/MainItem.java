/*
 * Describes a menu entry from JSON with id, title, image, url and a main_item number, nesting
 * child entries of this same type through items.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainItem {
    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("img")
    public String img;

    @SerializedName("url")
    public String url;

    @SerializedName("main_item")
    public int mainItem;

    @SerializedName("items")
    public List<MainItem> items;
}
