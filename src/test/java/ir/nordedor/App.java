package ir.nordedor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import ir.nordedor.activity.LoginActivity;
import ir.nordedor.activity.LoginVerifyActivity;
import ir.nordedor.activity.PasswordActivity;
import ir.nordedor.activity.SplashActivity;
import stub.server.BackendServer;

/**
 * Test helper: one backend stand-in per test JVM on a free loopback port, the app's screens driven
 * as a user would, and waiting on the UI while the app's HTTP answers arrive on other threads.
 */
public final class App {
    public static final String PASSWORD = "1234";
    private static BackendServer server;
    /** Screens the last test opened; destroyed when the next one starts, so their timers stop. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    private App() {
    }

    /** Starts the stand-in once and points the app's settings at it, before api.Config is read. */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("nordedor.backend", server.url());
            com.google.gson.JsonObject inax = server.settings.getAsJsonObject("inax");
            System.setProperty("nordedor.inax.username", inax.get("username").getAsString());
            System.setProperty("nordedor.inax.password", inax.get("password").getAsString());
        }
        return server;
    }

    /** Runs the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the app; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /** Recreates a screen from its saved state, as a rotation does, and returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T screen) {
        for (org.robolectric.android.controller.ActivityController<?> c : opened)
            if (c.get() == screen) return (T) c.recreate().visible().get();
        throw new AssertionError("not started by App");
    }

    private static void closeOpened() {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen the last test already closed
            }
        }
        opened.clear();
    }

    /** Waits until the screen starts another one, and returns that intent. */
    public static Intent next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits until the screen starts the given one, creates it from that intent and returns it. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = next(from);
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + screen.getName());
        }
        return start(screen, intent);
    }

    public static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    /** Clicks a view of a fragment (a sheet's button, …). */
    public static void click(androidx.fragment.app.Fragment fragment, int id) {
        click(fragment.getView(), id);
    }

    private static void click(View parent, int id) {
        View v = parent.findViewById(id);
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first row of the shown list dialog (Dialogs' province or city list). */
    public static void pick() {
        androidx.recyclerview.widget.RecyclerView[] rows = new androidx.recyclerview.widget.RecyclerView[1];
        waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.recItems) instanceof androidx.recyclerview.widget.RecyclerView
                        && ((androidx.recyclerview.widget.RecyclerView) d.findViewById(R.id.recItems)).getChildCount() > 0)
                    rows[0] = d.findViewById(R.id.recItems);
            return rows[0] != null;
        });
        rows[0].getChildAt(0).findViewById(R.id.consCity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last shown dialog that is still showing and holds this view, or null. */
    public static android.app.Dialog showing(int id) {
        android.app.Dialog found = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found = d;
        return found;
    }

    /** The last shown dialog that is still showing and holds this view (waits for it). */
    public static android.app.Dialog dialog(int id) {
        waitFor(() -> showing(id) != null);
        return showing(id);
    }

    /** Signs in (approved), gives the user wallet money and gold, and waits until MainActivity has read them. */
    public static ir.nordedor.activity.MainActivity main(String mobile, long price, long gold) {
        Intent intent = signIn(mobile, true);
        server().user(mobile).price = price;
        server().user(mobile).gold = gold;
        ir.nordedor.activity.MainActivity main = start(ir.nordedor.activity.MainActivity.class, intent);
        ir.nordedor.builder.PrefSharedManager prefs = new ir.nordedor.builder.PrefSharedManager(main);
        waitFor(() -> prefs.getProfile() != null && prefs.getProfile().getPrice() == price && prefs.getProfile().getGold() == gold);
        return main;
    }

    /** The dialog of the sheet shown under this tag (waits until it shows). */
    public static android.app.Dialog sheet(androidx.fragment.app.FragmentActivity host, String tag) {
        android.app.Dialog[] shown = new android.app.Dialog[1];
        waitFor(() -> {
            androidx.fragment.app.Fragment f = host.getSupportFragmentManager().findFragmentByTag(tag);
            shown[0] = f instanceof androidx.fragment.app.DialogFragment ? ((androidx.fragment.app.DialogFragment) f).getDialog() : null;
            return shown[0] != null && shown[0].isShowing();
        });
        return shown[0];
    }

    /** The sheet the app's screens show under their usual tag (the payment way sheet, the contact sheet, …). */
    public static android.app.Dialog sheet(androidx.fragment.app.FragmentActivity host) {
        return sheet(host, "Fragment_Bottom_Dialog");
    }

    /** The last added sheet of this type, once its view is made. */
    public static <T extends androidx.fragment.app.Fragment> T sheet(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        androidx.fragment.app.Fragment[] found = new androidx.fragment.app.Fragment[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isAdded() && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The payment way sheet (PaymentWayFragment): picks a way and pays. */
    public static void pay(androidx.fragment.app.FragmentActivity host, int way) {
        android.app.Dialog ways = sheet(host);
        ways.findViewById(way).performClick();
        ways.findViewById(R.id.btnPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the gateway URL as a browser would, the bank saying paid or not; returns the app's return link. */
    public static String gateway(String url, boolean paid) {
        server().bank = p -> paid;
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            http.setInstanceFollowRedirects(false);
            return http.getHeaderField("Location");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        } finally {
            server().bank = p -> false;
        }
    }

    /** Answers the image picker the screen started with a new picture file of this name. */
    public static void picture(Activity screen, String name) throws java.io.IOException {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(screen.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<android.net.Uri> picked = new java.util.ArrayList<>();
        picked.add(android.net.Uri.fromFile(photo));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("intent_path", picked));
    }

    /** Lays a list out as the screen would (once it has its adapter) and returns one of its rows. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Types the digits on the password screen's keypad. */
    public static void pin(Activity screen, String digits) {
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (char c : digits.toCharArray()) {
            click(screen, keys[c - '0']);
        }
    }

    /** Clicks the Services tab's item with this url (title from the stand-in's main page) and creates the screen it starts. */
    public static <T extends Activity> T service(ir.nordedor.activity.MainActivity main, String url, Class<T> screen) {
        main.bottomNavigation.setSelectedItemId(ir.nordedor.activity.MainActivity.ID_SERVICES);
        String title = "";
        for (com.google.gson.JsonElement item : server().settings.getAsJsonObject("main_page").getAsJsonArray("main-items"))
            if (item.getAsJsonObject().get("url").getAsString().equals(url)) title = item.getAsJsonObject().get("title").getAsString();
        androidx.recyclerview.widget.RecyclerView items = main.findViewById(R.id.recItems);
        waitFor(() -> items.getChildCount() > 0);
        for (int i = 0; i < items.getChildCount(); i++)
            if (((android.widget.TextView) items.getChildAt(i).findViewById(R.id.tvItem)).getText().toString().equals(title))
                items.getChildAt(i).findViewById(R.id.consItem).performClick();
        return next(main, screen);
    }

    /** The start: the splash screen loads the settings and ends on the licence's security dialog. */
    public static SplashActivity splash() {
        server();
        closeOpened();
        // A phone has an ANDROID_ID; Robolectric's device has none until one is set.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // A phone creates the providers that the libraries' manifests declare; Robolectric doesn't.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // Each test has a new application: Picasso's singleton and its threads start anew with it.
        try {
            java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowDialog.reset();
        SplashActivity splash = start(SplashActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return splash;
    }

    /**
     * Logs a user in through the app's own screens, behind the licence check: settings from the
     * splash screen, then login, SMS code, and a new app password. Returns the screen the password
     * screen opens (MainActivity when the stand-in has approved the user's identity check).
     */
    public static Intent signIn(String mobile, boolean approved) {
        splash();
        LoginActivity login = start(LoginActivity.class);
        return signIn(login, mobile, approved);
    }

    public static Intent signIn(LoginActivity login, String mobile, boolean approved) {
        type(login, R.id.etMobile, mobile.substring(2));
        ((android.widget.CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.btnLogin);
        LoginVerifyActivity verify = next(login, LoginVerifyActivity.class);
        type(verify, R.id.pinView, server().smsCode(mobile));
        PasswordActivity password = next(verify, PasswordActivity.class);
        if (approved) {
            server().approveAuth(mobile);
        }
        pin(password, PASSWORD);
        return next(password);
    }
}
