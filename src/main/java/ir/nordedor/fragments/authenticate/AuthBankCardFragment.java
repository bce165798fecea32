/*
 * Edits the bank card number step of authentication, live-formatting the input with
 * creditCardFormat and showing the bank name once enough digits are typed. The Auth comes from the
 * fragment arguments. On submit, the card number without spaces is stored, the level advances to
 * the recognition page, and the hosting AuthenticateActivity is asked to run "doAuth".
 */
package ir.nordedor.fragments.authenticate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.builder.BankEnum;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentAuthenticateBankCardBinding;
import ir.nordedor.model.Auth;

public class AuthBankCardFragment extends Fragment {
    public static final String BIND_AUTH = "ba";
    FragmentAuthenticateBankCardBinding binding;
    Auth auth;
    Context context;
    MainFunctions functions;
    Toast toast;

    public AuthBankCardFragment() {
        // Required empty public constructor
    }

    public static AuthBankCardFragment newInstance(Auth auth) {
        AuthBankCardFragment fragment = new AuthBankCardFragment();
        Bundle args = new Bundle();
        args.putSerializable(BIND_AUTH, auth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            auth= (Auth) getArguments().getSerializable(BIND_AUTH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAuthenticateBankCardBinding.inflate(inflater, container, false);
        functions=new MainFunctions(context);
        toast=new Toast(context);
        // This setText runs before the watcher is attached, so the stored number is formatted once
        // without triggering the watcher.
        binding.etCard.setText(functions.creditCardFormat(functions.text(auth.cardNumber)).toString());
        binding.etCard.addTextChangedListener(new TextWatcher() {
            // Guards against re-entry: the setText below fires this watcher again, and without the
            // flag the formatting would recurse.
            private boolean isUpdating = false;

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) {
                    return;
                }
                isUpdating = true;
                // Spaces are stripped before reformatting, so existing group separators are not
                // treated as input.
                String cleanString = s.toString().replaceAll(" ", "");
                StringBuilder formattedString = functions.creditCardFormat(cleanString);
                binding.etCard.setText(formattedString.toString());
                // The cursor is moved to the end after each reformat, because replacing the text
                // would otherwise reset its position.
                binding.etCard.setSelection(formattedString.length());
                isUpdating = false;
                // The bank lookup needs at least 16 characters once spaces are removed. At 15 the
                // label is cleared; at 16 or more the bank is resolved from the number.
                if (cleanString.length()>=16){
                    binding.tvBankName.setText(BankEnum.getBankNameByBankEnum(BankEnum.getBankEnumByCardNumber(cleanString)));
                }else{binding.tvBankName.setText("");}
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.btnPay.setOnClickListener((v)->{
            String card_number=binding.etCard.getText().toString().replace(" ","");
            boolean valid = true;
            // Empty input shows the null error, and fewer than 16 characters after removing spaces
            // shows the format error; 16 or more passes.
            if (card_number.isEmpty()){valid=false;binding.etCard.setError(getString(R.string.et_error_null));}else{if (!(card_number.length()>=16)){valid=false;binding.etCard.setError(getString(R.string.et_error_bank_format));}}
            if (valid){
                auth.level=AuthenticateActivity.PAGE_RECOGNIZE;
                auth.cardNumber=card_number;
                ((AuthenticateActivity)context).object=auth;
                ((AuthenticateActivity)context).API_Runner("doAuth");
            }
        });
        return binding.getRoot();
    }


}
