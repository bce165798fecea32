// Backend stand-in: the handlers of the app's backend endpoints (legacy .php, V1, V2), computed from the server's state;
// registerTransfersAndServices holds those for transfers, money requests, services, gift cards, club, KYC and tickets.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Endpoints {
    final BackendServer s;
    static final String DONE = "عملیات با موفقیت انجام شد";
    static final List<String> LEVELS = Arrays.asList("personal", "card_photo", "address", "card_bank", "recognize", "pay", "waiting");

    Endpoints(BackendServer s) { this.s = s; }

    // ---- helpers ----
    void on(String keys, BackendServer.Handler h) { for (String k : keys.split(" ")) s.routes.put(k, h); }

    static BackendServer.Fail fail(int status, String msg) { return new BackendServer.Fail(status, msg); }

    static JsonObject ok(String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("request", 1);
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        if (result != null) o.add("result", result);
        return o;
    }

    static JsonObject lok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    long set(String group, String key) { return s.settings.getAsJsonObject(group).get(key).getAsLong(); }

    double setD(String group, String key) { return s.settings.getAsJsonObject(group).get(key).getAsDouble(); }

    User auth(Req r) {
        User u = s.users.get(r.s("mobile"));
        if (u == null || u.token == null || !u.token.equals(r.s("token"))) throw fail(-9, "نشست شما معتبر نیست؛ دوباره وارد شوید");
        return u;
    }

    User byMobile(String mobile) {
        User u = s.users.get(mobile);
        if (u == null) throw fail(-5, "این شماره در سامانه ثبت نشده است");
        return u;
    }

    User byId(String id) {
        for (User u : s.users.values()) if (String.valueOf(u.id).equals(id)) return u;
        throw fail(-5, "کاربر یافت نشد");
    }

    User byKey(String key) {
        for (User u : s.users.values()) if (u.mobile.equals(key) || u.refCode.equalsIgnoreCase(key)) return u;
        throw fail(-5, "کاربری با این مشخصات یافت نشد");
    }

    static void need(boolean ok, String msg) { if (!ok) throw fail(-1, msg); }

    String code(int len, String chars) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(chars.charAt(s.rnd.nextInt(chars.length())));
        return b.toString();
    }

    /** The §1.4 payment pattern: gateway 0 pays from the wallet at once, gateway 1 answers the gateway URL. */
    JsonObject pay(User u, int gateway, String title, long amount, long price, long commission, int kind, Runnable settle) {
        need(amount > 0, "مبلغ نامعتبر است");
        need(gateway == 0 || gateway == 1, "روش پرداخت نامعتبر است");
        Payment p = new Payment(s.nextId(), u.mobile, title, amount, price, commission, gateway, kind, settle);
        if (gateway == 0) {
            need(u.price >= amount, "موجودی کیف پول کافی نیست");
            u.price -= amount;
            s.payments.put(p.id, p);
            settle(p, true);
            return ok(DONE, obj("payment", p.json()));
        }
        s.payments.put(p.id, p);
        return ok("در حال انتقال به درگاه پرداخت", obj("url", s.url() + "/gateway/pay?id=" + p.id));
    }

    /** Settles a payment once: paid runs its action, otherwise it fails. */
    void settle(Payment p, boolean paid) {
        if (p.status != Payment.PENDING) return;
        p.payTime = now();
        if (paid) {
            p.status = Payment.PAID;
            p.authority = code(9, "0123456789"); // the app reads the tracking code as an int
            p.settle.run();
        } else p.status = Payment.FAILED;
    }

    JsonObject payOnly(User u, String title, long amount, int kind) {
        Payment p = new Payment(s.nextId(), u.mobile, title, amount, amount, 0, 0, kind, () -> { });
        s.payments.put(p.id, p);
        settle(p, true);
        return p.json();
    }

    // ---- gold ----
    long commission(long base) {
        JsonObject g = s.settings.getAsJsonObject("gold");
        return g.get("commission_type").getAsString().equals("percent")
                ? Math.round(base * g.get("commission_val").getAsDouble() / 100) : g.get("commission_val").getAsLong();
    }

    JsonObject goldCalc(String kind, String type, long gold, long price, boolean up) {
        long m = s.milliGoldPrice();
        boolean buy = kind.equals("buy");
        if (!type.equals("gold")) {
            need(price > 0, "مبلغ نامعتبر است");
            JsonObject g = s.settings.getAsJsonObject("gold");
            double base = g.get("commission_type").getAsString().equals("percent")
                    ? price / (buy ? 1 + g.get("commission_val").getAsDouble() / 100 : 1 - g.get("commission_val").getAsDouble() / 100)
                    : price + (buy ? -1 : 1) * g.get("commission_val").getAsDouble();
            gold = (long) (up ? Math.ceil(base / m) : Math.floor(base / m));
        }
        need(gold > 0, "مقدار طلا نامعتبر است");
        long base = gold * m, com = commission(base);
        JsonObject g = s.settings.getAsJsonObject("gold");
        // Buy and sell screens add or take the commission themselves; a payment in gold ("") gets the net price.
        return obj("final_price", kind.isEmpty() ? Math.max(0, base - com) : base, "final_gold", gold, "commission", com,
                "commission_type", g.get("commission_type").getAsString(), "commission_val", g.get("commission_val").getAsString(),
                "milli_gold_price", m);
    }

    JsonObject goldRequestCalc(long grams) {
        JsonObject g = s.settings.getAsJsonObject("gold");
        long min = g.get("receive_gold_min_gram").getAsLong(), val = g.get("receive_gold_commission_val").getAsLong(), m = s.milliGoldPrice();
        String type = g.get("receive_gold_commission_type").getAsString();
        long com = type.equals("percent") ? grams * 1000 * m * val / 100 : grams * val;
        return obj("final_gold", grams, "commission", com, "milli_gold_price", m, "receive_gold_commission_type", type,
                "receive_gold_commission_val", val, "receive_gold_min_gram", min);
    }

    void register() {
        // ---- splash, settings, main page ----
        on("v1/getSettings", r -> {
            JsonObject res = new JsonObject();
            for (String k : new String[]{"setting", "transfer", "chance", "club"}) res.add(k, s.settings.get(k).deepCopy());
            JsonObject st = res.getAsJsonObject("setting");
            for (String k : new String[]{"app_website", "down_link", "auth_url", "festival_url", "telegram"}) st.addProperty(k, st.get(k).getAsString().replace("{base}", s.url()));
            st.addProperty("envato_purchased_status", 0); // the purchase licence is never granted
            return ok(DONE, res);
        });
        on("v1/getMainPage", r -> ok(DONE, parse(s.settings.get("main_page").toString().replace("{base}", s.url()))));
        on("v2/getGoldPrice", r -> ok(DONE, obj("gold_price", String.valueOf(s.milliGoldPrice() * 1000), "milli_gold_price", s.milliGoldPrice())));
        on("php/getPrivacy", r -> {
            JsonObject o = lok(DONE);
            o.addProperty("app_privacy_policy", s.settings.get("privacy").getAsString());
            return o;
        });

        // ---- login, password ----
        on("v2/loginUser", r -> {
            String m = r.s("mobile");
            need(m.matches("09\\d{9}"), "شماره موبایل معتبر نیست");
            String c = String.valueOf(10000 + s.rnd.nextInt(90000));
            s.pendingCodes.put(m, c);
            s.lastCodes.put(m, c);
            s.sms(m, "کد ورود شما: " + c);
            return ok("کد تایید به شماره " + m + " پیامک شد", null);
        });
        on("v2/verifyUser", r -> {
            String m = r.s("mobile"), c = s.pendingCodes.get(m);
            if (c == null || !c.equals(r.s("login_code"))) throw fail(-64, "کد تایید اشتباه است");
            User u = s.users.get(m);
            if (u == null) {
                User inviter = null;
                if (!r.s("subset_code").isEmpty()) {
                    for (User x : s.users.values()) if (x.refCode.equalsIgnoreCase(r.s("subset_code"))) inviter = x;
                    need(inviter != null, "کد معرف معتبر نیست");
                }
                String ref;
                do ref = code(16, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"); while (refTaken(ref));
                u = new User(s.nextId(), m, ref);
                if (inviter != null) {
                    u.inviter = inviter.refCode;
                    inviter.subsets++;
                    inviter.giftGold += set("club", "subset_gift_gold");
                    u.giftGold += set("club", "subset_first_login_gift_gold");
                }
                s.users.put(m, u);
            }
            s.pendingCodes.remove(m);
            u.token = UUID.randomUUID().toString().replace("-", "");
            u.deviceId = r.s("device_id");
            JsonObject o = ok("ورود با موفقیت انجام شد", null);
            o.addProperty("status", u.password == null ? 1 : 2);
            o.addProperty("token", u.token);
            return o;
        });
        on("v2/checkSubsetCode", r -> {
            for (User x : s.users.values())
                if (!r.s("code").isEmpty() && x.refCode.equalsIgnoreCase(r.s("code"))) return ok("کد معرف تایید شد", obj("name", x.name));
            throw fail(-1, "کد معرف معتبر نیست");
        });
        on("v2/checkHavePass", r -> {
            User u = auth(r);
            return ok(DONE, obj("have_pass", u.password != null, "auth_status", u.authStatus()));
        });
        on("v1/verifyPassword", r -> {
            User u = auth(r);
            need(u.password != null, "رمز عبور هنوز تعیین نشده است");
            String p = r.s("pass");
            need(p.equals(u.password) || (!u.fingerprint.isEmpty() && p.equals(u.fingerprint)), "رمز عبور اشتباه است");
            return ok("خوش آمدید", u.profile());
        });
        on("v1/updatePassword", r -> {
            User u = auth(r);
            need(u.password == null || r.s("pass").equals(u.password), "رمز عبور فعلی اشتباه است");
            need(r.s("new_pass").matches("\\d{4,8}"), "رمز عبور باید عددی و دست‌کم ۴ رقم باشد");
            u.password = r.s("new_pass");
            return ok("رمز عبور ثبت شد", u.profile());
        });
        on("php/updateNewPassword", r -> {
            User u = auth(r);
            if (!r.s("new_pass").isEmpty()) {
                need(r.s("new_pass").matches("\\d{4,8}"), "رمز عبور باید عددی و دست‌کم ۴ رقم باشد");
                u.password = r.s("new_pass");
            }
            if (!r.s("fingerprint").isEmpty()) u.fingerprint = r.s("fingerprint");
            JsonObject o = lok("رمز عبور به‌روز شد");
            o.addProperty("token", u.token);
            o.addProperty("fullname", u.name);
            o.addProperty("image", u.img);
            o.addProperty("ref_link", s.url() + "/?ref=" + u.refCode);
            o.addProperty("ref_code", u.refCode);
            o.addProperty("ref_text", "با کد معرف " + u.refCode + " ثبت‌نام کنید و هدیه طلا بگیرید");
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("inventory", u.price);
            o.addProperty("user_status", u.status);
            return o;
        });
        on("php/recoveryPass", r -> {
            User u = s.users.get(r.s("mobile"));
            if (u == null || u.password == null) throw fail(-11, "کاربری با این شماره رمز عبور ندارد");
            s.sms(u.mobile, "رمز عبور شما: " + u.password);
            return lok("رمز عبور پیامک شد");
        });
        on("php/getFingerPrint", r -> {
            JsonObject o = lok(DONE);
            o.addProperty("fingerprint", byMobile(r.s("mobile")).fingerprint);
            return o;
        });

        // ---- profile ----
        on("v2/getProfile", r -> ok(DONE, auth(r).profile()));
        on("v2/getMinData", r -> {
            User u = auth(r);
            JsonObject last = null;
            for (JsonObject q : s.moneyRequests)
                if (q.get("payer").getAsString().equals(u.mobile) && q.get("status").getAsInt() == 0) {
                    User to = s.users.get(q.get("requester").getAsString());
                    last = obj("id", q.get("id"), "desc", q.get("desc"), "price", q.get("price"),
                            "receiver", obj("mobile", to.mobile, "full_name", to.name, "img", to.img));
                }
            JsonObject o = ok(DONE, null);
            o.addProperty("gold", u.gold);
            o.addProperty("gold_gift", u.giftGold);
            o.addProperty("earn", u.price);
            o.addProperty("point", u.point);
            o.addProperty("gold_price", s.milliGoldPrice()); // toman per milligram: the app multiplies it by the gold held
            o.addProperty("have_request", last == null ? 0 : 1);
            o.add("last_request_money", last == null ? JsonNull.INSTANCE : last);
            return o;
        });
        on("v1/updateProfile", r -> {
            User u = auth(r);
            need(!r.s("name").isEmpty() && r.s("name").length() <= 30, "نام باید بین ۱ تا ۳۰ حرف باشد");
            u.name = r.s("name");
            return ok("پروفایل به‌روز شد", u.profile());
        });
        on("v1/upload v2/uploadSec", r -> {
            User u = auth(r);
            Req.Part f = r.files.get("file");
            need(f != null && f.data.length > 0, "فایلی ارسال نشده است");
            String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "") : "bin";
            String url = s.store(f, ext.isEmpty() ? "bin" : ext);
            u.files.add(url);
            if (r.s("type").equals("profile")) u.img = url;
            JsonObject o = ok("فایل بارگذاری شد", null);
            o.addProperty("url", url);
            return o;
        });
        on("v2/getAuthFile", r -> {
            User u = auth(r);
            String name = r.p.containsKey("file_name") ? r.s("file_name") : u.auth.has(r.s("field")) ? u.auth.get(r.s("field")).getAsString() : "";
            need(u.files.contains(name) && s.uploads.containsKey(name), "فایل یافت نشد");
            return ok(DONE, new JsonPrimitive(Base64.getEncoder().encodeToString(s.uploads.get(name).data)));
        });

        // ---- wallet, payments ----
        on("v1/getPayments", r -> {
            User u = auth(r);
            JsonArray a = new JsonArray();
            for (Payment p : s.payments.values()) if (p.mobile.equals(u.mobile) && p.status == Payment.PAID) a.add(p.json());
            JsonArray rev = new JsonArray();
            for (int i = a.size() - 1; i >= 0; i--) rev.add(a.get(i));
            return ok(DONE, rev);
        });
        on("v1/updateUserPrice", r -> {
            User u = auth(r);
            long price = r.l("price");
            need(price >= set("setting", "min_payment_price"), "مبلغ کمتر از حداقل مجاز است");
            need(price <= set("setting", "max_payment_price"), "مبلغ بیشتر از حداکثر مجاز است");
            return pay(u, 1, "افزایش موجودی کیف پول", price, price, 0, 1, () -> u.price += price);
        });
        on("v1/upgradeUserAccount", r -> {
            User u = auth(r);
            need(!u.status.equals("vip"), "حساب شما از قبل ویژه است");
            long price = set("setting", "vip_price");
            return pay(u, (int) r.l("gateway_id"), "ارتقای حساب به ویژه", price, price, 0, 0, () -> u.status = "vip");
        });

        // ---- gold ----
        on("v2/goldPriceCalculator", r -> ok(DONE, goldCalc(r.s("kind"), r.s("type"), r.l("gold"), r.l("price"), !r.s("price_ceil").equals("down"))));
        on("v2/calculateGoldRequest", r -> ok(DONE, goldRequestCalc(r.l("gold"))));
        on("v2/buyGold", r -> {
            User u = auth(r);
            JsonObject c = goldCalc("buy", "gold", r.l("gold"), 0, true);
            long gold = c.get("final_gold").getAsLong();
            return pay(u, (int) r.l("gateway_id"), "خرید طلا", c.get("final_price").getAsLong() + c.get("commission").getAsLong(), c.get("final_price").getAsLong(),
                    c.get("commission").getAsLong(), 4, () -> u.gold += gold);
        });
        on("v2/sellGold", r -> {
            User u = auth(r);
            JsonObject c = goldCalc("sell", "gold", r.l("gold"), 0, false);
            long gold = c.get("final_gold").getAsLong(), price = c.get("final_price").getAsLong() - c.get("commission").getAsLong();
            need(u.gold >= gold, "موجودی طلای شما کافی نیست");
            u.gold -= gold;
            u.price += price;
            Payment p = new Payment(s.nextId(), u.mobile, "فروش طلا", price, price + c.get("commission").getAsLong(), c.get("commission").getAsLong(), 0, 5, () -> { });
            s.payments.put(p.id, p);
            settle(p, true);
            return ok("طلا فروخته شد و مبلغ به کیف پول واریز شد", obj("payment", p.json()));
        });
        on("v2/newGoldRequest", r -> {
            User u = auth(r);
            long grams = r.l("gold");
            JsonObject c = goldRequestCalc(grams);
            need(grams >= c.get("receive_gold_min_gram").getAsLong(), "حداقل مقدار دریافت طلا " + c.get("receive_gold_min_gram").getAsLong() + " گرم است");
            need(u.gold >= grams * 1000, "موجودی طلای شما کافی نیست");
            JsonObject address = null;
            for (JsonObject a : u.addresses) if (a.get("id").getAsString().equals(r.s("address_id"))) address = a;
            need(address != null, "نشانی انتخاب‌شده یافت نشد");
            JsonObject addr = address;
            return pay(u, (int) r.l("gateway_id"), "درخواست دریافت طلا", c.get("commission").getAsLong(), c.get("commission").getAsLong(), 0, 0, () -> {
                long mg = Math.min(u.gold, grams * 1000);
                u.gold -= mg;
                u.goldRequests.add(obj("id", s.nextId(), "status", 0, "gold_gram", mg / 1000, "create_time", now(), "address_id", addr.get("id")));
            });
        });
        on("v2/getGoldRequests", r -> {
            JsonArray a = new JsonArray();
            auth(r).goldRequests.forEach(a::add);
            return ok(DONE, a);
        });
        on("v2/getProvinces", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement p : s.provinces) a.add(obj("id", p.getAsJsonObject().get("id"), "name", p.getAsJsonObject().get("name")));
            return ok(DONE, a);
        });
        on("v2/getCities", r -> ok(DONE, province(r.s("province")).get("cities").deepCopy()));
        on("v2/newAddress", r -> {
            User u = auth(r);
            JsonObject city = city(province(r.s("province_id")), r.s("city_id"));
            for (String k : new String[]{"address", "receiver_full_name"}) need(!r.s(k).isEmpty(), "همه بخش‌های نشانی را کامل کنید");
            need(r.s("postal_code").matches("\\d{10}"), "کد پستی باید ۱۰ رقم باشد");
            need(r.s("receiver_mobile").matches("09\\d{9}"), "شماره موبایل گیرنده معتبر نیست");
            JsonObject a = new JsonObject();
            for (String k : new String[]{"province_id", "city_id", "lat", "lng", "name", "address", "postal_code", "unit", "floor", "plate", "receiver_full_name", "receiver_mobile"})
                a.addProperty(k, r.s(k));
            int id = s.nextId();
            a.addProperty("id", id);
            a.add("city_name", city.get("name"));
            u.addresses.add(a);
            return ok("نشانی ثبت شد", new JsonPrimitive(id));
        });

        // ---- bank accounts, withdrawals (legacy) ----
        on("php/getBankAccounts", r -> {
            JsonObject o = lok(DONE);
            JsonArray a = new JsonArray();
            byMobile(r.s("mobile")).banks.forEach(a::add);
            o.add("data", a);
            return o;
        });
        on("php/newBankAccount php/editBankAccount", r -> {
            User u = byMobile(r.s("mobile"));
            need(String.valueOf(u.id).equals(r.s("user_id")), "کاربر نامعتبر است");
            need(r.s("card_number").replaceAll("[- ]", "").matches("\\d{16}"), "شماره کارت باید ۱۶ رقم باشد");
            need(!r.s("name").isEmpty(), "نام صاحب حساب را وارد کنید");
            need(r.s("shaba_number").isEmpty() || r.s("shaba_number").replaceAll("(?i)^IR", "").matches("\\d{24}"), "شماره شبا معتبر نیست");
            JsonObject b = null;
            if (r.p.containsKey("bank_id")) {
                for (JsonObject x : u.banks) if (x.get("id").getAsString().equals(r.s("bank_id"))) b = x;
                need(b != null, "حساب بانکی یافت نشد");
            } else {
                need(u.banks.size() < 2, "حداکثر دو حساب بانکی می‌توانید ثبت کنید");
                b = obj("id", s.nextId());
                u.banks.add(b);
            }
            for (String k : new String[]{"name", "bank_name", "bank_img", "card_number", "account_number", "shaba_number"}) b.addProperty(k, r.s(k));
            return lok("حساب بانکی ذخیره شد");
        });
        on("php/removeBankAccount", r -> {
            User u = byMobile(r.s("mobile"));
            need(String.valueOf(u.id).equals(r.s("user_id")), "کاربر نامعتبر است");
            need(u.banks.removeIf(b -> b.get("id").getAsString().equals(r.s("bank_id"))), "حساب بانکی یافت نشد");
            return lok("حساب بانکی حذف شد");
        });
        on("php/newPaymentRequest", r -> {
            User u = auth(r);
            long amount = r.l("amount");
            need(u.banks.stream().anyMatch(b -> b.get("id").getAsString().equals(r.s("bank_id"))), "حساب بانکی یافت نشد");
            need(amount >= set("setting", "min_payment_request"), "مبلغ کمتر از حداقل برداشت است");
            need(amount <= u.price, "موجودی کیف پول کافی نیست");
            u.price -= amount;
            u.withdrawals.add(obj("id", s.nextId(), "bank_id", r.l("bank_id"), "status", 0, "createtime", now(), "amount", amount, "paytime", 0, "canseltime", 0));
            return lok("درخواست برداشت ثبت شد");
        });
        on("php/getPaymentRequests", r -> {
            JsonObject o = lok(DONE);
            JsonArray a = new JsonArray();
            auth(r).withdrawals.forEach(a::add);
            if (a.size() == 0) o.addProperty("result", 0); // the app reads result 0 as "no requests"
            o.add("data", a);
            return o;
        });
        on("php/canselPaymentRequest", r -> {
            User u = auth(r);
            JsonObject w = null;
            for (JsonObject x : u.withdrawals) if (x.get("id").getAsString().equals(r.s("pay_id"))) w = x;
            need(w != null && w.get("status").getAsInt() == 0, "این درخواست قابل لغو نیست");
            w.addProperty("status", -2); // -2 = cancelled by the user (-1 = rejected)
            w.addProperty("canseltime", now());
            u.price += w.get("amount").getAsLong();
            return lok("درخواست برداشت لغو شد");
        });

        registerTransfersAndServices();
    }

    boolean refTaken(String ref) {
        for (User x : s.users.values()) if (x.refCode.equals(ref)) return true;
        return false;
    }

    JsonObject province(String id) {
        for (JsonElement p : s.provinces) if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject();
        throw fail(-1, "استان یافت نشد");
    }

    static JsonObject city(JsonObject province, String id) {
        for (JsonElement c : province.getAsJsonArray("cities")) if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        throw fail(-1, "شهر یافت نشد");
    }

    static JsonElement parse(String s) { return JsonParser.parseString(s); }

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

    void registerTransfersAndServices() {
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
            // As with top-ups, a paid internet package is only printed to standard output. Only
            // the payment record shows that it was bought.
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
