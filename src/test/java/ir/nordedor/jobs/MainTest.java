/*
 * Robolectric tests that drive MainActivity against the stub server reached through App.server().
 * Each test first calls main(), which logs in a user with a given mobile, wallet and gold, re-runs
 * "getMinData" and waits until the toolbar shows that wallet. The tests then click tabs, drawer
 * rows and sheets, take each started intent with App.next or getNextStartedActivity, and check
 * both the screen and the server's records. Every test uses its own mobile number, so users on the
 * shared server never collide. topUp() walks the payment gateway round trip that two of the tests
 * rely on.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ir.nordedor.App;
import ir.nordedor.R;
import ir.nordedor.activity.CasinoActivity;
import ir.nordedor.activity.CreditsActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.activity.ItemActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ManageBankingActivity;
import ir.nordedor.activity.ManagePointActivity;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.fragments.SocialBSFragment;
import ir.nordedor.fragments.bottom.CreditBottomFragment;
import ir.nordedor.fragments.bottom.GiftCardMenuBSFragment;
import stub.server.User;

/** Main screen: balance, gold and price, services, drawer; wallet top-up, transactions, profile, web items, menus. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void mainShowsBalanceGoldAndPriceOnItsTabsAndDrawer() {
        // This user has 25000 in the wallet and 1500 gold, which the gold fields show as 1.5, so
        // gold is kept in thousandths of the displayed unit.
        MainActivity m = main("09900000001", 25000, 1500);
        View bar = m.findViewById(R.id.include);
        TextView goldPrice = bar.findViewById(R.id.tvGoldPrice);
        // Waits until more than one character is shown, which means the server's price has
        // arrived.
        App.waitFor(() -> goldPrice.getText().length() > 1);
        // Price of one displayed unit: 1000 thousandths times the server's per-thousandth price.
        long gram = 1000 * App.server().milliGoldPrice; // the price moves a little every 5 s
        // Converts the shown digits back to ASCII and strips the thousands separators before
        // parsing; the delta gram / 50 allows a 2% drift, e.g. 40,000 on a price of 2,000,000.
        assertEquals(gram, Long.parseLong(new DigitConverter().EnglishDigit(goldPrice.getText().toString()).replace(",", "")), gram / 50.0);
        assertEquals(price(m, 25000), App.text(bar, R.id.tvPrice));
        // 1500 thousandths reads as "1.5" in the converted digits.
        assertEquals(new DigitConverter().convert("1.5"), App.text(bar, R.id.tvWalletGoldPrice));
        View gold = m.findViewById(R.id.frmGoldWallet);
        // "-" is shown until the gold wallet has loaded.
        App.waitFor(() -> !App.text(gold, R.id.tvGold).equals("-"));
        assertTrue(App.text(gold, R.id.tvGold).startsWith(new DigitConverter().convert("1.5")));
        // Value of the user's 1.5 units (1500 × the per-thousandth price), checked with the same
        // 2% tolerance as the unit price.
        long worth = 1500 * App.server().milliGoldPrice;
        assertEquals(worth, Long.parseLong(new DigitConverter().EnglishDigit(App.text(gold, R.id.tvPrice)).replace(",", "")), worth / 50.0);
        // Each pair is a bottom tab id and the frame that tab must make visible.
        int[][] tabs = {{MainActivity.ID_SERVICES, R.id.frmServices}, {MainActivity.ID_WALLET, R.id.frmWallet},
                {MainActivity.ID_PROFILE, R.id.frmProfile}, {MainActivity.ID_GOLD, R.id.frmGoldWallet}};
        for (int[] tab : tabs) {
            App.click(m, tab[0]);
            assertEquals(View.VISIBLE, m.findViewById(tab[1]).getVisibility());
            // The toolbar block holding the prices is shown only on the gold tab.
            assertEquals(tab[0] == MainActivity.ID_GOLD ? View.VISIBLE : View.GONE, bar.getVisibility());
        }
        ListView drawer = m.findViewById(R.id.listView);
        // Row 0 is the header with the user's mobile; rows 1 to 7 are the menu items.
        assertEquals(8, drawer.getAdapter().getCount());
        assertEquals(new DigitConverter().convert("09900000001"), App.text(drawer.getAdapter().getView(0, null, drawer), R.id.tvMobile));
        // opens[p - 1] is the expected target of drawer row p; null marks rows that start no
        // activity, so nothing is checked for them in the loop.
        String[] opens = {".activity.AboutActivity", null, null, App.server().url() + "/telegram",
                ".activity.FaqAndTermsActivity", ".activity.PrivacyPolicyActivity", null};
        for (int p = 1; p <= 7; p++) {
            drawer.performItemClick(drawer.getAdapter().getView(p, null, drawer), p, p);
            shadowOf(Looper.getMainLooper()).idle();
            if (opens[p - 1] != null) {
                Intent next = App.next(m);
                // Explicit intents are compared by their short class name; link intents have no
                // component and are compared by their data URL.
                assertEquals(opens[p - 1], next.getComponent() != null ? next.getComponent().getShortClassName() : next.getDataString());
            }
        }
        App.sheet(m, SocialBSFragment.class); // 2: contact us (3, rating, needs the store's app)
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // 7: the exit dialog
    }

    @Test
    public void servicesListOpensEveryScreenItsWebPageAndTheSlideItsLink() {
        MainActivity m = main("09900000002", 0, 0);
        App.click(m, MainActivity.ID_SERVICES);
        // The grid is looked up inside the services frame because other frames also hold a
        // recItems view.
        RecyclerView grid = m.findViewById(R.id.frmServices).findViewById(R.id.recItems);
        App.waitFor(() -> grid.getAdapter() != null);
        RecyclerView.Adapter<?> items = grid.getAdapter();
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < items.getItemCount(); i++) {
            // Binds each position into a fresh holder, so items off screen are clicked too; view
            // type 0 is the only one this adapter is asked for.
            RecyclerView.ViewHolder row = items.createViewHolder(grid, 0);
            ((RecyclerView.Adapter) items).bindViewHolder(row, i);
            row.itemView.findViewById(R.id.consItem).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the next intent also removes it; the result is null for items that show a
            // sheet or a toast instead of a screen.
            Intent next = shadowOf(m).getNextStartedActivity();
            if (next != null)
                opened.add(next);
        }
        // every item opens its screen; the gift card menu is a sheet, rating needs the store's app
        assertEquals(items.getItemCount() - 2, opened.size());
        // Relaunches the first ItemActivity intent with App.start, so its WebView actually loads
        // the page.
        ItemActivity page = App.start(ItemActivity.class, opened.stream()
                .filter(i -> i.getComponent() != null && i.getComponent().getClassName().endsWith(".ItemActivity")).findFirst().get());
        assertEquals(App.server().url() + "/gold-rates", web(page));
        assertEquals("قیمت روز طلا", App.text(page, R.id.tvTitle));
        // The gift card sheet was opened by its item during the loop above.
        App.sheet(m, GiftCardMenuBSFragment.class);
        // The latest toast comes from the rating item, because the store package is not installed.
        assertEquals(m.getString(R.string.bazaar_installation), ShadowToast.getTextOfLatestToast());
        ViewPager slider = m.findViewById(R.id.frmServices).findViewById(R.id.slider);
        // Clicks the first slide, which must fire a VIEW intent to the server's root page.
        slider.getChildAt(0).findViewById(R.id.consSlide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = App.next(m);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(App.server().url() + "/", link.getDataString());
    }

    @Test
    public void topUpOpensTheGatewayAndAnUnpaidReturnShowsTheFailedReceipt() {
        MainActivity m = main("09900000003", 0, 0);
        App.click(m, MainActivity.ID_WALLET);
        App.click(m, R.id.frmDeposit);
        // Rotates before the sheet is used, so the input below goes to the restored sheet.
        MainActivity turned = App.recreate(m); // a rotation brings the top-up sheet back as a top-up
        CreditBottomFragment topUp = App.sheet(turned, CreditBottomFragment.class);
        // Each row holds the typed amount, the expected error string and the limit put into its
        // {price}: 5000 is under the 10000 minimum and 60,000,000 is over the 50,000,000 maximum.
        int[][] refused = {{5000, R.string.toast_error_min_payment, 10000}, {60000000, R.string.toast_error_max_payment, 50000000}};
        for (int[] amount : refused) {
            ((EditText) topUp.getView().findViewById(R.id.etCustomPrice)).setText(String.valueOf(amount[0]));
            App.click(topUp, R.id.btnConfirm);
            // Expected text: the error with {price} replaced by the converted limit, then a space
            // and the currency unit string.
            assertEquals(m.getString(amount[1]).replace("{price}", new DigitConverter().convert(amount[2]))
                    + " " + m.getString(R.string.vahed_mali), ShadowToast.getTextOfLatestToast());
        }
        ((EditText) topUp.getView().findViewById(R.id.etCustomPrice)).setText(""); // a cleared field is no amount
        App.click(topUp, R.id.btnConfirm);
        assertEquals(m.getString(R.string.toast_error_min_payment).replace("{price}", new DigitConverter().convert(10000))
                + " " + m.getString(R.string.vahed_mali), ShadowToast.getTextOfLatestToast());
        // Picks the tv50 preset and lets the gateway report the payment as not made.
        FactorActivity receipt = topUp(turned, topUp, R.id.tv50, false);
        assertEquals(m.getString(R.string.title_factor_un_success), App.text(receipt, R.id.tvTitle));
        // An unpaid return leaves the server balance at 0.
        assertEquals(0, App.server().user("09900000003").price);
    }

    @Test
    public void paidTopUpRaisesTheBalanceAndListsItsReceipt() {
        MainActivity m = main("09900000004", 0, 0);
        App.click(m, MainActivity.ID_WALLET);
        App.click(m, R.id.frmDeposit);
        // tv20 is a preset amount, paid at the gateway; the balance later reads 20000.
        FactorActivity paid = topUp(m, App.sheet(m, CreditBottomFragment.class), R.id.tv20, true);
        assertEquals(m.getString(R.string.title_factor_success), App.text(paid, R.id.tvTitle));
        // Going back to main makes it refresh the wallet, which the wait below relies on.
        paid.onBackPressed();
        View bar = m.findViewById(R.id.include);
        App.waitFor(() -> App.text(bar, R.id.tvPrice).equals(price(m, 20000)));
        RecyclerView list = m.findViewById(R.id.frmWallet).findViewById(R.id.recItems);
        // The wallet list must show exactly one row, the payment just made.
        App.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.consItem).performClick();
        FactorActivity receipt = App.next(m, FactorActivity.class);
        // The receipt opened from that row shows 20000 in the same format the app uses for prices.
        assertEquals(new NumberTextWatcher(m).format(20000), App.text(receipt, R.id.tvPrice));
        App.click(m, MainActivity.ID_PROFILE);
        // The payments item on the profile tab opens the same receipts as a CreditsActivity list.
        m.findViewById(R.id.itemPayments).findViewById(R.id.consItem).performClick();
        CreditsActivity credits = App.next(m, CreditsActivity.class);
        RecyclerView rows = credits.findViewById(R.id.recItem);
        App.waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        assertEquals(FactorActivity.class.getName(), App.next(credits).getComponent().getClassName());
    }

    /** Picks an amount, confirms, follows the gateway as a browser would (the bank saying paid or not) and opens its return link. */
    private static FactorActivity topUp(MainActivity m, CreditBottomFragment sheet, int amount, boolean paid) {
        App.click(sheet, amount);
        App.click(sheet, R.id.btnConfirm);
        // The gateway is opened as a VIEW intent for a browser.
        Intent gateway = App.next(m);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // App.gateway answers the gateway URL as paid or unpaid and returns the link the bank
        // sends the user back to.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(App.gateway(gateway.getDataString(), paid)));
        // Intent filters that take links from a browser must declare BROWSABLE, so this category
        // makes resolution match what a browser would send.
        back.addCategory(Intent.CATEGORY_BROWSABLE);
        // Checks that the manifest routes the return link to FactorActivity before that screen is
        // started with it.
        assertEquals(FactorActivity.class.getName(), m.getPackageManager().resolveActivity(back, 0).activityInfo.name);
        return App.start(FactorActivity.class, back);
    }

    @Test
    public void profileEditsTheNameAndUploadsThePhoto() throws Exception {
        MainActivity m = main("09900000005", 0, 0);
        App.click(m, MainActivity.ID_PROFILE);
        m.findViewById(R.id.itemEdit).findViewById(R.id.consItem).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText name = edit.findViewById(R.id.etFullName);
        // An empty name and an over-long one; each is refused and sets an error on the field
        // without closing the dialog.
        String[] refused = {"", "۱۲۳۴۵۶۷۸۹۰۱۲۳۴۵۶۷۸۹۰۱۲۳۴۵۶۷۸۹۰۱"};
        for (String wrong : refused) {
            name.setText(wrong);
            edit.findViewById(R.id.btn_accept).performClick();
            assertNotNull(name.getError());
        }
        name.setText("سارا احمدی");
        edit.findViewById(R.id.btn_accept).performClick();
        // The toast appears only after the server has answered the update.
        App.waitFor(() -> m.getString(R.string.toast_profile_updated).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("سارا احمدی", App.server().user("09900000005").name);
        assertEquals("سارا احمدی", App.text(m.findViewById(R.id.frmProfile), R.id.tvName));
        // Tapping the photo starts the picker, and App.picture answers it with me.png.
        App.click(m, R.id.imgProfile);
        App.picture(m, "me.png");
        User u = App.server().user("09900000005");
        // The upload is finished once the server has stored a non-empty image path for the user.
        App.waitFor(() -> !u.img.isEmpty());
        // Reloads the profile so the stored preferences take the new image path.
        m.API_Runner("getProfile");
        App.waitFor(() -> u.img.equals(new PrefSharedManager(m).getProfile().getImg()));
    }

    @Test
    public void festivalAndAuthLinksOpenInItemActivity() {
        MainActivity m = main("09900000006", 0, 0);
        App.click(m, R.id.consPoint);
        ManagePointActivity points = App.next(m, ManagePointActivity.class);
        App.click(points, R.id.cons_add_inven);
        // web() returns the URL the opened ItemActivity loaded into its WebView.
        assertEquals(App.server().url() + "/festival", web(App.next(points, ItemActivity.class)));
        App.click(m, MainActivity.ID_WALLET);
        App.click(m, R.id.frmManage);
        ManageBankingActivity banking = App.next(m, ManageBankingActivity.class);
        App.click(banking, R.id.cons_7);
        assertEquals(App.server().url() + "/auth", web(App.next(banking, ItemActivity.class)));
    }

    private static String web(ItemActivity page) {
        // Uses the WebView shadow's record of the last URL given to loadUrl.
        return shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void bankingAndPointMenusOpenTheirJobs() {
        // 8000 in the wallet is below the 10000 that the cons_3 item requires.
        MainActivity m = main("09900000007", 8000, 0);
        App.click(m, MainActivity.ID_WALLET);
        App.click(m, R.id.frmManage);
        ManageBankingActivity banking = App.next(m, ManageBankingActivity.class);
        // Waits until the banking screen shows the balance, read as ASCII digits.
        App.waitFor(() -> new DigitConverter().EnglishDigit(App.text(banking, R.id.textView54)).startsWith("8,000"));
        App.click(banking, R.id.cons_3);
        // The {price} in this error is filled with the plain digits 10000, not converted ones.
        assertEquals(m.getString(R.string.error_inven_get).replace("{price}", "10000"), ShadowToast.getTextOfLatestToast());
        // menu[i] must open screens[i]; both arrays have six entries.
        int[] menu = {R.id.cons_1, R.id.cons_2, R.id.cons_4, R.id.cons_5, R.id.cons_6, R.id.consReqMonies};
        String[] screens = {"TransferMoneyCodeActivity", "TransferMoneyActivity", "PaymentReqActivity", "BankAccountActivity", "CreditsActivity", "RequestsMoneyActivity"};
        for (int i = 0; i < menu.length; i++) {
            App.click(banking, menu[i]);
            assertEquals(".activity." + screens[i], App.next(banking).getComponent().getShortClassName());
        }
        // The points entry is reached from the gold tab.
        App.click(m, MainActivity.ID_GOLD);
        App.click(m, R.id.consPoint);
        ManagePointActivity points = App.next(m, ManagePointActivity.class);
        App.click(points, R.id.cons_1);
        assertEquals(CasinoActivity.class.getName(), App.next(points).getComponent().getClassName());
    }

    private static String price(Activity a, long amount) {
        // Formats with thousands separators and then converts the digits, giving the exact text
        // the toolbar shows, e.g. 25000 becomes the converted "25,000".
        return new DigitConverter().convert(new NumberTextWatcher(a).format(amount));
    }

    /** Main for a user with this wallet and gold, once the toolbar shows the wallet. */
    private static MainActivity main(String mobile, long price, long gold) {
        // App.main logs in the user with this wallet and gold and starts MainActivity.
        MainActivity main = App.main(mobile, price, gold);
        // The 30 s timer's first round may answer before Robolectric has attached the tabs: run it again.
        main.API_Runner("getMinData");
        View bar = main.findViewById(R.id.include);
        // Returns only once the toolbar shows the wallet, so tests start from loaded data.
        App.waitFor(() -> App.text(bar, R.id.tvPrice).equals(price(main, price)));
        return main;
    }
}
