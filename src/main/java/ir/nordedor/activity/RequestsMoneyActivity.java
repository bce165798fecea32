/*
 * Shows the user's sent and received money requests in two tabs linked to a pager. onCreate styles
 * and links the tabs and pager, shows the loading state through formRunner(0), and asks the API
 * for the requests. onSuccess later fills the pager, while formRunner's other modes switch between
 * error, empty, loading and content views. formRunner posts its work to the UI thread, so it can
 * be called from any thread. reload restarts the activity from its own intent without animation.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import ir.nordedor.R;
import ir.nordedor.adapter.RequestsMoneyPager;
import ir.nordedor.api.API;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityRequestsMoneyBinding;
import ir.nordedor.model.RequestMoney;

import java.util.List;

public class RequestsMoneyActivity extends AppCompatActivity {
    public static RequestsMoneyActivity instance;
    Context context = this;
    API api;
    ActivityRequestsMoneyBinding binding;
    Toast toast;
    MainFunctions functions;

    public List<RequestMoney> sendRequestMonies;
    public List<RequestMoney> receiveRequestMonies;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestsMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        api = new API(context, RequestsMoneyActivity.this);
        toast = new Toast(context);
        functions = new MainFunctions(context);

        binding.tabs.setTabTextColors(getResources().getColor(R.color.colorTextSecondaryInverse), getResources().getColor(R.color.colorTextPrimaryInverse));
        // The later GRAVITY_FILL call replaces this centre setting.
        binding.tabs.setTabGravity(TabLayout.GRAVITY_CENTER);
        binding.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorTextPrimaryInverse));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.sended));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.received));
        binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);

        // Pager swipes move the tab selection, and the tab listener below moves the pager, so the
        // two stay in step either way.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The custom font is applied after both tabs have been added.
        functions.setTabCustomFont(binding.tabs, Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_bold.ttf"));
        binding.tabs.setVisibility(View.VISIBLE);

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // The error view says "try again": a tap loads the requests anew.
        binding.tvError.setOnClickListener(v -> reload());

        // The loading state comes first, then the request; the views keep that state until another
        // formRunner call or onSuccess changes them.
        formRunner(0);
        API_Runner("requestsMoney/");
    }

    public void API_Runner(String apiName) {
        switch (apiName) {
            case "requestsMoney/":
                api.requestsMoney();
                break;
            case "rejectRequestMoney/":
                api.rejectRequestsMoney();
                break;
        }
    }

    /**
     * Modes are -2 error, -1 nothing found, 0 loading and 1 content; any other value changes
     * nothing. Modes 0 and 1 leave the tabs' visibility alone, so tabs hidden by -2 or -1 stay
     * hidden.
     */
    public void formRunner(int formMode) {
        runOnUiThread(() -> {
            switch (formMode) {
                case -2:
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvNotFound.setVisibility(View.INVISIBLE);
                    binding.tabs.setVisibility(View.GONE);
                    binding.pager.setVisibility(View.INVISIBLE);
                    binding.progress.setVisibility(View.INVISIBLE);
                    break;
                case -1:
                    binding.tvError.setVisibility(View.INVISIBLE);
                    binding.tvNotFound.setVisibility(View.VISIBLE);
                    binding.tabs.setVisibility(View.GONE);
                    binding.pager.setVisibility(View.INVISIBLE);
                    binding.progress.setVisibility(View.INVISIBLE);
                    break;
                case 0:
                    binding.tvError.setVisibility(View.INVISIBLE);
                    binding.tvNotFound.setVisibility(View.INVISIBLE);
                    binding.pager.setVisibility(View.INVISIBLE);
                    binding.progress.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.tvError.setVisibility(View.INVISIBLE);
                    binding.tvNotFound.setVisibility(View.INVISIBLE);
                    binding.pager.setVisibility(View.VISIBLE);
                    binding.progress.setVisibility(View.INVISIBLE);
                    break;
            }
        });
    }

    /**
     * Relaunches with the same intent. overridePendingTransition(0, 0) around finish, together
     * with FLAG_ACTIVITY_NO_ANIMATION, suppresses the exit and enter animations.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    public void onSuccess(List<RequestMoney> receives, List<RequestMoney> sends) {
        runOnUiThread(() -> {
            formRunner(1);
            // The tab count passed to the adapter is 2, from the two tabs added in onCreate.
            binding.pager.setAdapter(new RequestsMoneyPager(context, receives, sends, getSupportFragmentManager(), binding.tabs.getTabCount()));
            // The sent tab was added first, so item 1 is the received tab, and the page listener
            // selects that tab too.
            binding.pager.setCurrentItem(1);
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
