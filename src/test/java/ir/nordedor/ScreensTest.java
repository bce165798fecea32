/*
 * Starts every activity listed in the manifest after App.signIn, recording each failure instead of
 * stopping at the first. The one assertion at the end then reports all screens that threw.
 */
package ir.nordedor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Every screen of the manifest opens, behind the licence check, with the prefs a login leaves. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        App.signIn("09100000001", true);
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // One intent carries every extra the screens read, so each activity finds its keys;
            // the list extras are empty rather than absent.
            Intent intent = new Intent().setClassName(app, info.name)
                    .putExtra("mobile", "09100000001").putExtra("type", "buy_gold")
                    .putExtra("ticket_id", 1).putExtra("status", 1).putExtra("fullname", "پشتیبانی")
                    .putExtra("job", "").putExtra("image", "").putExtra("link", "about:blank").putExtra("title", "")
                    .putExtra("id", 1).putExtra("witch", 0)
                    .putExtra("FULLNAME", new ArrayList<String>()).putExtra("DATE", new ArrayList<String>())
                    .putExtra("ID", new ArrayList<String>()).putExtra("MOBILE", new ArrayList<String>());
            try {
                App.start(Class.forName(info.name).asSubclass(Activity.class), intent);
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        // The message lists the failures one per line and is only shown when at least one screen
        // failed.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
