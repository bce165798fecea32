/*
 * Checks that the application created from the manifest is MyApplication and that its startup has
 * registered the notification channels "news" and "updates".
 */
package ir.nordedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own start: MyApplication from the manifest, as a phone creates it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationCreatesItsNotificationChannels() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(MyApplication.class, app.getClass());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("news"));
        // getNotificationChannel returns null for an unknown id, so this line also fails when
        // "updates" was never created.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, nm.getNotificationChannel("updates").getImportance());
    }
}
