/*
 * Drives the identity check screen one step at a time. The open helper signs in a fresh user,
 * tells the server which step that user is on and starts the activity. Each test then fills that
 * step's page, checks the errors for bad input and waits for the next page in the frmFrag
 * container. What a step sent is checked on the server user: the auth fields, the files list for
 * uploads, and the stored level or status. The short identity dialog is tested from the profile
 * and from the wallet payment of four buying screens and the scanner. Permissions, picked images,
 * gateway replies and delays are all fed in through Robolectric shadows and the App helpers.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.IntFunction;

import ir.nordedor.App;
import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.PasswordActivity;
import ir.nordedor.activity.ScanActivity;
import ir.nordedor.fragments.SocialBSFragment;
import ir.nordedor.fragments.authenticate.AuthAddressFragment;
import ir.nordedor.fragments.authenticate.AuthBankCardFragment;
import ir.nordedor.fragments.authenticate.AuthDocsFragment;
import ir.nordedor.fragments.authenticate.AuthPayFragment;
import ir.nordedor.fragments.authenticate.AuthVideoFragment;
import ir.nordedor.fragments.authenticate.AuthWaitingFragment;
import ir.nordedor.model.ConfigFile;
import stub.server.User;

/** The identity check (KYC) in six steps and the waiting page, and the short identity dialog. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {

    /**
     * Short codes and a missing gender are reported from one press; valid data then moves on to
     * the documents step.
     */
    @Test
    public void personalStepRefusesShortCodesAndNoGenderThenMovesToDocuments() {
        AuthenticateActivity a = open("09160000001", "personal");
        // Five digits is too short for the national code and two for the city code; the same codes
        // at full length pass below.
        identity(a::findViewById, "12345", "21");
        ((AutoCompleteTextView) a.findViewById(R.id.tvGender)).setText("", false);
        App.type(a, R.id.etCodeReceipt, "R-5521");
        // One press reports all three problems: the two field errors and the gender toast.
        App.click(a, R.id.btnPay);
        assertEquals(a.getString(R.string.et_code_length_error), ((EditText) a.findViewById(R.id.etCode)).getError());
        assertEquals(a.getString(R.string.et_city_code_length_error), ((EditText) a.findViewById(R.id.etCity)).getError());
        assertEquals(a.getString(R.string.toast_gender_null), ShadowToast.getTextOfLatestToast());
        identity(a::findViewById, "0012345678", "021");
        App.click(a, R.id.btnPay);
        waitPage(a, AuthDocsFragment.class);
        User u = App.server().user("09160000001");
        // Passing the personal step moves the server level to card_photo, the documents step.
        assertEquals("card_photo", u.authLevel());
        assertEquals("0012345678", u.auth.get("melli_code").getAsString());
        assertEquals("woman", u.auth.get("gender").getAsString());
        // The picker opens on today, so the stored date has a year of the form 13xx or 14xx, with
        // slash-separated parts.
        assertTrue(u.auth.get("birth_date").getAsString().matches("1[34]\\d\\d/\\d+/\\d+"));
    }

    /**
     * Going on with no images is refused; the front and back then come from the gallery and the
     * certificate from the camera.
     */
    @Test
    public void documentsStepNeedsAllThreeImagesFromGalleryOrCamera() throws Exception {
        AuthenticateActivity a = open("09160000002", "card_photo");
        User u = App.server().user("09160000002");
        App.click(a, R.id.btnPay);
        assertEquals(a.getString(R.string.toast_not_uploaded), ShadowToast.getTextOfLatestToast());
        File png = new File(a.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 60 by 40 PNG is written so the gallery result points to a file the screen can
            // read.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picker(a, R.id.imgDocsFront, R.id.consGallery, new Intent().setData(Uri.fromFile(png)));
        // Each image is uploaded as soon as it is picked, so the server's file count grows by one
        // per pick.
        App.waitFor(() -> u.files.size() == 1);
        picker(a, R.id.imgDocsBehind, R.id.consGallery, new Intent().setData(Uri.fromFile(png)));
        App.waitFor(() -> u.files.size() == 2);
        // The camera choice starts the capture intent only once the permission is held.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera result carries its picture as a Bitmap in the data extra, the form
        // ACTION_IMAGE_CAPTURE returns when no output uri is given.
        Intent camera = picker(a, R.id.imgDocsCertificate, R.id.consCamera,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        App.waitFor(() -> u.files.size() == 3);
        App.click(a, R.id.btnPay);
        waitPage(a, AuthAddressFragment.class);
        // Files keep their upload order, so the first is the card front and the third the
        // certificate.
        assertEquals(u.files.get(0), u.auth.get("melli_card_front_img").getAsString());
        assertEquals(u.files.get(2), u.auth.get("certificate_img").getAsString());
    }

    /**
     * The city can't be chosen before a province, and an address in Latin letters is refused.
     */
    @Test
    public void addressStepNeedsTheProvinceFirstAndAPersianAddress() {
        AuthenticateActivity a = open("09160000003", "address");
        App.click(a, R.id.tvCity);
        assertEquals(a.getString(R.string.toast_select_province_first), ShadowToast.getTextOfLatestToast());
        App.click(a, R.id.tvProvince);
        // The two picks made here lead to the city id 101 checked at the end.
        App.pick();
        App.pick();
        App.type(a, R.id.etPostalAddress, "Azadi street 5");
        App.type(a, R.id.etPostalCode, "1234567890");
        App.click(a, R.id.btnPay);
        // The language error is set on the TextInputLayout, not on the EditText.
        assertEquals(a.getString(R.string.et_name_lan), ((TextInputLayout) a.findViewById(R.id.postalAddressField)).getError());
        App.type(a, R.id.etPostalAddress, "خیابان آزادی پلاک ۵");
        App.click(a, R.id.btnPay);
        waitPage(a, AuthBankCardFragment.class);
        User u = App.server().user("09160000003");
        assertEquals("card_bank", u.authLevel());
        assertEquals(101, u.auth.get("city_id").getAsInt());
    }

    /**
     * Eight digits fail the card format; sixteen are accepted and show a bank name.
     */
    @Test
    public void bankCardStepRefusesAShortNumberAndNamesTheBank() {
        AuthenticateActivity a = open("09160000004", "card_bank");
        App.type(a, R.id.etCard, "60379911");
        App.click(a, R.id.btnPay);
        assertEquals(a.getString(R.string.et_error_bank_format), ((EditText) a.findViewById(R.id.etCard)).getError());
        App.type(a, R.id.etCard, "6037991112345678");
        // The bank name is filled in as the full number is typed, before any press.
        assertEquals("بانک ملی ایران", App.text(a, R.id.tvBankName));
        App.click(a, R.id.btnPay);
        waitPage(a, AuthVideoFragment.class);
        assertEquals("6037991112345678", App.server().user("09160000004").auth.get("card_number").getAsString());
    }

    /**
     * Under Robolectric the recorder can't start, so nothing is recorded; the upload is then
     * driven directly with a clip file.
     */
    @Test
    public void videoStepFindsNoCameraThenTheRecordingIsUploaded() throws Exception {
        AuthenticateActivity a = open("09160000005", "recognize");
        ShadowLog.clear();
        // The request codes 105 for the camera and 104 for audio are handed back as if the screen
        // had asked with them; the record button is pressed between the two grants.
        grant(a, Manifest.permission.CAMERA, 105);
        App.click(a, R.id.btnRecord);
        grant(a, Manifest.permission.RECORD_AUDIO, 104);
        // The failed capture is seen only through this log line under DEBUG_TAG.
        assertTrue(ShadowLog.getLogsForTag("DEBUG_TAG").stream().anyMatch(l -> l.msg.equals("VideoCapture is not initialized.")));
        App.click(a, R.id.btnSubmit); // nothing recorded: no upload, the step stays
        // Idling the main looper lets any posted submit work run before the server is checked.
        shadowOf(Looper.getMainLooper()).idle();
        User u = App.server().user("09160000005");
        assertTrue(u.files.isEmpty());
        // With nothing uploaded, the server level stays at recognize.
        assertEquals("recognize", u.authLevel());
        // What the recorder's finalized clip would give the fragment's submit to send.
        File clip = new File(a.getFilesDir(), "video.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        ConfigFile video = new ConfigFile();
        video.setFile(clip);
        video.setFormat("video");
        video.setType("auth");
        video.setExtension("mp4");
        // The activity uploads the ConfigFile held in its object field when API_Runner runs with
        // uploadSec.
        a.object = video;
        a.API_Runner("uploadSec");
        waitPage(a, AuthPayFragment.class);
        // The uploaded clip's file name becomes auth_video, and the level moves on to pay.
        assertEquals(u.files.get(0), u.auth.get("auth_video").getAsString());
        assertEquals("pay", u.authLevel());
    }

    /**
     * Confirming is refused before payment; an unpaid and then a paid gateway round are played
     * before confirming.
     */
    @Test
    public void payStepRefusesConfirmUntilTheGatewayPaysThenSubmits() {
        AuthenticateActivity a = open("09160000006", "pay");
        App.click(a, R.id.btnConfirm);
        assertEquals(a.getString(R.string.toast_first_pay), ShadowToast.getTextOfLatestToast());
        App.click(a, R.id.btnPayment);
        Intent browser = App.next(a);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // gateway returns the status carried by the return link: 0 here for unpaid, 100 below for
        // paid.
        assertEquals(0, gateway(browser, false)); // the stand-in's gateway answers unpaid
        App.click(a, R.id.btnPayment);
        assertEquals(100, gateway(App.next(a), true));
        // The page is kept so the wait below can tell a freshly built pay page from the old one.
        Fragment unpaid = page(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a); // back from the browser
        // Resuming reloads the step, which replaces the pay page with a new instance.
        App.waitFor(() -> page(a) instanceof AuthPayFragment && page(a) != unpaid);
        App.click(a, R.id.btnConfirm);
        waitPage(a, AuthWaitingFragment.class);
        // Status 1 is the sent-for-checking value the next test sets up directly.
        assertEquals(1, App.server().user("09160000006").authStatus());
    }

    /**
     * The waiting page leaves only exit: its button opens the social sheet and back asks to exit
     * without finishing; after approval the next start passes the PIN screen and opens the main
     * screen.
     */
    @Test
    public void waitingPageOffersOnlyExitAndOnceApprovedTheAppOpensMain() {
        Intent intent = App.signIn("09160000007", false);
        App.server().user("09160000007").auth.addProperty("level", "waiting");
        App.server().user("09160000007").auth.addProperty("status", 1); // sent for checking
        AuthenticateActivity a = App.start(AuthenticateActivity.class, intent);
        waitPage(a, AuthWaitingFragment.class);
        assertEquals(a.getString(R.string.status_auth_check), App.text(a, R.id.tvLevel));
        App.click(a, R.id.btnConfirm);
        // The button adds SocialBSFragment under the Fragment_Bottom_Dialog tag.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("Fragment_Bottom_Dialog") instanceof SocialBSFragment);
        a.getOnBackPressedDispatcher().onBackPressed();
        TextView exit = ShadowDialog.getLatestDialog().findViewById(R.id.tvDescAccName); // its yes ends the process
        assertEquals(a.getString(R.string.dialog_exit_desc), exit.getText().toString());
        // Back only shows the exit dialog; nothing is pressed on it, so the activity stays open.
        assertFalse(a.isFinishing());
        App.server().approveAuth("09160000007");
        PasswordActivity unlock = App.start(PasswordActivity.class); // the next start, behind the licence check
        App.pin(unlock, App.PASSWORD);
        // App.next reads the activity the PIN screen starts once App.PASSWORD is entered.
        assertEquals(MainActivity.class.getName(), App.next(unlock).getComponent().getClassName());
    }

    /**
     * From the profile's identity item, a five-digit code is refused and a ten-digit one is saved
     * with its city code.
     */
    @Test
    public void shortDialogFromProfileRefusesAShortCodeThenSubmits() {
        App.signIn("09160000008", false);
        MainActivity m = App.start(MainActivity.class);
        App.click(m, MainActivity.ID_PROFILE);
        // The identity row is a nested item whose inner consItem takes the click.
        m.findViewById(R.id.itemAuth).findViewById(R.id.consItem).performClick();
        Dialog d = App.sheet(m);
        identity(d::findViewById, "00123", "021");
        d.findViewById(R.id.btnPay).performClick();
        assertEquals(m.getString(R.string.et_code_length_error), ((EditText) d.findViewById(R.id.etCode)).getError());
        identity(d::findViewById, "0012345678", "021");
        d.findViewById(R.id.btnPay).performClick();
        // The dialog closes only after the server accepts, so its closing marks the submit as
        // done.
        App.waitFor(() -> !d.isShowing());
        User u = App.server().user("09160000008");
        assertEquals("0012345678", u.auth.get("melli_code").getAsString());
        assertEquals("021", u.auth.get("city_code").getAsString());
    }

    /**
     * Each of four buying screens, asked to pay from the wallet before the check, shows the short
     * dialog, and so does the scanner's code button; all of them submit for the same user.
     */
    @Test
    public void shortDialogSubmitsFromGoldTopUpInternetBillAndScan() {
        App.signIn("09160000009", false);
        Intent gold = new Intent(RuntimeEnvironment.getApplication(), GoldActivity.class).putExtra("type", "buy_gold");
        FragmentActivity[] hosts = {App.start(GoldActivity.class, gold), App.start(BuyChargeActivity.class), App.start(BuyInternetActivity.class),
                App.start(BillActivity.class)};
        // Paying from the wallet (the payment sheet's choice 2) needs the identity check first.
        ((GoldActivity) hosts[0]).doPay(2, 0);
        ((BuyChargeActivity) hosts[1]).doPay(2, 0);
        ((BuyInternetActivity) hosts[2]).doPay(2, 0);
        ((BillActivity) hosts[3]).doPay(2, 0);
        // One code per dialog, four hosts and then the scanner, each different so every assertion
        // sees its own submit overwrite the one before.
        String[] codes = {"1111111111", "2222222222", "3333333333", "4444444444", "5555555555"};
        for (int i = 0; i < hosts.length; i++) submit(hosts[i], codes[i]);
        // The scanner is started only after the camera permission is granted.
        shadowOf(hosts[0].getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent scanIntent = new Intent(hosts[0], ScanActivity.class).putExtra("witch", 0);
        ScanActivity scan = App.start(ScanActivity.class, scanIntent);
        // The scanner's code button brings up the short dialog without scanning anything.
        App.click(scan, R.id.btncode);
        submit(scan, codes[4]);
    }

    /** The host's short dialog: filled with this national code, submitted, and closed by the stand-in's answer. */
    private static void submit(FragmentActivity host, String code) {
        Dialog d = App.sheet(host);
        identity(d::findViewById, code, "021");
        d.findViewById(R.id.btnPay).performClick();
        App.waitFor(() -> !d.isShowing());
        // The mobile number is fixed to the one test that uses this helper, so it checks only that
        // user.
        assertEquals(code, App.server().user("09160000009").auth.get("melli_code").getAsString());
    }

    /** Signs a new user in, sets the step the stand-in holds, and opens the identity check there. */
    private static AuthenticateActivity open(String mobile, String level) {
        // A fresh user has no identity check, so sign-in leads to the identity screen; the test
        // fails early otherwise.
        Intent intent = App.signIn(mobile, false);
        assertEquals(AuthenticateActivity.class.getName(), intent.getComponent().getClassName());
        // The level is set before the activity starts, so its first page is already that step.
        App.server().user(mobile).auth.addProperty("level", level);
        AuthenticateActivity a = App.start(AuthenticateActivity.class, intent);
        // Waits for both the page and its view, since fields are looked up right after.
        App.waitFor(() -> page(a) != null && page(a).getView() != null);
        return a;
    }

    private static Fragment page(AuthenticateActivity a) {
        // Steps replace each other in the frmFrag container, so the fragment there is the current
        // page.
        return a.getSupportFragmentManager().findFragmentById(R.id.frmFrag);
    }

    private static void waitPage(AuthenticateActivity a, Class<? extends Fragment> step) {
        App.waitFor(() -> step.isInstance(page(a)) && page(a).getView() != null);
    }

    /** Fills the fields the personal step and the short dialog share; the date from the picker, as it opens today. */
    private static void identity(IntFunction<View> view, String code, String cityCode) {
        ((EditText) view.apply(R.id.etFName)).setText("زهرا");
        ((EditText) view.apply(R.id.etLName)).setText("کریمی");
        ((EditText) view.apply(R.id.etCode)).setText(code);
        ((EditText) view.apply(R.id.etCity)).setText(cityCode);
        // The date field opens a date dialog, and its positive button accepts the date it opened
        // on.
        view.apply(R.id.tvDate).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AutoCompleteTextView gender = (AutoCompleteTextView) view.apply(R.id.tvGender);
        // Passing false sets the gender without filtering, so no dropdown opens.
        gender.setText(gender.getContext().getString(R.string.gender_woman), false);
        // Idling the main looper lets work posted by the dialog and field listeners run before the
        // caller presses on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the image, chooses camera or gallery in the picker dialog and returns the picked result as the system would. */
    private static Intent picker(Activity a, int image, int source, Intent result) {
        App.click(a, image);
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        // The chosen source starts an activity for result; its intent is taken from the shadow so
        // the result can answer it.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // receiveResult delivers RESULT_OK with the given data to the activity as if the system
        // app had returned it.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, result);
        return asked;
    }

    /** The user allows the permission the screen asked for. */
    private static void grant(Activity a, String permission, int request) {
        shadowOf(a.getApplication()).grantPermissions(permission);
        // 0 is PackageManager.PERMISSION_GRANTED; the result is passed to the activity as if the
        // user allowed the prompt.
        a.onRequestPermissionsResult(request, new String[]{permission}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the gateway URL as a browser would (the bank saying paid or not) and returns the status its return link carries. */
    private static int gateway(Intent browser, boolean paid) {
        // App.gateway follows the payment link and returns the return link, whose status query
        // parameter is parsed as an int.
        return Integer.parseInt(Uri.parse(App.gateway(browser.getDataString(), paid)).getQueryParameter("status"));
    }
}
