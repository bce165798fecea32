package ir.nordedor.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.builder.BankEnum;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PicassoImageLoadingService;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityEditBankBinding;

/**
 * Adds a bank account, or with the extra isEdit edits or removes the one passed in the extras
 * (id, fullname, shaba, cart, acc, bank, bankimg). editName holds the owner's name, editPass the
 * card number, editPass5 the shaba and editPass6 the account number; textView38 shows the bank
 * found from the card number and imageButton5 removes the account.
 */
public class EditBankActivity extends AppCompatActivity {

    Context context = this;
    ActivityEditBankBinding binding;
    API api;
    Toast toast;
    MainFunctions functions;
    String MOBILE, USER_ID, BANK_ID = "", BANK_NAME = "", BANK_IMG = "";
    String NAME, CARD, SHABA, ACC;
    boolean isEdit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toast = new Toast(context);
        functions = new MainFunctions(context);
        api = new API(context, this);
        DataModel dataModel = new DataModel(context, false);
        MOBILE = dataModel.getMOBILE();
        USER_ID = dataModel.getID();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getBoolean("isEdit", false)) {
            isEdit = true;
            BANK_ID = String.valueOf(bundle.getInt("id"));
            BANK_NAME = bundle.getString("bank", "");
            BANK_IMG = bundle.getString("bankimg", "");
            binding.editName.setText(bundle.getString("fullname", ""));
            binding.editPass.setText(functions.creditCardFormat(bundle.getString("cart", "")).toString());
            binding.editPass5.setText(bundle.getString("shaba", ""));
            binding.editPass6.setText(bundle.getString("acc", ""));
            binding.textView38.setText(BANK_NAME);
            if (!BANK_IMG.equals(""))
                new PicassoImageLoadingService(context).loadImage(BANK_IMG, binding.imgBank);
        }
        binding.titlebar.setText(getString(isEdit ? R.string.edit_bank : R.string.add_bank));
        binding.imageButton5.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        binding.imgBack.setOnClickListener(v -> onBackPressed());

        // The card number is grouped by four as in AuthBankCardFragment, and the bank is looked up
        // once 16 digits are there.
        binding.editPass.addTextChangedListener(new TextWatcher() {
            private boolean isUpdating = false;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) {
                    return;
                }
                isUpdating = true;
                String cleanString = s.toString().replaceAll(" ", "");
                StringBuilder formattedString = functions.creditCardFormat(cleanString);
                binding.editPass.setText(formattedString.toString());
                binding.editPass.setSelection(formattedString.length());
                isUpdating = false;
                if (cleanString.length() >= 16) {
                    BANK_NAME = BankEnum.getBankNameByBankEnum(BankEnum.getBankEnumByCardNumber(cleanString));
                } else {
                    BANK_NAME = "";
                }
                binding.textView38.setText(BANK_NAME);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnCuntinue.setOnClickListener(v -> {
            NAME = binding.editName.getText().toString().trim();
            CARD = binding.editPass.getText().toString().replace(" ", "");
            SHABA = binding.editPass5.getText().toString().trim();
            ACC = binding.editPass6.getText().toString().trim();
            boolean valid = true;
            if (NAME.isEmpty()) {
                valid = false;
                binding.editName.setError(getString(R.string.et_error_null));
            }
            if (CARD.isEmpty()) {
                valid = false;
                binding.editPass.setError(getString(R.string.et_error_null));
            } else if (CARD.length() < 16) {
                valid = false;
                binding.editPass.setError(getString(R.string.et_error_bank_format));
            }
            if (SHABA.isEmpty()) {
                valid = false;
                binding.editPass5.setError(getString(R.string.et_error_null));
            }
            if (ACC.isEmpty()) {
                valid = false;
                binding.editPass6.setError(getString(R.string.et_error_null));
            }
            if (valid)
                API_Runner(isEdit ? 2 : 1);
        });

        binding.imageButton5.setOnClickListener(v -> new MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.dl_delete_card_title))
                .setMessage(context.getString(R.string.dl_delete_card_desc))
                .setPositiveButton(context.getText(R.string.dl_delete_card_ok), (dialog, which) -> API_Runner(3))
                .setNegativeButton(context.getText(R.string.exit_dialog_btn_negative), null)
                .show());
    }

    /**
     * Run codes: 1 adds the account, 2 saves the edit, 3 removes it. The retry dialog calls these
     * again with the fields of the last try.
     */
    public void API_Runner(int run) {
        switch (run) {
            case 1:
                api.API_NewBankAccount(MOBILE, USER_ID, NAME, CARD, SHABA, ACC, BANK_NAME, BANK_IMG);
                break;
            case 2:
                api.API_EditBankAccount(MOBILE, USER_ID, NAME, CARD, SHABA, ACC, BANK_NAME, BANK_IMG, BANK_ID);
                break;
            case 3:
                api.API_RemoveBankAccount(MOBILE, USER_ID, BANK_ID);
                break;
        }
    }

    /**
     * Result 1 means the account was saved or removed: the list behind this screen is reloaded
     * and this screen closes.
     */
    public void getResult(int result) {
        runOnUiThread(() -> {
            if (result == 1) {
                toast.toastSuccess("عملیات با موفقیت انجام شد");
                if (BankAccountActivity.instance instanceof BankAccountActivity)
                    ((BankAccountActivity) BankAccountActivity.instance).reload();
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
