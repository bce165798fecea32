// Backend stand-in: one payment (wallet or gateway) as the stand-in backend records it.
package stub.server;

import com.google.gson.JsonObject;

public class Payment {
    public static final int PENDING = 0, PAID = 100, FAILED = -1;
    public final int id;
    public final String mobile, title;
    /** amount = what is paid, price = the value bought, in toman. */
    public final long amount, price, commission;
    public final int gateway, kind;
    public int status = PENDING;
    public String authority = "", desc = "";
    public long createTime = System.currentTimeMillis() / 1000, payTime;
    /** Run once when the payment is settled (credits what was bought). */
    final Runnable settle;

    Payment(int id, String mobile, String title, long amount, long price, long commission, int gateway, int kind, Runnable settle) {
        this.id = id;
        this.mobile = mobile;
        this.title = title;
        this.amount = amount;
        this.price = price;
        this.commission = commission;
        this.gateway = gateway;
        this.kind = kind;
        this.settle = settle;
    }

    JsonObject json() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("amount", amount);
        o.addProperty("price", price);
        o.addProperty("commission", commission);
        o.addProperty("createtime", createTime);
        o.addProperty("edittime", payTime == 0 ? createTime : payTime);
        o.addProperty("pay_time", payTime);
        o.addProperty("desc", desc);
        o.addProperty("gateway_id", gateway);
        o.addProperty("order_id", id);
        o.addProperty("payment_kind", kind);
        o.addProperty("status", status);
        o.addProperty("title", title);
        o.addProperty("authority", authority);
        JsonObject g = new JsonObject();
        g.addProperty("id", gateway);
        g.addProperty("title", gateway == 0 ? "کیف پول" : "درگاه پرداخت");
        o.add("gateway", g);
        return o;
    }
}
