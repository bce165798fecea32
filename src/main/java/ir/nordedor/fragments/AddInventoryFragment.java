/*
 * Lets the user pick a top-up amount, either by tapping one of six preset labels or by typing a
 * number, and submits it through MainActivity. Presets and typed text both write the shared
 * EDITMONEY field: setClicker sets it and highlights the chosen label, while the text watcher
 * parses typed digits into it or resets it to 0. The submit button sends only when EDITMONEY lies
 * between 5000 and 1000000000. The balance is read from DataModel when the view is created, and
 * getEarnings can replace it later.
 */
package ir.nordedor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.api.Config;
import ir.nordedor.builder.NumberTextWatcherForThousand;
import ir.nordedor.builder.PersianDigitConverter;

public class AddInventoryFragment extends Fragment {

    /**
     * Set true whenever setClicker runs, and set back to false only when it clears all highlights.
     */
    private boolean pricebtn = false;
    private TextView tv100, tv10, tv25, tv40, tv50, tv75, tvInven;
    private EditText editMoney;
    /**
     * EDITMONEY is the amount the submit button checks; 0 means nothing valid was chosen and
     * always fails the 5000 minimum. INVEN holds the balance read in onCreateView.
     */
    private int EDITMONEY, INVEN = 0;
    private Button btnProduct;
    private Context context;
    private Activity activity;

