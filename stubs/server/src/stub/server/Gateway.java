// Backend stand-in for the online payment gateway: GET /gateway/pay?id= asks BackendServer.bank whether the payment is paid (never, unless a test says so) and redirects to the app's return deep link.
package stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

class Gateway {
    static void pay(BackendServer s, HttpExchange ex, Req r) throws IOException {
        String loc;
        synchronized (s) {
            Payment p = s.payments.get((int) r.l("id"));
            if (p == null || p.gateway != 1) {
                BackendServer.send(ex, 404, Endpoints.obj("request", 0, "status", -404, "msg", "پرداخت یافت نشد"));
                return;
            }
            if (p.status == Payment.PENDING) s.endpoints.settle(p, s.bank.test(p));
            User u = s.users.get(p.mobile);
            loc = "nordedor://payment?status=" + (p.status == Payment.PAID ? 100 : 0) + "&amount=" + p.amount + "&title=" + enc(p.title)
                    + "&img=" + enc(u == null ? "" : u.img) + "&time=" + p.payTime + "&auth=" + enc(p.authority)
                    + "&commission=" + p.commission + "&method=" + enc("درگاه پرداخت");
        }
        ex.getResponseHeaders().set("Location", loc);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8).replace("+", "%20"); }
}
