/*
 * Boots the app as a launcher would and reports what it shows: the launcher activity is resolved
 * from the package manager and taken through Robolectric's full lifecycle. After some dialog has
 * appeared, the visible view trees of the activity and the dialog are printed, and the dialog is
 * rendered to a PNG. main lets the class run outside Maven, and its exit code mirrors the JUnit
 * result.
 */
package ir.nordedor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start, as its host does it: the backend stand-in, then the manifest's launcher activity
 * created with MyApplication. Prints what the screen shows and saves a screenshot
 * (-Dapp.screenshot=path, default target/start.png). Run: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    public static void main(String[] args) {
        // Exit code 0 only when every test in the class passed, 1 otherwise, so scripts can check
        // the run.
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + App.server().url());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage picks the manifest's launcher entry, so the test follows
        // whatever class the manifest names instead of a fixed one.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The later lines read ShadowDialog.getLatestDialog(), so this wait must end first; any
        // shown dialog ends it.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        System.out.println("screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog:");
        print(dialog.getWindow().getDecorView(), "  ");
        View top = dialog.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from rejecting a zero width or height when the decor
        // view has no size yet.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, top.getWidth()), Math.max(1, top.getHeight()), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(shot));
        String path = System.getProperty("app.screenshot", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
    }

    private static void print(View v, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 ? safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View v) {
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
