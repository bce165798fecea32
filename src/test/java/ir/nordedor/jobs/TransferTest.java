/*
 * Robolectric tests that drive the app's money screens against the backend from App.server(),
 * checking both the screen and the balances and request records that backend holds. Most tests
 * sign two users in with twoUsers, set the payer's balance, then click through activities. They
 * pick up each started intent with App.next and assert on toasts, dialogs and server state.
 * contacts fakes the phone book, request posts a money request over HTTP, and lastRequest reads
 * the newest request back, so setup and checks go around the screens under test.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import ir.nordedor.App;
import ir.nordedor.R;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.ContactActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ManageBankingActivity;
import ir.nordedor.activity.RequestMoneyActivity;
import ir.nordedor.activity.RequestsMoneyActivity;
import ir.nordedor.activity.ScanActivity;
import ir.nordedor.activity.TransMoneyActivity;
import ir.nordedor.activity.TransferMoneyActivity;
import ir.nordedor.activity.TransferMoneyCodeActivity;
import ir.nordedor.api.Config;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PersianDigitConverter;
import stub.server.BackendServer;

/** Sending, paying by code, requesting and answering money between two users; the scanner and my QR. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * One backend object shared by every test. Tests write balances straight into its users and
     * read tokens, ref codes and moneyRequests from it, so assertions check server state rather
     * than only screen text.
     */
    private final BackendServer server = App.server();

    /** Signs the payee in, then the payer, whose login the app keeps, with money in the payer's wallet. */
    private Intent twoUsers(String payee, String payer, long wallet) {
        App.signIn(payee, true);
        Intent main = App.signIn(payer, true);
        // The balance is set after both sign-ins, so whatever sign-in left in price is
        // overwritten. Tests count from this number: 50000 less a 20000 transfer is 30000.
        server.user(payer).price = wallet;
        return main;
    }

    /** The phone book holds one contact, and the app may read it and use the camera. */
    private static void contacts(String name, String mobile) {
        // The camera permission is granted here too, because the first test also opens
        // ScanActivity on this setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        // Every query on the contacts authority gets the same one-row cursor, whatever the URI,
        // projection, selection or sort. Any contact list therefore shows just this name and
        // number.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
                c.addRow(new Object[]{name, mobile});
                return c;
            }
            // The other operations do nothing: no MIME type, no inserted URI and zero rows
            // changed.
            @Override public String getType(Uri u) { return null; }
            @Override public Uri insert(Uri u, ContentValues v) { return null; }
            @Override public int delete(Uri u, String s, String[] a) { return 0; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** The payee asks the payer for money through the stand-in, as the payee's phone would. */
    private void request(String payee, String payer, int price) throws Exception {
        // Posts form fields to the requestMoney endpoint with the payee's own token, so the
        // request is recorded as made by the payee; mobile_sender names who must pay.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/v2/requestMoney/").openConnection();
        c.setDoOutput(true);
        // The token and the description are URL-encoded because they may hold reserved or
        // non-ASCII characters. The mobiles and the price are plain digits.
        c.getOutputStream().write(("mobile=" + payee + "&token=" + URLEncoder.encode(server.user(payee).token, "UTF-8") + "&mobile_sender=" + payer
                + "&desc=" + URLEncoder.encode("اجاره", "UTF-8") + "&price=" + price).getBytes(StandardCharsets.UTF_8));
        // Asserting 200 stops a failed setup here, instead of later when no request shows up.
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Walks server.moneyRequests in order and keeps the last one whose payer matches, so it
     * returns the newest. It returns null when there is none, which the request-minimum check
     * relies on.
     */
    private JsonObject lastRequest(String payer) {
        JsonObject last = null;
        for (JsonObject q : server.moneyRequests) if (q.get("payer").getAsString().equals(payer)) last = q;
        return last;
    }

    /**
     * Waits until textView54 shows text, so the clicks that follow act on a loaded banking screen.
     */
    private static ManageBankingActivity banking() {
        ManageBankingActivity bank = App.start(ManageBankingActivity.class);
        App.waitFor(() -> ((android.widget.TextView) bank.findViewById(R.id.textView54)).length() > 0);
        return bank;
    }

    /**
     * Sends 20000 from a 50000 wallet. A transfer to the payer's own number is refused first. The
     * receiver is then filled from the contact sheet, cleared, and filled again from a scanned QR
     * before the wallet pays.
     */
    @Test
    public void sendsMoneyToMobileFromWalletWithContactsAndScan() {
        twoUsers("09121211002", "09121211001", 50000);
        contacts("علی", "09121211002");
        ManageBankingActivity bank = banking();
        App.click(bank, R.id.cons_2);
        TransferMoneyActivity t = App.next(bank, TransferMoneyActivity.class);
        App.type(t, R.id.edit_pass, "20000");
        // The payer's own mobile, which triggers the self-transfer toast.
        App.type(t, R.id.editfield2, "09121211001");
        App.click(t, R.id.btn_accept);
        assertEquals("شما برای شماره موبایل خودتان نمی توانید وجهی بفرستید", ShadowToast.getTextOfLatestToast());

        App.click(t, R.id.imgContact);
        App.row(App.sheet(t, "contact_Bottom_Fragment").findViewById(R.id.recItems), 0).findViewById(R.id.consItem).performClick();
        assertEquals("09121211002", App.text(t, R.id.editfield2));
        // Clearing the field means the next assertion can only pass if the scan refilled it.
        App.type(t, R.id.editfield2, "");
        App.click(t, R.id.imageButton7);
        // The scanner gets a decoded QR result directly, with no camera frame.
        App.next(t, ScanActivity.class).handleResult(new Result("09121211002", null, null, BarcodeFormat.QR_CODE));
        assertEquals("09121211002", App.text(t, R.id.editfield2));

        App.click(t, R.id.btn_accept);
        // The second step, where the payment source is chosen, appears only after the first accept
        // succeeds.
        App.waitFor(() -> t.findViewById(R.id.cons_tranfer_2).getVisibility() == View.VISIBLE);
        App.click(t, R.id.card_wallet);
        App.click(t, R.id.btn_accept2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        assertEquals(FactorActivity.class.getName(), App.next(t).getComponent().getClassName());
        // The payer goes from 50000 to 30000 and the payee ends with 20000, so neither side loses
        // a wage on this 20000 path.
        assertEquals(30000, server.user("09121211001").price);
        assertEquals(20000, server.user("09121211002").price);
    }

    /** From the wage minimum the sender pays 500 more, so a wallet holding just the amount is not offered. */
    @Test
    public void walletHoldingOnlyTheAmountIsNotOfferedWhenTheSenderPaysAWage() {
        twoUsers("09121218002", "09121218001", 100000);
        ManageBankingActivity bank = banking();
        App.click(bank, R.id.cons_2);
        TransferMoneyActivity t = App.next(bank, TransferMoneyActivity.class);
        App.type(t, R.id.edit_pass, "100000");
        App.type(t, R.id.editfield2, "09121218002");
        App.click(t, R.id.btn_accept);
        App.waitFor(() -> t.findViewById(R.id.cons_tranfer_2).getVisibility() == View.VISIBLE);
        // The card is INVISIBLE rather than GONE, so the layout keeps its space.
        assertEquals(View.INVISIBLE, t.findViewById(R.id.card_wallet).getVisibility());
    }

    @Test
    public void paysUserCodeThroughGateway() {
        // The payer has 0 in the wallet, so the code payment has to go through the gateway.
        twoUsers("09121212002", "09121212001", 0);
        ManageBankingActivity bank = banking();
        App.click(bank, R.id.cons_1);
        TransferMoneyCodeActivity t = App.next(bank, TransferMoneyCodeActivity.class);
        App.type(t, R.id.edit_pass, "150000");
        App.type(t, R.id.editfield2, server.user("09121212002").refCode);
        App.click(t, R.id.btn_accept);
        App.waitFor(() -> t.findViewById(R.id.cons_tranfer_2).getVisibility() == View.VISIBLE);
        App.click(t, R.id.btn_accept2);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("ندارد", App.text(confirm, R.id.tvWageSender)); // pay-by-code wages, not the mobile transfer's
        // The receiver gets 150000 less a 1000 wage, 149000. It is shown in Persian digits
        // followed by the toman string.
        assertEquals(new PersianDigitConverter().PersianDigit("149000", true) + " " + t.getString(R.string.toman), App.text(confirm, R.id.tvRecivedAmount));
        confirm.findViewById(R.id.btn1).performClick();
        // The confirm button starts a VIEW intent for the gateway URL rather than another activity
        // of the app.
        Intent gateway = App.next(t);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());

        // The gateway URL goes through App.gateway and the result is opened in FactorActivity as
        // the return from payment. Only then is the payee credited.
        App.start(FactorActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(App.gateway(gateway.getDataString(), true))));
        assertEquals(149000, server.user("09121212002").price); // pay-by-code wage of the receiver: 1000
    }

    @Test
    public void paysContactChosenInContactScreen() {
        Intent main = twoUsers("09121213002", "09121213001", 60000);
        contacts("سارا", "09121213002");
        App.start(MainActivity.class, main);
        // Waits for MainActivity to load the balance into the static USER_PRICE, which
        // TransMoneyActivity reads when it opens.
        App.waitFor(() -> MainActivity.USER_PRICE == 60000);
        TransMoneyActivity t = App.start(TransMoneyActivity.class);
        App.click(t, R.id.btnContact);
        ContactActivity contact = App.next(t, ContactActivity.class);
        App.waitFor(() -> contact.findViewById(R.id.recItems).getVisibility() == View.VISIBLE);
        // Row index 1 is the row whose click fills the contact's number. Row 0 is not the one
        // contact the provider returns.
        App.row(contact.findViewById(R.id.recItems), 1).findViewById(R.id.consItem).performClick();
        assertEquals("09121213002", App.text(t, R.id.etReceiver));
        App.type(t, R.id.etPrice, "20000");
        App.click(t, R.id.consWalletToWallet);
        App.click(t, R.id.btnCheck);
        App.sheet(t).findViewById(R.id.btnConfirm).performClick();
        assertEquals(FactorActivity.class.getName(), App.next(t).getComponent().getClassName());
        // 60000 less the 20000 sent leaves 40000.
        assertEquals(40000, server.user("09121213001").price);
        assertEquals(20000, server.user("09121213002").price);
    }

    /** An amount too long for an int is refused by the maximum, not a crash of the screen. */
    @Test
    public void tooLongAmountIsRefusedByTheMaximum() {
        Intent main = twoUsers("09121213004", "09121213003", 0);
        App.start(MainActivity.class, main);
        TransMoneyActivity t = App.start(TransMoneyActivity.class);
        App.type(t, R.id.etReceiver, "09121213004");
        // Eleven digits, 99999999999, which is above the int maximum of 2147483647.
        App.type(t, R.id.etPrice, "99999999999");
        App.click(t, R.id.consCartToWallet);
        App.click(t, R.id.btnCheck);
        // The refusal quotes Config.TRANSFER_MAX, so the test follows whatever maximum is set.
        assertEquals("حداکثر مبلغ مجاز " + Config.TRANSFER_MAX + " تومان می باشد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestsMoneyFromServicesItem() {
        Intent main = twoUsers("09121214002", "09121214001", 0);
        contacts("رضا", "09121214002");
        MainActivity home = App.start(MainActivity.class, main);
        RecyclerView items = home.servicesFragment.getView().findViewById(R.id.recItems);
        // The loop has no upper bound; it ends only when it reaches the item with the
        // request-money label.
        for (int i = 0; ; i++) {
            View item = App.row(items, i);
            if (App.text(item, R.id.tvItem).equals("درخواست پول")) {
                item.findViewById(R.id.consItem).performClick();
                break;
            }
        }
        RequestMoneyActivity r = App.next(home, RequestMoneyActivity.class);
        // Picks the contact from the sheet that opens with the screen. Row 1 holds the contact, as
        // on the contact screen.
        App.row(App.sheet(r, "contact_Bottom_Fragment").findViewById(R.id.recItems), 1).findViewById(R.id.consItem).performClick();
        App.type(r, R.id.etDesc, "سهم شام");
        App.type(r, R.id.etPrice, "500");
        App.click(r, R.id.btnConfirm);
        assertEquals(null, lastRequest("09121214002")); // below the request minimum from settings
        App.type(r, R.id.etPrice, "25000");
        App.click(r, R.id.btnConfirm);
        // A successful request closes the screen, so finishing marks that the server call is done.
        App.waitFor(r::isFinishing);
        JsonObject q = lastRequest("09121214002");
        // The signed-in payer 09121214001 is the requester, and the chosen contact is recorded as
        // payer.
        assertEquals("09121214001", q.get("requester").getAsString());
        assertEquals(25000, q.get("price").getAsInt());
    }

    /** With pay kind 1 the sender pays the wage, so sending from the request screen totals the price and the sender's wage. */
    @Test
    public void sendingFromTheRequestScreenAddsTheSendersWage() {
        // The settings object is shared with later tests, so the finally block puts pay kind 2
        // back even if an assertion fails.
        JsonObject transfer = server.settings.getAsJsonObject("transfer");
        transfer.addProperty("transfer_pay_kind", 1);
        try {
            Intent main = twoUsers("09121219002", "09121219001", 0);
            contacts("مینا", "09121219002");
            RequestMoneyActivity r = App.service(App.start(MainActivity.class, main), "RequestMoneyActivity.class/APPLICATION", RequestMoneyActivity.class);
            App.row(App.sheet(r, "contact_Bottom_Fragment").findViewById(R.id.recItems), 1).findViewById(R.id.consItem).performClick();
            App.type(r, R.id.etPrice, "25000");
            App.click(r, R.id.btnTransfer);
            String total = App.text(App.sheet(r).getWindow().getDecorView(), R.id.tvFinalPrice);
            // With a 500 sender wage, 25000 becomes 25500, formatted by NumberTextWatcher and
            // followed by the currency string.
            assertEquals(new NumberTextWatcher(r).format(25500) + " " + r.getString(R.string.vahed_mali), total);
            RequestMoneyActivity turned = App.recreate(r); // a rotation brings the sheet back from its saved bundle
            assertEquals(total, App.text(App.sheet(turned).getWindow().getDecorView(), R.id.tvFinalPrice));
        } finally {
            transfer.addProperty("transfer_pay_kind", 2);
        }
    }

    @Test
    public void paysRequestFromMainAlarm() throws Exception {
        Intent main = twoUsers("09121215002", "09121215001", 70000);
        // The payee asks this payer for 30000 before MainActivity starts, so the request is
        // waiting when home loads.
        request("09121215002", "09121215001", 30000);
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo()); // the alarm's sound, as a phone plays it
        MainActivity home = App.start(MainActivity.class, main);
        // Waits for the request dialog, recognised by its tvInvite view, rather than any dialog.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvInvite) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // Built through a controller so the test can destroy the screen, and then check what
        // destruction leaves in Config.REQ_ID.
        ActivityController<TransMoneyActivity> pay = Robolectric.buildActivity(TransMoneyActivity.class, App.next(home)).setup();
        TransMoneyActivity t = pay.get();
        App.waitFor(() -> MainActivity.USER_PRICE == 70000);
        App.click(t, R.id.consWalletToWallet);
        App.click(t, R.id.btnCheck);
        App.sheet(t).findViewById(R.id.btnConfirm).performClick();
        assertEquals(FactorActivity.class.getName(), App.next(t).getComponent().getClassName());
        pay.destroy();
        assertEquals(0, Config.REQ_ID); // the paid request's id is not sent with later transfers
        // Status 1 marks the request as paid, and the payer's balance goes from 70000 to 40000.
        assertEquals(1, lastRequest("09121215001").get("status").getAsInt());
        assertEquals(40000, server.user("09121215001").price);
        assertEquals(30000, server.user("09121215002").price);
    }

    @Test
    public void rejectsReceivedRequestInList() throws Exception {
        twoUsers("09121216002", "09121216001", 0);
        request("09121216002", "09121216001", 15000);
        ManageBankingActivity bank = banking();
        App.click(bank, R.id.consReqMonies);
        RequestsMoneyActivity list = App.next(bank, RequestsMoneyActivity.class);
        App.waitFor(() -> list.findViewById(R.id.pager).getVisibility() == View.VISIBLE);
        // the received tab opens first; its row offers pay and reject
        View received = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView();
        App.row(received.findViewById(R.id.recComment), 0).findViewById(R.id.btnCancel).performClick();
        // Rejecting asks for confirmation first; the positive button sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // After the reject the list screen is opened again.
        App.next(list, RequestsMoneyActivity.class);
        // Status -1 marks the request as rejected.
        assertEquals(-1, lastRequest("09121216001").get("status").getAsInt());
    }

    @Test
    public void scanRoutesCodesAndShowsMyQr() {
        Intent main = twoUsers("09121217002", "09121217001", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = App.start(MainActivity.class, main);
        home.servicesFragment.getView().findViewById(R.id.consBarcode).performClick();
        ScanActivity scan = App.next(home, ScanActivity.class);

        // My-QR flow: the dialog's btn1 shares the code image through a chooser whose inner intent
        // carries an EXTRA_STREAM.
        App.click(scan, R.id.btncode);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        Intent share = App.next(scan);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertNotNull(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // A CODE_128 value of two digit groups joined by a hyphen is sent to BillActivity; the
        // group after the hyphen becomes bill_product.
        scan.handleResult(new Result("1234567890123-987654321098", null, null, BarcodeFormat.CODE_128));
        Intent bill = App.next(scan);
        assertEquals(BillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("987654321098", bill.getStringExtra("bill_product"));
        String payee = server.user("09121217002").refCode; // what the payee's own QR holds
        scan.handleResult(new Result(payee, null, null, BarcodeFormat.QR_CODE));
        Intent pay = App.next(scan);
        assertEquals(TransferMoneyCodeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(payee, pay.getStringExtra("mobile"));
        // Text that is neither a bill nor a ref code is copied to the clipboard instead of
        // starting a screen.
        scan.handleResult(new Result("hello", null, null, BarcodeFormat.QR_CODE));
        ClipboardManager clip = (ClipboardManager) scan.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
