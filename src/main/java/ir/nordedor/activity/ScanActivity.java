/*
 * Hosts a camera barcode scanner and routes each decoded text according to a mode read from the
 * launching intent's "witch" extra. onCreate builds the helper objects, and only when the camera
 * permission check passes does it inflate the layout, start the ZXingScannerView with this
 * activity as its result handler, and wire a button that shows the user's own QR code or starts an
 * authentication request. handleResult dispatches on scanMode and then always leaves through
 * onBackPressed, which finishes the activity and stops the camera. onPause and onResume stop and
 * restart the camera through the cameraPaused flag, and a granted camera permission restarts the
 * whole activity through reload.
 */
package ir.nordedor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.Functions;
import ir.nordedor.builder.PermissionManager;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.fragments.AuthDialogFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;
import ir.nordedor.model.Profile;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;
    /**
     * Set only when onPause actually stopped an existing scanner, so onResume restarts the camera
     * only after such a pause and not on the first resume after onCreate.
     */
    private boolean cameraPaused;
    private Context context = this;
    /**
     * Taken from the "witch" extra; handleResult acts on 0, 1, 3 and 4, and any other value just
     * closes the screen.
     */
    private int scanMode;
    String MOBILE;
    private Functions functions;
    private PermissionManager permissionManager;
    public AuthDialogFragment authDialogFragment;
    public API api;
    public Auth auth;
    Toast toast;
    Dialogs dialogs;
    PrefSharedManager sharedManager;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        permissionManager = new PermissionManager(context);
        dialogs = new Dialogs(context);
        functions = new Functions(context);
        toast = new Toast(context);
        sharedManager = new PrefSharedManager(context);
        api = new API(context);

        // Everything that needs the camera is set up only inside this branch; when the check fails
        // the layout is never set and mScannerView stays null, which is why onPause, onResume and
        // onBackPressed test it. A reply to a request under this code is handled in
        // onRequestPermissionsResult.
        if (permissionManager.checkPermission(android.Manifest.permission.CAMERA, PermissionManager.MY_PERMISSIONS_REQUEST_CAMERA)) {
            setContentView(R.layout.activity_scan);
            mScannerView = findViewById(R.id.scanner);
            // The handler must be set before startCamera so that every decoded frame reaches
            // handleResult.
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();

            Bundle b = getIntent().getExtras();
            scanMode = b.getInt("witch");
            MOBILE = new DataModel(context, false).getMOBILE();

            Button id_btncode = findViewById(R.id.btncode);
            id_btncode.setOnClickListener(v -> {
                Profile profile = sharedManager.getProfile();
                // Status 2 is the only value treated as authenticated here; any other status shows
                // a warning and starts getAuthentication, whose reply is handled in onResult.
                if (profile.getAuthStatus() == 2) {
                    dialogs.myQrcodeDL(profile.getRefCode());
                } else {
                    toast.toastWarningLong(context.getString(R.string.toast_need_auth));
                    API_Runner("getAuthentication");
                }
            });
        }
    }

    /**
     * Maps a method name to one API call; unknown names do nothing. doAuth sends whatever the auth
     * field holds at that moment.
     */
    public void API_Runner(String method) {
        switch (method) {
            case "getAuthentication":
                api.getAuth();
                break;
            case "doAuth":
                api.auth(auth);
                break;
        }
    }

    /**
     * Can be called off the main thread, so all work is posted to the UI thread. Only a
     * getAuthentication reply with result 100 does anything: its Auth result is passed to a bottom
     * dialog fragment; every other result or method is ignored.
     */
    public void onResult(int result, ApiJS apiJs) {
        ((Activity) context).runOnUiThread(() -> {
            String method = apiJs.getMethod();
            switch (method) {
                case "getAuthentication":
                    if (result == 100) {
                        // لود کردن بیس شیت جهت دریافت شناسه های احراز هویت
                        authDialogFragment = AuthDialogFragment.newInstance((Auth) apiJs.getResult());
                        authDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");

                    }
                    break;
            }
        });
    }

    @Override
    public void handleResult(Result rawResult) {
        switch (scanMode) {
            // برای باز کردن فاکتور کار میکنه
            case 0:
                // A 26-character text is read as a bill code: substring(0, 13) gives the
                // 13-character bill_token and substring(14, 26) the 12-character bill_product, so
                // the character at index 13 goes into neither extra.
                if (rawResult.getText().length() == 26) {
                    // An already running bill screen is finished first, so only one BillActivity
                    // is open.
                    if (functions.isActivityRunning(BillActivity.instance)) {
                        BillActivity.instance.finish();
                    }
                    Intent intent = new Intent(context, BillActivity.class);
                    intent.putExtra("bill_token", rawResult.getText().substring(0, 13));
                    intent.putExtra("bill_product", rawResult.getText().substring(14, 26));
                    context.startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                } else if (rawResult.getText().length() == 16) {
                    // صفحه انتقال وجه
                    if (Config.TRANSFER_STATUS == 1) {
                        Intent intent = new Intent(context, TransferMoneyCodeActivity.class);
                        intent.putExtra("wallet", MainActivity.USER_PRICE);
                        intent.putExtra("mobile", rawResult.getText());
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    } else {
                        toast.toastError("انتقال وجه فعلا غیر فعال می باشد");
                    }
                } else {
                    // Any other length is copied to the clipboard as plain text.
                    functions.CopytoClipboard(rawResult.getText(), "بارکد خوان");
                }
                break;

            // Same bill parsing as mode 0, but every text that is not 26 characters long is
            // rejected with an error toast.
            case 1:
                if (rawResult.getText().length() == 26) {
                    if (functions.isActivityRunning(BillActivity.instance)) {
                        BillActivity.instance.finish();
                    }
                    Intent intent = new Intent(context, BillActivity.class);
                    intent.putExtra("bill_token", rawResult.getText().substring(0, 13));
                    intent.putExtra("bill_product", rawResult.getText().substring(14, 26));
                    context.startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                } else {
                    toast.toastError("بارکد مورد نظر حاوی شناسه پرداخت و شناسه قبض نمی باشد");
                }
                break;

            // انتقال وجه بارکد
            case 3:
                // The raw text is handed to TransferMoneyCodeActivity.ScanResult without any
                // length check.
                new TransferMoneyCodeActivity.ScanResult().getResult(rawResult.getText());
                break;

            // انتقال وجه اسکن
            case 4:
                // Writes the text straight into the receiver field of the running
                // TransMoneyActivity through its static instance.
                TransMoneyActivity.instance.binding.etReceiver.setText(rawResult.getText());

                break;
        }
        // Runs after every mode, including unmatched ones, so each scan closes the scanner.
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionManager.MY_PERMISSIONS_REQUEST_CAMERA:
                // On grant the activity is restarted, so onCreate runs again and the permission
                // check now passes; on denial the screen closes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast.toastSuccess("دسترسی به دوربین پذیرفته شد");
                    reload();
                } else {
                    toast.toastError("دسترسی به دوربین پذیرفته نشد");
                    onBackPressed();
                }
                break;
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Request code 101 is answered here as well: a grant opens the QR share from
                    // Dialogs.
                    dialogs.shareQRcode();
                } else {
                    toast.toastError("دسترسی به دوربین پذیرفته نشد");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mScannerView != null) {
            mScannerView.stopCamera();
            cameraPaused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraPaused && mScannerView != null) {
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
            cameraPaused = false;
        }
    }

    /**
     * Restarts this activity with its own intent, keeping the same extras such as "witch"; the
     * zero transitions and FLAG_ACTIVITY_NO_ANIMATION make the restart look seamless.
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
    public void onBackPressed() {
        ScanActivity.this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        // the scanner is only set up once the camera permission was granted
        if (mScannerView != null) {
            mScannerView.stopCamera();
        }
    }
}
