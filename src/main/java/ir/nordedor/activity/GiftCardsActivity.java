/*
 * Loads gift cards and shows them in a vertical list. The screen switches among four views:
 * loading shimmer, list, error view and not-found view. onCreate fires the request, and onResult
 * receives a state code and an ApiJS result. onResult moves to the UI thread, maps any non-100
 * state through apiCodeToClient to a display state, and on success installs the adapter. The
 * toolbar button and the system back action both go through onBack, so they share one exit
 * animation.
 */
package ir.nordedor.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.nordedor.R;
import ir.nordedor.adapter.GiftCardsAdapter;
import ir.nordedor.api.API;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.databinding.ActivityGiftCardsBinding;
import ir.nordedor.enums.ClientDisplay;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.GiftCard;

import java.util.ArrayList;
import java.util.List;

public class GiftCardsActivity extends AppCompatActivity {

    ActivityGiftCardsBinding binding;
    public API api;
    MainFunctions functions;
    Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftCardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new API(context);
        functions = new MainFunctions(context);
        binding.btnBack.setOnClickListener(view -> onBack());
        binding.recItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // No formRunner call comes before this request, so the layout's own initial visibility is
        // what shows while it is pending.
        API_Runner("getGiftCards");
        // The callback is enabled from the start (true) and tied to this activity's lifecycle. It
        // routes every system back press through onBack.
        getOnBackPressedDispatcher().addCallback(GiftCardsActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
    }

    /**
     * Replaced wholesale on each successful result, not appended to.
     */
    List<GiftCard> items = new ArrayList<>();

    /**
     * Dispatches on the method name. An unknown name does nothing.
     */
    public void API_Runner(String method) {
        switch (method) {
            case "getGiftCards":
                api.getGiftCards();
                break;
        }
    }

    /**
     * Every case sets all four views, so exactly one is visible afterward. Hidden views use
     * INVISIBLE, which keeps their layout space.
     */
    public void formRunner(ClientDisplay cli) {
        switch (cli) {
            case PAGE_NOT_FOUND:
                binding.shimmerLayout.setVisibility(View.INVISIBLE);
                binding.recItems.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.VISIBLE);
                break;
            case PAGE_ERROR:
                binding.shimmerLayout.setVisibility(View.INVISIBLE);
                binding.recItems.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.VISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                // The retry listener is set again each time the error view shows. A tap switches
                // to loading and repeats the request.
                binding.errorView.btnRetry.setOnClickListener(v -> {
                    formRunner(ClientDisplay.PAGE_LOADING);
                    API_Runner("getGiftCards");
                });
                break;
            case PAGE_LOADING:
                binding.shimmerLayout.setVisibility(View.VISIBLE);
                binding.recItems.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                break;
            case PAGE_OK:
                binding.shimmerLayout.setVisibility(View.INVISIBLE);
                binding.recItems.setVisibility(View.VISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * State 100 means success. Any other state goes straight to apiCodeToClient, and the ApiJS is
     * not read.
     */
    public void onResult(int state, ApiJS apiJS) {
        ((Activity) context).runOnUiThread(() -> {
            if (state != 100) {
                formRunner(functions.apiCodeToClient(state));
                return;
            }
            try {
                switch (apiJS.getMethod()) {
                    case "getGiftCards":
                        // An unchecked cast. A null result makes isEmpty throw and a non-list
                        // result fails the cast, and the catch handles both.
                        items = (List<GiftCard>) apiJS.getResult();
                        if (items.isEmpty()) {
                            // An empty list is sent as code -10000 rather than showing an empty
                            // list view.
                            formRunner(functions.apiCodeToClient(-10000));
                        } else {
                            binding.recItems.setAdapter(new GiftCardsAdapter(context, items));
                            formRunner(functions.apiCodeToClient(100));
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Parsing failures are mapped through code -100 instead of leaving the shimmer
                // running.
                formRunner(functions.apiCodeToClient(-100));
            }
        });
    }

    public void onBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
