package ir.nordedor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Wraps the private preferences file "DATA_KHALAFI". Getters read it directly. Setters only stage
 * values on the editor, and nothing is stored until apply() or one of the list setters runs. An
 * instance built with edit == false has no editor, so calling any setter or apply() on it throws a
 * NullPointerException.
 */
public class DataModel {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private String NAME_PREFERENCES;
    private Context mContext;

    /**
     * These strings are the stored preference keys. Changing a value orphans whatever was saved
     * under the old key. Each key must keep one type: GOLD is a long; VIP_PRICE, INVENTORY, POINT
     * and BAZAAR_STATUS are ints; ISLOGINED is a boolean; the rest are strings. Reading a key with
     * another type than the one written throws ClassCastException.
     */
    private static String LAST_CAR_CODE, LAST_VIN_CODE, LAST_CERTIFICATE_CODE,
            TOKEN, ISLOGINED, MOBILE, PASSWORD, FULLNAME, REFTEXT, REFLINK, REFCODE, ID, IMAGE,
            INVENTORY, GOLD, POINT, BASE_SITE, NAME_ITEM_SAVE_KHALAFI, CARD_NUM_SAVE_KHALAFI, PACKAGE,
            TELEGRAM, DOWN_LINK, VERSION, EMAIL, AUTHUR, CONTACT, WEBSITE, CHESHMAK_TOKEN,
            DESC, PRIVACY, VIP_PRICE, VIP_TEXT, USER_STATUS, SLIDER_ID, SLIDER_IMAGE,
            MAINITEM_ID, MAINITEM_TITLE, MAINITEM_IMAGE, MAINITEM_URL,
            INAX_NET_SIM_TYPE, INAX_NET_TYPE, INAX_NET_MOBILE, INAX_NET_OPERATOR,
            INAX_NET_OPERATOR_NAME, INAX_NET_PRODUCT_ID, INAX_NET_AMOUNT,
            SHARJ_SAVED_MOBILE, INTERNET_SAVED_MOBILE, BILL_SAVED_MOBILE, TRANSACTIONS_MOBILE,
            INAX_BILL_TYPE, INAX_BILL_ID, INAX_BILL_PAY, INAX_BILL_MOBILE,
            INAX_SHARJ_OPERATOR, INAX_SHARJ_MOBILE, INAX_SHARJ_AMOUNT, REPORT_SAVED_EMAIL,
            BAZAAR_INAPPBILLING, BAZAAR_RSA, BAZAAR_STATUS, NOMRE_LAST_CERTIFICATE,
            SERVICES_IMG, KHALAFI_IMG, SLIDER_URL, BILL_TOKEN, BILL_PAY,INAX_USERNAME,INAX_PASSWORD;

