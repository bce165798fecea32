/*
 * Robolectric tests of the support screens run against the stub server: ticket creation and chat,
 * the contact sheet, about, FAQ, privacy policy, rating and sharing. drawer() clicks a drawer row
 * by position and runs the main looper, so the row's sheet or screen is ready. Server records
 * (tickets, messages, settings, users) are read and sometimes changed directly, and the app sees
 * the change on its next load.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ir.nordedor.App;
import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.AboutActivity;
import ir.nordedor.activity.AddTicketActivity;
import ir.nordedor.activity.ChatMessageActivity;
import ir.nordedor.activity.FaqAndTermsActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.PrivacyPolicyActivity;
import ir.nordedor.activity.TicketsActivity;

/** Support: tickets and their chat, contact us, about, FAQ, privacy policy, rate and share. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Test
    public void ticketWithAnImageFromServicesIsAnsweredInItsChatUntilClosed() throws Exception {
        // The tickets screen is opened from its Services item.
        TicketsActivity tickets = App.service(App.main("09170000001", 0, 0), "TicketsActivity.class/APPLICATION", TicketsActivity.class);
        // A new user has no tickets, so the not-found view shows.
        App.waitFor(() -> tickets.findViewById(R.id.tvNotFound).getVisibility() == View.VISIBLE);
        App.click(tickets, R.id.action);
        AddTicketActivity add = App.next(tickets, AddTicketActivity.class);
        App.click(add, R.id.editfield1);
        ListView units = ((AlertDialog) App.dialog(androidx.appcompat.R.id.alertTitle)).getListView();
        // Picks the unit at row 2, which the server stores as support id 3.
        units.performItemClick(units.getAdapter().getView(2, null, units), 2, 2);
        App.click(add, R.id.btnproduct_topup);
        // Sending with no subject gives this toast.
        assertEquals("موضوع تیکت را وارد نمایید.", ShadowToast.getTextOfLatestToast());
        App.type(add, R.id.editfield2, "احراز هویت تایید نشد");
        // The description has & and #, which must reach the server unchanged.
        App.type(add, R.id.morefield1, "مدارک را فرستادم & شماره #12 هنوز در انتظار است");
        App.click(add, R.id.imageView23);
        // Attaches doc.png through the picker.
        App.picture(add, "doc.png");
        App.click(add, R.id.btnproduct_topup);
        // The screen finishes only after the server has accepted the ticket.
        App.waitFor(add::isFinishing);
        JsonObject ticket = App.server().tickets.get(App.server().tickets.size() - 1);
        assertEquals(3, ticket.get("support_id").getAsInt());
        assertEquals("مدارک را فرستادم & شماره #12 هنوز در انتظار است", ticket.get("description").getAsString());
        // The server stores the attachment under uploads/.
        assertTrue(ticket.get("img").getAsString().startsWith("uploads/"));
        assertEquals("", App.server().user("09170000001").img); // the ticket's picture is not the user's photo
        RecyclerView rows = tickets.findViewById(R.id.rec);
        App.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("احراز هویت", App.text(rows.getChildAt(0), R.id.tvDesc));
        rows.getChildAt(0).performClick();
        ChatMessageActivity chat = App.next(tickets, ChatMessageActivity.class);
        assertEquals("واحد احراز هویت", App.text(chat, R.id.titlebar));
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        App.waitFor(() -> messages.getChildCount() == 2); // the day's header and the ticket's text
        App.type(chat, R.id.editChat, "لطفا پیگیری کنید");
        App.click(chat, R.id.btnsend);
        App.waitFor(() -> messages.getChildCount() == 3);
        assertEquals("لطفا پیگیری کنید", App.server().messages.get(App.server().messages.size() - 1).get("content").getAsString());
        // Closes the ticket on the server; back makes the list reload and show the closed status
        // text.
        ticket.addProperty("status", 3);
        chat.onBackPressed();
        App.waitFor(() -> tickets.getString(R.string.status_ticket_3).equals(App.text(rows.getChildAt(0), R.id.tvStatus)));
        rows.getChildAt(0).performClick();
        ChatMessageActivity closed = App.next(tickets, ChatMessageActivity.class);
        // A closed ticket hides the block holding the message input.
        assertEquals(View.GONE, closed.findViewById(R.id.constraintLayout4).getVisibility());
    }

    @Test
    public void contactSheetDialsOpensTelegramAndTheSiteAndWarnsWithoutANumber() {
        MainActivity m = App.main("09170000002", 0, 0);
        App.click(m, MainActivity.ID_PROFILE);
        m.findViewById(R.id.itemContact).findViewById(R.id.consItem).performClick();
        // The contact sheet's phone row dials the stored contact number.
        App.sheet(m).findViewById(R.id.consTel).performClick();
        Intent dial = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getDataString());
        // Row 2 of the drawer opens the same contact sheet again.
        drawer(m, 2);
        App.sheet(m).findViewById(R.id.consInstagram).performClick();
        assertEquals(App.server().url() + "/telegram", shadowOf(m).getNextStartedActivity().getDataString());
        drawer(m, 2);
        App.sheet(m).findViewById(R.id.consWeb).performClick();
        assertEquals(App.server().url() + "/", shadowOf(m).getNextStartedActivity().getDataString());
        // Clears the stored contact number, so the phone row below shows an error toast and starts
        // nothing.
        DataModel data = new DataModel(m, true);
        data.setContact("");
        data.apply();
        drawer(m, 2);
        App.sheet(m).findViewById(R.id.consTel).performClick();
        assertEquals(m.getString(R.string.error_about_call), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void aboutFromTheDrawerShowsTheDescriptionAndOpensTheSite() {
        MainActivity m = App.main("09170000003", 0, 0);
        drawer(m, 1);
        AboutActivity about = App.next(m, AboutActivity.class);
        // The about page is loaded as HTML data that must contain the app description from the
        // server's settings.
        String page = shadowOf((WebView) about.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains(App.server().settings.getAsJsonObject("setting").get("app_desc").getAsString()));
        App.click(about, R.id.imgSite);
        assertEquals(App.server().url() + "/", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void faqFromProfileExpandsAndCollapsesAnAnswer() {
        MainActivity m = App.main("09170000004", 0, 0);
        App.click(m, MainActivity.ID_PROFILE);
        m.findViewById(R.id.itemFaqs).findViewById(R.id.consItem).performClick();
        FaqAndTermsActivity faq = App.next(m, FaqAndTermsActivity.class);
        RecyclerView rows = faq.findViewById(R.id.rec);
        // The FAQ list holds 20 entries.
        assertEquals(20, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        ExpandableLayout answer = first.findViewById(R.id.expandable_layout);
        assertEquals(faq.getString(R.string.faq_desc_1), App.text(first, R.id.tv_faq));
        // The first click expands the answer, and the second collapses it until it is gone.
        first.findViewById(R.id.img_back).performClick();
        assertTrue(answer.isExpanded() && answer.getVisibility() == View.VISIBLE);
        first.findViewById(R.id.img_back).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void privacyPolicyFromServicesLoadsTheServersText() {
        PrivacyPolicyActivity privacy = App.service(App.main("09170000005", 0, 0), "PrivacyPolicyActivity.class/APPLICATION", PrivacyPolicyActivity.class);
        WebView web = privacy.findViewById(R.id.web);
        App.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The page's HTML must contain the privacy text from the server's settings.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(App.server().settings.get("privacy").getAsString()));
    }

    @Test
    public void rateOpensBazaarOnlyWhenInstalledAndShareSendsTheStoreLinkAndCode() {
        MainActivity m = App.main("09170000006", 0, 0);
        // Row 3 is rating; with the store package missing it only shows a toast.
        drawer(m, 3);
        assertEquals(m.getString(R.string.bazaar_installation), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(m).getNextStartedActivity());
        // Installs the store package into the shadow package manager, so rating now sends an
        // intent.
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        shadowOf(m.getPackageManager()).installPackage(bazaar);
        App.click(m, R.id.btn_star);
        Intent rate = shadowOf(m).getNextStartedActivity();
        // The rating intent is limited to the store package and points at this app's details page.
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("bazaar://details?id=ir.nordedor", rate.getDataString());
        assertEquals("com.farsitel.bazaar", rate.getPackage());
        App.click(m, R.id.btn_share);
        // Sharing goes through a chooser; the text sits in the intent wrapped in its EXTRA_INTENT.
        String text = shadowOf(m).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(App.server().url() + "/download") && text.contains("https://cafebazaar.ir/app/ir.nordedor"));
        // The shared text ends with the user's referral code.
        assertTrue(text.endsWith(App.server().user("09170000006").refCode));
    }

    private static void drawer(MainActivity m, int position) {
        ((ListView) m.findViewById(R.id.listView)).performItemClick(null, position, position);
        // Runs the work the click posted, so its sheet or started activity is in place on return.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
