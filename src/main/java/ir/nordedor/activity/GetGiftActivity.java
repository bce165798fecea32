/*
 * Hosts a GiftFragment in the fragment_holder container and closes with a slide animation.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import ir.nordedor.R;
import ir.nordedor.fragments.GiftFragment;

public class GetGiftActivity extends AppCompatActivity {

    ImageButton btnback;
    FrameLayout frame;
    FragmentTransaction frTransaction;
    Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_gift);

        btnback = findViewById(R.id.imgBack);

        btnback.setOnClickListener(view -> onBackPressed());

        // The fragment receives this context and this activity, and replaces whatever the holder
        // already contains.
        GiftFragment giftFragment = new GiftFragment(context, GetGiftActivity.this);

        frTransaction = getSupportFragmentManager().beginTransaction();
        frTransaction.replace(R.id.fragment_holder, giftFragment);
        frTransaction.commit();
    }

    /**
     * Both the system back action and the image button end here, so both finish with the same left
     * slide.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
