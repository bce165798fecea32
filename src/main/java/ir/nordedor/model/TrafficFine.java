/*
 * Groups the fine inquiry for one car as gson reads it: three plate texts, the violation count and
 * total, a barcode, a creation time and the nested Violation list. Every field except createTime
 * has a setter, so the object can also be built or edited by hand.
 */
package ir.nordedor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A car's traffic fines: the plate, the totals and the list of violations.
 */
public class TrafficFine {
    @SerializedName("plate_number")
    private String plate;
    @SerializedName("plate_iran")
    private String plateIR;
    @SerializedName("plate_other")
    private String plateOther;
    /**
     * The count and total come from the reply as given; nothing here checks them against the
     * violations list.
     */
    @SerializedName("violations_number")
    private int totalNum;
    @SerializedName("total_amount")
    private long totalPrice;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("createtime")
    private long createTime;
    /**
     * Gson builds one Violation per array element. The list is null, not empty, when the reply
     * lacks violations.
     */
    @SerializedName("violations")
    private List<Violation> violations;

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getPlateIR() {
        return plateIR;
    }

    public void setPlateIR(String plateIR) {
        this.plateIR = plateIR;
    }

    public String getPlateOther() {
        return plateOther;
    }

    public void setPlateOther(String plateOther) {
        this.plateOther = plateOther;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<Violation> getViolations() {
        return violations;
    }

    public void setViolations(List<Violation> violations) {
        this.violations = violations;
    }
}
