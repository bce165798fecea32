/*
 * Runs a two-step money transfer screen. The first form takes an amount and a receiver mobile,
 * checks both as the user types, and can fill the mobile from contacts. Pressing btnTAction starts
 * a receiver lookup through API_Runner(1) while a progress bar replaces the form. getForm1Result
 * then either shows the second form with the receiver's name, avatar and amount, or brings back
 * the first form with a message. On the second form the user picks wallet or gateway, PayAccDialog
 * sums up amount, wages and totals, and its pay button calls API_Runner(5).
 */
package ir.nordedor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Functions;
import ir.nordedor.builder.NumberTextWatcherForThousand;
import ir.nordedor.builder.PermissionManager;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.builder.PicassoImageLoadingService;
import ir.nordedor.builder.Toast;
import ir.nordedor.fragments.ContactBottomFragment;
import ir.nordedor.model.Customer;

import java.util.List;

public class TransferMoneyActivity extends AppCompatActivity {

    /**
     * Kept as a field so lambdas and the anonymous watchers can reach the activity as a Context.
     * getContacts also casts it to FragmentActivity, which works because AppCompatActivity extends
     * that class.
     */
    Context context = this;
    Toast toast;

    ConstraintLayout consForm1, consForm2;
    /**
     * Static so the static nested ScanResult can write into the mobile field. initViews reassigns
     * both each time an activity is created, so they point at the views of the most recently
     * created screen.
     */
    static EditText etPrice;
    static EditText etMobile;
    PersianDigitConverter converter = new PersianDigitConverter();
    Button btnTAction, btnTAction2;
    /**
     * PHONE and PRICE record whether the mobile and amount fields are currently valid, and both
     * must be true for btnTAction to look active and start the lookup. boolZarin and boolWallet
     * record the chosen payment method and are always set as a pair, so at most one of them is
     * true.
     */
    boolean PHONE = false, PRICE = false, boolZarin = false, boolWallet = false;
    int gateZarin;
    TextView tvPrice, tvFullname, tvMobile, tvBtnInven, tvBtnZarin, tvWageSender, tvWageReciver;
    CircularImageView imgProfile;
    ImageButton btnBack, btnQRcode;
    CardView cardWageSender, cardWageReciver, cardInven, cardZarin;
    ImageView imgbtnInven, imgbtnZarin, btnContact;
    API api;
    String receiverMobile, MOBILE, PASS, TOKEN, USER_ID, MOBILE2;
    ProgressBar progressBar;
    /**
     * INVENTORY is the wallet balance read from the launching intent. EDITMONEY is the amount last
     * parsed from etPrice: 0 for an empty field and Integer.MAX_VALUE for text that does not
     * parse.
     */
    int INVENTORY, EDITMONEY = 0;
    PermissionManager permissionManager;
    Functions functions;
    ContactBottomFragment contactBottomFragment;
    /**
     * Public and static, so any code holding the class can reach the newest instance, for example
     * to call getForm1Result or setMobileContact.
     */
    public static TransferMoneyActivity instance;
    /**
     * Arguments of API_Runner(4), passed as they stand, so they must hold the transaction's
     * description, code and amount before that case runs.
     */
    String TRANSACTION_DESC, TRANSACTION_CODE, TRANSACTION_AMOUNT;
    /** The wage settings of this transfer: those of a mobile transfer (pay by code sets its own). */
    int transferKind = Config.TRANSFER_KIND, wageSender = Config.TRANSFER_WAGE_SENDER,
            wageReceiver = Config.TRANSFER_WAGE_RECIVER, minWage = Config.TRANSFER_MIN_WAGE;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money);
        instance = this;

        toast = new Toast(this.context);

        // Must run before the bundle handling below, which writes into etMobile, and before any
        // listener is attached to a view.
        initViews();

        Bundle bundle = getIntent().getExtras();
        // getExtras is used without a null check, so the launching intent must carry extras. A
        // missing wallet key gives 0, which makes getForm1Result preselect the gateway for any
        // positive amount.
        INVENTORY = bundle.getInt("wallet", 0);

        // The watcher on etMobile is attached further down, so this prefill does not update PHONE
        // or the field colour.
        if (bundle.containsKey("mobile"))
            etMobile.setText(bundle.getString("mobile"));


        // Starting state is the first form alone; the second form and the progress bar only appear
        // around the receiver lookup.
        consForm1.setVisibility(View.VISIBLE);
        consForm2.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        btnBack.setOnClickListener(v -> onBackPressed());

        // Found here rather than in initViews. It must be assigned before its listener below and
        // before either getForm1Result changes its visibility.
        btnContact = this.findViewById(R.id.imgContact);
        permissionManager = new PermissionManager(context);
        functions = new Functions(context);
        contactBottomFragment = new ContactBottomFragment(context);


        btnContact.setOnClickListener(v -> getContacts());


        api = new API(context, this);
        // These credentials go with the receiver lookup in API_Runner(1). MOBILE is also compared
        // with the entered number so the user cannot send to their own number.
        DataModel user = new DataModel(context, false);
        MOBILE = user.getMOBILE();
        USER_ID = user.getID();
        TOKEN = user.getTOKEN();
        PASS = user.getPASSWORD();

        btnQRcode.setOnClickListener(v -> startScan());

        // Watches the receiver mobile. The field turns green and PHONE becomes true once it holds
        // 11 characters, and the action button background follows PRICE and PHONE.
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit first paints the text red. For 11 or more characters PHONE is also
                // cleared here, and afterTextChanged below sets it again.
                if (s.length() < 11) {
                    etMobile.setTextColor(context.getResources().getColor(R.color.red_600));
                } else {
                    etMobile.setTextColor(context.getResources().getColor(R.color.red_600));
                    PHONE = false;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is the only test here, so any text of 11 or more characters counts as a
                // phone. The leading-0, space and dot checks run only when btnTAction is pressed.
                if (!s.toString().isEmpty()) {
                    if (s.length() < 11) {
                        PHONE = false;
                    } else {
                        etMobile.setTextColor(context.getResources().getColor(R.color.green));
                        PHONE = true;
                    }
                } else {
                    PHONE = false;
                }

                // The price watcher repeats this step, so the button look is refreshed whichever
                // field changed last.
                if (PRICE && PHONE)
                    btnTAction.setBackgroundResource(R.drawable.button);
                else
                    btnTAction.setBackgroundResource(R.drawable.button_dark);

            }
        });

        // Parses the amount into EDITMONEY, sets PRICE from the allowed range, and shows or hides
        // the wage cards.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    try {
                        // Thousand separators are removed first: a field showing 1,250,000 becomes
                        // 1250000 before converter.EnglishDigit and parseInt.
                        if (s.toString().contains(",")) {
                            String fs = s.toString().replace(",", "");
                            EDITMONEY = Integer.parseInt(converter.EnglishDigit(fs, true));
                        } else {
                            EDITMONEY = Integer
                                    .parseInt(converter.EnglishDigit(s.toString(), true));
                        }
                    } catch (NumberFormatException e) {
                        // Text that still does not parse, such as a value beyond int range,
                        // becomes Integer.MAX_VALUE. That value fails the upper bound below unless
                        // TRANSFER_MAX equals it.
                        EDITMONEY = Integer.MAX_VALUE;
                    }


                    // Both bounds are inclusive: an amount equal to TRANSFER_MIN or TRANSFER_MAX
                    // sets PRICE to true.
                    if ((EDITMONEY < Config.TRANSFER_MIN) || (EDITMONEY > Config.TRANSFER_MAX)) {
                        PRICE = false;
                    } else {
                        PRICE = true;
                    }

                } else {
                    // a cleared field no longer holds a valid amount
                    EDITMONEY = 0;
                    PRICE = false;
                }


                if (PRICE && PHONE)
                    btnTAction.setBackgroundResource(R.drawable.button);
                else
                    btnTAction.setBackgroundResource(R.drawable.button_dark);


                // transferKind picks who pays a wage: 0 nobody, 1 the sender, 2 the receiver, 3
                // both. The wage cards only appear from minWage upward.
                if (EDITMONEY >= minWage) {
                    // A wage card is only made visible when its wage is above 1. In case 3 the
                    // sender and receiver cards are handled separately, so one can show without
                    // the other.
                    switch (transferKind) {
                        case 0:
                            cardWageReciver.setVisibility(View.GONE);
                            cardWageSender.setVisibility(View.GONE);
                            break;
                        case 1:
                            if (wageSender > 1) {
                                cardWageReciver.setVisibility(View.GONE);
                                cardWageSender.setVisibility(View.VISIBLE);
                                tvWageSender.setText(converter.PersianDigit(String.valueOf(wageSender), true) + " تومان");
                            }

                            break;
                        case 2:
                            if (wageReceiver > 1) {
                                cardWageReciver.setVisibility(View.VISIBLE);
                                cardWageSender.setVisibility(View.GONE);
                                tvWageReciver.setText(converter.PersianDigit(String.valueOf(wageReceiver), true) + " تومان");

                            }
                            break;
                        case 3:
                            if (wageSender > 1) {
                                cardWageSender.setVisibility(View.VISIBLE);
                                tvWageSender.setText(converter.PersianDigit(String.valueOf(wageSender), true) + " تومان");
                            }
                            if (wageReceiver > 1) {
                                cardWageReciver.setVisibility(View.VISIBLE);
                                tvWageReciver.setText(converter.PersianDigit(String.valueOf(wageReceiver), true) + " تومان");
                            }
                            break;
                    }
                } else {
                    // Below minWage both cards are hidden, which matches PayAccDialog, where no
                    // wage applies in that range either.
                    cardWageSender.setVisibility(View.GONE);
                    cardWageReciver.setVisibility(View.GONE);
                }


            }
        });

        // Added after the parsing watcher, so watchers are notified in that order. The parser
        // strips commas, so it reads the same value whether or not the text carries separators.
        etPrice.addTextChangedListener(new NumberTextWatcherForThousand(etPrice, false));


        // Picking the gateway card sets boolZarin, clears boolWallet and swaps the highlight
        // colours of the two cards. The cardInven handler below does the same the other way round.
        cardZarin.setOnClickListener(v -> {
            boolZarin = true;
            boolWallet = false;

            cardZarin.setCardBackgroundColor(getResources().getColor(R.color.colorZarin));
            tvBtnZarin.setTextColor(getResources().getColor(R.color.colorWhite));
            final ColorStateList colorStateListWhite = AppCompatResources.getColorStateList(context, R.color.colorWhite);
            ImageViewCompat.setImageTintList(imgbtnZarin, colorStateListWhite);

            cardInven.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
            tvBtnInven.setTextColor(getResources().getColor(R.color.colorTextSecondary));
            final ColorStateList colorStateListText = AppCompatResources.getColorStateList(context, R.color.colorTextSecondary);
            ImageViewCompat.setImageTintList(imgbtnInven, colorStateListText);

        });


        cardInven.setOnClickListener(v -> {
            boolWallet = true;
            boolZarin = false;
            cardZarin.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
            tvBtnZarin.setTextColor(getResources().getColor(R.color.colorZarin));
            final ColorStateList colorStateListText = AppCompatResources.getColorStateList(context, R.color.colorZarin);
            ImageViewCompat.setImageTintList(imgbtnZarin, colorStateListText);

            cardInven.setCardBackgroundColor(getResources().getColor(R.color.colorZarin));
            tvBtnInven.setTextColor(getResources().getColor(R.color.colorWhite));
            final ColorStateList colorStateListWhite = AppCompatResources.getColorStateList(context, R.color.colorWhite);
            ImageViewCompat.setImageTintList(imgbtnInven, colorStateListWhite);
        });


        // Checks run in a fixed order: amount bounds first, then an empty mobile, the leading 0,
        // the length, and spaces or dots. Only when all pass and the number differs from MOBILE
        // does the lookup start.
        btnTAction.setOnClickListener(v -> {
            if (PRICE && PHONE) {
                if (EDITMONEY < Config.TRANSFER_MIN) {
                    toast.toastWarning("حداقل مبلغ مجاز " + Config.TRANSFER_MIN + " تومان می باشد");
                } else if (EDITMONEY > Config.TRANSFER_MAX) {
                    toast.toastWarning("حداکثر مبلغ مجاز " + Config.TRANSFER_MAX + " تومان می باشد");
                } else if (etMobile.getText().toString().isEmpty()) {
                    toast.toastWarning("لطفا شماره موبایل خود را وارد کنید");
                } else if (!etMobile.getText().toString().startsWith("0")) {
                    toast.toastWarning("لطفا شماره خود را همراه با 0 وارد کنید");
                } else if (etMobile.getText().toString().length() < 11) {
                    toast.toastWarning("شماره موبایل شما باید 11 رقم باشد");
                } else if (etMobile.getText().toString().contains(" ") || etMobile.getText().toString().contains(".")) {
                    toast.toastWarning("فرمت شماره موبایل صحیح نمی باشد");
                } else {
                    if (!etMobile.getText().toString().equals(MOBILE)) {
                        receiverMobile = etMobile.getText().toString();
                        MOBILE2 = receiverMobile;

                        // The progress bar replaces the first form until one of the getForm1Result
                        // methods shows a form again.
                        progressBar.setVisibility(View.VISIBLE);
                        consForm1.setVisibility(View.INVISIBLE);
                        API_Runner(1);
                    } else {
                        toast.toastWarning("شما برای شماره موبایل خودتان نمی توانید وجهی بفرستید");
                    }

                }


            } else {
                // While PRICE or PHONE is false, only the first failing check shows a warning and
                // nothing is sent. If none of these checks fails, the click does nothing.
                if (EDITMONEY < Config.TRANSFER_MIN) {
                    toast.toastWarning("حداقل مبلغ مجاز " + Config.TRANSFER_MIN + " تومان می باشد");
                } else if (EDITMONEY > Config.TRANSFER_MAX) {
                    toast.toastWarning("حداکثر مبلغ مجاز " + Config.TRANSFER_MAX + " تومان می باشد");
                } else if (etMobile.getText().toString().isEmpty()) {
                    toast.toastWarning("لطفا شماره موبایل خود را وارد کنید");
                } else if (!etMobile.getText().toString().startsWith("0")) {
                    toast.toastWarning("لطفا شماره خود را همراه با 0 وارد کنید");
                } else if (etMobile.getText().toString().length() < 11) {
                    toast.toastWarning("شماره موبایل شما باید 11 رقم باشد");
                } else if (etMobile.getText().toString().contains(" ") || etMobile.getText().toString().contains(".")) {
                    toast.toastWarning("فرمت شماره موبایل صحیح نمی باشد");
                }

            }


        });

        // Second step. The summary dialog opens only once a payment method is set, either
        // preselected by getForm1Result or picked on a card.
        btnTAction2.setOnClickListener(v -> {
            if (boolZarin || boolWallet) {
                PayAccDialog();
            } else {
                toast.toastWarning("روش پرداخت را انتخاب نمایید");
            }

        });


    }


    /**
     * Dispatches a request by number: 1 looks up the receiver, 5 sends the transfer, and 4 sends
     * the transaction record with gateZarin. Any other value does nothing.
     */
    public void API_Runner(int run) {
        switch (run) {
            case 1:
                api.API_GetProfileByUsers(MOBILE, TOKEN, PASS, receiverMobile);
                break;
            case 5:
                // way is 0 for the gateway and 1 otherwise. EDITMONEY is sent as a plain decimal
                // string without separators.
                int way;
                if (!boolZarin)
                    way = 1;
                else
                    way = 0;
                api.TransferMoney(String.valueOf(EDITMONEY), receiverMobile, way, 1);
                break;
            case 4:
                api.API_SendTransAction(USER_ID, TRANSACTION_DESC, TRANSACTION_CODE, TRANSACTION_AMOUNT, "انتقال وجه", String.valueOf(gateZarin));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void getForm1Result(int code, String fullname, String receiverMobile, String avatar) {

        runOnUiThread(() -> {
            if (code == 1) {
                MOBILE2 = receiverMobile;
                tvMobile.setText(new PersianDigitConverter().PersianDigit(receiverMobile, true));
                tvPrice.setText(new PersianDigitConverter().PersianDigit(String.valueOf(EDITMONEY), true) + " تومان");
                // An empty avatar, or the literal text null or NULL, falls back to the bundled
                // user image instead of loading through PicassoImageLoadingService.
                if (avatar.equals("") || avatar.equals("null") || avatar.equals("NULL")) {

                    imgProfile.setImageResource(R.drawable.user);
                } else {
                    new PicassoImageLoadingService(context).loadImage(avatar, imgProfile);
                }
                if (fullname.equals("") || fullname.equals("null") || fullname.equals("NULL")) {
                    tvFullname.setText("---");
                } else {
                    tvFullname.setText(new PersianDigitConverter().PersianDigit(fullname, true));
                }
                // If the wallet balance cannot cover the amount plus any sender wage, the wallet
                // card is hidden and the gateway is preselected. Otherwise neither method is
                // selected, and btnTAction2 refuses to go on until one is picked.
                long senderTotal = EDITMONEY;
                // senderTotal is a long so that adding the wage cannot overflow int. Example:
                // INVENTORY 50000, EDITMONEY 50000, transferKind 1, wageSender 500 and minWage at
                // most 50000 give 50500. That is above the balance, so the gateway is forced.
                if (EDITMONEY >= minWage && (transferKind == 1 || transferKind == 3))
                    senderTotal += wageSender;
                if (INVENTORY < senderTotal) {
                    boolZarin = true;
                    boolWallet = false;

                    // INVISIBLE rather than GONE keeps the card's space in the layout, so the
                    // gateway card does not shift.
                    cardInven.setVisibility(View.INVISIBLE);

                    cardZarin.setCardBackgroundColor(getResources().getColor(R.color.colorZarin));
                    tvBtnZarin.setTextColor(getResources().getColor(R.color.colorWhite));
                    final ColorStateList colorStateListWhite = AppCompatResources.getColorStateList(context, R.color.colorWhite);
                    ImageViewCompat.setImageTintList(imgbtnZarin, colorStateListWhite);

                } else {
                    boolZarin = false;
                    boolWallet = false;

                    cardInven.setVisibility(View.VISIBLE);

                    cardZarin.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
                    tvBtnZarin.setTextColor(getResources().getColor(R.color.colorZarin));
                    final ColorStateList colorStateListText = AppCompatResources.getColorStateList(context, R.color.colorZarin);
                    ImageViewCompat.setImageTintList(imgbtnZarin, colorStateListText);

                    cardInven.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
                    tvBtnInven.setTextColor(getResources().getColor(R.color.colorTextSecondary));
                    final ColorStateList colorStateListWhite = AppCompatResources.getColorStateList(context, R.color.colorTextSecondary);
                    ImageViewCompat.setImageTintList(imgbtnInven, colorStateListWhite);


                }
                // Runs in both branches above. The QR and contact buttons stay hidden while the
                // second form shows, and getForm1Result(int) shows them again.
                consForm1.setVisibility(View.INVISIBLE);
                consForm2.setVisibility(View.VISIBLE);

                btnQRcode.setVisibility(View.INVISIBLE);
                btnContact.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                getForm1Result(code);
            }
        });
    }

    /**
     * Shows a message for -2, -1 and 0 and none for any other value. Whatever the code, it then
     * returns the screen to the first form with the QR and contact buttons visible.
     */
    public void getForm1Result(int code) {
        runOnUiThread(() -> {
            switch (code) {
                case -2:
                    toast.toastError("متاسفانه خطایی در اتصال به سرور وجود دارد.");
                    break;
                case -1:
                    toast.toastError("متاسفانه خطایی در جستوجو کاربر مورد نظر وجود دارد");
                    break;
                case 0:
                    toast.toastWarning("متاسفانه کاربر مورد نظر در برنامه حسابی ثبت نکرده است");
                    break;
            }


            consForm1.setVisibility(View.VISIBLE);

            btnQRcode.setVisibility(View.VISIBLE);
            btnContact.setVisibility(View.VISIBLE);

            consForm2.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        });
    }


    /**
     * Binds layout views to fields. Because etPrice and etMobile are static, this also points them
     * at this activity's views.
     */
    private void initViews() {


        consForm1 = findViewById(R.id.cons_tranfer_1);
        consForm2 = findViewById(R.id.cons_tranfer_2);

        etPrice = findViewById(R.id.edit_pass);
        etMobile = findViewById(R.id.editfield2);

        btnTAction = findViewById(R.id.btn_accept);
        btnTAction2 = findViewById(R.id.btn_accept2);
        tvPrice = findViewById(R.id.tvprice_value);
        tvFullname = findViewById(R.id.textView31);
        tvMobile = findViewById(R.id.textView29);
        tvBtnInven = findViewById(R.id.textViewInven);
        tvBtnZarin = findViewById(R.id.textViewZarin);


        cardInven = findViewById(R.id.card_wallet);
        cardZarin = findViewById(R.id.cardView13);
        imgbtnInven = findViewById(R.id.imageView12);
        imgbtnZarin = findViewById(R.id.imageViewZarin);


        imgProfile = findViewById(R.id.profile);
        btnBack = findViewById(R.id.imgBack);
        progressBar = findViewById(R.id.progressBar);
        btnQRcode = findViewById(R.id.imageButton7);

        tvWageSender = findViewById(R.id.tvWageSender);
        tvWageReciver = findViewById(R.id.tvWageReciver);
        cardWageSender = findViewById(R.id.cardWageSender);
        cardWageReciver = findViewById(R.id.cardWageReciver);


    }

    /**
     * Opens ScanActivity with the extra witch set to 3 and a slide animation. Nothing here reads a
     * result back.
     */
    private void startScan() {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("witch", 3);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }


    @SuppressLint("SetTextI18n")
    private void PayAccDialog() {

        // A new dialog is built on each call. A touch outside does not close it, and the soft
        // keyboard is kept hidden.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_transfer_mobile);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView tvTransAmount = dialog.findViewById(R.id.tvTransAmount), tvRecivedAmount = dialog.findViewById(R.id.tvRecivedAmount)
                , tvDialogWageSender = dialog.findViewById(R.id.tvWageSender), tvDialogWageReciver = dialog.findViewById(R.id.tvWageReciver)
                , tvMobile2 = dialog.findViewById(R.id.tvMobile2), tvPayWay = dialog.findViewById(R.id.tvPayWay), tvTotalPrice = dialog.findViewById(R.id.tvTotalPrice);

        TextView btnPay = dialog.findViewById(R.id.btn1);
        TextView btnCancel = dialog.findViewById(R.id.btn4);


        // receiverMobile is set when btnTAction starts the lookup, so the dialog shows the number
        // that was looked up.
        tvTransAmount.setText(converter.PersianDigit(String.valueOf(EDITMONEY), true) + " " + context.getString(R.string.toman));
        tvMobile2.setText(converter.PersianDigit(String.valueOf(receiverMobile), true));
        if (boolZarin)
            tvPayWay.setText("درگاه پرداخت");
        else
            tvPayWay.setText("کیف پول مجازی");



        // Below minWage no wage applies, so the total and the received amount both equal
        // the amount.
        if (EDITMONEY >= minWage) {
            // Worked example with EDITMONEY 100000 and both wages 500. Case 1 shows a total of
            // 100500 and a received amount of 100000. Case 2 shows 100000 and 99500, and case 3
            // shows 100500 and 99500.
            switch (transferKind) {
                case 0:
                    tvRecivedAmount.setText(converter.PersianDigit(String.valueOf(EDITMONEY), true) + " " + context.getString(R.string.toman));
                    tvDialogWageSender.setText("ندارد");
                    tvDialogWageReciver.setText("ندارد");
                    tvTotalPrice.setText(converter.PersianDigit(String.valueOf(EDITMONEY), true) + " " + context.getString(R.string.toman));
                    break;
                case 1:
                    tvRecivedAmount.setText(converter.PersianDigit(String.valueOf(EDITMONEY), true) + " " + context.getString(R.string.toman));
                    tvDialogWageSender.setText(converter.PersianDigit(String.valueOf(wageSender), true) + " " + context.getString(R.string.toman));
                    tvDialogWageReciver.setText("ندارد");
                    tvTotalPrice.setText(converter.PersianDigit(String.valueOf(EDITMONEY + wageSender), true) + " " + context.getString(R.string.toman));

                    break;
                case 2:
                    tvRecivedAmount.setText(converter.PersianDigit(String.valueOf(EDITMONEY - wageReceiver), true) + " " + context.getString(R.string.toman));
                    tvDialogWageSender.setText("ندارد");
                    tvDialogWageReciver.setText(converter.PersianDigit(String.valueOf(wageReceiver), true) + " " + context.getString(R.string.toman));
                    tvTotalPrice.setText(converter.PersianDigit(String.valueOf(EDITMONEY), true) + " " + context.getString(R.string.toman));
                    break;
                case 3:
                    tvRecivedAmount.setText(converter.PersianDigit(String.valueOf(EDITMONEY - wageReceiver), true) + " " + context.getString(R.string.toman));
                    tvDialogWageSender.setText(converter.PersianDigit(String.valueOf(wageSender), true) + " " + context.getString(R.string.toman));
                    tvDialogWageReciver.setText(converter.PersianDigit(String.valueOf(wageReceiver), true) + " " + context.getString(R.string.toman));
                    tvTotalPrice.setText(converter.PersianDigit(String.valueOf(EDITMONEY + wageSender), true) + " " + context.getString(R.string.toman));
                    break;
            }
        } else {
            tvRecivedAmount.setText(converter.PersianDigit(String.valueOf(EDITMONEY), true) + " " + context.getString(R.string.toman));
            tvDialogWageSender.setText("ندارد");
            tvDialogWageReciver.setText("ندارد");
            tvTotalPrice.setText(converter.PersianDigit(String.valueOf(EDITMONEY), true) + " " + context.getString(R.string.toman));
        }


        // The dialog is closed before the request. Both methods reach API_Runner(5), which picks
        // way from boolZarin.
        btnPay.setOnClickListener(v -> {
            dialog.hide();
            dialog.dismiss();
            if (boolZarin) {
                API_Runner(5);
            } else if (boolWallet) {
                API_Runner(5);
            } else {
                toast.toastWarning("روش پرداخت را انتخاب نمایید");
            }
        });

        btnCancel.setOnClickListener(v -> {
            dialog.hide();
            dialog.dismiss();
        });

    }


    /**
     * Holds no state of its own, so any instance writes into the static etMobile of the newest
     * activity. setText fires the mobile TextWatcher, which then recomputes PHONE.
     */
    public static class ScanResult {
        public void getResult(String result) {
            etMobile.setText(result);
        }
    }


    /**
     * Closes the contact sheet, then fills the mobile. setText fires the mobile TextWatcher, so
     * PHONE and the button look update.
     */
    public void setMobileContact(String mobileData) {
        contactBottomFragment.dismiss();
        etMobile.setText(mobileData);
    }


    @Override
    public void onBackPressed() {
        // Finishes the activity, then plays a left slide as the exit animation.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    public void getContacts() {


        // 102 is the request code of the contacts permission
        if (permissionManager.checkPermission(Manifest.permission.READ_CONTACTS, PermissionManager.MY_PERMISSIONS_REQUEST_READ_CONTACT)) {
            // Runs only when checkPermission returns true. An empty list gets an error toast
            // rather than an empty sheet.
            List<Customer> contactArrayList = functions.getContacts();
            if (contactArrayList.size() == 0) {
                toast.toastError("لیست مخاطبین شما خالی می باشد");
            } else {
                contactBottomFragment.setContacts(contactArrayList, false);
                contactBottomFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "contact_Bottom_Fragment");
            }

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the contacts request is handled. When it is granted, getContacts runs again, so the
        // contact sheet can open without another tap.
        if (requestCode == PermissionManager.MY_PERMISSIONS_REQUEST_READ_CONTACT) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContacts();
            } else {
                toast.toastError("دسترسی پذیرفته نشده است");
            }
        }
    }

}
