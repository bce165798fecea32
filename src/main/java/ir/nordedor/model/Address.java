/*
 * Holds one postal delivery address with receiver details and coordinates; only name starts
 * non-null, as an empty string.
 */
package ir.nordedor.model;

public class Address {
    public String name = "";
    public String postalCode;
    public String postalAddress;
    public String receiverName;
    public String receiverMobile;
    public String plaque;
    public String floor;
    public String unit;
    public int provinceId;
    public int cityId;
    public int id;
    public double lat;
    public double lng;
}
