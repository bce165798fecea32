// Backend stand-in: the handlers of the app's backend endpoints (legacy .php, V1, V2), computed from the server's state.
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

        new Endpoints2(s).register2();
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
}
