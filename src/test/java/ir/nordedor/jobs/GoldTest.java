/*
 * Exercises the gold screens against the test server: buying through the bank gateway and from the
 * wallet, selling, physical delivery to a new address, and the list of delivery requests. The
 * server's milligram price is pinned to 100 before each test and put back after, so every expected
 * toman figure follows from simple multiplication. The server counts gold in milligrams while the
 * fields take grams. The calculate and grams helpers move the main looper past the screens' delays
 * and wait for the recomputed labels.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.mapsdk.MapView;
import org.neshan.common.model.LatLng;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ir.nordedor.App;
import ir.nordedor.R;
import ir.nordedor.activity.AddressActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.GoldReceiveReqsActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.MapActivity;
import ir.nordedor.activity.ReceivePhysicalGoldActivity;
import ir.nordedor.builder.MainFunctions;
import stub.server.User;

/** Gold tab: buy and sell gold, ask for physical delivery, list delivery requests. */
@RunWith(RobolectricTestRunner.class)
public class GoldTest {
    /**
     * The server's price from before the test, kept so restorePrice can put it back.
     */
    private long goldPrice;

    /** A gold price under 167 toman/mg never moves, so the amounts below are exact. */
    @Before
    public void fixPrice() {
        goldPrice = App.server().milliGoldPrice;
        // At 100 per mg, 1 g costs 100,000 before the screens' one percent adjustment seen below.
        App.server().milliGoldPrice = 100;
    }

    @After
    public void restorePrice() {
        // Runs even when a test fails, so the pinned price does not carry over to later tests on
        // the same server.
        App.server().milliGoldPrice = goldPrice;
    }

    /**
     * The gateway payment only opens the browser and credits nothing; the same order is then paid
     * from the wallet.
     */
    @Test
    public void buyGoldByGatewayThenFromWallet() {
        MainActivity main = App.main("09101000001", 1_000_000, 0);
        App.click(main, R.id.consBuy);
        GoldActivity gold = App.next(main, GoldActivity.class);
        App.type(gold, R.id.etPrice, "12");
        // A price of 12 is refused as malformed before any amount is computed.
        assertEquals(gold.getString(R.string.edittext_error_price_unformal), ((TextInputLayout) gold.findViewById(R.id.cardPriceField)).getError());
        App.type(gold, R.id.etGold, "1.005"); // 1005 mg, not 1004.999…
        calculate(gold);
        // 1005 mg at 100 is 100,500; the button shows one percent more, 100,500 + 1,005 = 101,505.
        assertTrue(App.text(gold, R.id.btnPay).contains("101,505"));

        App.click(gold, R.id.btnPay);
        App.pay(gold, R.id.consGateway);
        Intent gate = App.next(gold);
        assertEquals(Intent.ACTION_VIEW, gate.getAction());
        assertTrue(gate.getDataString().startsWith(App.server().url() + "/gateway/pay"));
        // Until the bank returns, the server holds no new gold.
        assertEquals(0, App.server().user("09101000001").gold);

        // The computed price stays on the button, so a second press goes straight to the payment
        // sheet.
        App.click(gold, R.id.btnPay);
        App.pay(gold, R.id.consWallet);
        App.next(gold, FactorActivity.class);
        assertEquals(1005, App.server().user("09101000001").gold);
        // The wallet is debited by exactly the amount the button showed.
        assertEquals(1_000_000 - 101_505, App.server().user("09101000001").price);
    }

    /**
     * The user holds 5000 mg; selling 6 g is refused, then tapping the held amount sells all of
     * it.
     */
    @Test
    public void sellGoldRefusesMoreThanHeldThenSellsAll() {
        MainActivity main = App.main("09101000002", 0, 5000);
        App.click(main, R.id.consSell);
        GoldActivity gold = App.next(main, GoldActivity.class);
        App.type(gold, R.id.etGold, "6");
        calculate(gold);
        App.click(gold, R.id.btnPay);
        assertEquals(gold.getString(R.string.toast_not_have_gold), ShadowToast.getTextOfLatestToast());

        // Tapping the held-gold label fills the whole balance into the amount field.
        App.click(gold, R.id.tvGold);
        calculate(gold);
        App.click(gold, R.id.btnPay);
        Dialog confirm = App.sheet(gold);
        // 5000 mg at 100 is 500,000; the confirmation shows one percent less, 500,000 - 5,000 =
        // 495,000, and that is what the wallet receives.
        assertTrue(((TextView) confirm.findViewById(R.id.tvFinalPrice)).getText().toString().contains("495,000"));
        confirm.findViewById(R.id.btnPay).performClick();
        App.next(gold, FactorActivity.class);
        assertEquals(0, App.server().user("09101000002").gold);
        assertEquals(495_000, App.server().user("09101000002").price);
    }

