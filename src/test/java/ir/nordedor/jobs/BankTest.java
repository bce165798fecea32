/*
 * Drives the bank screens end to end against the test server: an account is added, edited and
 * removed, a short card number is refused, and withdrawals are made from the wallet tab and the
 * banking hub. A pending withdrawal is cancelled, and the card-to-card entry is shown to create no
 * withdrawal. Each test uses its own mobile number, so it works on its own User record. Assertions
 * read that record's price, banks and withdrawals right after the UI flow.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.nordedor.App;
import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.BankAccountActivity;
import ir.nordedor.activity.EditBankActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ManageBankingActivity;
import ir.nordedor.activity.PaymentReqActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.fragments.WalletFragment;
import ir.nordedor.model.MainItem;
import stub.server.User;

/** Bank accounts, withdrawals, withdrawal requests. */
@RunWith(RobolectricTestRunner.class)
public class BankTest {
    /**
     * CARD has 16 digits and SHABA 24; shortCardNumberIsRefused types only 12 card digits to get
     * the format error.
     */
    private static final String CARD = "6104337788990011", SHABA = "120170000000123456789012";

    /** Signs in (approved), gives the wallet money and one bank account. */
    private static void signIn(String mobile, long price, boolean withAccount) {
        App.signIn(mobile, true);
        User u = App.server().user(mobile);
        u.price = price;
        // The added account has id 7001, the bank_id that cancelWithdrawalRequest's seeded
        // withdrawal points at.
        if (withAccount) {
            u.banks.add(account());
        }
    }

    private static JsonObject account() {
        return json("id", 7001, "name", "علی", "bank_name", "بانک ملت", "bank_img", "",
                "card_number", CARD, "account_number", "123", "shaba_number", SHABA);
    }

    private static ManageBankingActivity manage(String mobile, long price, boolean withAccount) {
        signIn(mobile, price, withAccount);
        return App.start(ManageBankingActivity.class);
    }

