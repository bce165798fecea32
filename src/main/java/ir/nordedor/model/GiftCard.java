/*
 * Describes one gift card as Gson maps it from JSON: code, color, type, pattern, design, value and
 * message as strings, plus an id. Static constants name three colors, two designs and three
 * patterns.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftCard implements Serializable {
    /**
     * These constants are static but not final, so an assignment anywhere changes them for every
     * reader.
     */
    public static String GIFT_CARD_COLOR_BLACK = "black";
    public static String GIFT_CARD_COLOR_LIGHT = "light";
    public static String GIFT_CARD_COLOR_GOLD = "gold";
    public static String GIFT_CARD_DESIGN_RIBBON_GOLDEN = "ribbon_golden";
    public static String GIFT_CARD_DESIGN_BALLOONS_BLACK_GOLD = "balloons_black_gold";
    public static String GIFT_CARD_PATTERN_DOTS = "dots";
    public static String GIFT_CARD_PATTERN_MODERN = "modern";
    public static String GIFT_CARD_PATTERN_NORMAL = "normal";

    @SerializedName("code")
    public String code;
    @SerializedName("color")
    public String color;
    @SerializedName("type")
    public String type;
    @SerializedName("pattern")
    public String pattern;
    @SerializedName("design")
    public String design;
    @SerializedName("value")
    public String value;
    @SerializedName("message")
    public String message;

    /**
     * Package-private with no accessor, so only code in this package can read it; Gson still fills
     * it.
     */
    @SerializedName("id")
    int id;
}