    /**
     * The user holds 3000 mg; 4 g is refused, while 2 g goes on to a new address and is paid from
     * the wallet.
     */
    @Test
    public void askForDeliveryWithNewAddressAndPayFromWallet() {
        MainActivity main = App.main("09101000003", 1_000_000, 3000);
        App.click(main, R.id.consGet);
        ReceivePhysicalGoldActivity receive = App.next(main, ReceivePhysicalGoldActivity.class);
        grams(receive, 4);
        App.click(receive, R.id.btnContinue);
        assertEquals(receive.getString(R.string.toast_not_enought_gold_to_receive), ShadowToast.getTextOfLatestToast());
        grams(receive, 2);
        App.click(receive, R.id.btnContinue);
        AddressActivity address = App.next(receive, AddressActivity.class);

        App.click(address, R.id.tvProvince);
        App.pick();
        App.pick();
        App.click(address, R.id.frmMap);
        MapActivity map = App.next(address, MapActivity.class);
        App.click(map, R.id.btnSubmit);
        // Submitting before zooming in is refused with the zoom toast.
        assertEquals(map.getString(R.string.toast_loc_zoom), ShadowToast.getTextOfLatestToast());
        MapView view = map.findViewById(R.id.map);
        // The camera is moved and zoomed to 16 with no animation, after which the same submit is
        // accepted.
        view.moveCamera(new LatLng(35.7, 51.4), 0);
        view.setZoom(16, 0);
        App.click(map, R.id.btnSubmit);
        App.type(address, R.id.etPostalAddress, "خیابان آزادی، کوچه ۱");
        App.type(address, R.id.etPostalCode, "1234567890");
        App.type(address, R.id.etPlaque, "12");
        App.type(address, R.id.etRecipientName, "علی رضایی");
        App.type(address, R.id.etRecipientPhone, "09121234567");
        App.click(address, R.id.btnSubmit);
        // The address screen closes itself once the address is saved, and the receive screen then
        // shows its payment sheet.
        App.waitFor(address::isFinishing);

        App.sheet(receive).findViewById(R.id.consGold).performClick();
        // The gold-payment option is refused here, so the cost must come from the wallet.
        assertEquals(receive.getString(R.string.toast_cant_gold_pay), ShadowToast.getTextOfLatestToast());
        App.pay(receive, R.id.consWallet);
        App.next(receive, FactorActivity.class);
        User u = App.server().user("09101000003");
        assertEquals(1000, u.gold);
        // 3000 - 2000 leaves 1000 mg, and the wallet loses 300,000 (1,000,000 - 700,000).
        assertEquals(700_000, u.price);
        // The new request keeps its weight in whole grams.
        assertEquals(2, u.goldRequests.get(0).get("gold_gram").getAsInt());
    }

    /**
     * The list first fails on a bad token; after the token is restored and a request is added, the
     * retry shows one row.
     */
    @Test
    public void listDeliveryRequestsWithErrorAndRetry() {
        MainActivity main = App.main("09101000004", 0, 0);
        User u = App.server().user("09101000004");
        // The real token is kept so it can be put back for the retry.
        String token = u.token;
        u.token = "expired";
        App.click(main, R.id.consReceive);
        GoldReceiveReqsActivity list = App.next(main, GoldReceiveReqsActivity.class);
        View error = list.findViewById(R.id.errorView);
        App.waitFor(() -> error.getVisibility() == View.VISIBLE);

        u.token = token;
        JsonObject req = new JsonObject();
        req.addProperty("status", 0);
        req.addProperty("gold_gram", 3);
        // create_time is set in Unix seconds.
        req.addProperty("create_time", System.currentTimeMillis() / 1000);
        u.goldRequests.add(req);
        // Retry reloads from the server, which now accepts the token and returns the one request.
        error.findViewById(R.id.btnRetry).performClick();
        RecyclerView items = list.findViewById(R.id.recItems);
        App.waitFor(() -> items.getVisibility() == View.VISIBLE && items.getAdapter().getItemCount() == 1);
    }

    /** Presses Calculate (run after 100 ms) and waits for the priced pay button. */
    private static void calculate(GoldActivity gold) {
        // On an uncalculated screen the first press computes the price rather than paying.
        App.click(gold, R.id.btnPay);
        later(100);
        // Either label means the price is in; accepting both lets the buy and sell tests share
        // this helper.
        App.waitFor(() -> App.text(gold, R.id.btnPay).startsWith(gold.getString(R.string.pay)) || App.text(gold, R.id.btnPay).startsWith(gold.getString(R.string.receive)));
    }

    /** Types the grams and waits (after the 2 s pause) for their delivery fee. */
    private static void grams(ReceivePhysicalGoldActivity receive, int grams) {
        App.type(receive, R.id.edGrams, String.valueOf(grams));
        later(2000);
        // The label must match the grams converted to milligrams, so 2 becomes goldText(2000).
        App.waitFor(() -> App.text(receive, R.id.tvGrams).equals(new MainFunctions(receive).goldText(grams * 1000L)));
    }

    private static void later(long ms) {
        // Robolectric's main looper is paused, so its clock is moved forward by hand to run tasks
        // posted with a delay up to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
