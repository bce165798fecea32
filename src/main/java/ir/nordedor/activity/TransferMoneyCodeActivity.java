package ir.nordedor.activity;

import android.os.Bundle;
import android.view.View;

import ir.nordedor.api.Config;

/**
 * Pays another user by their user code (typed, or scanned through the inherited ScanResult)
 * instead of their mobile. The screen, its two forms and the confirm dialog are those of
 * TransferMoneyActivity; only the receiver check, the lookup (getProfileByUsersCode.php), the
 * wage settings and the transfer type (2, pay by code) differ.
 */
public class TransferMoneyCodeActivity extends TransferMoneyActivity {

    {
        // A code payment is charged by the pay-by-code settings, on the wage cards and in the dialog.
        transferKind = Config.TRANSFER_PAY_KIND;
        wageSender = Config.TRANSFER_PAY_WAGE_SENDER;
        wageReceiver = Config.TRANSFER_PAY_WAGE_RECIVER;
        minWage = Config.TRANSFER_PAY_MIN_WAGE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etMobile.setHint("کد کاربر");
        // Replaces the mobile checks of the parent with the pay-by-code limits.
        btnTAction.setOnClickListener(v -> {
            String code = etMobile.getText().toString().trim();
            if (EDITMONEY < Config.TRANSFER_PAY_MIN) {
                toast.toastWarning("حداقل مبلغ مجاز " + Config.TRANSFER_PAY_MIN + " تومان می باشد");
            } else if (EDITMONEY > Config.TRANSFER_PAY_MAX) {
                toast.toastWarning("حداکثر مبلغ مجاز " + Config.TRANSFER_PAY_MAX + " تومان می باشد");
            } else if (code.isEmpty()) {
                toast.toastWarning("لطفا کد کاربر را وارد کنید");
            } else if (code.contains(" ") || code.contains(".")) {
                toast.toastWarning("فرمت کد کاربر صحیح نمی باشد");
            } else if (code.equals(MOBILE)) {
                toast.toastWarning("شما برای خودتان نمی توانید وجهی بفرستید");
            } else {
                receiverMobile = code;
                progressBar.setVisibility(View.VISIBLE);
                consForm1.setVisibility(View.INVISIBLE);
                API_Runner(1);
            }
        });
    }

    /**
     * Run codes: 1 looks the code up, 2 pays from the wallet, 3 through the gateway; 5 (the
     * confirm dialog) picks 2 or 3 by the chosen way. Others run as in the parent.
     */
    @Override
    public void API_Runner(int run) {
        switch (run) {
            case 1:
                api.API_GetProfileByUsersCode(MOBILE, TOKEN, PASS, receiverMobile);
                break;
            case 2:
                api.TransferMoney(String.valueOf(EDITMONEY), receiverMobile, 1, 2);
                break;
            case 3:
                api.TransferMoney(String.valueOf(EDITMONEY), receiverMobile, 0, 2);
                break;
            case 5:
                API_Runner(boolZarin ? 3 : 2);
                break;
            default:
                super.API_Runner(run);
        }
    }

    /**
     * Code 1 fills form 2 as the parent does; the receiver stays the code typed.
     */
    public void getForm1Result(int code, String fullname, String refCode, String avatar, String mobile) {
        getForm1Result(code, fullname, mobile, avatar);
    }

    /**
     * A failed lookup: the server's message, when there is one, replaces the parent's fixed text.
     */
    public void getForm1Result(int code, String msg) {
        if (msg.isEmpty()) {
            getForm1Result(code);
            return;
        }
        runOnUiThread(() -> {
            toast.toastError(msg);
            consForm1.setVisibility(View.VISIBLE);
            btnQRcode.setVisibility(View.VISIBLE);
            btnContact.setVisibility(View.VISIBLE);
            consForm2.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        });
    }
}
