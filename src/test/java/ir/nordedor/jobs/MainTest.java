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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import ir.nordedor.App;
import ir.nordedor.R;
import ir.nordedor.activity.AboutActivity;
import ir.nordedor.activity.CasinoActivity;
import ir.nordedor.activity.CreditsActivity;
import ir.nordedor.activity.FactorActivity;
import ir.nordedor.activity.FaqAndTermsActivity;
import ir.nordedor.activity.ItemActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ManageBankingActivity;
import ir.nordedor.activity.ManagePointActivity;
import ir.nordedor.activity.PrivacyPolicyActivity;
import ir.nordedor.activity.TransferMoneyActivity;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.fragments.SocialBSFragment;
import ir.nordedor.fragments.bottom.CreditBottomFragment;
import ir.nordedor.fragments.bottom.GiftCardMenuBSFragment;
import stub.server.User;

/** Main screen: balance, gold and price, services, drawer; wallet top-up, transactions, profile, web items, menus. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void mainShowsBalanceGoldAndPriceOnItsTabsAndDrawer() {
        ActivityController<MainActivity> c = main("09900000001", 25000, 1500);
        MainActivity m = c.get();
        View bar = m.findViewById(R.id.include);
        TextView goldPrice = bar.findViewById(R.id.tvGoldPrice);
        App.waitFor(() -> goldPrice.getText().length() > 1);
        assertEquals(price(m, 25000), text(bar, R.id.tvPrice));
        assertEquals(new DigitConverter().convert("1.5"), text(bar, R.id.tvWalletGoldPrice));
        App.waitFor(() -> !text(m.findViewById(R.id.frmGoldWallet), R.id.tvGold).equals("-"));
        long perMilli = App.server().milliGoldPrice;
        assertTrue(text(m.findViewById(R.id.frmGoldWallet), R.id.tvPrice).replace(",", "").length() > 3);
        int[][] tabs = {{MainActivity.ID_SERVICES, R.id.frmServices}, {MainActivity.ID_WALLET, R.id.frmWallet},
                {MainActivity.ID_PROFILE, R.id.frmProfile}, {MainActivity.ID_GOLD, R.id.frmGoldWallet}};
        for (int[] tab : tabs) {
            App.click(m, tab[0]);
            assertEquals(View.VISIBLE, m.findViewById(tab[1]).getVisibility());
            assertEquals(tab[0] == MainActivity.ID_GOLD ? View.VISIBLE : View.GONE, bar.getVisibility());
        }
        ListView drawer = m.findViewById(R.id.listView);
        assertEquals(8, drawer.getAdapter().getCount());
        Class<?>[] screens = {AboutActivity.class, null, null, null, FaqAndTermsActivity.class, PrivacyPolicyActivity.class};
        for (int p = 1; p <= 7; p++) {
            drawer.performItemClick(drawer.getAdapter().getView(p, null, drawer), p, p);
            shadowOf(Looper.getMainLooper()).idle();
            if (p <= 6 && screens[p - 1] != null)
                assertEquals(screens[p - 1].getName(), App.next(m).getComponent().getClassName());
        }
        sheet(m, SocialBSFragment.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        c.destroy();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String price(Activity a, long amount) {
        return new DigitConverter().convert(new NumberTextWatcher(a).format(amount));
    }

    /** Signs a user in, sets their wallet and gold on the stand-in, and waits until the toolbar shows the wallet. */
    private static ActivityController<MainActivity> main(String mobile, long price, long gold) {
        Intent intent = App.signIn(mobile, true);
        User u = App.server().user(mobile);
        u.price = price;
        u.gold = gold;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        View bar = main.get().findViewById(R.id.include);
        App.waitFor(() -> text(bar, R.id.tvPrice).equals(price(main.get(), price)));
        return main;
    }

    private static <T extends Fragment> T sheet(FragmentActivity a, Class<T> type) {
        Fragment[] found = new Fragment[1];
        App.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isAdded() && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
