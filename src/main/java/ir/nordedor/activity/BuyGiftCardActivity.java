/*
 * Lets the user send gold as a gift card. The amount is typed in grams or milligrams, but the gold
 * field always holds milligrams, and the pay button checks it against the minimum from the stored
 * settings. A valid entry becomes the giftCard field and opens the design sheet. The newGiftCard
 * request sends that same object through API_Runner, and getResult swaps the design sheet for a
 * share sheet built from the server's reply. The text watcher and the unit picker both write gold,
 * so the watcher is detached whenever the unit switch rewrites the field itself.
 */
package ir.nordedor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.common.reflect.TypeToken;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityBuyGiftCardBinding;
import ir.nordedor.fragments.bottom.GiftCardDesignBSFragment;
import ir.nordedor.fragments.bottom.GiftCardShareBSFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.GiftCard;
import ir.nordedor.model.Settings;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class BuyGiftCardActivity extends AppCompatActivity {
    /**
     * Public static reference to the most recently created activity; onCreate sets it and nothing
     * here clears it.
     */
    public static BuyGiftCardActivity instance;
    MainFunctions functions;
    PrefSharedManager sharedManager;
    Toast toast;
    Context context = this;
    API api;
    /**
     * Amount in milligrams, whatever unit is shown; 0 when the field is empty.
     */
    double gold;
    /**
     * True while the gram unit is selected; decides whether typed text is multiplied by 1000.
     */
    boolean isGram = true;
    TextWatcher goldWatcher;
    public GiftCard giftCard;
    ActivityBuyGiftCardBinding binding;
    GiftCardDesignBSFragment giftCardDesignBottomFragment;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyGiftCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        functions = new MainFunctions(context);
        sharedManager = new PrefSharedManager(context);
        toast = new Toast(context);
        api = new API(context);

        Settings setting = sharedManager.getSetting();
        instance = this;
        binding.tvGold.setText(functions.goldText(sharedManager.getProfile().getGold()));
        // The unit listener installed here reads goldWatcher only when clicked, which is after
        // onCreate has assigned it below.
        unitConfig();

        goldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String goldText = editable.toString();
                // keep at most three decimal places
                if (goldText.contains(".")) {
                    String[] sd = goldText.split("\\.");
                    if (sd.length > 1) {
                        if (sd[1].length() > 3) {
                            goldText = sd[0] + "." + sd[1].substring(0, 3);
                            // This setText fires the watcher again with the cut text, which passes
                            // through unchanged; this outer call then goes on with the same cut
                            // string, e.g. 1.23456 becomes 1.234.
                            binding.etGold.setText(goldText);
                            binding.etGold.setSelection(goldText.length());
                        }
                    }
                }
                // A trailing point is dropped before parsing, so 12. is read as 12 while the field
                // still shows 12.
                if (goldText.endsWith(".")) {
                    goldText = goldText.replace(".", "");
                }

                if (goldText.isEmpty()) {
                    gold = 0;
                } else {
                    try {
                        if (isGram) {
                            // Grams become milligrams: 1.234 g gives gold 1234.
                            gold = Double.parseDouble(goldText) * 1000;
                        } else {
                            gold = Double.parseDouble(goldText);
                        }

                        // More than ten characters only shows an error; gold already holds the
                        // parsed value either way.
                        if (goldText.length() <= 10) {
                            binding.cardGoldField.setError(null);
                            binding.cardGoldField.setErrorEnabled(false);
                        } else {
                            binding.cardGoldField.setError(context.getString(R.string.edittext_error_val_unformal));
                            binding.cardGoldField.setErrorEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        binding.etGold.addTextChangedListener(goldWatcher);

        binding.imgBack.setOnClickListener(v -> {
            onBack();
        });

        binding.tvIncreaseWallet.setOnClickListener(v -> {
            Intent intent = new Intent(context, GoldActivity.class);
            intent.putExtra("type", "buy_gold");
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        binding.btnPay.setOnClickListener(v -> {
            String message = binding.etMessage.getText().toString().trim();
            if (message.isEmpty()) {
                binding.etMessage.setError(context.getString(R.string.et_error_null));
                return;
            }
            String goldAmount = binding.etGold.getText().toString().trim();
            if (goldAmount.isEmpty()) {
                binding.etGold.setError(context.getString(R.string.et_error_null));
            } else {
                // minGoldGiftCard is compared in milligrams and divided by 1000 only for the
                // message, e.g. 500 is shown as 0.5.
                if (setting.minGoldGiftCard > gold) {
                    toast.toastError(context.getString(R.string.toast_error_min_gold_gift_card).replace("{x}", new DecimalFormat("#.###").format(setting.minGoldGiftCard / 1000.0)));
                } else {
                    giftCard = new GiftCard();
                    giftCard.type = "gold";
                    // The milligram double as text, e.g. 1234.0.
                    giftCard.value = String.valueOf(gold);
                    giftCard.message = message;
                    // The cast to long drops any fraction of a milligram for the design sheet
                    // only; giftCard.value keeps it.
                    giftCardDesignBottomFragment = GiftCardDesignBSFragment.getInstance((long) gold, message);
                    giftCardDesignBottomFragment.show(getSupportFragmentManager(), "");
                }
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
    }

    /**
     * Dispatches a request by name; newGiftCard is the only name handled, and it sends the
     * giftCard built by the pay button, so that must exist first.
     */
    public void API_Runner (String method) {
        switch (method) {
            case "newGiftCard":
                api.newGiftCard(giftCard);
                break;
        }
    }

    /**
     * Runs on the UI thread because it touches fragments. On success the design sheet opened by
     * the pay button is dismissed and the result JSON is mapped into a new GiftCard for the share
     * sheet; a failed reply changes nothing here.
     */
    public void getResult (String method, ApiJS apiJs) {
        ((Activity) context).runOnUiThread(() -> {
            switch (method) {
                case "newGiftCard":
                    if (apiJs.isSuccess()) {
                        giftCardDesignBottomFragment.dismiss();
                        GiftCardShareBSFragment.getInstance((GiftCard) functions.jsonToModel((JSONObject) apiJs.getResult(), new TypeToken<GiftCard>() {
                        }.getType())).show(getSupportFragmentManager(), "");
                    }
            }
        });
    }

    /**
     * Shared by the back icon and the system back callback, so both close with the same slide-left
     * animation.
     */
    public void onBack () {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Lists grams first, matching the initial isGram of true, and starts with decimal input for
     * grams.
     */
    private void unitConfig () {
        binding.tvUnit.setAdapter(new ArrayAdapter<>(
                context,
                R.layout.item_spinner,
                R.id.autoCompleteItem,
                new String[]{context.getString(R.string.gram),
                context.getString(R.string.milli_gram)}
        ));
        binding.tvUnit.setText(context.getString(R.string.gram), false);
        binding.etGold.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.tvUnit.setOnItemClickListener((parent, view, position, id) -> {
            boolean oldUnit = isGram;
            // Position 0 is grams; any other position is milligrams.
            isGram = position == 0;
            // Choosing the unit already selected leaves the text and gold untouched.
            if (oldUnit != isGram) {
                String goldText = binding.etGold.getText().toString();
                if (goldText.isEmpty() || goldText.equals(".")) {
                    gold = 0;
                } else {
                    // The text is still in the old unit here.
                    gold = Double.parseDouble(goldText);
                }
                // Milligrams to grams: 2500 is shown as 2.5, then gold is scaled back to 2500 so
                // it stays in milligrams. The watcher is detached so setText does not recompute
                // gold.
                if (isGram) {
                    gold = gold / 1000;
                    binding.etGold.removeTextChangedListener(goldWatcher);
                    binding.etGold.setText(String.valueOf(gold));
                    binding.etGold.addTextChangedListener(goldWatcher);
                    binding.etGold.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    binding.cardGoldField.setHint(context.getString(R.string.gold_value_gram));
                    gold = gold * 1000;
                } else {
                    // Grams to milligrams: 2.5 gives gold 2500, shown through removeFloat, and the
                    // field then accepts whole numbers only.
                    gold = gold * 1000;
                    binding.etGold.removeTextChangedListener(goldWatcher);
                    binding.etGold.setText(functions.removeFloat(gold));
                    binding.etGold.addTextChangedListener(goldWatcher);
                    binding.etGold.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.cardGoldField.setHint(context.getString(R.string.gold_value_milli));
                }
            }
        });
    }
}