    /**
     * kv alternates key and value, e.g. json("id", 7001, "name", "x") gives
     * {"id":7001,"name":"x"}. Numbers become numeric properties and any other value is cast to
     * String. An odd count or a non-String key therefore throws.
     */
    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], (String) kv[i + 1]);
        }
        return o;
    }

    /** Waits for the list, lays it out and taps its row at position. */
    private static void tapRow(Activity screen, int recId, int position) {
        // The click goes to cons_address when the row has it, else to the row itself. Idling the
        // main looper afterwards runs the work the click posted before the caller looks for the
        // next screen.
        View row = App.row(screen.findViewById(recId), position), part = row.findViewById(R.id.cons_address);
        (part != null ? part : row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog sheet(FragmentActivity host) {
        return App.sheet(host, "Add_Inventory_Bottom_Sheet_Fragmnet");
    }

    /**
     * Only an androidx AlertDialog passes the cast; its positive button confirms the question just
     * shown.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void typeIn(Dialog root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        // Idling lets work posted in response to the new text run before the caller taps a button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addEditAndRemoveBankAccount() {
        String mobile = "09111100001";
        ManageBankingActivity manage = manage(mobile, 0, false);
        App.click(manage, R.id.cons_5);
        BankAccountActivity bank = App.next(manage, BankAccountActivity.class);
        // The user has no account yet, so a visible tvNotFound marks the empty list as loaded.
        App.waitFor(() -> bank.findViewById(R.id.tvNotFound).getVisibility() == View.VISIBLE);
        App.click(bank, R.id.imageButton);
        EditBankActivity add = App.next(bank, EditBankActivity.class);
        App.type(add, R.id.edit_name, "علی رضایی");
        App.type(add, R.id.edit_pass, CARD);
        // textView38 already names the bank for the typed card number, before anything is saved.
        assertEquals("بانک ملت", App.text(add, R.id.textView38));
        App.type(add, R.id.edit_pass5, SHABA);
        App.type(add, R.id.edit_pass6, "1234567");
        User u = App.server().user(mobile);
        // Account 7002 is put on the server before saving, so it sits at index 0. The account the
        // form saves lands at index 1, which is why the rows tapped below are position 1.
        u.banks.add(json("id", 7002, "name", "دوم", "bank_name", "", "bank_img", "", "card_number", "6037991122334455",
                "account_number", "1", "shaba_number", ""));
        App.click(add, R.id.btn_cuntinue);
        BankAccountActivity list = App.next(bank, BankAccountActivity.class);
        assertEquals("بانک ملت", u.banks.get(1).get("bank_name").getAsString());
        App.waitFor(() -> ((RecyclerView) list.findViewById(R.id.rec_bank)).getAdapter() != null);
        // With accounts in the list, the add button is expected to be hidden.
        assertFalse(((FloatingActionButton) list.findViewById(R.id.imageButton)).isOrWillBeShown());

        tapRow(list, R.id.rec_bank, 1);
        EditBankActivity edit = App.next(list, EditBankActivity.class);
        App.type(edit, R.id.edit_name, "علی رضایی‌پور");
        App.click(edit, R.id.btn_cuntinue);
        BankAccountActivity list2 = App.next(list, BankAccountActivity.class);
        // The edit changes the record at index 1 in place instead of appending a new one.
        assertEquals("علی رضایی‌پور", u.banks.get(1).get("name").getAsString());

        tapRow(list2, R.id.rec_bank, 1);
        EditBankActivity remove = App.next(list2, EditBankActivity.class);
        App.click(remove, R.id.imageButton5);
        confirmDialog();
        App.next(list2, BankAccountActivity.class);
        // Confirming the removal dialog leaves one of the two accounts.
        assertEquals(1, u.banks.size());
    }

    @Test
    public void shortCardNumberIsRefused() {
        String mobile = "09111100002";
        signIn(mobile, 0, false);
        EditBankActivity add = App.start(EditBankActivity.class);
        App.type(add, R.id.edit_name, "علی");
        App.type(add, R.id.edit_pass, "610433778899");
        App.type(add, R.id.edit_pass5, SHABA);
        App.type(add, R.id.edit_pass6, "1");
        App.click(add, R.id.btn_cuntinue);
        // The format error is set on the card field, and the empty banks list shows nothing was
        // sent.
        assertEquals(add.getString(R.string.et_error_bank_format), ((EditText) add.findViewById(R.id.edit_pass)).getError().toString());
        assertTrue(App.server().user(mobile).banks.isEmpty());
    }

    @Test
    public void withdrawFromWalletTab() {
        String mobile = "09111100003";
        MainActivity main = App.main(mobile, 50000, 0);
        // The account only has to exist by the time the bank list is opened from the withdrawal
        // flow.
        App.server().user(mobile).banks.add(account());
        WalletFragment wallet = null;
        // The wallet tab must already be attached; otherwise wallet stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WalletFragment) wallet = (WalletFragment) f;
        wallet.getView().findViewById(R.id.frmWithdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = sheet(main);
        // 5000 gets the minimum-withdrawal toast, while 20000 below goes on to choosing an
        // account.
        typeIn(sheet, R.id.etCustomPrice, "5000");
        sheet.findViewById(R.id.btnConfirm).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("حداقل مبلغ برداشت"));
        typeIn(sheet, R.id.etCustomPrice, "20000");
        sheet.findViewById(R.id.btnConfirm).performClick();
        BankAccountActivity pick = App.next(main, BankAccountActivity.class);
        tapRow(pick, R.id.rec_bank, 0);
        App.waitFor(pick::isFinishing);
        assertEquals("درخواست برداشت ثبت شد", ShadowToast.getTextOfLatestToast());
        User u = App.server().user(mobile);
        assertEquals(20000, u.withdrawals.get(0).get("amount").getAsLong());
        // The balance of 50000 minus the 20000 withdrawn leaves 30000.
        assertEquals(30000, u.price);
    }

    @Test
    public void withdrawFromManageBanking() {
        String mobile = "09111100004";
        ManageBankingActivity manage = manage(mobile, 30000, true);
        // The hub is only used once textView54 has received text from the server.
        App.waitFor(() -> ((TextView) manage.findViewById(R.id.textView54)).getText().length() > 0);
        App.click(manage, R.id.cons_3);
        Dialog sheet = sheet(manage);
        sheet.findViewById(R.id.textView17).performClick(); // the 20,000 preset, then too short an amount typed over it
        typeIn(sheet, R.id.textView20, "12");
        sheet.findViewById(R.id.button2).performClick();
        // An amount of 12 is refused, and the sheet stays open.
        assertTrue(sheet.isShowing());
        typeIn(sheet, R.id.textView20, "40000");
        sheet.findViewById(R.id.button2).performClick();
        // 40000 is above the 30000 balance, so a toast is shown instead of opening the account
        // list.
        assertEquals("مبلغ تعیین شده از موجودی شما بیشتر می باشد", ShadowToast.getTextOfLatestToast());
        App.click(manage, R.id.cons_3);
        ManageBankingActivity turned = App.recreate(manage); // a rotation brings the sheet back with its balance
        // sheet(turned) looks the sheet up on the new activity, because the old dialog belonged to
        // the recreated one.
        typeIn(sheet(turned), R.id.textView20, "25000");
        sheet(turned).findViewById(R.id.button2).performClick();
        BankAccountActivity pick = App.next(turned, BankAccountActivity.class);
        tapRow(pick, R.id.rec_bank, 0);
        App.waitFor(pick::isFinishing);
        // 25000 fits under the 30000 balance and is sent as the withdrawal amount.
        assertEquals(25000, App.server().user(mobile).withdrawals.get(0).get("amount").getAsLong());
    }

    @Test
    public void cancelWithdrawalRequest() {
        String mobile = "09111100005";
        ManageBankingActivity manage = manage(mobile, 0, true);
        User u = App.server().user(mobile);
        // createtime is given in seconds, hence the division of the millisecond clock.
        long now = System.currentTimeMillis() / 1000;
        // The withdrawal is seeded with status 0 and amount 15000 while the balance is 0. After
        // the cancel, status is -2 and the balance holds exactly those 15000.
        u.withdrawals.add(json("id", 8001, "bank_id", 7001, "status", 0, "createtime", now, "amount", 15000, "paytime", 0, "canseltime", 0));
        App.click(manage, R.id.cons_4);
        PaymentReqActivity req = App.next(manage, PaymentReqActivity.class);
        tapRow(req, R.id.rec, 0);
        confirmDialog();
        PaymentReqActivity reloaded = App.next(req, PaymentReqActivity.class);
        assertEquals(-2, u.withdrawals.get(0).get("status").getAsInt());
        assertEquals(15000, u.price);
        App.waitFor(() -> ((RecyclerView) reloaded.findViewById(R.id.rec)).getAdapter() != null);
    }

    /** The card-to-card entry opens the list with isTransfer and no amount: a tap sends no withdrawal. */
    @Test
    public void cardToCardSendsNoZeroWithdrawal() {
        String mobile = "09111100006";
        ManageBankingActivity from = manage(mobile, 50000, true);
        MainItem item = new MainItem();
        item.url = "CardToCard.class/APPLICATION";
        // MainFunctions.onMainItemClick routes the url just as a services item would be routed.
        new MainFunctions(from).onMainItemClick(item, new DataModel(from, false));
        BankAccountActivity list = App.next(from, BankAccountActivity.class);
        tapRow(list, R.id.rec_bank, 0);
        // The tap opens EditBankActivity instead of finishing with a withdrawal.
        App.next(list, EditBankActivity.class);
        assertTrue(App.server().user(mobile).withdrawals.isEmpty());
    }
}
