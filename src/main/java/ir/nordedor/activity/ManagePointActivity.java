/*
 * Shows the user's point balance and the point-to-toman rate, and opens the chance wheel, the
 * point exchange and a festival page. The balance comes from MainActivity.USER_POINT and the rates
 * come from Config, both read once in onCreate. An exchange passes a status check and a
 * minimum-balance check, then the ConvertDialog confirmation, whose OK button calls API_Runner(1)
 * and so api.exchangePoint.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Functions;
import ir.nordedor.builder.NumberTextWatcherForThousand;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.builder.Toast;

public class ManagePointActivity extends AppCompatActivity {
    ConstraintLayout consCasino,consFestival,consExchange;
    API api;
    Toast toast;
    CardView cardFestival;
    ImageButton btnBack;
    ImageView imgBanner;
    public TextView tvInven;
    TextView tvDescExchange;
    /**
     * Set in onCreate to the most recently created instance.
     */
    public static ManagePointActivity instance;
    Context context = this;
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_point);
        instance = this;
        initViews();
        api = new API(context,this);
        toast = new Toast(context);
        // The balance text is built once here; nothing in this class updates it afterwards.
        tvInven.setText(new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(String.valueOf(MainActivity.USER_POINT)),true) + " " + context.getString(R.string.point));
        // The toman figure is MIN_COIN_CONVERSION times COIN_PRICE_CONVERSION, truncated by the
        // int cast. With 1000 and 0.5 it reads 1000 points to 500 toman; a product of 1.5 would
        // show as 1.
        tvDescExchange.setText("هر " + new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(String.valueOf(Config.MIN_COIN_CONVERSION)),true) + " امتیاز برابر است با " + new PersianDigitConverter().PersianDigit(new NumberTextWatcherForThousand(null).getDecimalFormattedString(String.valueOf((int) (Config.MIN_COIN_CONVERSION*Config.COIN_PRICE_CONVERSION))),true) + " تومان");
        btnBack.setOnClickListener(view -> ManagePointActivity.this.onBackPressed());
        // The festival card is shown only when Functions.text returns a non-empty value for
        // FESTIVAL_URL.
        if (new Functions(context).text(Config.FESTIVAL_URL).equals("")){
            cardFestival.setVisibility(View.GONE);
        }
        consCasino.setOnClickListener(view -> {
            // The wheel opens only when CHANCE_STATUS is exactly 1.
            if (Config.CHANCE_STATUS == 1) {
                Intent i = new Intent(context, CasinoActivity.class);
                context.startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }else{
                toast.toastErrorLong("گردونه شانس درحال حاضر غیرفعال می باشد");
            }
        });

        consExchange.setOnClickListener(view -> {
            // A disabled exchange is reported before a low balance. With the exchange enabled and
            // a minimum of 1000, 999 points gives the minimum message and 1000 opens the dialog.
            if (Config.EXCHANGE_COIN_TO_PRICE_STATUS != 1)
                toast.toastErrorLong("تبدیل امتیاز فعلا غیرفعال می باشد");
            else if (MainActivity.USER_POINT < Config.MIN_COIN_CONVERSION)
                toast.toastErrorLong("برای تبدیل حداقل " + Config.MIN_COIN_CONVERSION + " امتیاز باید داشته باشید");
            else
                ConvertDialog();
        });

        consFestival.setOnClickListener(view -> {
            Intent intent = new Intent(context, ItemActivity.class);
            intent.putExtra("title", "جوایز و جشنواره ها");
            intent.putExtra("link", Config.FESTIVAL_URL);
            intent.putExtra("id", 1);
            context.startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });
    }
    /**
     * Only mode 1 does anything; every other mode is ignored.
     */
    public void API_Runner(int Mode) {
        if (Mode == 1)
            api.exchangePoint();
    }
    private void initViews() {
        consCasino = findViewById(R.id.cons_1);
        consFestival = findViewById(R.id.cons_add_inven);
        consExchange = findViewById(R.id.cons_2);
        tvInven = findViewById(R.id.textView54);
        btnBack = findViewById(R.id.imgBack);
        tvDescExchange = findViewById(R.id.tvDesc3);
        cardFestival = findViewById(R.id.card_add_inven);
    }
    /**
     * Builds and shows the confirmation dialog for converting the whole point balance, not only
     * the minimum amount.
     */
    @SuppressLint("SetTextI18n")
    private void ConvertDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_convert);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it, so it closes only through the two buttons
        // wired below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView tvTransAmount = dialog.findViewById(R.id.tvTransAmount);
        TextView tvReciveAmount = dialog.findViewById(R.id.tvRecivedAmount);
        TextView tvWage = dialog.findViewById(R.id.tvWageReciver);
        TextView btnOk = dialog.findViewById(R.id.btn1);
        TextView btnNo = dialog.findViewById(R.id.btn4);
        // These views are looked up after show(), and from the dialog rather than the activity,
        // because they belong to dialog_convert.
        tvTransAmount.setText(new PersianDigitConverter().PersianDigit(String.valueOf(MainActivity.USER_POINT),true) + " امتیاز");
        // The toman amount is the full USER_POINT balance times the rate, truncated: 2500 points
        // at 0.5 shows 1250.
        tvReciveAmount.setText(new PersianDigitConverter().PersianDigit(String.valueOf((int) (MainActivity.USER_POINT * Config.COIN_PRICE_CONVERSION)),true) + " تومان");
        // COIN_PRICE_CONVERSION times 1000, truncated: 0.5 shows 500.
        tvWage.setText(new PersianDigitConverter().PersianDigit(String.valueOf((int) (Config.COIN_PRICE_CONVERSION*1000)),true) + " تومان");
        btnOk.setOnClickListener(view -> {
            dialog.hide();
            dialog.dismiss();
            // The request is sent only after the dialog is closed, so the user cannot start it
            // twice from the same dialog.
            API_Runner(1);
        });

        btnNo.setOnClickListener(view -> {
            dialog.hide();
            dialog.dismiss();
        });
    }

    @Override
    public void onBackPressed(){
        // The activity finishes directly without calling super.onBackPressed, then uses the
        // slide-left exit transition.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
