// Backend stand-in for the INAX top-up product service: POST /inax/ method=get_products with its own username/password setting.
package stub.server;

import com.google.gson.JsonObject;

class Inax {
    static JsonObject handle(BackendServer s, Req r) {
        JsonObject o = new JsonObject(), cred;
        synchronized (s) { cred = s.settings.getAsJsonObject("inax").deepCopy(); }
        if (!cred.get("username").getAsString().equals(r.s("username")) || !cred.get("password").getAsString().equals(r.s("password"))) {
            o.addProperty("code", -11);
            o.addProperty("msg", "نام کاربری یا رمز عبور وب‌سرویس اشتباه است");
        } else if (!r.s("method").equals("get_products")) {
            o.addProperty("code", -16);
            o.addProperty("msg", "متد درخواستی پشتیبانی نمی‌شود");
        } else {
            o.addProperty("code", 1);
            o.addProperty("msg", "فهرست محصولات");
            o.add("products", s.inaxProducts.deepCopy());
        }
        return o;
    }
}
