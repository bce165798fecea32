/*
 * Drives the gift card flows through the real screens against the test server reached via App, and
 * checks both the messages the user sees and the gold balances the server keeps afterwards. Each
 * test signs in a fresh mobile number with a starting gold amount in milligrams. The menu helper
 * opens the gift card sheet from a services item and returns the sheet or screen that follows. The
 * make helper fills the buy screen up to the share sheet of the new card. Later steps redeem or
 * list a card by reading the serialized card from that share sheet's arguments.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ir.nordedor.App;
import ir.nordedor.R;
import ir.nordedor.activity.BuyGiftCardActivity;
import ir.nordedor.activity.GiftCardsActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.fragments.bottom.GiftCardCelebrateBSFragment;
import ir.nordedor.fragments.bottom.GiftCardDesignBSFragment;
import ir.nordedor.fragments.bottom.GiftCardMenuBSFragment;
import ir.nordedor.fragments.bottom.GiftCardShareBSFragment;
import ir.nordedor.fragments.bottom.GiftCardUseBSFragment;
import ir.nordedor.model.GiftCard;
import ir.nordedor.model.MainItem;

/** Gift cards: make and send one, redeem one, list my cards; all from the services item's sheet. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {

    /**
     * The user starts with 3000 mg, so each refused step below must leave the balance untouched
     * and only the 1.5 g card takes gold.
     */
    @Test
    public void makeAndSendGoldGiftCard() {
        MainActivity main = App.main("09141400001", 0, 3000);
        BuyGiftCardActivity buy = menu(main, R.id.consMakeCard, BuyGiftCardActivity.class);
        App.click(buy, R.id.btnPay);
        // Paying with an empty message sets the not-null error on the message field itself, before
        // the amount is looked at.
        assertEquals(buy.getString(R.string.et_error_null), ((EditText) buy.findViewById(R.id.etMessage)).getError());
        App.type(buy, R.id.etMessage, "تولدت مبارک");
        App.type(buy, R.id.etGold, "12345678901");
        // Eleven digits is rejected as a malformed value, and the error shows on the surrounding
        // TextInputLayout rather than on the EditText.
        assertEquals(buy.getString(R.string.edittext_error_val_unformal), ((TextInputLayout) buy.findViewById(R.id.cardGoldField)).getError());
        App.type(buy, R.id.etGold, "0.05");
        App.click(buy, R.id.btnPay);
        // 0.05 g is a well-formed amount but below the 0.1 g minimum, which fills the toast's {x}
        // placeholder.
        assertEquals(buy.getString(R.string.toast_error_min_gold_gift_card).replace("{x}", "0.1"), ShadowToast.getTextOfLatestToast());
        App.type(buy, R.id.etGold, "4");
        App.click(buy, R.id.btnPay);
        GiftCardDesignBSFragment design = App.sheet(buy, GiftCardDesignBSFragment.class);
        App.click(design, R.id.btnConfirm);
        // 4 g is 4000 mg, more than the 3000 mg held; the shortfall is reported only on confirming
        // the design, so the design sheet is reached first.
        assertEquals(buy.getString(R.string.toast_not_enought_gold), ShadowToast.getTextOfLatestToast());
        // Going back from the design sheet returns to the buy screen, so make can type a new
        // amount there.
        App.click(design, R.id.btnBack);
        GiftCardShareBSFragment share = make(buy, "1.5");
        GiftCard card = (GiftCard) share.getArguments().getSerializable("bgc");
        assertEquals(GiftCard.GIFT_CARD_COLOR_GOLD, card.color);
        // 3000 mg minus the 1500 mg of the card leaves 1500 mg on the server.
        assertEquals(1500, App.server().user("09141400001").gold);
        App.click(share, R.id.btnConfirm);
        // Sharing starts a chooser; the shared text is read from the chooser's wrapped intent and
        // must hold both the card code and the server address.
        String text = App.next(buy).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(card.code) && text.contains(App.server().url()));
    }

    /**
     * One user makes a 2 g card and a second user, with no gold, redeems it; a second use and an
     * unknown code must both be refused.
     */
    @Test
    public void redeemGiftCardOnce() {
        MainActivity maker = App.main("09141400002", 0, 2000);
        String code = ((GiftCard) make(menu(maker, R.id.consMakeCard, BuyGiftCardActivity.class), "2").getArguments().getSerializable("bgc")).code;
        MainActivity main = App.main("09141400003", 0, 0);
        GiftCardUseBSFragment use = menu(main, R.id.consGiftCard, GiftCardUseBSFragment.class);
        App.click(use, R.id.btnConfirm);
        assertEquals(main.getString(R.string.et_error_null), ((EditText) use.getView().findViewById(R.id.etCode)).getError());
        ((EditText) use.getView().findViewById(R.id.etCode)).setText(code);
        App.click(use, R.id.btnConfirm);
        App.sheet(main, GiftCardCelebrateBSFragment.class);
        // Redeeming moves the full 2000 mg to the user who started with none.
        assertEquals(2000, App.server().user("09141400003").gold);
        use = menu(main, R.id.consGiftCard, GiftCardUseBSFragment.class);
        ((EditText) use.getView().findViewById(R.id.etCode)).setText(code);
        App.click(use, R.id.btnConfirm);
        // The refusals arrive as toasts after the server answers, so the test waits for the exact
        // text instead of asserting at once.
        App.waitFor(() -> "این کارت هدیه قبلا استفاده شده است".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) use.getView().findViewById(R.id.etCode)).setText("123456789012");
        App.click(use, R.id.btnConfirm);
        App.waitFor(() -> "کد کارت هدیه معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused attempt moved gold: the redeemer keeps 2000 mg, and the maker, who spent
        // all 2000 mg, stays at 0.
        assertEquals(2000, App.server().user("09141400003").gold);
        assertEquals(0, App.server().user("09141400002").gold);
    }

    /**
     * The list is empty, then holds one card, then fails to load once the user's token no longer
     * matches.
     */
    @Test
    public void listMyGiftCards() {
        MainActivity main = App.main("09141400004", 0, 1000);
        GiftCardsActivity list = menu(main, R.id.consListCards, GiftCardsActivity.class);
        // With no cards yet, the list shows its not-found view instead of the recycler.
        App.waitFor(() -> list.findViewById(R.id.notFoundView).getVisibility() == View.VISIBLE);
        make(menu(main, R.id.consMakeCard, BuyGiftCardActivity.class), "1");
        GiftCardsActivity cards = menu(main, R.id.consListCards, GiftCardsActivity.class);
        RecyclerView rec = cards.findViewById(R.id.recItems);
        App.waitFor(() -> rec.getVisibility() == View.VISIBLE && rec.getChildCount() == 1);
        rec.getChildAt(0).findViewById(R.id.consItem).performClick();
        // A 1 g card carries the value string "1000", in milligrams.
        assertEquals("1000", ((GiftCard) App.sheet(cards, GiftCardShareBSFragment.class).getArguments().getSerializable("bgc")).value);
        // Changing the server-side token makes the next list request fail, so the new screen shows
        // its error view.
        App.server().user("09141400004").token = "expired";
        GiftCardsActivity failed = menu(main, R.id.consListCards, GiftCardsActivity.class);
        App.waitFor(() -> failed.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
    }

    /** The services item opens the gift card menu; one of its options shows a sheet or a screen. */
    @SuppressWarnings("unchecked")
    private static <T> T menu(MainActivity main, int option, Class<T> next) {
        // The item is routed by its url string, so only the url is set; onMainItemClick gets null
        // as its second argument.
        MainItem item = new MainItem();
        item.url = "GiftCardMenu/APPLICATION";
        new MainFunctions(main).onMainItemClick(item, null);
        App.click(App.sheet(main, GiftCardMenuBSFragment.class), option);
        // Fragments are looked up as sheets on the main activity and anything else as the next
        // started activity; the unchecked casts rely on this isAssignableFrom check.
        return Fragment.class.isAssignableFrom(next) ? (T) App.sheet(main, (Class<? extends Fragment>) next)
                : (T) App.next(main, (Class<? extends android.app.Activity>) next);
    }

    /** Amount in grams, gold colour, confirm the design: the share sheet of the new card. */
    private static GiftCardShareBSFragment make(BuyGiftCardActivity buy, String grams) {
        App.type(buy, R.id.etMessage, "هدیه");
        App.type(buy, R.id.etGold, grams);
        // On the buy screen the first pay press opens the design sheet instead of paying.
        App.click(buy, R.id.btnPay);
        GiftCardDesignBSFragment design = App.sheet(buy, GiftCardDesignBSFragment.class);
        // Gold is picked explicitly; the first test checks that the card then carries this colour.
        App.click(design, R.id.cardColorGold);
        App.click(design, R.id.btnConfirm);
        return App.sheet(buy, GiftCardShareBSFragment.class);
    }
}
