/*
 * Shows the user's wallet balance and opens the money-related screens. onCreate binds the views,
 * hides cards according to Config values, then calls API_Runner, which asks the shared static api
 * for data. getEarnings receives the result and stores it in INVEN, which is the balance and also
 * a state flag. The transfer and withdraw handlers read INVEN before they open their screens, so
 * they behave differently before the result arrives, after a failure and after a success.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Functions;
import ir.nordedor.builder.NumberTextWatcherForThousand;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.builder.Toast;

public class ManageBankingActivity extends AppCompatActivity {
    Toast toast;
    ImageButton btnBack;
    TextView tvInven;
    /**
     * Static so the static API_Runner and the nested Update class can reach it; it holds the API
     * built by the most recent onCreate, so both need onCreate to have run first.
     */
    static API api;
    private boolean isRTL = true;
    /**
     * -1 means the balance is still loading, -2 means getEarnings reported failure, and any other
     * value is the balance shown in toman.
     */
    int INVEN = -1;
    ConstraintLayout consTransCode,consTransMobile,consWithdraw,consWithdrawList,consCredit,consPayments,consAuth,consReqMonies;
    CardView cardAuth,cardCode,cardMobile;
    public static Activity instance;
    Context context = this;
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
    // Holds the most recently created instance of this activity.
    instance = this;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manage_banking);
    initViews();
    // isRTL starts true and is cleared only for left-to-right layouts; getEarnings passes it to
    // PersianDigit when it formats the balance.
    if(context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
        isRTL = false;
    }
    btnBack.setOnClickListener(view -> ManageBankingActivity.this.onBackPressed());
    toast = new Toast(context);

    api = new API(context,ManageBankingActivity.this);
    // Must come after api is assigned on the line above, because API_Runner reads the static
    // field.
    API_Runner();
    TextView tvTitle = findViewById(R.id.tvDesc8);
    tvTitle.setSelected(true);
    // A status of 0 hides the card; any other value leaves it visible.
    if (Config.TRANSFER_STATUS == 0){
        cardMobile.setVisibility(View.GONE);
    }
    if(Config.TRANSFER_PAY_STATUS == 0){
        cardCode.setVisibility(View.GONE);
    }
    // Blocked with a warning while INVEN is still -1 or -2, so the transfer screen always receives
    // a real balance in the "wallet" extra.
    consTransCode.setOnClickListener(view -> {
        if (INVEN == -1)
            toast.toastWarning(getString(R.string.error_inven_get_loading));
        else if (INVEN == -2)
            toast.toastWarning(getString(R.string.error_inven_get_error));
        else{
            Intent i = new Intent(context,TransferMoneyCodeActivity.class);
            i.putExtra("wallet",INVEN);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    });
    consTransMobile.setOnClickListener(view -> {
        if (INVEN == -1)
            toast.toastWarning(getString(R.string.error_inven_get_loading));
        else if (INVEN == -2)
            toast.toastWarning(getString(R.string.error_inven_get_error));
        else{
            Intent i = new Intent(context,TransferMoneyActivity.class);
            i.putExtra("wallet",INVEN);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    });
    consWithdraw.setOnClickListener(view -> {
        if (INVEN == -1)
            toast.toastWarning(getString(R.string.error_inven_get_loading));
        else if (INVEN == -2)
            toast.toastWarning(getString(R.string.error_inven_get_error));
        else if (INVEN < 10000){
            toast.toastWarning(getString(R.string.error_inven_get).replace("{price}", String.valueOf(10000)));
        }
        else{
            AddInventoryBottomSheetFragmnet dialog = new AddInventoryBottomSheetFragmnet();
            dialog.setArguments(context,false,INVEN);
            // The cast holds because context is this activity, and AppCompatActivity is a
            // FragmentActivity.
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "Add_Inventory_Bottom_Sheet_Fragmnet");
        }
    });
    consCredit.setOnClickListener(view -> {
        startActivity(new Intent(context,BankAccountActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    });
    consPayments.setOnClickListener(view -> {
        startActivity(new Intent(context,CreditsActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    });
    consWithdrawList.setOnClickListener(view -> {
        startActivity(new Intent(context,PaymentReqActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    });
    consReqMonies.setOnClickListener(view -> {
        context.startActivity(new Intent(context,RequestsMoneyActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    });
    // The authentication card is shown only when Functions.text returns a non-empty value for
    // AUTH_URL.
    if (new Functions(context).text(Config.AUTH_URL).equals("")){
        cardAuth.setVisibility(View.GONE);
    }
    consAuth.setOnClickListener(view -> {
        Intent intent = new Intent(context, ItemActivity.class);
        intent.putExtra("title", "احراز هویت");
        intent.putExtra("link", Config.AUTH_URL);
        intent.putExtra("id", 1);
        context.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    });
}

    public static void API_Runner() {
        api.getMinData();
    }
    @SuppressLint("SetTextI18n")
    public void getEarnings(int Earn,int success) {
        runOnUiThread(() -> {
            if (success == 1) {
                INVEN = Earn;
                // The balance goes through getDecimalFormattedString, then PersianDigit, and is
                // followed by the toman label.
                tvInven.setText(new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(String.valueOf(INVEN)),isRTL) + " " + context.getString(R.string.toman));
            }else{
                INVEN = -2;
                tvInven.setText("عدم دریافت");
            }
        });
    }
    /**
     * Restarts the activity with its own intent and no transition animation, so onCreate runs
     * again and fetches a new balance.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public void onBackPressed(){
        // finish follows the default back handling, and the slide-left transition replaces the
        // default exit animation.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Update has a void return type, so it is an ordinary method, not a constructor; calling it
     * refetches the data through the static api.
     */
    public static class Update {
        public void Update() {
            API_Runner();
        }
    }

    /**
     * Opens the bank account screen with the given amount in the "price" extra.
     */
    public void startReciving(int Amount) {
        Intent i = new Intent(this,BankAccountActivity.class);
        i.putExtra("price",Amount);
        startActivity(i);
    }

    /**
     * Must run after setContentView, because findViewById searches the layout that call inflated.
     */
    private void initViews() {
        btnBack = findViewById(R.id.imgBack);
        consTransCode = findViewById(R.id.cons_1);
        consTransMobile = findViewById(R.id.cons_2);
        consWithdraw = findViewById(R.id.cons_3);
        consWithdrawList = findViewById(R.id.cons_4);
        consCredit = findViewById(R.id.cons_5);
        consPayments = findViewById(R.id.cons_6);
        tvInven = findViewById(R.id.textView54);
        consAuth = findViewById(R.id.cons_7);
        cardAuth = findViewById(R.id.card_bank_7);
        cardCode = findViewById(R.id.card_bank_2);
        cardMobile = findViewById(R.id.card_bank);
        consReqMonies = findViewById(R.id.consReqMonies);
    }
}
