package ir.nordedor.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.nordedor.App;
import ir.nordedor.activity.MainActivity;

/** The way in: splash, login with the SMS code, app password. */
@RunWith(RobolectricTestRunner.class)
public class WayInTest {

    @Test
    public void newUserLogsInAndReachesMain() {
        Intent next = App.signIn("09121110001", true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
