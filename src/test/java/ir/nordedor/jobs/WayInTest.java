/*
 * Robolectric tests of the path into the app: splash, mobile login with the SMS code, app
 * password, fingerprint unlock, log out and exit. Tests sign users in through App.signIn or click
 * through the login screens themselves. They then assert on field errors, toasts, the next started
 * activity and the user records on App.server(). biometrics sets up the shadow BiometricManager
 * and must run before any screen that offers the fingerprint.
 */
package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ir.nordedor.App;
import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.activity.LoginActivity;
import ir.nordedor.activity.LoginVerifyActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.PasswordActivity;
import ir.nordedor.activity.SplashActivity;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.fragments.bottom.SubsetCodeBSFragment;

/** The way in: splash, login with the SMS code, app password, fingerprint, log out and exit. */
@RunWith(RobolectricTestRunner.class)
public class WayInTest {

    /**
     * For this mobile, signing in ends by starting MainActivity.
     */
    @Test
    public void newUserLogsInAndReachesMain() {
        Intent next = App.signIn("09121110001", true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startEndsOnTheLicenceSecurityDialog() {
        // Startup stops on the security dialog and starts no further activity.
        SplashActivity splash = App.splash();
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.tvDesc);
        assertEquals(splash.getString(R.string.dl_security_developer), desc.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loginRefusesEmptyOrMalformedMobileAndUntickedTerms() {
        App.splash();
        LoginActivity login = App.start(LoginActivity.class);
        EditText mobile = login.findViewById(R.id.etMobile);
        App.click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.et_error_null), mobile.getError());
        App.type(login, R.id.etMobile, "12345");
        App.click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.et_error_phone), mobile.getError());
        // Typed without the leading 0; the server later knows such a user as 0 followed by these
        // digits, as with 09800000004 below.
        App.type(login, R.id.etMobile, "800000001");
        App.click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.toast_confirm_terms), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void referralCodeIsCheckedAndSentWithTheCode() {
        App.signIn("09800000002", false);
        String ref = App.server().user("09800000002").refCode;
        LoginActivity login = App.start(LoginActivity.class);
        App.click(login, R.id.linearSubset);
        // The referral sheet is found under an empty tag.
        SubsetCodeBSFragment sheet = (SubsetCodeBSFragment) login.getSupportFragmentManager().findFragmentByTag("");
        Dialog dialog = sheet.getDialog();
        ((EditText) dialog.findViewById(R.id.etCode)).setText("NOSUCH");
        dialog.findViewById(R.id.btnConfirm).performClick();
        // An unknown code only raises a toast, and the same dialog is reused for the real code.
        App.waitFor(() -> "کد معرف معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.etCode)).setText(ref);
        dialog.findViewById(R.id.btnConfirm).performClick();
        App.waitFor(() -> login.findViewById(R.id.btnClose).getVisibility() == View.VISIBLE);
        // Signing in from the same login screen sends the referral with the SMS code; the server
        // then stores the new user's inviter as the ref code.
        Intent next = App.signIn(login, "09800000003", false);
        assertEquals(AuthenticateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(ref, App.server().user("09800000003").inviter);
    }

    @Test
    public void wrongCodeIsRefusedAndResendGivesANewOne() {
        App.splash();
        LoginActivity login = App.start(LoginActivity.class);
        App.type(login, R.id.etMobile, "800000004");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        App.click(login, R.id.btnLogin);
        LoginVerifyActivity verify = App.next(login, LoginVerifyActivity.class);
        String first = App.server().smsCode("09800000004");
        // The guess always differs from the real code: 22222 if the code is 11111, otherwise
        // 11111.
        App.type(verify, R.id.pinView, first.equals("11111") ? "22222" : "11111");
        App.waitFor(() -> "کد تایید اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertEquals(View.INVISIBLE, verify.findViewById(R.id.btnResend).getVisibility());
        // Resend stays hidden until 120 seconds of main-looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals(View.VISIBLE, verify.findViewById(R.id.btnResend).getVisibility());
        App.click(verify, R.id.btnResend);
        // != compares String references, not contents.
        App.waitFor(() -> App.server().smsCode("09800000004") != first); // a new code, even if the digits repeat
        App.type(verify, R.id.pinView, App.server().smsCode("09800000004"));
        App.next(verify, PasswordActivity.class);
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneUnlocks() {
        App.signIn("09800000005", true);
        PasswordActivity unlock = App.start(PasswordActivity.class);
        App.pin(unlock, "9999");
        App.waitFor(() -> "رمز عبور اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(unlock).getNextStartedActivity());
        // consRemove is pressed before the right password is entered.
        App.click(unlock, R.id.consRemove);
        App.pin(unlock, App.PASSWORD);
        assertEquals(MainActivity.class.getName(), App.next(unlock).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsSentBySms() {
        App.signIn("09800000006", false);
        PasswordActivity unlock = App.start(PasswordActivity.class);
        App.click(unlock, R.id.tvForget);
        App.waitFor(() -> "رمز ورود برای شما پیامک خواهد شد".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changePasswordAndRegisterFingerprintFromProfile() {
        App.signIn("09800000007", true);
        // Biometrics must be available before the screen opens, or the fingerprint icon may not
        // start a prompt.
        biometrics();
        MainActivity main = App.start(MainActivity.class);
        main.findViewById(R.id.itemPass).findViewById(R.id.consItem).performClick();
        PasswordActivity change = App.next(main, PasswordActivity.class);
        App.click(change, R.id.imgFingerPrint);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // After the prompt succeeds, the new password 5678 is entered. The server then holds that
        // password and a non-empty fingerprint value.
        App.pin(change, "5678");
        App.waitFor(change::isFinishing);
        assertEquals("5678", App.server().user("09800000007").password);
        assertFalse(App.server().user("09800000007").fingerprint.isEmpty());
    }

    @Test
    public void fingerprintUnlocksWithTheRegisteredValue() {
        App.signIn("09800000008", true);
        biometrics();
        PasswordActivity unlock = App.start(PasswordActivity.class);
        App.click(unlock, R.id.imgFingerPrint);
        App.dialog(R.id.imageView22); // no fingerprint registered yet
        // Registers a fingerprint value on the server directly, so the second tap goes on to the
        // biometric prompt.
        App.server().user("09800000008").fingerprint = "finger-0008";
        App.click(unlock, R.id.imgFingerPrint);
        App.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(MainActivity.class.getName(), App.next(unlock).getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheLoginAndReturnsToSplash() {
        App.signIn("09800000009", true);
        MainActivity main = App.start(MainActivity.class);
        main.findViewById(R.id.itemExit).findViewById(R.id.consItem).performClick();
        // App.dialog waits for the confirm dialog that has button1, and its positive button logs
        // out.
        App.dialog(android.R.id.button1).findViewById(android.R.id.button1).performClick();
        // Idling runs the posted work that starts splash and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity()); // one splash screen, not two
        assertTrue(main.isFinishing());
        // The login flag is cleared in both PrefSharedManager and DataModel.
        assertFalse(new PrefSharedManager(main).isLogin());
        assertFalse(new DataModel(main, false).getISLOGINED());
    }

    @Test
    public void backAndTheDrawerItemAskBeforeExit() {
        App.signIn("09800000010", true);
        MainActivity main = App.start(MainActivity.class);
        main.onBackPressed();
        // The exit dialog is recognised by its btnResend view, and btn1 closes it without exiting.
        Dialog exit = App.showing(R.id.btnResend);
        exit.findViewById(R.id.btn1).performClick();
        assertNull(App.showing(R.id.btnResend));
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, 7, 7);
        assertTrue(App.showing(R.id.btnResend) != null && App.showing(R.id.btnResend) != exit);
        assertFalse(main.isFinishing());
    }

    private static void biometrics() {
        // The shadow reports that strong biometrics can authenticate, which the fingerprint tests
        // need before they tap the icon.
        ShadowBiometricManager bm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        bm.setCanAuthenticate(true);
        bm.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }
}