    /**
     * Stores the given context and activity; onAttach keeps these values rather than overwriting
     * them.
     */
    public AddInventoryFragment(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Leaves context and activity null; Android recreates fragments through a no-argument
     * constructor, and onAttach then fills in both fields.
     */
    public AddInventoryFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only null fields are replaced, so references given to the two-argument constructor take
        // precedence.
        if (this.context == null) {
            this.context = context;
        }
        if (this.activity == null) {
            this.activity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_inventory, container, false);
        // init must run first, because every later step uses the views it looks up.
        init(rootView);
        INVEN = new DataModel(context, false).getINVENTORY();
        // The balance is concatenated with the currency word and converted by
        // PersianDigitConverter, so its digits appear in Persian numerals.
        tvInven.setText(new PersianDigitConverter().PersianDigit(INVEN + "تومان", true));
        onClickSetter();
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Character counts include commas, so "10,000" (six characters) gets the normal
                // button while "5,000" (five characters) stays dark.
                if (s.length() <= 5) {
                    btnProduct.setBackgroundResource(R.drawable.button_dark);
                }else {
                    btnProduct.setBackgroundResource(R.drawable.button);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so the editMoney.setText("") call in setClicker leaves
                // the preset amount in EDITMONEY.
                if (!s.toString().isEmpty()) {
                    // Up to 4 characters clears the preset highlights and resets EDITMONEY to 0.
                    if (s.length() <= 4) {
                        setClicker(0);
                        EDITMONEY = 0;
                    } else {
                        // Commas are stripped and digits converted before parsing, e.g. "25,000"
                        // becomes 25000; a parse failure, such as a value beyond int range, sets
                        // 0.
                        try {
                            if(s.toString().contains(",")){
                                String rp = s.toString().replace(",","");
                                EDITMONEY = Integer.parseInt(new PersianDigitConverter().EnglishDigit(rp, true));
                            }else {
                                EDITMONEY = Integer.parseInt(new PersianDigitConverter().EnglishDigit(s.toString(), true));
                            }
                        } catch (NumberFormatException e) {
                            EDITMONEY = 0;
                        }

                    }
                }
            }
        });
        // Added second, after the parsing watcher; TextView notifies its watchers in the order
        // they were added.
        editMoney.addTextChangedListener(new NumberTextWatcherForThousand(editMoney,true));
        btnProduct.setOnClickListener(v -> {
            // Both bounds are inclusive: 5000 and 1000000000 pass, while 4999 or an unset 0 only
            // darkens the button.
            if (EDITMONEY < 5000 || EDITMONEY > 1000000000){
                btnProduct.setBackgroundResource(R.drawable.button_dark);
            }else {
                // Nothing is sent when the context is not a MainActivity. The amount reaches
                // API_Runner only through the static Config.EDITMONEY, which is assigned before
                // the call.
                if (context instanceof MainActivity) {
                    Config.EDITMONEY = EDITMONEY;
                    ((MainActivity) context).API_Runner("updateUserPrice");
                }
            }
        });
        return rootView;
    }

    /**
     * Each preset label passes its fixed amount to setClicker.
     */
    private void onClickSetter() {
        tv10.setOnClickListener(v -> setClicker(10000));
        tv25.setOnClickListener(v -> setClicker(25000));
        tv40.setOnClickListener(v -> setClicker(40000));
        tv50.setOnClickListener(v -> setClicker(50000));
        tv75.setOnClickListener(v -> setClicker(75000));
        tv100.setOnClickListener(v -> setClicker(100000));
    }

    /**
     * Highlights the preset matching the given price; 0 clears all presets.
     */
    private void setClicker(int price) {
        pricebtn = true;
        // A price of 0 leaves EDITMONEY untouched; on that path the text watcher sets EDITMONEY to
        // 0 itself, right after calling this method.
        if(price != 0) {
            EDITMONEY = price;
        }
        if (price != 0) {
            // Each case marks the other presets unselected, selects its own label, empties the
            // typed text and restores the normal button; an amount outside the six matches no
            // case, so it is stored but nothing on screen changes.
            switch (price) {
                case 10000:
                    tv25.setBackgroundResource(R.drawable.btn_enven_background);
                    tv40.setBackgroundResource(R.drawable.btn_enven_background);
                    tv50.setBackgroundResource(R.drawable.btn_enven_background);
                    tv75.setBackgroundResource(R.drawable.btn_enven_background);
                    tv100.setBackgroundResource(R.drawable.btn_enven_background);
                    tv10.setBackgroundResource(R.drawable.btn_enven_background_selected);
                    // Clearing the text fires the watchers, and onTextChanged darkens the button
                    // for the empty text, so the background call on the next line must come after
                    // this one to show the normal button again.
                    editMoney.setText("");
                    btnProduct.setBackgroundResource(R.drawable.button);
                    break;
                case 25000:
                    tv10.setBackgroundResource(R.drawable.btn_enven_background);
                    tv40.setBackgroundResource(R.drawable.btn_enven_background);
                    tv50.setBackgroundResource(R.drawable.btn_enven_background);
                    tv75.setBackgroundResource(R.drawable.btn_enven_background);
                    tv100.setBackgroundResource(R.drawable.btn_enven_background);
                    tv25.setBackgroundResource(R.drawable.btn_enven_background_selected);
                    editMoney.setText("");
                    btnProduct.setBackgroundResource(R.drawable.button);
                    break;
                case 40000:
                    tv10.setBackgroundResource(R.drawable.btn_enven_background);
                    tv25.setBackgroundResource(R.drawable.btn_enven_background);
                    tv50.setBackgroundResource(R.drawable.btn_enven_background);
                    tv75.setBackgroundResource(R.drawable.btn_enven_background);
                    tv100.setBackgroundResource(R.drawable.btn_enven_background);
                    tv40.setBackgroundResource(R.drawable.btn_enven_background_selected);
                    editMoney.setText("");
                    btnProduct.setBackgroundResource(R.drawable.button);
                    break;
                case 50000:
                    tv10.setBackgroundResource(R.drawable.btn_enven_background);
                    tv25.setBackgroundResource(R.drawable.btn_enven_background);
                    tv40.setBackgroundResource(R.drawable.btn_enven_background);
                    tv75.setBackgroundResource(R.drawable.btn_enven_background);
                    tv100.setBackgroundResource(R.drawable.btn_enven_background);
                    tv50.setBackgroundResource(R.drawable.btn_enven_background_selected);
                    editMoney.setText("");
                    btnProduct.setBackgroundResource(R.drawable.button);
                    break;
                case 75000:
                    tv10.setBackgroundResource(R.drawable.btn_enven_background);
                    tv25.setBackgroundResource(R.drawable.btn_enven_background);
                    tv40.setBackgroundResource(R.drawable.btn_enven_background);
                    tv50.setBackgroundResource(R.drawable.btn_enven_background);
                    tv100.setBackgroundResource(R.drawable.btn_enven_background);
                    tv75.setBackgroundResource(R.drawable.btn_enven_background_selected);
                    editMoney.setText("");
                    btnProduct.setBackgroundResource(R.drawable.button);
                    break;
                case 100000:
                    tv10.setBackgroundResource(R.drawable.btn_enven_background);
                    tv25.setBackgroundResource(R.drawable.btn_enven_background);
                    tv40.setBackgroundResource(R.drawable.btn_enven_background);
                    tv50.setBackgroundResource(R.drawable.btn_enven_background);
                    tv75.setBackgroundResource(R.drawable.btn_enven_background);
                    tv100.setBackgroundResource(R.drawable.btn_enven_background_selected);
                    editMoney.setText("");
                    btnProduct.setBackgroundResource(R.drawable.button);
                    break;
            }
        } else {
            // This branch resets all six labels; the text watcher reaches it when the typed text
            // has four characters or fewer.
            tv10.setBackgroundResource(R.drawable.btn_enven_background);
            tv25.setBackgroundResource(R.drawable.btn_enven_background);
            tv40.setBackgroundResource(R.drawable.btn_enven_background);
            tv50.setBackgroundResource(R.drawable.btn_enven_background);
            tv75.setBackgroundResource(R.drawable.btn_enven_background);
            tv100.setBackgroundResource(R.drawable.btn_enven_background);
            pricebtn = false;
        }
    }

    /**
     * Shows the received balance when status is 1, otherwise a "not received" message.
     */
    @SuppressLint("SetTextI18n")
    public void getEarnings(int result, int status) {
        // Posted to the UI thread so it can be called from a worker thread; activity must already
        // be set, either by the constructor or by onAttach.
        activity.runOnUiThread(() -> {
            if (status == 1) {
                // Shows plain digits here, unlike the PersianDigitConverter text set in
                // onCreateView.
                tvInven.setText(result + " تومان ");
            } else {
                tvInven.setText("عدم دریافت");
            }
        });
    }

    private void init(View rootView){
        // Preset ids are not in amount order, e.g. tv10 is textView58 but tv50 is textView61, so
        // match each field by its id, not by position.
        tv10 = rootView.findViewById(R.id.textView58);
        tv25 = rootView.findViewById(R.id.textView57);
        tv40 = rootView.findViewById(R.id.textView56);
        tv50 = rootView.findViewById(R.id.textView61);
        tv75 = rootView.findViewById(R.id.textView59);
        tv100 = rootView.findViewById(R.id.textView60);
        editMoney = rootView.findViewById(R.id.editText4);
        tvInven = rootView.findViewById(R.id.textView54);
        btnProduct = rootView.findViewById(R.id.btnproduct_topup2);
    }
}
