// Backend stand-in: the handlers for transfers, money requests, services, gift cards, club, KYC and tickets.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class Endpoints2 extends Endpoints {
    Endpoints2(BackendServer s) { super(s); }

    private static final String OPERATORS = "MCI MTN RTL";

    /** Wage of a transfer for sender and receiver, from the transfer settings (type 1 = transfer, 3 = a money request paid, else pay). */
    private long[] wages(int type, long price) {
        String g = type == 1 ? "transfer_" : type == 3 ? "request_money_" : "transfer_pay_";
        need(type == 3 || set("transfer", g + "status") == 1, "این نوع انتقال در حال حاضر فعال نیست");
        need(price >= set("transfer", g + "min"), "مبلغ کمتر از حداقل مجاز است");
        need(price <= set("transfer", g + "max"), "مبلغ بیشتر از حداکثر مجاز است");
        long kind = set("transfer", g + "kind");
        boolean wage = price >= set("transfer", g + "min_wage");
        return new long[]{wage && (kind == 1 || kind == 3) ? set("transfer", g + "wage_sender") : 0,
                wage && (kind == 2 || kind == 3) ? set("transfer", g + "wage_reciver") : 0};
    }

    private JsonObject request(String id) {
        for (JsonObject q : s.moneyRequests) if (q.get("id").getAsString().equals(id)) return q;
        throw fail(-1, "درخواست پول یافت نشد");
    }

    private JsonObject customer(User u) { return obj("full_name", u.name, "mobile", u.mobile, "img", u.img); }

    private JsonObject ticket(String id) {
        for (JsonObject t : s.tickets) if (t.get("id").getAsString().equals(id)) return t;
        throw fail(-5, "تیکت یافت نشد");
    }

    private JsonObject billInfo(String billId, String payId) {
        billId = billId.replaceFirst("^0+", "");
        payId = payId.replaceFirst("^0+", "");
        need(billId.matches("\\d{6,13}") && payId.matches("\\d{6,13}"), "شناسه قبض یا پرداخت معتبر نیست");
        String type = s.settings.getAsJsonObject("bills").has(billId.substring(billId.length() - 2, billId.length() - 1))
                ? s.settings.getAsJsonObject("bills").get(billId.substring(billId.length() - 2, billId.length() - 1)).getAsString() : null;
        need(type != null, "نوع قبض شناخته نشد");
        long amount = Long.parseLong(payId.substring(0, payId.length() - 5)) * 100; // thousands of rials -> toman
        need(amount > 0, "مبلغ قبض نامعتبر است");
        return obj("bill_id", billId, "pay_id", payId, "type_fa", type, "amount", String.valueOf(amount));
    }

    private JsonObject gift(JsonObject card) {
        JsonObject g = card.deepCopy();
        g.remove("maker");
        g.remove("used_by");
        return g;
    }

    void register2() {
        // ---- transfers and money requests ----
        on("v2/getOtherProfile", r -> {
            User u = auth(r);
            User o = r.s("kind").equals("2") ? byKey(r.s("receiver")) : byMobile(r.s("receiver"));
            need(o != u, "انتقال به حساب خودتان ممکن نیست");
            return ok(DONE, obj("full_name", o.name, "key", o.mobile, "img", o.img));
        });
        on("v2/TransferMoney", r -> {
            User u = auth(r);
            User to = byKey(r.s("mobile_receiver"));
            need(to != u, "انتقال به حساب خودتان ممکن نیست");
            long price = r.l("price");
            int type = (int) r.l("type");
            long[] w = wages(type, price);
            JsonObject q = type == 3 ? request(r.s("req_money_id")) : null;
            if (q != null) need(q.get("status").getAsInt() == 0 && q.get("payer").getAsString().equals(u.mobile)
                    && q.get("requester").getAsString().equals(to.mobile) && q.get("price").getAsLong() == price, "این درخواست پول قابل پرداخت نیست");
            return pay(u, r.s("by_wallet").equals("1") ? 0 : 1, "انتقال وجه به " + (to.name.isEmpty() ? to.mobile : to.name),
                    price + w[0], price, w[0], 0, () -> {
                        to.price += price - w[1];
                        payOnly(to, "دریافت وجه از " + (u.name.isEmpty() ? u.mobile : u.name), price - w[1], 1);
                        if (q != null) q.addProperty("status", 1);
                    });
        });
        on("v2/requestMoney", r -> {
            User u = auth(r);
            User payer = byMobile(r.s("mobile_sender"));
            need(payer != u, "درخواست پول از خودتان ممکن نیست");
            long price = r.l("price");
            need(price >= set("transfer", "request_money_min") && price <= set("transfer", "request_money_max"), "مبلغ درخواست در بازه مجاز نیست");
            s.moneyRequests.add(obj("id", s.nextId(), "requester", u.mobile, "payer", payer.mobile, "desc", r.s("desc"),
                    "price", price, "status", 0, "create_time", now()));
            return ok("درخواست پول برای " + payer.mobile + " ارسال شد", null);
        });
        on("v2/requestsMoney", r -> {
            User u = auth(r);
            JsonArray a = new JsonArray();
            for (JsonObject q : s.moneyRequests) {
                boolean mine = q.get("requester").getAsString().equals(u.mobile);
                if (!mine && !q.get("payer").getAsString().equals(u.mobile)) continue;
                User other = s.users.get(q.get(mine ? "payer" : "requester").getAsString());
                a.add(obj("id", q.get("id"), "kind", mine ? 1 : 2, "desc", q.get("desc"), "price", q.get("price"),
                        "status", q.get("status"), "create_time", q.get("create_time"), "customer", customer(other)));
            }
            return ok(DONE, a);
        });
        on("v2/rejectRequestMoney", r -> {
            User u = auth(r);
            JsonObject q = request(r.s("req_id"));
            need(q.get("status").getAsInt() == 0 && (q.get("payer").getAsString().equals(u.mobile) || q.get("requester").getAsString().equals(u.mobile)),
                    "این درخواست قابل رد نیست");
            q.addProperty("status", -1);
            return ok("درخواست پول رد شد", null);
        });
        on("v2/contactsConfig", r -> {
            User u = auth(r);
            JsonArray users = new JsonArray(), others = new JsonArray();
            JsonElement in = r.s("json").isEmpty() ? new JsonArray() : parse(r.s("json"));
            need(in.isJsonArray(), "فهرست مخاطبان نامعتبر است");
            for (JsonElement e : in.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                String m = c.has("mobile") ? c.get("mobile").getAsString().replaceAll("[^0-9+]", "").replaceFirst("^(\\+98|0098|98)", "0") : "";
                String name = c.has("full_name") ? c.get("full_name").getAsString() : "";
                User o = s.users.get(m);
                if (o != null && o != u) users.add(obj("full_name", name, "mobile", m, "img", o.img, "last_active", 0, "online", 0));
                else if (o == null && m.matches("09\\d{9}")) others.add(obj("full_name", name, "mobile", m));
            }
            JsonObject o = ok(DONE, null);
            o.add("users", users);
            o.add("others", others);
            return o;
        });
        on("php/getProfileByUsers php/getProfileByUsersCode", r -> {
            User u = auth(r);
            User o = r.path.contains("Code") ? byKey(r.s("mobile2")) : byMobile(r.s("mobile2"));
            need(o != u, "انتقال به حساب خودتان ممکن نیست");
            JsonObject res = lok(DONE);
            res.addProperty("fullname", o.name);
            res.addProperty("mobile", o.mobile);
            res.addProperty("img", o.img);
            res.addProperty("ref_code", o.refCode);
            return res;
        });
        on("php/sendTransAction", r -> {
            for (Payment p : s.payments.values())
                if (String.valueOf(p.id).equals(r.s("id"))) { p.desc = r.s("desc"); return lok("تراکنش ثبت شد"); }
            throw fail(-1, "تراکنش یافت نشد");
        });

        // ---- services: top-up, internet (INAX products), bills, traffic fines ----
        on("v1/topupCharge", r -> {
            User u = auth(r);
            long amount = r.l("amount");
            need(OPERATORS.contains(r.s("operator")) && !r.s("operator").isEmpty(), "اپراتور نامعتبر است");
            need(r.s("mobile_charge").matches("09\\d{9}"), "شماره موبایل معتبر نیست");
            need(amount >= 1000 && amount <= 500000 && amount % 1000 == 0, "مبلغ شارژ نامعتبر است");
            String to = r.s("mobile_charge");
            return pay(u, (int) r.l("gateway_id"), "شارژ " + r.s("operator") + " برای " + to, amount, amount, 0, 3,
                    () -> System.out.println("[topup] " + amount + " toman to " + to));
        });
        on("v1/buyInternet", r -> {
            User u = auth(r);
            need(r.s("mobile_charge").matches("09\\d{9}"), "شماره موبایل معتبر نیست");
            JsonObject product = null;
            for (Map.Entry<String, JsonElement> op : s.inaxProducts.getAsJsonObject("internet").entrySet())
                for (Map.Entry<String, JsonElement> sim : op.getValue().getAsJsonObject().entrySet())
                    for (Map.Entry<String, JsonElement> per : sim.getValue().getAsJsonObject().entrySet())
                        for (Map.Entry<String, JsonElement> p : per.getValue().getAsJsonObject().entrySet())
                            if (p.getValue().getAsJsonObject().get("id").getAsString().equals(r.s("product_id"))) product = p.getValue().getAsJsonObject();
            need(product != null, "بسته اینترنت یافت نشد");
            long amount = product.get("amount").getAsLong();
            need(r.s("amount").isEmpty() || r.l("amount") == amount, "مبلغ بسته تغییر کرده است");
            String name = product.get("name").getAsString(), to = r.s("mobile_charge");
            return pay(u, (int) r.l("gateway_id"), name, amount, amount, 0, 3, () -> System.out.println("[internet] " + name + " to " + to));
        });
        on("v1/checkBill", r -> {
            User u = auth(r);
            JsonObject b = billInfo(r.s("bill_id"), r.s("pay_id"));
            need(!s.paidBills.contains(b.get("bill_id").getAsString() + "/" + b.get("pay_id").getAsString()), "این قبض قبلا پرداخت شده است");
            b.addProperty("wallet_pay", u.price >= b.get("amount").getAsLong() ? "1" : "0");
            return ok(DONE, b);
        });
        on("v1/payBill", r -> {
            User u = auth(r);
            JsonObject b = billInfo(r.s("bill_id"), r.s("pay_id"));
            String key = b.get("bill_id").getAsString() + "/" + b.get("pay_id").getAsString();
            need(!s.paidBills.contains(key), "این قبض قبلا پرداخت شده است");
            long amount = b.get("amount").getAsLong();
            return pay(u, (int) r.l("gateway_id"), "پرداخت قبض " + b.get("type_fa").getAsString(), amount, amount, 0, 3, () -> s.paidBills.add(key));
        });
        on("v1/newTrafficFines", r -> {
            User u = auth(r);
            JsonElement j = parse(r.s("json"));
            need(j.isJsonObject() && j.getAsJsonObject().has("detail"), "اطلاعات خلافی نامعتبر است");
            j.getAsJsonObject().addProperty("mobile", u.mobile);
            s.trafficFines.add(j.getAsJsonObject());
            return ok("اطلاعات خلافی ثبت شد", null);
        });

        // ---- gift cards ----
        on("v2/newGiftCard", r -> {
            User u = auth(r);
            long value = r.l("value");
            need(r.s("type").equals("gold"), "نوع کارت هدیه نامعتبر است");
            need(value >= set("setting", "min_gold_gift_card"), "مقدار طلای کارت هدیه کمتر از حداقل است");
            need(u.gold >= value, "موجودی طلای شما کافی نیست");
            String code;
            do code = code(12, "0123456789"); while (s.giftCards.containsKey(code));
            u.gold -= value;
            JsonObject card = obj("id", s.nextId(), "code", code, "color", r.s("color"), "type", "gold", "pattern", r.s("pattern"),
                    "design", r.s("design"), "value", String.valueOf(value), "message", r.s("message"), "maker", u.mobile, "used_by", null);
            s.giftCards.put(code, card);
            return ok("کارت هدیه ساخته شد", gift(card));
        });
        on("v2/useGiftCard", r -> {
            User u = auth(r);
            JsonObject card = s.giftCards.get(r.s("code").replaceAll("[^0-9]", ""));
            need(card != null, "کد کارت هدیه معتبر نیست");
            need(card.get("used_by").isJsonNull(), "این کارت هدیه قبلا استفاده شده است");
            need(!card.get("maker").getAsString().equals(u.mobile), "کارت هدیه خودتان را نمی‌توانید استفاده کنید");
            card.addProperty("used_by", u.mobile);
            u.gold += card.get("value").getAsLong();
            return ok("طلای کارت هدیه به حساب شما افزوده شد", gift(card));
        });
        on("v2/getGiftCards", r -> {
            User u = auth(r);
            JsonArray a = new JsonArray();
            for (JsonObject c : s.giftCards.values()) if (c.get("maker").getAsString().equals(u.mobile)) a.add(gift(c));
            return ok(DONE, a);
        });

        // ---- club: lucky wheel, points, gift gold ----
        on("v2/getLuckyWheel", r -> {
            auth(r);
            JsonArray a = new JsonArray();
            for (JsonElement e : s.settings.getAsJsonArray("wheel")) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.addProperty("create_time", now());
                a.add(w);
            }
            return ok(DONE, a);
        });
        on("v2/startLuckyWheel", r -> {
            User u = auth(r);
            need(set("chance", "chance_status") == 1, "گردونه شانس در حال حاضر فعال نیست");
            long hours = set("chance", "chance_repetition_hour"), wait = u.lastSpin + hours * 3600 - now();
            need(wait <= 0, "هر " + hours + " ساعت یک بار می‌توانید گردونه را بچرخانید؛ " + (wait / 3600 + 1) + " ساعت دیگر دوباره امتحان کنید");
            JsonArray wheel = s.settings.getAsJsonArray("wheel");
            int pos = s.rnd.nextInt(wheel.size());
            JsonObject w = wheel.get(pos).getAsJsonObject().deepCopy();
            long value = w.get("value").getAsLong();
            if (w.get("kind").getAsInt() == 1) { u.price += value; payOnly(u, "جایزه گردونه شانس", value, 6); }
            else if (w.get("kind").getAsInt() == 2) u.point += value;
            u.lastSpin = now();
            w.addProperty("position", pos);
            w.addProperty("create_time", u.lastSpin);
            u.spins.add(w);
            return ok(w.get("kind").getAsInt() == 0 ? "این بار شانس با شما نبود" : "تبریک! " + w.get("name").getAsString() + " برنده شدید", w);
        });
        on("v2/exchangePoint", r -> {
            User u = auth(r);
            need(set("chance", "exchange_coin_to_price_status") == 1, "تبدیل امتیاز در حال حاضر فعال نیست");
            need(u.point >= set("chance", "min_coin_conversion"), "امتیاز شما کمتر از حداقل تبدیل است");
            long price = (long) (u.point * setD("chance", "coin_price_conversion"));
            u.point = 0;
            u.price += price;
            return ok("امتیاز شما به موجودی کیف پول تبدیل شد", obj("payment", payOnly(u, "تبدیل امتیاز به وجه", price, 6)));
        });
        on("php/getRefralls", r -> {
            User u = byMobile(r.s("mobile"));
            JsonArray a = new JsonArray();
            for (User x : s.users.values()) if (u.refCode.equals(x.inviter)) a.add(obj("id", x.id, "name", x.name, "mobile", x.mobile, "create_time", x.createTime));
            JsonObject o = lok(DONE);
            o.add("data", a);
            return o;
        });
        on("v2/convertGiftGold", r -> {
            User u = auth(r);
            need(set("club", "exchange_gold_gift_to_gold_status") == 1, "تبدیل طلای هدیه در حال حاضر فعال نیست");
            need(u.giftGold >= set("club", "min_gold_conversion"), "طلای هدیه شما کمتر از حداقل تبدیل است");
            u.gold += u.giftGold;
            u.giftGold = 0;
            return ok("طلای هدیه به موجودی طلای شما افزوده شد", obj("gold", u.gold));
        });

        // ---- KYC ----
        on("v2/getAuthentication", r -> ok(DONE, auth(r).auth.deepCopy()));
        on("v2/doAuth", r -> {
            User u = auth(r);
            // the short identity dialog sends no level: its fields are the personal step's
            int next = r.s("level").isEmpty() ? 1 : LEVELS.indexOf(r.s("level")), cur = LEVELS.indexOf(u.authLevel());
            need(next >= 1 && next <= LEVELS.indexOf("pay"), "مرحله احراز هویت نامعتبر است");
            need(u.authStatus() != 1 && u.authStatus() != 2, "اطلاعات شما در حال بررسی یا تایید شده است");
            need(next - 1 <= cur, "ابتدا مراحل قبلی را کامل کنید");
            JsonObject a = u.auth;
            switch (LEVELS.get(next - 1)) {
                case "personal":
                    need(!r.s("fname").isEmpty() && !r.s("lname").isEmpty() && !r.s("birth_date").isEmpty() && !r.s("gender").isEmpty(), "اطلاعات هویتی را کامل کنید");
                    need(r.s("code").matches("\\d{10}"), "کد ملی باید ۱۰ رقم باشد");
                    for (String k : new String[]{"fname", "lname", "birth_date", "gender", "city_code"}) a.addProperty(k, r.s(k));
                    a.addProperty("melli_code", r.s("code"));
                    if (!r.s("code_receipt").isEmpty()) a.addProperty("melli_code_receipt", r.s("code_receipt"));
                    break;
                case "card_photo":
                    for (String k : new String[]{"melli_card_front_img", "melli_card_back_img"}) need(u.files.contains(r.s(k)), "تصویر کارت ملی را بارگذاری کنید");
                    for (String k : new String[]{"melli_card_front_img", "melli_card_back_img", "certificate_img"}) a.addProperty(k, r.s(k));
                    break;
                case "address":
                    JsonObject p = province(r.s("province_id"));
                    JsonObject c = city(p, r.s("city_id"));
                    need(!r.s("address").isEmpty(), "نشانی را وارد کنید");
                    need(r.s("postal_code").matches("\\d{10}"), "کد پستی باید ۱۰ رقم باشد");
                    a.addProperty("province_id", p.get("id").getAsInt());
                    a.add("province_name", p.get("name"));
                    a.addProperty("city_id", c.get("id").getAsInt());
                    a.add("city_name", c.get("name"));
                    for (String k : new String[]{"city_code", "address", "postal_code"}) a.addProperty(k, r.s(k));
                    break;
                case "card_bank":
                    need(r.s("card_number").replaceAll("[- ]", "").matches("\\d{16}"), "شماره کارت باید ۱۶ رقم باشد");
                    a.addProperty("card_number", r.s("card_number").replaceAll("[- ]", ""));
                    break;
                default: // recognize
                    need(u.files.contains(r.s("auth_video")), "ویدیوی احراز هویت را بارگذاری کنید");
                    a.addProperty("auth_video", r.s("auth_video"));
                    a.addProperty("auth_video_avail", true);
            }
            if (next > cur) a.addProperty("level", LEVELS.get(next));
            if (a.get("status").getAsInt() < 0) a.addProperty("status", 0);
            return ok("اطلاعات ثبت شد", obj("auth", a.deepCopy(), "code", u.refCode));
        });
        on("v2/authPay", r -> {
            User u = auth(r);
            need(u.auth.get("payed").getAsInt() == 0, "هزینه احراز هویت قبلا پرداخت شده است");
            long price = set("setting", "authenticate_price");
            return pay(u, r.p.containsKey("gateway_id") ? (int) r.l("gateway_id") : 1, "هزینه احراز هویت", price, price, 0, 0,
                    () -> u.auth.addProperty("payed", 1));
        });
        on("v2/submitAuth", r -> {
            User u = auth(r);
            need(LEVELS.indexOf(u.authLevel()) >= LEVELS.indexOf("pay"), "ابتدا همه مراحل احراز هویت را کامل کنید");
            need(u.auth.get("payed").getAsInt() > 0, "ابتدا هزینه احراز هویت را پرداخت کنید");
            need(u.authStatus() != 2, "حساب شما قبلا تایید شده است");
            u.auth.addProperty("status", 1);
            u.auth.addProperty("level", "waiting");
            u.auth.addProperty("send_time", now());
            return ok("اطلاعات شما برای بررسی ارسال شد", u.auth.deepCopy());
        });

        // ---- tickets and messages (legacy) ----
        on("php/viewTickets", r -> {
            User u = byId(r.s("user_id"));
            JsonArray list = new JsonArray();
            for (JsonObject t : s.tickets) if (t.get("user_id").getAsInt() == u.id) list.add(t);
            if (list.size() == 0) {
                JsonObject o = lok("هنوز تیکتی ثبت نکرده‌اید");
                o.addProperty("result", 0);
                o.addProperty("status", -5);
                return o;
            }
            JsonObject o = lok(DONE);
            o.add("data", obj("tickets", list, "problems", s.settings.get("problems").deepCopy(), "admins", s.settings.get("admins").deepCopy()));
            return o;
        });
        on("php/getProblems", r -> {
            JsonObject o = lok(DONE);
            o.add("data", s.settings.get("problems").deepCopy());
            return o;
        });
        on("php/addTicket", r -> {
            User u = byId(r.s("user_id"));
            need(!r.s("title").isEmpty() && !r.s("description").isEmpty(), "عنوان و متن تیکت را وارد کنید");
            JsonObject t = obj("id", s.nextId(), "createtime", now(), "description", r.s("description"), "email", "",
                    "support_id", r.l("support_id"), "status", 0, "title", r.s("title"), "user_id", u.id, "img", r.s("img"));
            s.tickets.add(t);
            s.messages.add(obj("id", s.nextId(), "ticket_id", t.get("id"), "sender_kind", 1, "createtime", now(), "content", r.s("description")));
            return lok("تیکت شما ثبت شد");
        });
        on("php/getMessages", r -> {
            JsonObject t = ticket(r.s("ticket_id"));
            need(t.get("user_id").getAsString().equals(r.s("user_id")), "این تیکت متعلق به شما نیست");
            JsonArray a = new JsonArray();
            for (JsonObject m : s.messages) if (m.get("ticket_id").equals(t.get("id"))) a.add(m);
            JsonObject o = lok(DONE);
            o.add("data", a);
            return o;
        });
        on("php/newMessage", r -> {
            JsonObject t = ticket(r.s("ticket_id"));
            need(!r.s("content").isEmpty(), "متن پیام خالی است");
            s.messages.add(obj("id", s.nextId(), "ticket_id", t.get("id"), "sender_kind", 1, "createtime", now(), "content", r.s("content")));
            t.addProperty("status", 0);
            return lok("پیام ارسال شد");
        });
    }
}
