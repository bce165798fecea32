/*
 * Robolectric tests of paid services (phone top-ups, internet packages, bills, traffic fines) run
 * against the stub server. service() opens main for a user, taps the Services item with a given
 * url and returns the screen it starts. order() fills the top-up form and accepts its invoice, and
 * App.pay then chooses the payment source. Results are checked through the user's balance and gold
 * on the server and through last(), the most recent payment the server recorded. Each test uses
 * its own mobile number.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import ir.nordedor.App;
import ir.nordedor.R;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ScanActivity;
import ir.nordedor.api.API;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.fragments.Internet_Irancell;
import stub.server.Payment;
import stub.server.User;

/** Services: phone top-up, internet packages (INAX products), bills, traffic fines. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Test
    public void topUpForAContactFromTheWallet() {
        String mobile = "09130000001";
        // The user starts with 20000 in the wallet.
        BuyChargeActivity charge = service(mobile, 20000, 0, "BuySharjActivity.class/APPLICATION", BuyChargeActivity.class);
        App.click(charge, R.id.btnproduct_topup);
        // Buying before an operator is chosen only shows this toast.
        assertEquals("اپراتور خود را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        // A fake contacts cursor with a single row: the column for Phone.NUMBER returns the
        // number, and every other column returns the name.
        shadowOf(charge.getContentResolver()).setCursor(Phone.CONTENT_URI, new BaseCursor() {
            boolean read;
            // Returns true on the first call only, because the assignment inside sets read and
            // also yields true.
            @Override public boolean moveToNext() { return !read && (read = true); }
            @Override public int getColumnIndex(String column) { return column.equals(Phone.NUMBER) ? 1 : 0; }
            @Override public String getString(int column) { return column == 1 ? "+98 913 555 0011" : "مریم"; }
            @Override public void close() { }
        });
        // Granting the permission lets the contact picker open without a prompt.
        shadowOf(charge.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        App.click(charge, R.id.imgContact);
        // The contact sheet is found by its fragment tag.
        RecyclerView contacts = App.sheet(charge, "contact_Bottom_Fragment").findViewById(R.id.recItems);
        App.waitFor(() -> contacts.getChildCount() == 1);
        contacts.getChildAt(0).findViewById(R.id.consItem).performClick();
        // Irancell card, with the amount at row 2 of the list.
        order(charge, R.id.img_irancell_card, 2);
        App.pay(charge, R.id.consWallet);
        App.next(charge, FactorActivity.class);
        // The balance falls from 20000 to 15000, so the amount at row 2 is 5000.
        assertEquals(15000, App.server().user(mobile).price);
        // The payment title holds the operator code and the picked number, with "+98 913 555 0011"
        // turned into 09135550011.
        assertTrue(last().title.contains("MTN") && last().title.contains("09135550011"));
    }

    @Test
    public void topUpWithGoldSellsGoldFirst() {
        String mobile = "09130000002";
        // No wallet money, only 1000 gold, so the price must come from selling gold.
        BuyChargeActivity charge = service(mobile, 0, 1000, "BuySharjActivity.class/APPLICATION", BuyChargeActivity.class);
        order(charge, R.id.img_hamrah_card, 0);
        App.pay(charge, R.id.consGold);
        App.next(charge, FactorActivity.class);
        User u = App.server().user(mobile);
        // Some gold was sold, and what remains of the sale stays in the wallet.
        assertTrue(u.gold < 1000 && u.price > 0);
        // The top-up at row 0 of this operator's list is recorded as 1000.
        assertEquals(1000, last().amount);
    }

    @Test
    public void topUpWithWalletAndGatewayAddsTheShortfallToTheWallet() {
        String mobile = "09130000003";
        BuyChargeActivity charge = service(mobile, 5000, 0, "BuySharjActivity.class/APPLICATION", BuyChargeActivity.class);
        // Rightel card with the amount at row 4, while the wallet holds only 5000.
        order(charge, R.id.img_rightel_card, 4);
        App.pay(charge, R.id.consWallet);
        Intent browser = App.next(charge);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The missing 15000 is recorded as a payment before the browser opens.
        assertEquals(15000, last().amount);
        App.gateway(browser.getDataString(), true);
        // Once the gateway reports the payment as made, the wallet holds 5000 + 15000 = 20000.
        assertEquals(20000, App.server().user(mobile).price);
    }

    @Test
    public void internetPackageFromTheIrancellTab() {
        String mobile = "09130000004";
        BuyInternetActivity net = service(mobile, 50000, 0, "BuyInternetActivity.class/APPLICATION", BuyInternetActivity.class);
        // The pager gets its adapter only after the operators have loaded.
        App.waitFor(() -> ((androidx.viewpager.widget.ViewPager) net.findViewById(R.id.pager)).getAdapter() != null);
        App.click(net, R.id.cardView10);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; cardView10
        // switches to position 1, the Irancell tab.
        Fragment tab = net.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        assertTrue(tab instanceof Internet_Irancell);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerview_all_internet);
        App.waitFor(() -> list.getChildCount() > 0);
        String name = App.text(list.getChildAt(0), R.id.title2);
        list.getChildAt(0).findViewById(R.id.form2_pay).performClick();
        Dialog phone = App.dialog(R.id.input_mobile);
        EditText number = phone.findViewById(R.id.input_mobile);
        // A ten-digit number is refused with an error on the field; the eleven-digit one below is
        // accepted.
        number.setText("9135550011");
        phone.findViewById(R.id.btn_accept).performClick();
        assertEquals("شماره موبایل 11 رقم می باشد", number.getError().toString());
        number.setText("09135550011");
        phone.findViewById(R.id.btn_accept).performClick();
        // The confirm dialog is found by its desk4 view.
        App.dialog(R.id.desk4).findViewById(R.id.btn_accept).performClick();
        App.pay(net, R.id.consWallet);
        App.next(net, FactorActivity.class);
        assertEquals(name, last().title);
        // The wallet loses exactly the recorded price of the first package.
        assertEquals(50000 - last().amount, App.server().user(mobile).price);
    }

    @Test
    public void operatorPageListsPackagesAfterARotation() {
        BuyInternetActivity net = service("09130000008", 0, 0, "BuyInternetActivity.class/APPLICATION", BuyInternetActivity.class);
        App.waitFor(() -> ((androidx.viewpager.widget.ViewPager) net.findViewById(R.id.pager)).getAdapter() != null);
        // After recreation the tab fragments are restored by the fragment manager, so position 0
        // is looked up again on the new activity.
        BuyInternetActivity turned = App.recreate(net);
        App.waitFor(() -> ((androidx.viewpager.widget.ViewPager) turned.findViewById(R.id.pager)).getAdapter() != null);
        android.view.View page = turned.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView();
        // Each spinner opens a list dialog; the first row is picked in the first two.
        page.findViewById(R.id.img_hamrah_card).performClick();
        page.findViewById(R.id.spinner1).performClick();
        pickRow(0);
        page.findViewById(R.id.spinner2).performClick();
        pickRow(0);
        page.findViewById(R.id.spinner3).performClick();
        RecyclerView packages = App.dialog(R.id.rec_box).findViewById(R.id.rec_box);
        // The third spinner's dialog lists the two packages matching the choices.
        App.waitFor(() -> packages.getChildCount() == 2);
    }

    @Test
    public void billFromTheWalletOnce() {
        String mobile = "09130000005";
        BillActivity bill = service(mobile, 50000, 0, "GhabzActivity.class/APPLICATION", BillActivity.class);
        // A bill id with a letter in it must be refused with a toast.
        App.type(bill, R.id.etBillKey, "12345A7890123");
        App.type(bill, R.id.etBillPay, "12300145");
        App.click(bill, R.id.btnConfirm);
        App.waitFor(() -> "شناسه قبض یا پرداخت معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        // Replaces only the id with a valid thirteen-digit one; the payment id stays as typed.
        App.type(bill, R.id.etBillKey, "1234567890123");
        App.click(bill, R.id.btnConfirm);
        Dialog check = App.dialog(R.id.tvMobileDesc);
        // The confirm dialog shows the kind of bill the server found.
        assertEquals("برق", ((TextView) check.findViewById(R.id.tvMobileDesc)).getText().toString());
        check.findViewById(R.id.btn_accept).performClick();
        App.pay(bill, R.id.consWallet);
        App.next(bill, FactorActivity.class);
        // The wallet loses 12300.
        assertEquals(50000 - 12300, App.server().user(mobile).price);
        // Confirming the same bill again gets the already-paid toast from the server.
        App.click(bill, R.id.btnConfirm);
        App.waitFor(() -> "این قبض قبلا پرداخت شده است".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scannedBillPaidByGateway() {
        String mobile = "09130000006";
        BillActivity bill = service(mobile, 0, 0, "GhabzActivity.class/APPLICATION", BillActivity.class);
        shadowOf(bill.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        App.click(bill, R.id.btnQrCode);
        ScanActivity scan = App.next(bill, ScanActivity.class);
        // The scanned text is handed straight to the scanner's result handler, which starts a new
        // BillActivity filled from it.
        scan.handleResult(new Result("12345678901350000045600145", null, null, BarcodeFormat.CODE_128));
        BillActivity scanned = App.next(scan, BillActivity.class);
        App.click(scanned, R.id.btnConfirm);
        App.dialog(R.id.tvMobileDesc).findViewById(R.id.btn_accept).performClick();
        Intent browser = App.next(scanned);
        // The server records 45600 for the scanned bill before the gateway opens.
        assertEquals(45600, last().amount);
        // Starts FactorActivity directly with the return link the gateway answered for a payment
        // made.
        FactorActivity receipt = App.start(FactorActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(App.gateway(browser.getDataString(), true))));
        assertEquals(receipt.getString(R.string.title_factor_success), App.text(receipt, R.id.tvTitle));
    }

    @Test
    public void trafficFinesAreKeptForTheUser() {
        MainActivity m = App.main("09130000007", 0, 0);
        // Sends the app's sample violations to the server for this user.
        new API(m, m).newTrafficFines(new MainFunctions(m).getSampleViolations());
        App.waitFor(() -> {
            // The list of fines is read under the server's lock, as last() does.
            synchronized (App.server()) {
                for (JsonObject fine : App.server().trafficFines)
                    if (fine.get("mobile").getAsString().equals("09130000007")) return fine.getAsJsonArray("violations").size() == 3;
                return false;
            }
        });
    }

    /** Main, then the Services tab's item with this url, and the screen it opens. */
    private static <T extends Activity> T service(String mobile, long price, long gold, String url, Class<T> screen) {
        // App.service clicks the Services item whose url matches and waits for the screen it
        // starts.
        return App.service(App.main(mobile, price, gold), url, screen);
    }

    /** Top-up form: operator card, the amount at that place of the list, buy, and the invoice's accept. */
    private static void order(BuyChargeActivity charge, int operator, int amount) {
        // Chooses the operator card, opens the amount list, picks a row, buys, then accepts the
        // invoice dialog that has a title3 view.
        App.click(charge, operator);
        App.click(charge, R.id.editfield1);
        pickRow(amount);
        App.click(charge, R.id.btnproduct_topup);
        App.dialog(R.id.title3).findViewById(R.id.btn_accept).performClick();
    }

    /** Taps the row at that place of the list dialog that is showing. */
    private static void pickRow(int position) {
        // The list dialog that is showing is found through its appcompat title; getListView gives
        // its rows.
        ListView rows = ((androidx.appcompat.app.AlertDialog) App.dialog(androidx.appcompat.R.id.alertTitle)).getListView();
        // Clicks through the adapter's own view at that position, as a tap on that row would.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
    }

    private static Payment last() {
        synchronized (App.server()) {
            Payment last = null;
            // Keeps the value the map's iteration visits last; the result is null when no payment
            // exists.
            for (Payment p : App.server().payments.values()) last = p;
            return last;
        }
    }
}
