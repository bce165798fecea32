// Backend stand-in: one user account as the stand-in backend holds it (read by tests through BackendServer.user).
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class User {
    public final int id;
    public final String mobile;
    public String token, password, fingerprint = "", name = "", img = "", refCode, inviter, deviceId = "", status = "normal";
    /** Wallet in toman; gold and gift gold in milligrams. */
    public long price, gold, giftGold, point, lastSpin;
    public final long createTime = System.currentTimeMillis() / 1000;
    public int subsets;
    /** KYC record with the keys of the app's Auth model (status, level, fname, …, payed). */
    public final JsonObject auth = new JsonObject();
    public final List<JsonObject> banks = new ArrayList<>(), withdrawals = new ArrayList<>(),
            addresses = new ArrayList<>(), goldRequests = new ArrayList<>(), spins = new ArrayList<>();
    public final List<String> files = new ArrayList<>();

    User(int id, String mobile, String refCode) {
        this.id = id;
        this.mobile = mobile;
        this.refCode = refCode;
        auth.addProperty("status", 0);
        auth.addProperty("level", "personal");
        auth.addProperty("payed", 0);
        // true once the server holds the video; text fields start empty and ids at -1 (none chosen), as the app reads them
        auth.addProperty("auth_video_avail", false);
        for (String k : new String[]{"melli_code", "fname", "lname", "gender", "birth_date", "city_name", "city_code", "province_name", "postal_code", "address", "card_number",
                "auth_video", "operator_desc", "melli_code_receipt", "melli_card_front_img", "melli_card_back_img", "certificate_img"}) auth.addProperty(k, "");
        auth.addProperty("province_id", -1);
        auth.addProperty("city_id", -1);
    }

    public int authStatus() { return auth.get("status").getAsInt(); }

    public String authLevel() { return auth.get("level").getAsString(); }

    /** The profile object of getProfile/, verifyPassword/, updatePassword/ and updateProfile/. */
    JsonObject profile() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("mobile", mobile);
        o.addProperty("img", img);
        o.addProperty("price", price);
        o.addProperty("gold", gold);
        o.addProperty("gold_gift", giftGold);
        o.addProperty("point", point);
        o.addProperty("ref_code", refCode);
        o.addProperty("subset_code", refCode);
        o.addProperty("subsets", subsets);
        o.addProperty("auth_status", authStatus());
        o.addProperty("status", status);
        o.addProperty("have_pass", password != null);
        return o;
    }
}
