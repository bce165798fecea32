/*
 * Covers the customer-club flows against the test server. These are the lucky wheel and its
 * repetition wait, the wheel refused while chance_status is 0, points to money and gift gold to
 * gold at their minimums, referral codes shared and redeemed, the referral list and the account
 * upgrade. Most tests start through main(), which sets points and gift gold on the server and
 * waits until MainActivity.USER_POINT and the saved profile hold them. open() routes a services
 * item through MainFunctions and returns the screen that follows.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ir.nordedor.App;
import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.CasinoActivity;
import ir.nordedor.activity.ClubActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.activity.GetGiftActivity;
import ir.nordedor.activity.LoginActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ManagePointActivity;
import ir.nordedor.activity.RefrallsActivity;
import ir.nordedor.api.API;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.fragments.bottom.ConvertClubBSFragment;
import ir.nordedor.fragments.bottom.MySubsetCodeBSFragment;
import ir.nordedor.fragments.bottom.SubsetCodeBSFragment;
import ir.nordedor.model.MainItem;
import stub.server.User;

/** Customer club: lucky wheel, points to money, gift gold to gold, invitations, referral list, account upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {
    @Test
    public void wheelFromServicesTurnsToTheDrawnPrizeCreditsItAndWaitsTheRepetitionHours() {
        // Robolectric's ShadowMediaPlayer needs media info for a data source, so every source is
        // given empty info.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo()); // a phone plays R.raw.win
        MainActivity main = main("09150000001", 0, 0);
        CasinoActivity casino = open(main, "CasinoActivity.class/APPLICATION", CasinoActivity.class);
        App.waitFor(() -> casino.findViewById(R.id.consData).getVisibility() == View.VISIBLE);
        App.click(casino, R.id.btnCasino);
        App.waitFor(() -> {
            // Each poll moves the main looper 500 ms ahead so the spin animation can finish; the
            // button shows again when it is done.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return casino.findViewById(R.id.btnCasino).getVisibility() == View.VISIBLE;
        });
        TextView gift = casino.findViewById(R.id.tvGift);
        assertEquals(View.VISIBLE, gift.getVisibility());
        User u = App.server().user("09150000001");
        JsonObject won = u.spins.get(0);
        int pos = won.get("position").getAsInt(), kind = won.get("kind").getAsInt(), value = won.get("value").getAsInt();
        // The expected rotation for segment pos is 360 - (pos + 0.5) * 45, e.g. pos 2 gives 247.5
        // degrees; both sides are taken mod 360 so whole turns don't count.
        assertEquals((360 - (pos + 0.5f) * 45) % 360, casino.findViewById(R.id.lwv).getRotation() % 360, 0.01);
        assertTrue(gift.getText().toString().contains(new PersianDigitConverter().PersianDigit(String.valueOf(value), true)));
        // Kind 1 credits the wallet (price) and kind 2 credits points; whichever was not won must
        // stay 0.
        assertEquals(kind == 1 ? value : 0, u.price);
        assertEquals(kind == 2 ? value : 0, u.point);
        App.click(casino, R.id.btnCasino);
        // A second tap only gets the toast containing "24 ساعت", and the server records no second
        // spin.
        App.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("24 ساعت"));
        assertEquals(1, u.spins.size());
    }

    @Test
    public void pointsHubKeepsTheWheelShutWhileTheChanceIsOff() {
        JsonObject chance = App.server().settings.getAsJsonObject("chance");
        // chance_status is 0 only while signing in, so the settings the app loads then have it
        // off. The finally sets it back even if signing in throws.
        chance.addProperty("chance_status", 0);
        try {
            App.signIn("09150000002", true);
        } finally {
            chance.addProperty("chance_status", 1);
        }
        ManagePointActivity hub = App.start(ManagePointActivity.class);
        App.click(hub, R.id.cons_1);
        assertEquals("گردونه شانس درحال حاضر غیرفعال می باشد", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the wheel stayed shut.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void pointsHubConvertsPointsToMoneyAboveTheMinimum() {
        MainActivity main = main("09150000003", 50, 0);
        App.click(main, R.id.consPoint);
        ManagePointActivity hub = App.next(main, ManagePointActivity.class);
        App.click(hub, R.id.cons_2);
        // With 50 points, the hub refuses because the minimum is 100.
        assertEquals("برای تبدیل حداقل 100 امتیاز باید داشته باشید", ShadowToast.getTextOfLatestToast());
        User u = App.server().user("09150000003");
        u.point = 150;
        // getMinData reloads the user data, so USER_POINT reaches 150 before the second tap.
        main.API_Runner("getMinData");
        App.waitFor(() -> MainActivity.USER_POINT == 150);
        App.click(hub, R.id.cons_2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        App.next(hub, FactorActivity.class);
        assertEquals(0, u.point);
        // 150 points become 1500 in price, 10 per point, and the points drop to 0.
        assertEquals(1500, u.price);
    }

    @Test
    public void clubConvertsPointsToMoney() {
        MainActivity main = main("09150000004", 150, 0);
        ClubActivity club = open(main, "ClubActivity.class/APPLICATION", ClubActivity.class);
        App.click(club, R.id.btnConvCoin);
        App.sheet(club, ConvertClubBSFragment.class).getDialog().findViewById(R.id.btnConfirm).performClick();
        App.next(club, FactorActivity.class);
        User u = App.server().user("09150000004");
        assertEquals(0, u.point);
        assertEquals(1500, u.price);
    }

    @Test
    public void clubConvertsGiftGoldToGoldFromTheMinimum() {
        MainActivity main = main("09150000005", 0, 40);
        ClubActivity club = open(main, "ClubActivity.class/APPLICATION", ClubActivity.class);
        App.click(club, R.id.btnConvGold);
        Dialog sheet = App.sheet(club, ConvertClubBSFragment.class).getDialog();
        sheet.findViewById(R.id.btnConfirm).performClick();
        // 40 is below the 50 minimum, so the toast appears and nothing changes on the server.
        assertEquals("حداقل 50 میلی‌گرم طلای هدیه برای تبدیل لازم است.", ShadowToast.getTextOfLatestToast());
        sheet.dismiss();
        User u = App.server().user("09150000005");
        u.giftGold = 60;
        // getProfile refreshes the saved profile, which must show 60 gift gold before the sheet is
        // opened again.
        main.API_Runner("getProfile");
        App.waitFor(() -> new PrefSharedManager(club).getProfile().getGiftGold() == 60);
        App.click(club, R.id.btnConvGold);
        App.sheet(club, ConvertClubBSFragment.class).getDialog().findViewById(R.id.btnConfirm).performClick();
        TextView gold = club.findViewById(R.id.tvGold);
        // tvGold is expected to reach goldText(0) once the 60 gift gold has been moved out.
        App.waitFor(() -> gold.getText().toString().equals(new MainFunctions(club).goldText(0)));
        assertEquals("طلای هدیه به موجودی طلای شما افزوده شد", ShadowToast.getTextOfLatestToast());
        // All 60 of the gift gold moved into gold.
        assertEquals(60, u.gold);
        assertEquals(0, u.giftGold);
    }

    @Test
    public void clubSharesTheOwnCodeAndAFriendWhoUsesItCreditsTheInviter() {
        MainActivity main = main("09150000006", 0, 0);
        String code = App.server().user("09150000006").refCode;
        ClubActivity club = open(main, "ClubActivity.class/APPLICATION", ClubActivity.class);
        App.click(club, R.id.consPresent);
        Dialog sheet = App.sheet(club, MySubsetCodeBSFragment.class).getDialog();
        assertEquals(code, ((TextView) sheet.findViewById(R.id.tvCode)).getText().toString());
        sheet.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clip = (ClipboardManager) club.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        sheet.findViewById(R.id.btnConfirm).performClick();
        // The share goes out as a chooser whose EXTRA_INTENT carries the text ending with the
        // code.
        Intent share = shadowOf(club).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
        LoginActivity login = App.start(LoginActivity.class);
        App.click(login, R.id.linearSubset);
        Dialog ask = App.sheet(login, SubsetCodeBSFragment.class).getDialog();
        ((EditText) ask.findViewById(R.id.etCode)).setText(clip.getPrimaryClip().getItemAt(0).getText());
        ask.findViewById(R.id.btnConfirm).performClick();
        // btnClose becoming visible marks the code as accepted before the new user signs in.
        App.waitFor(() -> login.findViewById(R.id.btnClose).getVisibility() == View.VISIBLE);
        App.signIn(login, "09150000016", false);
        // The inviter gains 10 gift gold and one subset, and the new user gets 5.
        assertEquals(10, App.server().user("09150000006").giftGold);
        assertEquals(1, App.server().user("09150000006").subsets);
        assertEquals(5, App.server().user("09150000016").giftGold);
    }

    @Test
    public void inviteScreenFromServicesCopiesTheOwnCode() {
        MainActivity main = main("09150000007", 0, 0);
        GetGiftActivity invite = open(main, "GetGiftActivity.class/APPLICATION", GetGiftActivity.class);
        String code = App.server().user("09150000007").refCode;
        // tvCode shows the code in Persian digits, while the clipboard gets the code as it is.
        assertEquals(new PersianDigitConverter().PersianDigit(code, true), App.text(invite, R.id.tvCode));
        App.click(invite, R.id.btncopy);
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        App.click(invite, R.id.btnShare);
        Intent share = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
    }

    @Test
    public void profileReferralTileListsTheInvitedUsers() {
        App.signIn("09150000018", false);
        MainActivity main = main("09150000008", 0, 0);
        User friend = App.server().user("09150000018");
        // The friend signs in first and is then tied to the main user's refCode on the server, so
        // the list has exactly one entry.
        friend.inviter = App.server().user("09150000008").refCode;
        friend.name = "سارا";
        main.findViewById(R.id.consSubset).performClick();
        RefrallsActivity list = App.next(main, RefrallsActivity.class);
        RecyclerView rec = list.findViewById(R.id.recyclerview);
        View row = App.row(rec, 0);
        assertEquals(1, rec.getAdapter().getItemCount());
        assertEquals("سارا", App.text(row, R.id.txttitle));
        // The number is masked to its first and last four digits: 09150000018 becomes "0915 ***
        // 0018".
        assertEquals("0915 *** 0018", App.text(row, R.id.txtnumber));
    }

    @Test
    public void accountUpgradeGoesToTheGatewayOrPaysFromTheWallet() {
        MainActivity main = main("09150000009", 0, 0);
        User u = App.server().user("09150000009");
        // Argument 1 opens a VIEW intent to the server's gateway URL and leaves the status normal.
        new API(main, main).upgradeUserAccount(1);
        Intent gateway = App.next(main);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(App.server().url() + "/gateway/pay?id="));
        assertEquals("normal", u.status);
        u.price = 60000;
        // Argument 0 pays from the wallet: 60000 drops to 10000, a cost of 50000, and the status
        // becomes vip.
        new API(main, main).upgradeUserAccount(0);
        App.next(main, FactorActivity.class);
        assertEquals("vip", u.status);
        assertEquals(10000, u.price);
    }

    /** Signs a user in, gives them points and gift gold on the stand-in, and waits until the app holds them. */
    private static MainActivity main(String mobile, int point, long giftGold) {
        Intent intent = App.signIn(mobile, true);
        User u = App.server().user(mobile);
        u.point = point;
        u.giftGold = giftGold;
        MainActivity main = App.start(MainActivity.class, intent);
        // Waiting for both USER_POINT and the saved gift gold makes the screens opened afterwards
        // read the values set above.
        App.waitFor(() -> MainActivity.USER_POINT == point && new PrefSharedManager(main).getProfile() != null
                && new PrefSharedManager(main).getProfile().getGiftGold() == giftGold);
        return main;
    }

    /** A services item, routed as the services list routes it. */
    private static <T extends Activity> T open(MainActivity main, String url, Class<T> screen) {
        MainItem item = new MainItem();
        item.url = url;
        new MainFunctions(main).onMainItemClick(item, new DataModel(main, false));
        return App.next(main, screen);
    }
}
