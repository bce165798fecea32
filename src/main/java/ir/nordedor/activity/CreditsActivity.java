package ir.nordedor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.nordedor.R;
import ir.nordedor.adapter.CreditsAdapter;
import ir.nordedor.api.API;
import ir.nordedor.databinding.ActivityCreditsBinding;
import ir.nordedor.model.Payment;

import java.util.List;

/**
 * The user's transaction history (getPayments/). A row opens its receipt in FactorActivity.
 */
public class CreditsActivity extends AppCompatActivity {

    Context context = this;
    ActivityCreditsBinding binding;
    API api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreditsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new API(context, this);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // The error text is its own retry: it loads the transactions again.
        binding.tvError.setOnClickListener(v -> { formRunner(0); api.getCredits(); });
        binding.recItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        formRunner(0);
        api.getCredits();
    }

    /**
     * 0 loading, 1 the list, -1 no transactions, -2 an error. May be called from any thread.
     */
    public void formRunner(int state) {
        runOnUiThread(() -> {
            binding.progress.setVisibility(state == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.recItem.setVisibility(state == 1 ? View.VISIBLE : View.INVISIBLE);
            binding.tvNotFound.setVisibility(state == -1 ? View.VISIBLE : View.INVISIBLE);
            binding.tvError.setVisibility(state == -2 ? View.VISIBLE : View.INVISIBLE);
        });
    }

    public void onSuccess(List<Payment> payments) {
        runOnUiThread(() -> {
            binding.recItem.setAdapter(new CreditsAdapter(context, payments));
            formRunner(1);
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
