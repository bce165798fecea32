package ir.nordedor.jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class BankDbgTest {
    @Test public void t() throws Exception {
        java.lang.reflect.Field f = Class.forName("com.squareup.picasso.PicassoProvider").getDeclaredField("context");
        f.setAccessible(true);
        System.out.println("PICASSO CONTEXT " + f.get(null));
        System.out.println("PROVIDERS " + org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("ir.nordedor", 8).providers);
    }
}
