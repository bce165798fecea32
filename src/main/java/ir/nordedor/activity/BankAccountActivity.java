/*
 * Lists the user's bank accounts, requested by the mobile number stored in DataModel, and shows
 * the outcome in getAccountResult as a list, a not-found text or a retryable error text. A
 * positive "price" extra puts the adapter into withdraw mode. The selected card id then arrives
 * through cardIdSetter, and API_Runner_GetMoney sends the payment request. getPaymentResult toasts
 * the server message and closes the screen.
 */
package ir.nordedor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.adapter.BankAdapter;
import ir.nordedor.api.API;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.BankModel;

public class BankAccountActivity extends AppCompatActivity {
    Context context = this;
    ProgressBar progressBar;
    RecyclerView recBank;
    ImageButton btnBack;
    TextView tvCredit, tvNotFind, tvError;
    BankModel model;
    FloatingActionButton btnAdd;
    String MOBILE, TOKEN;
    API api;
    Toast toast;
    boolean isGet = false;
    /**
     * GET_PRICE stays 0 without a "price" extra, and BANK_CARD_ID stays 0 until cardIdSetter runs.
     * Both are sent as strings, so cardIdSetter must be called before API_Runner_GetMoney.
     */
    int GET_PRICE, BANK_CARD_ID;
    /**
     * Static handles set in onCreate so other classes can reach the newest instance.
     * TRANSFER_STATUS is reset to false on each creation and only becomes true through an
     * "isTransfer" extra.
     */
    public static Activity instance;
    public static boolean TRANSFER_STATUS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_account);
        toast = new Toast(context);
        init();
        TRANSFER_STATUS = false;
        instance = this;
        DataModel dataModel = new DataModel(context,false);
        MOBILE = dataModel.getMOBILE();
        TOKEN = dataModel.getTOKEN();

        Log.i("e", "onCreate: mobile = " + MOBILE);

        Bundle bundle = getIntent().getExtras();
        // An amount ("price") switches to withdraw mode; without one (card-to-card) the list stays as is.
        if (bundle != null) {
            GET_PRICE = bundle.getInt("price");
            // Any extras bundle hides the credit link. Withdraw mode needs price above zero, so a
            // bundle with price 0 hides the link but keeps the plain list.
            tvCredit.setVisibility(View.INVISIBLE);
            isGet = GET_PRICE > 0;
            if (bundle.containsKey("isTransfer")){
                TRANSFER_STATUS = bundle.getBoolean("isTransfer");
            }
        }

        api = new API(context, BankAccountActivity.this);

        btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // The error text is its retry: a tap loads the list again.
        tvError.setOnClickListener(view -> reload());

        btnAdd.setOnClickListener(view -> {
            startActivity(new Intent(context, EditBankActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        });

        tvCredit.setOnClickListener(view -> {
            startActivity(new Intent(context, CreditsActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        });

        ApiRunner();
    }

    private void init() {
        btnAdd = findViewById(R.id.imageButton);
        btnBack = findViewById(R.id.imgBack);
        recBank = findViewById(R.id.rec_bank);
        tvCredit = findViewById(R.id.textView37);
        progressBar = findViewById(R.id.progressBar);
        tvError = findViewById(R.id.tvError);
        tvNotFind = findViewById(R.id.tvNotFound);
    }

    /**
     * Retries by restarting this activity with its own intent and no animations; the new instance
     * runs onCreate again and refetches the list.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    public void ApiRunner(){
        api.API_GetBankAccounts(MOBILE);
    }

    public void API_Runner_GetMoney(){
        api.API_NewPaymentRequest(MOBILE, TOKEN, String.valueOf(GET_PRICE), String.valueOf(BANK_CARD_ID));
    }

    public void cardIdSetter(int cardId) {
        this.BANK_CARD_ID = cardId;
    }

    /**
     * Result 1 fills the list, 0 shows the not-found text and -1 the error text. The progress bar
     * is hidden for every result, including any other value.
     */
    public void getAccountResult(int result, BankModel model){
        runOnUiThread(() -> {
            progressBar.setVisibility(View.INVISIBLE);
            if (result == 1) {
                // With two or more accounts the add button is hidden, so at most two can be added
                // from here.
                if (model.getArrId().size() >= 2)
                    btnAdd.hide();
                else
                    btnAdd.show();

                BankAdapter adapter = new BankAdapter(context, model.getArrName(), model.getArrBankName(),
                        model.getArrBankImage(), model.getArrCardNumber(), model.getArrAccountNumber(), model.getArrShaba(),
                        model.getArrId(), isGet);
                recBank.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                recBank.setAdapter(adapter);

            } else if (result == 0) {

                tvNotFind.setVisibility(View.VISIBLE);

            } else if (result == -1) {

                tvError.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Posted to the UI thread; after a successful payment request the screen closes through
     * onBackPressed.
     */
    public void getPaymentResult(String msg){
        runOnUiThread(() -> {
            toast.toastSuccess(msg);
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