    /**
     * The editor is kept open on purpose; writes are flushed later by apply() or the list setters.
     */
    @SuppressLint("CommitPrefEdits")
    public DataModel(Context context, boolean edit) {
        mContext = context;
        // The keys are static, so every construction reassigns them to the same values for all
        // instances.
        init();

        NAME_PREFERENCES = "DATA_KHALAFI";
        preferences = mContext.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE);
        // the editor only exists for writable instances
        if (edit) editor = preferences.edit();
    }

    private void init() {

        INAX_USERNAME = "INAX_USERNAME";
        INAX_PASSWORD = "INAX_PASSWORD";
        MOBILE = "MOBILE";
        PASSWORD = "PASSWORD";
        TOKEN = "TOKEN";
        ISLOGINED = "ISLOGINED";
        FULLNAME = "FULLNAME";
        REFTEXT = "REFTEXT";
        REFLINK = "REFLINK";
        REFCODE = "REFCODE";
        ID = "ID";
        GOLD = "GOLD";
        INVENTORY = "INVENTORY";
        IMAGE = "IMAGE";
        BASE_SITE = "BASE_SITE";
        NAME_ITEM_SAVE_KHALAFI = "NAME_ITEM_SAVE_KHALAFI";
        CARD_NUM_SAVE_KHALAFI = "CARD_NUM_SAVE_KHALAFI";
        LAST_CAR_CODE = "LAST_CAR_CODE";
        PACKAGE = "PACKAGE";
        TELEGRAM = "TELEGRAM";
        DOWN_LINK = "DOWN_LINK";
        EMAIL = "EMAIL";
        VERSION = "VERSION";
        AUTHUR = "AUTHUR";
        CONTACT = "CONTACT";
        WEBSITE = "WEBSITE";
        DESC = "DESC";
        SLIDER_ID = "SLIDER_ID";
        SLIDER_IMAGE = "SLIDER_IMAGE";
        MAINITEM_ID = "MAINITEM_ID";
        MAINITEM_TITLE = "MAINITEM_TITLE";
        MAINITEM_IMAGE = "MAINITEM_IMAGE";
        MAINITEM_URL = "MAINITEM_URL";
        PRIVACY = "PRIVACY";
        SHARJ_SAVED_MOBILE = "SHARJ_SAVED_MOBILE";
        INTERNET_SAVED_MOBILE = "INTERNET_SAVED_MOBILE";
        BILL_SAVED_MOBILE = "BILL_SAVED_MOBILE";
        TRANSACTIONS_MOBILE = "TRANSACTIONS_MOBILE";
        VIP_PRICE = "VIP_PRICE";
        USER_STATUS = "USER_STATUS";
        VIP_TEXT = "VIP_TEXT";
        CHESHMAK_TOKEN = "CHESHMAK_TOKEN";
        INAX_SHARJ_OPERATOR = "INAX_SHARJ_OPERATOR";
        INAX_SHARJ_MOBILE = "INAX_SHARJ_MOBILE";
        INAX_SHARJ_AMOUNT = "INAX_SHARJ_AMOUNT";
        INAX_NET_SIM_TYPE = "INAX_NET_SIM_TYPE";
        INAX_NET_TYPE = "INAX_NET_TYPE";
        INAX_NET_MOBILE = "INAX_NET_MOBILE";
        INAX_NET_OPERATOR = "INAX_NET_OPERATOR";
        INAX_NET_OPERATOR_NAME = "INAX_NET_OPERATOR_NAME";
        INAX_NET_PRODUCT_ID = "INAX_NET_PRODUCT_ID";
        INAX_NET_AMOUNT = "INAX_NET_AMOUNT";
        INAX_BILL_TYPE = "INAX_BILL_TYPE";
        INAX_BILL_ID = "INAX_BILL_ID";
        INAX_BILL_PAY = "INAX_BILL_PAY";
        INAX_BILL_MOBILE = "INAX_BILL_MOBILE";
        REPORT_SAVED_EMAIL = "REPORT_SAVED_EMAIL";
        LAST_CERTIFICATE_CODE = "LAST_CERTIFICATE_CODE";
        LAST_VIN_CODE = "LAST_VIN_CODE";
        BAZAAR_INAPPBILLING = "BAZAAR_INAPPBILLING";
        BAZAAR_RSA = "BAZAAR_RSA";
        BAZAAR_STATUS = "BAZAAR_STATUS";
        NOMRE_LAST_CERTIFICATE = "NOMRE_LAST_CERTIFICATE";
        SERVICES_IMG = "SERVICES_IMG";
        KHALAFI_IMG = "KHALAFI_IMG";
        SLIDER_URL = "SLIDER_URL";
        POINT = "POINT";
        BILL_TOKEN = "BILL_TOKEN";
        BILL_PAY = "BILL_PAY";
    }

    public void setINAX_UserName(String result) {
        editor.putString(INAX_USERNAME, result);
    }

    public void setINAX_Password(String result) {
        editor.putString(INAX_PASSWORD, result);
    }

    /**
     * Stored as an int, unlike most values here, which are strings.
     */
    public void setVipPrice(int result) {
        editor.putInt(VIP_PRICE, result);
    }

    public void setUser_Status(String result) {
        editor.putString(USER_STATUS, result);
    }

    public void setCheshmakToken(String result) {
        editor.putString(CHESHMAK_TOKEN, result);
    }

    public void setVIP_text(String result) {
        editor.putString(VIP_TEXT, result);
    }

    public void setMOBILE(String result) {
        editor.putString(MOBILE, result);
    }

    public void setPASSWORD(String result) {
        editor.putString(PASSWORD, result);
    }

    public void setTOKEN(String result) {
        editor.putString(TOKEN, result);
    }

    public void setISLOGINED(boolean result) {
        editor.putBoolean(ISLOGINED, result);
    }

    public void setFULLNAME(String result) {
        editor.putString(FULLNAME, result);
    }

    public void setID(String result) {
        editor.putString(ID, result);
    }

    public void setREFTEXT(String result) {
        editor.putString(REFTEXT, result);
    }

    public void setREFLINK(String result) {
        editor.putString(REFLINK, result);
    }

    public void setREFCODE(String result) {
        editor.putString(REFCODE, result);
    }

    public void setIMAGE(String result) {
        editor.putString(IMAGE, result);
    }

    public void setINVENTORY(int result) {
        editor.putInt(INVENTORY, result);
    }

    public void setPoint(int result) {
        editor.putInt(POINT, result);
    }

    /**
     * Stored with putLong. It must be read only through getGold, never with getInt.
     */
    public void setGold(long result) {
        editor.putLong(GOLD, result);
    }

    public void setPackage(String result) {
        editor.putString(PACKAGE, result);
    }

    public void setTelegram(String result) {
        editor.putString(TELEGRAM, result);
    }

    public void setDownLink(String result) {
        editor.putString(DOWN_LINK, result);
    }

    public void setEmail(String result) {
        editor.putString(EMAIL, result);
    }

    public void setVersion(String result) {
        editor.putString(VERSION, result);
    }

    public void setAuthur(String result) {
        editor.putString(AUTHUR, result);
    }

    public void setContact(String result) {
        editor.putString(CONTACT, result);
    }

    public void setWebsite(String result) {
        editor.putString(WEBSITE, result);
    }

    public void setDesc(String result) {
        editor.putString(DESC, result);
    }

    public void setPrivace(String result) {
        editor.putString(PRIVACY, result);
    }

    public void setLastCarCode(String result) {
        editor.putString(LAST_CAR_CODE, result);
    }

    public void setLastVINCode(String result) {
        editor.putString(LAST_VIN_CODE, result);
    }

    public void setLastCertificateCode(String result) {
        editor.putString(LAST_CERTIFICATE_CODE, result);
    }

    public void setInax_Sharj_operator(String result) {
        editor.putString(INAX_SHARJ_OPERATOR, result);
    }

    public void setInax_sharj_mobile(String result) {
        editor.putString(INAX_SHARJ_MOBILE, result);
    }

    public void setTransaction_mobile(String result) {
        editor.putString(TRANSACTIONS_MOBILE, result);
    }

    /**
     * The amount is kept as a string, so no numeric range is enforced here.
     */
    public void setInax_sharj_amount(String result) {
        editor.putString(INAX_SHARJ_AMOUNT, result);
    }

    public void setInax_Net_Sim_Type(String result) {
        editor.putString(INAX_NET_SIM_TYPE, result);
    }

    public void setInax_Net_Type(String result) {
        editor.putString(INAX_NET_TYPE, result);
    }

    public void setInax_Net_Mobile(String result) {
        editor.putString(INAX_NET_MOBILE, result);
    }

    public void setInax_Net_Operator(String result) {
        editor.putString(INAX_NET_OPERATOR, result);
    }

    public void setInax_Net_Operator_Name(String result) {
        editor.putString(INAX_NET_OPERATOR_NAME, result);
    }

    public void setInax_Net_Product_id(String result) {
        editor.putString(INAX_NET_PRODUCT_ID, result);
    }

    public void setInax_Net_Amount(String result) {
        editor.putString(INAX_NET_AMOUNT, result);
    }

    /**
     * The two lists are parallel: index i of each describes the same card. Their lengths are not
     * checked. This applies immediately, which also flushes any other puts already staged on this
     * editor.
     */
    public void setKhalafiCard(ArrayList<String> name_item, ArrayList<String> card_num) {

        Gson gson = new Gson();

        String json_name = gson.toJson(name_item);
        String json_num = gson.toJson(card_num);

        editor.putString(NAME_ITEM_SAVE_KHALAFI, json_name);
        editor.putString(CARD_NUM_SAVE_KHALAFI, json_num);

        editor.apply();
    }

    /**
     * The id, image and url lists are parallel by index and stored as separate JSON arrays.
     * Lengths are not checked. This applies immediately, and any other staged puts are flushed
     * along with it.
     */
    public void setSlider(ArrayList<Integer> slider_id, ArrayList<String> slider_image, ArrayList<String> slider_url) {

        Gson gson = new Gson();

        String json_id = gson.toJson(slider_id);
        String json_image = gson.toJson(slider_image);
        String json_url = gson.toJson(slider_url);

        editor.putString(SLIDER_ID, json_id);
        editor.putString(SLIDER_IMAGE, json_image);
        editor.putString(SLIDER_URL, json_url);

        editor.apply();
    }

    /**
     * Four parallel lists, one JSON array per key. Readers pair entries by index, so all four
     * should have the same length. This applies immediately.
     */
    public void setMainItems(ArrayList<Integer> id, ArrayList<String> title,
                             ArrayList<String> image, ArrayList<String> url) {

        Gson gson = new Gson();

        String json_id = gson.toJson(id);
        String json_title = gson.toJson(title);
        String json_image = gson.toJson(image);
        String json_url = gson.toJson(url);

        editor.putString(MAINITEM_ID, json_id);
        editor.putString(MAINITEM_TITLE, json_title);
        editor.putString(MAINITEM_IMAGE, json_image);
        editor.putString(MAINITEM_URL, json_url);

        editor.apply();
    }

    public void setINAX_Bill_Type(String result) {
        editor.putString(INAX_BILL_TYPE, result);
    }

    public void setINAX_Bill_Id(String result) {
        editor.putString(INAX_BILL_ID, result);
    }

    public void setINAX_Bill_Pay(String result) {
        editor.putString(INAX_BILL_PAY, result);
    }

    public void setINAX_Bill_Mobile(String result) {
        editor.putString(INAX_BILL_MOBILE, result);
    }

    public void setSharj_Save_Mobile(String result) {
        editor.putString(SHARJ_SAVED_MOBILE, result);
    }

    public void setInternet_Save_Mobile(String result) {
        editor.putString(INTERNET_SAVED_MOBILE, result);
    }

    public void setBill_Save_Mobile(String result) {
        editor.putString(BILL_SAVED_MOBILE, result);
    }

    public void setReport_Save_Email(String result) {
        editor.putString(REPORT_SAVED_EMAIL, result);
    }

    public void setBazaarInappbilling(String result) {
        editor.putString(BAZAAR_INAPPBILLING, result);
    }

    public void setBazaarRSA(String result) {
        editor.putString(BAZAAR_RSA, result);
    }

    /**
     * Stored as an int. It reads back as 0 when unset.
     */
    public void setBazaarStatus(int result) {
        editor.putInt(BAZAAR_STATUS, result);
    }

    public void setLastCertificate(String result) {
        editor.putString(NOMRE_LAST_CERTIFICATE, result);
    }

    public void setServicesImg(String result) {
        editor.putString(SERVICES_IMG, result);
    }

    public void setKhalafiImg(String result) {
        editor.putString(KHALAFI_IMG, result);
    }

    public String getINAX_UserName() {
        return preferences.getString(INAX_USERNAME, "");
    }

    public String getINAX_Password() {
        return preferences.getString(INAX_PASSWORD, "");
    }

    public String getCheshmakToken() {
        return preferences.getString(CHESHMAK_TOKEN, "");
    }

    public String getMOBILE() {
        return preferences.getString(MOBILE, "");
    }

    public String getPASSWORD() {
        return preferences.getString(PASSWORD, "");
    }

    public String getTOKEN() {
        return preferences.getString(TOKEN, "");
    }

    /**
     * Returns false until setISLOGINED(true) is applied.
     */
    public boolean getISLOGINED() {
        return preferences.getBoolean(ISLOGINED, false);
    }

    public String getFULLNAME() {
        return preferences.getString(FULLNAME, "");
    }

    /**
     * When unset, this falls back to a string resource, so it needs the Context kept from the
     * constructor.
     */
    public String getREFTEXT() {
        return preferences.getString(REFTEXT, mContext.getString(R.string.moarefi_app));
    }

    public String getREFLINK() {
        return preferences.getString(REFLINK, "");
    }

    public String getREFCODE() {
        return preferences.getString(REFCODE, "");
    }

    public String getID() {
        return preferences.getString(ID, "");
    }

    public String getIMAGE() {
        return preferences.getString(IMAGE, "");
    }

    public String getLastCarCode() {
        return preferences.getString(LAST_CAR_CODE, "");
    }

    /**
     * This reads NOMRE_LAST_CERTIFICATE, which is written by setLastCertificate.
     */
    public String getLastCertificate() {
        return preferences.getString(NOMRE_LAST_CERTIFICATE, "");
    }

    /**
     * This reads LAST_VIN_CODE, written by setLastVINCode.
     */
    public String getLastVIP() {
        return preferences.getString(LAST_VIN_CODE, "");
    }

    public int getINVENTORY() {
        return preferences.getInt(INVENTORY, 0);
    }

    public int getPoint() {
        return preferences.getInt(POINT, 0);
    }

    public long getGold() {
        return preferences.getLong(GOLD, 0);
    }

    /**
     * Returns null if nothing was ever saved. Gson turns a null string into null, and a list
     * stored as null comes back as null too. Callers must check before iterating.
     */
    public ArrayList<String> getKhalafiCard_Name() {

        Gson gson = new Gson();

        String json = preferences.getString(NAME_ITEM_SAVE_KHALAFI, null);

        // The anonymous TypeToken subclass keeps the element type at runtime. Without it Gson
        // cannot build an ArrayList<String>.
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public ArrayList<String> getKhalafiCard_Num() {

        Gson gson = new Gson();

        String json = preferences.getString(CARD_NUM_SAVE_KHALAFI, null);

        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public String getPackage() {
        return preferences.getString(PACKAGE, "");
    }

    public String getTelegram() {
        return preferences.getString(TELEGRAM, "");
    }

    public String getEmail() {
        return preferences.getString(EMAIL, "");
    }

    public String getDownloadLink() {
        return preferences.getString(DOWN_LINK, "");
    }

    public String getVersion() {
        return preferences.getString(VERSION, "");
    }

    /**
     * When no text has been stored, a fixed built-in message is returned instead of "".
     */
    public String getVIP_Text() {
        return preferences.getString(VIP_TEXT, "برای مشاهده جزئیات کامل خلافی ها شامل :\n" +
                "علت ، شهر ، محل ، تاریخ و مبلغ خلافی ها و امکان پرداخت خلافی ها برنامه رو به نسخه اصلی ارتقا دهید.");
    }

    public String getAuthur() {
        return preferences.getString(AUTHUR, "");
    }

    public String getContact() {
        return preferences.getString(CONTACT, "");
    }

    public String getWebsite() {
        return preferences.getString(WEBSITE, "");
    }

    public String getDesc() {
        return preferences.getString(DESC, "");
    }

    public String getPrivacy() {
        return preferences.getString(PRIVACY, "");
    }

    public int getVIP_price() {
        return preferences.getInt(VIP_PRICE, 0);
    }

    /**
     * When unset, this returns the four-letter string "null", not a null reference. Compare
     * against that text.
     */
    public String getUserStatus() {
        return preferences.getString(USER_STATUS, "null");
    }

    public ArrayList<String> getSliderImage() {

        Gson gson = new Gson();

        String json = preferences.getString(SLIDER_IMAGE, null);

        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Ids come back as Integer because of the TypeToken. A plain List type would give doubles
     * instead.
     */
    public ArrayList<Integer> getSliderID() {

        Gson gson = new Gson();

        String json = preferences.getString(SLIDER_ID, null);

        return gson.fromJson(json, new TypeToken<ArrayList<Integer>>() {
        }.getType());
    }

    /**
     * Returns null when setMainItems has never run. This list lines up by index with the title,
     * image and url lists.
     */
    public ArrayList<Integer> getMainItem_ID() {
        Gson gson = new Gson();

        String json = preferences.getString(MAINITEM_ID, null);

        return gson.fromJson(json, new TypeToken<ArrayList<Integer>>() {
        }.getType());
    }

    /**
     * This reads MAINITEM_TITLE.
     */
    public ArrayList<String> getMainItem_Name() {

        Gson gson = new Gson();

        String json = preferences.getString(MAINITEM_TITLE, null);

        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * This reads MAINITEM_IMAGE.
     */
    public ArrayList<String> getMainItem_Icon() {

        Gson gson = new Gson();

        String json = preferences.getString(MAINITEM_IMAGE, null);

        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public String getInax_Sharj_Operator() {
        return preferences.getString(INAX_SHARJ_OPERATOR, "");
    }

    public String getInax_Sharj_Mobile() {
        return preferences.getString(INAX_SHARJ_MOBILE, "");
    }

    public String getInax_Sharj_Amount() {
        return preferences.getString(INAX_SHARJ_AMOUNT, "");
    }

    public ArrayList<String> getMainItem_URL() {

        Gson gson = new Gson();

        String json = preferences.getString(MAINITEM_URL, null);

        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public String getInax_Net_Sim_Type() {
        return preferences.getString(INAX_NET_SIM_TYPE, "");
    }

    public String getInax_Net_Type() {
        return preferences.getString(INAX_NET_TYPE, "");
    }

    public String getInax_Net_Mobile() {
        return preferences.getString(INAX_NET_MOBILE, "");
    }

    public String getInax_Net_Operator() {
        return preferences.getString(INAX_NET_OPERATOR, "");
    }

    public String getInax_Net_Operator_Name() {
        return preferences.getString(INAX_NET_OPERATOR_NAME, "");
    }

    public String getInax_Net_Product_id() {
        return preferences.getString(INAX_NET_PRODUCT_ID, "");
    }

    public String getInax_Net_Amount() {
        return preferences.getString(INAX_NET_AMOUNT, "");
    }

    public String getINAX_Bill_Type() {
        return preferences.getString(INAX_BILL_TYPE, "");
    }

    public String getINAX_Bill_Id() {
        return preferences.getString(INAX_BILL_ID, "");
    }

    public String getINAX_Bill_Pay() {
        return preferences.getString(INAX_BILL_PAY, "");
    }

    public String getINAX_Bill_Mobile() {
        return preferences.getString(INAX_BILL_MOBILE, "");
    }

    public String getSharj_Save_Mobile() {
        return preferences.getString(SHARJ_SAVED_MOBILE, "");
    }

    public String getInternet_Save_Mobile() {
        return preferences.getString(INTERNET_SAVED_MOBILE, "");
    }

    public String getReport_Save_Email() {
        return preferences.getString(REPORT_SAVED_EMAIL, "");
    }

    public String getBill_Save_Mobile() {
        return preferences.getString(BILL_SAVED_MOBILE, "");
    }

    public String getTransaction_Mobile() {
        return preferences.getString(TRANSACTIONS_MOBILE, "");
    }

    public String getBazaarInappbilling() {
        return preferences.getString(BAZAAR_INAPPBILLING, "");
    }

    public String getBazaarRSA() {
        return preferences.getString(BAZAAR_RSA, "");
    }

    public int getBazaarStatus() {
        return preferences.getInt(BAZAAR_STATUS, 0);
    }

    /**
     * This reads LAST_CERTIFICATE_CODE, which is written by setLastCertificateCode.
     */
    public String getLastCertificateCode() {
        return preferences.getString(LAST_CERTIFICATE_CODE, "");
    }

    /**
     * This reads SLIDER_URL and lines up by index with getSliderID and getSliderImage.
     */
    public ArrayList<String> getSliderLink() {

        Gson gson = new Gson();

        String json = preferences.getString(SLIDER_URL, null);

        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public String getServicesImg() {
        return preferences.getString(SERVICES_IMG, "");
    }

    public String getKhalafiImg() {
        return preferences.getString(KHALAFI_IMG, "");
    }

    public String getBillToken() {
        return preferences.getString(BILL_TOKEN, "");

    }

    public void setBillToken(String result) {
        editor.putString(BILL_TOKEN,result);
    }

    public String getBillPay() {
        return preferences.getString(BILL_PAY, "");

    }

    public void setBillPay(String result) {
        editor.putString(BILL_PAY,result);
    }

    /**
     * Applies asynchronously to disk, but the in-memory values are updated at once. Getters see
     * staged puts only after this call.
     */
    public void apply() {
        editor.apply();
    }

    public void removeAllData() {
        // This uses a fresh editor and applies at once, so it works even on a read-only instance.
        // Puts still pending on this instance's editor are not cleared, and a later apply() writes
        // them back.
        mContext.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
