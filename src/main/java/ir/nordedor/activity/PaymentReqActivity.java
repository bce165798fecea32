/*
 * Shows the user's payment requests and lets them be cancelled or a new credit request be started.
 * onCreate copies the credentials into static fields and calls API_Runner(1). The API answers
 * through one of the two getResult overloads: a size code for empty or failed loads, or parallel
 * lists for the adapter. The static api field lets the static API_Runner and the Update class
 * refresh the list without an instance. onDestroy clears that field only when it still belongs to
 * this instance.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.adapter.PayReqAdapter;
import ir.nordedor.api.API;
import ir.nordedor.builder.Toast;
import ir.nordedor.fragments.bottom.CreditBottomFragment;

import java.util.ArrayList;

public class PaymentReqActivity extends AppCompatActivity {

    // Attributes
    Context context = this;
    RecyclerView recPaymentRequests;
    TextView tvNotFind, tvError;
    ProgressBar progressBar;
    FloatingActionButton actionButton;
    ImageButton btnBack;
    /**
     * Static so that the static API_Runner can use them. ITEM_ID is set by dialog just before a
     * cancellation is confirmed.
     */
    static String MOBILE, USER_ID, TOKEN, ITEM_ID;
    /**
     * api is shared by the static callers, while ownApi remembers which API this instance created,
     * so that onDestroy clears only its own.
     */
    static API api;
    private API ownApi;
    Toast toast;
    Typeface typeface_regular, typeface_bold;

    // Creator
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_req);
        toast = new Toast(context);

        initViews();
        typeface_regular = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/font_primary_regular.ttf");
        typeface_bold = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/font_primary_bold.ttf");
        ownApi = new API(context, PaymentReqActivity.this);
        api = ownApi;

        btnBack.setOnClickListener(view -> onBackPressed());
        // The error text is its retry: a tap loads the list again.
        tvError.setOnClickListener(view -> reload());
        actionButton.setOnClickListener(v -> {
            // The balance must be at least 10000. For example, a balance of 9500 shows the error
            // with {price} replaced by "10000", while 10000 opens the credit sheet.
            if (MainActivity.USER_PRICE < 10000)
                toast.toastError(getString(R.string.error_inven_get).replace("{price}", String.valueOf(10000)));
            else
                new CreditBottomFragment(context, false)
                        .show(((FragmentActivity) context).getSupportFragmentManager(),
                                "Add_Inventory_Bottom_Sheet_Fragmnet");
        });

        //Profile
        DataModel dataModel = new DataModel(context, false);
        MOBILE = dataModel.getMOBILE();
        USER_ID = dataModel.getID();
        TOKEN = dataModel.getTOKEN();

        API_Runner(1);
    }

    /**
     * Lets code without a reference to the activity reload the list; it does nothing once api has
     * been cleared.
     */
    public static class Update {
        /**
         * Declared void, so this is an ordinary method named like its class, not a constructor,
         * and it must be called explicitly.
         */
        public void Update() {
            API_Runner(1);
        }
    }


    public static void API_Runner(int method) {
        // A null api means no live instance, so the request is dropped.
        if (api == null) return;
        if (method == 1) api.API_GetPaymentRequests(MOBILE, TOKEN);
        else if (method == 2) api.API_CanselPaymentRequest(MOBILE, TOKEN, ITEM_ID);
    }

    /**
     * Hides both the list and the spinner. Then 0 shows the not-found text and -1 shows the error
     * text; any other value only hides.
     */
    public void getResult(int size) {
        runOnUiThread(() -> {
            recPaymentRequests.setVisibility(RecyclerView.GONE);
            progressBar.setVisibility(ProgressBar.GONE);
            if (size == 0) tvNotFind.setVisibility(TextView.VISIBLE);
            else if (size == -1) tvError.setVisibility(TextView.VISIBLE);
        });
    }

    /**
     * Parallel lists, where index i across all seven lists describes one request; they go
     * unchanged to PayReqAdapter.
     */
    public void getResult(ArrayList<Integer> ids, ArrayList<Integer> bankIds, ArrayList<Integer> amounts,
                          ArrayList<Integer> statuses, ArrayList<Integer> createTimes, ArrayList<Integer> payTimes,
                          ArrayList<Integer> cancelTimes) {
        runOnUiThread(() -> {
            progressBar.setVisibility(ProgressBar.INVISIBLE);
            recPaymentRequests.setVisibility(RecyclerView.VISIBLE);

            PayReqAdapter adapter = new PayReqAdapter(context
                    , ids, bankIds, amounts, statuses, createTimes
                    , payTimes, cancelTimes);
            recPaymentRequests.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recPaymentRequests.setAdapter(adapter);

        });
    }

    private void initViews() {
        actionButton = findViewById(R.id.action);
        btnBack = findViewById(R.id.imgBack2);
        recPaymentRequests = findViewById(R.id.rec);
        tvError = findViewById(R.id.tvError);
        tvNotFind = findViewById(R.id.tvNotFound);
        progressBar = findViewById(R.id.progressBar);
    }

    /**
     * Restarts the activity with its original intent and no animation, so the new instance's
     * onCreate fetches the list again.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * The id is stored in static ITEM_ID before the dialog opens, because the confirm button calls
     * the static API_Runner(2), which reads it. The negative button only dismisses.
     */
    public void dialog(int payID) {
        ITEM_ID = String.valueOf(payID);
        new MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.cansel_pay))
                .setMessage(context.getString(R.string.dl_desc_cansel_payment))
                .setPositiveButton(context.getText(R.string.dl_ok_censel_pay), (dialog, which) -> API_Runner(2))
                .setNegativeButton(context.getText(R.string.exit_dialog_btn_negative), null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // If a newer instance has already replaced the static field, that reference is left in
        // place.
        if (api == ownApi) api = null;
        ownApi = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
