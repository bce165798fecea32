package ir.nordedor.jobs;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.nordedor.App;
import ir.nordedor.R;
import ir.nordedor.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Intent i = App.signIn("09130000001", true);
        MainActivity main = App.start(MainActivity.class, i);
        main.bottomNavigation.setSelectedItemId(MainActivity.ID_SERVICES);
        RecyclerView items = main.findViewById(R.id.recItems);
        App.waitFor(() -> items.getChildCount() > 0);
        for (int k = 0; k < items.getChildCount(); k++)
            System.out.println("ITEM " + ((TextView) items.getChildAt(k).findViewById(R.id.tvItem)).getText());
    }
}
