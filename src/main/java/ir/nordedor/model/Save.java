/*
 * Plain holder for app state values: update and shortcut switches, a notification token, two
 * generic save slots, the last login mobile, and inputs for bill, payment, charge, internet,
 * traffic and sekha services plus a machine type and market-rate switch. It has no Gson
 * annotations and is not Serializable; every getter simply returns its field and every setter
 * overwrites it.
 */
package ir.nordedor.model;

public class Save {
    /**
     * These six fields are package-private, so code in this package may read or write them without
     * the accessors; the rest are private.
     */
    boolean updateAvailable;
    String notificationToken;
    String save1;
    String save2;
    /**
     * Strings start null and booleans false until a setter runs, so any string getter on a fresh
     * instance returns null.
     */
    private String machineType;
    private String billId;
    private String sekhaUser;
    private String sekhaPass;
    private String chargeMobile;
    private String internetMobile;
    private String payId;
    private String trafficBarcode;
    private boolean marketRate;
    String lastMobileLogin;
    boolean shortCut;

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public boolean isShortCut() {
        return shortCut;
    }

    public void setShortCut(boolean shortCut) {
        this.shortCut = shortCut;
    }

    public String getLastMobileLogin() {
        return lastMobileLogin;
    }

    public void setLastMobileLogin(String lastMobileLogin) {
        this.lastMobileLogin = lastMobileLogin;
    }

    /**
     * save1 and save2 are generic slots; nothing in this class gives them a fixed meaning.
     */
    public String getSave1() {
        return save1;
    }

    public void setSave1(String save1) {
        this.save1 = save1;
    }

    public String getSave2() {
        return save2;
    }

    public void setSave2(String save2) {
        this.save2 = save2;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public String getTrafficBarcode() {
        return trafficBarcode;
    }

    public void setTrafficBarcode(String trafficBarcode) {
        this.trafficBarcode = trafficBarcode;
    }

    public String getSekhaUser() {
        return sekhaUser;
    }

    public void setSekhaUser(String sekhaUser) {
        this.sekhaUser = sekhaUser;
    }

    public String getSekhaPass() {
        return sekhaPass;
    }

    public void setSekhaPass(String sekhaPass) {
        this.sekhaPass = sekhaPass;
    }

    public String getChargeMobile() {
        return chargeMobile;
    }

    public void setChargeMobile(String chargeMobile) {
        this.chargeMobile = chargeMobile;
    }

    public String getInternetMobile() {
        return internetMobile;
    }

    public void setInternetMobile(String internetMobile) {
        this.internetMobile = internetMobile;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public boolean isMarketRate() {
        return marketRate;
    }

    public void setMarketRate(boolean marketRate) {
        this.marketRate = marketRate;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }
}
