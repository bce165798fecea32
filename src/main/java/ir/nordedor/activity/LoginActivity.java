/*
 * Collects a mobile number, validates it and sends a login request through API, then opens
 * LoginVerifyActivity with the number and any accepted subset code. A subset code is entered in
 * SubsetCodeBSFragment, checked with the current subsetCode field via
 * API_Runner("checkSubsetCode"), and applied through setSubset when getResult receives that mode.
 * btnClose clears it again. getResult switches on the same mode strings that API_Runner sends, and
 * the static instance field lets other classes reach the screen.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.RootUtil;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityLoginBinding;
import ir.nordedor.fragments.bottom.SubsetCodeBSFragment;

public class LoginActivity extends AppCompatActivity {
    
    API api;Context context = this;ActivityLoginBinding binding;
    String android_id;Toast toast;String mobile;
    /**
     * notifToken stays empty here and is passed as is to api.login.
     */
    String notifToken="";RootUtil rootUtil;
    /**
     * subsetCode is public and is read by API_Runner("checkSubsetCode"); isSubset decides whether
     * LoginVerifyActivity receives the code.
     */
    public String subsetCode ="";boolean isSubset=false;
    /**
     * Assigned in onCreate to the most recently created screen.
     */
    public static LoginActivity instance;
    SubsetCodeBSFragment subsetBottomSheet;
    MainFunctions functions;

    @SuppressLint("HardwareIds")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();setContentView(view);instance = this;

        rootUtil = new RootUtil();
        api = new API(context);
        toast = new Toast(context);
        functions = new MainFunctions(context);
        // The device id is sent with every login request.
        android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        functions.clickablePartOfTV(binding.tvCheckFaq, getString(R.string.accept_faq), () -> {
            Intent intent = new Intent(context, PrivacyPolicyActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

        // Clearing both fields means the next login opens LoginVerifyActivity without a subset
        // extra.
        binding.btnClose.setOnClickListener(v -> {
            isSubset = false;
            subsetCode = "";
            binding.btnClose.setVisibility(View.GONE);
        });
        
        binding.btnLogin.setOnClickListener(v -> {
            // The field holds only the digits after the fixed "09" prefix, so nine raw digits such
            // as 123456789 give 09123456789, which passes the 11-character check.
            mobile = "09" + binding.etMobile.getRawText();
            // The empty check comes first so an empty field shows the empty-field error rather
            // than the phone-length error.
            if (binding.etMobile.getRawText().isEmpty()) {
                binding.etMobile.setError(getString(R.string.et_error_null));
            } else if (mobile.length() != 11 ) {
                binding.etMobile.setError(getString(R.string.et_error_phone));
            } else if (!binding.checkBox.isChecked()) {
                toast.toastWarning(getString(R.string.toast_confirm_terms));
            } else {
                try {
                    // A rooted device gets an error toast and no request is sent. If the root
                    // check itself throws, the login request is still sent.
                    if (rootUtil.isDeviceRooted()) {
                        toast.toastError(getString(R.string.toast_error_root));
                    } else {
                        API_Runner("loginUser");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    API_Runner("loginUser");
                }
            }
        });

        binding.linearSubset.setOnClickListener(v -> {
            // The sheet is created lazily and reused, so the checkSubsetCode branch of getResult
            // dismisses this same instance.
            if (subsetBottomSheet == null) subsetBottomSheet = new SubsetCodeBSFragment();
            subsetBottomSheet.show(getSupportFragmentManager(), "");
        });
    }

    /**
     * The mode strings here must match the cases in getResult.
     */
    public void API_Runner(String mod){
        switch (mod){
            case "loginUser":
                api.login(mobile,android_id,notifToken);
                break;
            case "checkSubsetCode":
                api.checkSubsetCode(subsetCode);
                break;
        }
    }

    public void setSubset(String code) {
        isSubset = true;
        subsetCode = code;
        binding.btnClose.setVisibility(View.VISIBLE);
    }

    /**
     * Posts its work to the UI thread so it can start activities and change views whichever thread
     * calls it.
     */
    public void getResult(String mod, Object result) {
        runOnUiThread(() -> {
            switch (mod) {
                case "loginUser":
                    runOnUiThread(() -> {
                        Intent intent = new Intent(context, LoginVerifyActivity.class);
                        intent.putExtra("mobile", mobile);
                        // The subset extra is added only after a code was accepted through
                        // setSubset.
                        if (isSubset) intent.putExtra("subset", subsetCode);
                        context.startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                    });
                    break;
                case "checkSubsetCode":
                    runOnUiThread(() -> {
                        // Depends on subsetBottomSheet having been created by a linearSubset
                        // click.
                        subsetBottomSheet.dismiss();
                        setSubset(subsetCode);
                    });
                    break;
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
