/*
 * Shows the fee step of authentication for the Auth record passed in the fragment arguments. It
 * fills in the card number and the configured price, and styles the pay button by whether
 * auth.payed is above zero. The actual work goes to the hosting AuthenticateActivity by name
 * through API_Runner. Pay requests "authPay" only while unpaid, and confirm requests "submitAuth"
 * only once paid; otherwise confirm shows an error toast. Both click handlers cast the attached
 * context, so the host must be an AuthenticateActivity.
 */
package ir.nordedor.fragments.authenticate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.builder.Functions;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentAuthenticatePayBinding;
import ir.nordedor.model.Auth;
import ir.nordedor.model.Settings;

public class AuthPayFragment extends Fragment {
    FragmentAuthenticatePayBinding binding;

    /**
     * Argument key under which newInstance stores the serialized Auth and onCreate reads it back.
     */
    public static final String BIND_AUTH = "ba";
    Auth auth;
    private Context context;



    /**
     * Keeps the Auth in the arguments bundle so the framework can rebuild the fragment with the
     * same record.
     */
    public static AuthPayFragment newInstance(Auth auth) {

        AuthPayFragment fragment = new AuthPayFragment();
        Bundle args = new Bundle();
        args.putSerializable(BIND_AUTH,auth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for string lookups, for building the helpers and for the cast to
        // AuthenticateActivity in the click handlers.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments auth stays null and onCreateView fails on its first field access,
            // so the fragment must be built through newInstance.
            auth =  (Auth) getArguments().getSerializable(BIND_AUTH);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = FragmentAuthenticatePayBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Settings are read from shared preferences each time the view is created, so the price
        // shown is the stored one at that moment.
        Settings settings = new PrefSharedManager(context).getSetting();
        Functions functions = new MainFunctions(context);
        Toast toast = new Toast(context);
        NumberTextWatcher watcher = new NumberTextWatcher(context);


        // Replaces the "{card}" placeholder in the description with the record's card number.
        binding.tvDesc.setText(context.getString(R.string.auth_pay_desc).replace("{card}",auth.cardNumber));
        // The price is formatted by the number watcher, then followed by a space and the currency
        // unit string.
        binding.tvPrice.setText(watcher.format(settings.authPrice)+" "+ context.getString(R.string.vahed_mali));

        // payed is treated as a flag: any value above zero shows the success style, zero or below
        // shows the pay style.
        if (auth.payed > 0){
            binding.btnPayment.setText(context.getString(R.string.payed));
            binding.btnPayment.setBackgroundResource(R.drawable.shape_button_success_outline_rounded);
        }else {
            binding.btnPayment.setText(context.getString(R.string.pay));
            binding.btnPayment.setBackgroundResource(R.drawable.shape_button_secondary_outline_rounded);
        }

        // The operation section is hidden when the text helper yields an empty string for
        // operationDesc, and shown with that text otherwise.
        if (functions.text(auth.operationDesc).isEmpty()){
            binding.consOperation.setVisibility(View.GONE);
        }else {
            binding.consOperation.setVisibility(View.VISIBLE);
            binding.tvDescOp.setText(auth.operationDesc);
        }


        binding.btnPayment.setOnClickListener(v -> {
            // auth.payed is re-read at tap time, so on a paid record this tap does nothing.
            if (auth.payed <= 0){
                AuthenticateActivity activity = (AuthenticateActivity) context;
                activity.API_Runner("authPay");
            }
        });

        // submit the authentication request once the fee has been paid
        binding.btnConfirm.setOnClickListener(v -> {
            if (auth.payed > 0){
                AuthenticateActivity activity = (AuthenticateActivity) context;
                activity.API_Runner("submitAuth");
            }else {
                // The submit request is never sent while unpaid; the user only gets the long error
                // toast.
                toast.toastErrorLong(context.getString(R.string.toast_first_pay));
            }
        });


        return view;
    }

}
