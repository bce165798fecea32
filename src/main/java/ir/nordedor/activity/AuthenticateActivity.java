/*
 * Runs a six-step identity verification wizard plus a final waiting screen, with one step fragment
 * at a time in the frmFrag container. onCreate shows a loading state and requests the current Auth
 * record, and that record's level string picks the first step shown. pageConfig swaps steps; a
 * successful "doAuth" response moves forward one step and onBack moves back one. Requests go
 * through API_Runner, whose argument must first be stored in the shared object field; onResult
 * handles responses on the UI thread, matching on the same method names. Camera and gallery images
 * arrive in onActivityResult and are uploaded as ConfigFile objects.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PermissionManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityAuthenticateBinding;
import ir.nordedor.enums.ClientDisplay;
import ir.nordedor.fragments.authenticate.AuthAddressFragment;
import ir.nordedor.fragments.authenticate.AuthBankCardFragment;
import ir.nordedor.fragments.authenticate.AuthDocsFragment;
import ir.nordedor.fragments.authenticate.AuthPayFragment;
import ir.nordedor.fragments.authenticate.AuthPersonalFragment;
import ir.nordedor.fragments.authenticate.AuthVideoFragment;
import ir.nordedor.fragments.authenticate.AuthWaitingFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;
import ir.nordedor.model.ConfigFile;

import java.util.List;

public class AuthenticateActivity extends AppCompatActivity {

    //pages
    public static final String PAGE_PERSONAL = "personal";
    /**
     * Step keys. pageConfig is also called with auth.level, so the level strings in the server
     * record must equal these values. An unknown level changes page but shows no fragment. The
     * declaration order is not the step order: card_bank is step 4 and address is step 3.
     */
    public static final String PAGE_CARD_PHOTO = "card_photo";
    public static final String PAGE_CARD_BANK = "card_bank";
    public static final String PAGE_ADDRESS = "address";
    public static final String PAGE_RECOGNIZE = "recognize";
    public static final String PAGE_PAY = "pay";
    public static final String PAGE_WAITING = "waiting";
    //------------------------------------------------------------
    Context context = this;
    /**
     * View binding inflated in onCreate; every UI access below goes through it, so nothing here
     * may run before onCreate.
     */
    ActivityAuthenticateBinding binding;
    /**
     * Reused for every fragment replace; each pageConfig call begins and commits a fresh
     * transaction, so it holds only the latest one.
     */
    FragmentTransaction frTransaction;
    //dilogs
    Dialog dialogExit;
    /**
     * Rebuilt from each province or city list response and shown at once; assigning a new dialog
     * does not dismiss one built earlier.
     */
    public Dialog dialogCities, dialogProvince;
    //helpers
    API api;
    Toast toast;
    Dialogs dialogs;
    MainFunctions functions;
    //fragments
    public AuthPersonalFragment personalFragment;
    public AuthDocsFragment docsFragment;
    public AuthAddressFragment addressFragment;
    public AuthBankCardFragment bankCardFragment;
    public AuthVideoFragment videoFragment;
    public AuthPayFragment payFragment;
    /**
     * Denominator of the step label, e.g. the address step shows the level text, " 3 ", the "of"
     * text, then " 6". The waiting screen is not counted.
     */
    private int lastLevel = 6;
    //--------------------- info ------------------
    public Object object;
    /**
     * Latest record from the server, replaced by each successful doAuth, submitAuth and
     * getAuthentication response; every step fragment is created from it.
     */
    public Auth auth;
    /**
     * Current step key. It drives onBack, onResume and where doAuth and uploadSec responses go. It
     * is set before the first response so those methods never see null.
     */
    String page;
    //files
    int docsType = -1;
    public AuthWaitingFragment waitingFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthenticateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new API(context);
        functions = new MainFunctions(context);
        toast = new Toast(context);
        dialogs = new Dialogs(context);
        // Exit confirmation built once and shown by onBack from the first step or the waiting
        // screen; its positive button exits the whole application, not just this screen.
        dialogExit = dialogs.dialogTwo_IOS_Init(context.getString(R.string.dialog_edit_title), context.getString(R.string.dialog_exit_desc),
                context.getString(R.string.dialog_exit_positive), context.getString(R.string.dialog_exit_negative), view -> functions.exitApplication(), null);
        // Hidden until the first getAuthentication succeeds, when onResult makes it visible.
        binding.linearSubset.setVisibility(View.INVISIBLE);

        binding.btnBack.setOnClickListener(view -> {
            onBack();
        });

        page = PAGE_PERSONAL;
        formRunner(ClientDisplay.PAGE_LOADING);
        API_Runner("getAuthentication");

        // Routes the system back button to onBack as well, so back never closes the activity
        // directly; at the ends of the flow it opens the exit dialog instead.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
    }

    /**
     * Maps a method name to an API call and casts the shared object field to the type that call
     * needs: Auth for doAuth, Integer for getCities, ConfigFile for uploadSec, String for
     * getAuthFile. A wrongly typed object throws ClassCastException. An unknown name does nothing.
     * Because object is shared, it must be assigned right before the call it belongs to.
     */
    public void API_Runner(String method) {
        switch (method) {
            case "doAuth":
                api.auth((Auth) object);
                break;
            case "getProvinces":
                api.getProvinces();
                break;
            case "getAuthentication":
                api.getAuth();
                break;
            case "getCities":
                api.getCities((Integer) object);
                break;
            case "uploadSec":
                api.uploadSec((ConfigFile) object);
                break;
            case "getAuthFile":
                api.getAuthFile((String) object);
                break;
            case "submitAuth":
                api.submitAuth();
                break;
            case "authPay":
                api.payAuth();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void pageConfig(String page) {
        this.page = page;
        switch (page){
            case PAGE_PERSONAL:
                binding.tvTitle.setText(context.getString(R.string.auth_page_personal_title));
                binding.tvLevel.setText(context.getString(R.string.level) + " 1 " + context.getString(R.string.of) + " " + lastLevel);
                // A new instance on every visit, so revisiting a step shows data from the latest
                // auth; the field is overwritten and the old fragment is replaced in the
                // container.
                personalFragment = AuthPersonalFragment.newInstance(auth);
                {
                    frTransaction = getSupportFragmentManager().beginTransaction();
                    frTransaction.replace(R.id.frmFrag, personalFragment);
                    frTransaction.commit();
                }
                break;
            case PAGE_CARD_PHOTO:
                binding.tvTitle.setText(context.getString(R.string.auth_page_card_photo_title));
                binding.tvLevel.setText(context.getString(R.string.level) + " 2 " + context.getString(R.string.of) + " " + lastLevel);
                docsFragment = AuthDocsFragment.newInstance(auth);
                {
                    frTransaction = getSupportFragmentManager().beginTransaction();
                    frTransaction.replace(R.id.frmFrag, docsFragment);
                    frTransaction.commit();
                }
                break;
            case PAGE_ADDRESS:
                binding.tvTitle.setText(context.getString(R.string.auth_page_address_title));
                binding.tvLevel.setText(context.getString(R.string.level) + " 3 " + context.getString(R.string.of) + " " + lastLevel);
                addressFragment = AuthAddressFragment.newInstance(auth);
                {
                    frTransaction = getSupportFragmentManager().beginTransaction();
                    frTransaction.replace(R.id.frmFrag, addressFragment);
                    frTransaction.commit();
                }
                break;
            case PAGE_CARD_BANK:
                binding.tvTitle.setText(context.getString(R.string.auth_page_card_bank_title));
                binding.tvLevel.setText(context.getString(R.string.level) + " 4 " + context.getString(R.string.of) + " " + lastLevel);
                bankCardFragment = AuthBankCardFragment.newInstance(auth);
                {
                    frTransaction = getSupportFragmentManager().beginTransaction();
                    frTransaction.replace(R.id.frmFrag, bankCardFragment);
                    frTransaction.commit();
                }
                break;
            case PAGE_RECOGNIZE:
                binding.tvTitle.setText(context.getString(R.string.auth_page_recognize_title));
                binding.tvLevel.setText(context.getString(R.string.level) + " 5 " + context.getString(R.string.of) + " " + lastLevel);
                videoFragment = AuthVideoFragment.newInstance(auth);
                {
                    frTransaction = getSupportFragmentManager().beginTransaction();
                    frTransaction.replace(R.id.frmFrag, videoFragment);
                    frTransaction.commit();
                }
                break;
            case PAGE_PAY:
                binding.tvTitle.setText(context.getString(R.string.auth_page_pay_title));
                binding.tvLevel.setText(context.getString(R.string.level) + " 6 " + context.getString(R.string.of) + " " + lastLevel);
                payFragment = AuthPayFragment.newInstance(auth);
                {
                    frTransaction = getSupportFragmentManager().beginTransaction();
                    frTransaction.replace(R.id.frmFrag, payFragment);
                    frTransaction.commit();
                }
                break;
            case PAGE_WAITING:
                binding.tvTitle.setText(context.getString(R.string.auth_page_waiting_title));
                // The label shows status text instead of a step count. Statuses 2 and 100 share
                // the accepted text. Any other value leaves the label as the previous step left
                // it.
                switch (auth.status){
                    case -2:
                        binding.tvLevel.setText(context.getString(R.string.status_auth_rejected));
                        break;
                    case -1:
                        binding.tvLevel.setText(context.getString(R.string.status_auth_change));
                        break;
                    case 0:
                        binding.tvLevel.setText(context.getString(R.string.status_auth_default));
                        break;
                    case 1:
                        binding.tvLevel.setText(context.getString(R.string.status_auth_check));
                        break;
                    case 2:
                    case 100:
                        binding.tvLevel.setText(context.getString(R.string.status_auth_accepted));
                        break;
                }

                // On the waiting screen the on-screen back button is hidden; system back still
                // reaches onBack, which shows the exit dialog.
                binding.btnBack.setVisibility(View.INVISIBLE);
                waitingFragment = AuthWaitingFragment.newInstance(auth);
                {
                    frTransaction = getSupportFragmentManager().beginTransaction();
                    frTransaction.replace(R.id.frmFrag, waitingFragment);
                    frTransaction.commit();
                }
                break;
        }

    }

    /**
     * Shows exactly one of progress, error view, not-found view and fragment container, and hides
     * the other three. In the error state the retry button repeats the initial load: loading
     * state, then getAuthentication.
     */
    public void formRunner(ClientDisplay clientDisplay) {
        switch (clientDisplay) {
            case PAGE_ERROR:
                binding.progress.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.VISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                binding.frmFrag.setVisibility(View.INVISIBLE);
                binding.errorView.btnRetry.setOnClickListener(view -> {
                    formRunner(ClientDisplay.PAGE_LOADING);
                    API_Runner("getAuthentication");
                });
                break;
            case PAGE_NOT_FOUND:
                binding.progress.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.VISIBLE);
                binding.frmFrag.setVisibility(View.INVISIBLE);
                break;
            case PAGE_LOADING:
                binding.progress.setVisibility(View.VISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                binding.frmFrag.setVisibility(View.INVISIBLE);
                break;
            case PAGE_OK:
                binding.progress.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                binding.frmFrag.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Response handler; the body is posted with runOnUiThread so it can touch views whatever
     * thread it is called on. Code 100 is success and is dispatched by method name. Any other code
     * shows the error view only for the initial getAuthentication; for every other method it
     * toasts the server message and keeps the current step.
     */
    public void onResult(int resultCode, ApiJS resultJs) {
        runOnUiThread(() -> {
            switch (resultCode) {
                case 100:
                    switch (resultJs.getMethod()) {
                        case "doAuth":
                            auth = (Auth) resultJs.getResult();
                            // Forward order: personal, card photo, address, card bank, recognize,
                            // pay. A doAuth response on the pay step updates auth but stays on
                            // that step.
                            switch (page) {
                                case PAGE_ADDRESS:
                                    pageConfig(PAGE_CARD_BANK);
                                    break;
                                case PAGE_CARD_BANK:
                                    pageConfig(PAGE_RECOGNIZE);
                                    break;
                                case PAGE_RECOGNIZE:
                                    pageConfig(PAGE_PAY);
                                    break;
                                case PAGE_CARD_PHOTO:
                                    pageConfig(PAGE_ADDRESS);
                                    break;
                                case PAGE_PERSONAL:
                                    pageConfig(PAGE_CARD_PHOTO);
                                    break;
                            }
                            break;
                        case "submitAuth":
                            auth = (Auth) resultJs.getResult();
                            // Final submission leads to the waiting screen, where the back button
                            // is hidden.
                            pageConfig(PAGE_WAITING);
                            break;
                        case "getProvinces":
                            dialogProvince = dialogs.dialog_provinces_init((List) resultJs.getResult());
                            dialogProvince.show();
                            break;
                        case "getCities":
                            dialogCities = dialogs.dialog_cities_init((List) resultJs.getResult());
                            dialogCities.show();
                            break;
                        case "getAuthentication":
                            // The success code is converted into a display state before the
                            // container is filled. Then the record's own level picks the step, so
                            // a user can resume mid-flow.
                            auth = (Auth) resultJs.getResult();
                            formRunner(functions.apiCodeToClient(100));
                            binding.linearSubset.setVisibility(View.VISIBLE);
                            pageConfig(auth.level);
                            break;
                        case "uploadSec":
                            // Uploads are routed by step. On the card photo step, docsFragment
                            // gets the result together with docsType from onActivityResult. On the
                            // recognize step, the result is stored as authVideo, level is set to
                            // pay and the record is saved with doAuth. Because page is still
                            // recognize when that response arrives, it advances to pay. On other
                            // steps the result is ignored.
                            if (page.equals(PAGE_CARD_PHOTO))
                                docsFragment.afterUpload(resultJs, docsType);
                            else if (page.equals(PAGE_RECOGNIZE)) {
                                auth.authVideo = (String) resultJs.getResult();
                                auth.level = PAGE_PAY;
                                object = auth;
                                API_Runner("doAuth");
                            }
                            break;
                        case "getAuthFile":
                            // Needs docsFragment to exist, meaning the card photo step has been
                            // shown, and uses the docsType recorded by the last image result.
                            String file_path = (String) resultJs.getResult();
                            docsFragment.loadSec(file_path, docsType);
                            break;
                    }
                    break;
                default:
                    if (resultJs.getMethod().equals("getAuthentication"))
                        formRunner(functions.apiCodeToClient(-100));
                    else
                        toast.toastError(resultJs.getMsg());
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("Debug <DevTag.../>", "onActivityResult: " + requestCode + " " + resultCode);
        if (data == null) {
            toast.toastErrorLong(context.getString(R.string.toast_exception_error));
        } else {
            // 1000, 1002, 1004: camera; 1001, 1003, 1005: gallery
            if (requestCode == AuthDocsFragment.RESULT_CAMERA_FRONT_OF_ID_CARD
                    || requestCode == AuthDocsFragment.RESULT_GALLERY_FRONT_OF_ID_CARD)
                docsType = AuthDocsFragment.DOCS_TYPE_FRONT_OF_CARD;
            else if (requestCode == AuthDocsFragment.RESULT_CAMERA_BEHIND_OF_ID_CARD
                    || requestCode == AuthDocsFragment.RESULT_GALLERY_BEHIND_OF_ID_CARD)
                docsType = AuthDocsFragment.DOCS_TYPE_BEHIND_OF_CARD;
            else if (requestCode == AuthDocsFragment.RESULT_CAMERA_CERTIFICATE
                    || requestCode == AuthDocsFragment.RESULT_GALLERY_CERTIFICATE)
                docsType = AuthDocsFragment.DOCS_TYPE_CERTIFICATE;
            if ((requestCode == AuthDocsFragment.RESULT_CAMERA_FRONT_OF_ID_CARD
                    || requestCode == AuthDocsFragment.RESULT_CAMERA_BEHIND_OF_ID_CARD
                    || requestCode == AuthDocsFragment.RESULT_CAMERA_CERTIFICATE) && resultCode == RESULT_OK) {
                try {
                    // The camera path reads the bitmap from the "data" extra and derives file,
                    // uri, extension and bytes from it. A missing extra or any conversion failure
                    // lands in the catch and gives a warning toast.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    Uri uri = functions.getImageUri(bitmap);
                    ConfigFile configFile = new ConfigFile();
                    configFile.setBitmap(bitmap);
                    configFile.setFile(functions.bitmapToFile(bitmap));
                    configFile.setUri(uri);
                    configFile.setExtension(functions.getFileExtension(uri));
                    configFile.setBytes(functions.bitmapToString(bitmap).getBytes());
                    configFile.setType("auth");
                    configFile.setFormat("image");
                    object = configFile;
                    API_Runner("uploadSec");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    toast.toastWarning(context.getString(R.string.toast_warning_bitmap));
                }
            } else if ((requestCode == AuthDocsFragment.RESULT_GALLERY_FRONT_OF_ID_CARD
                    || requestCode == AuthDocsFragment.RESULT_GALLERY_BEHIND_OF_ID_CARD
                    || requestCode == AuthDocsFragment.RESULT_GALLERY_CERTIFICATE) && resultCode == RESULT_OK) {
                try {
                    // The gallery path decodes the bitmap from the returned content uri. It also
                    // opens an input stream on the same uri, which the camera path does not set.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(),
                            data.getData());
                    ConfigFile configFile = new ConfigFile();
                    configFile.setBitmap(bitmap);
                    configFile.setFile(functions.bitmapToFile(bitmap));
                    configFile.setUri(data.getData());
                    configFile.setExtension(functions.getFileExtension(data.getData()));
                    configFile.setInputStream(getContentResolver().openInputStream(data.getData()));
                    configFile.setBytes(functions.bitmapToString(bitmap).getBytes());
                    configFile.setType("auth");
                    configFile.setFormat("image");
                    object = configFile;
                    API_Runner("uploadSec");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    toast.toastWarning(context.getString(R.string.toast_warning_bitmap));
                }
            }
        }
    }

    //permission callback
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles three request codes. An empty grantResults array, as when the request is
        // interrupted, counts as denied. A camera grant only shows a toast. Video-camera and audio
        // grants continue the video step by calling videoFragment, which must therefore already
        // exist.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionManager.MY_PERMISSIONS_REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    toast.toastSuccess(context.getString(R.string.permission_accepted_camera));
                else
                    toast.toastError(context.getString(R.string.permission_denied));
                break;
            case PermissionManager.MY_PERMISSIONS_REQUEST_CAMERA_VIDEO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    videoFragment.startCamera();
                    toast.toastSuccess(context.getString(R.string.permission_accepted_camera_2));
                } else {
                    toast.toastError(context.getString(R.string.permission_denied));
                }
                    break;
            case PermissionManager.MY_PERMISSIONS_REQUEST_RECORD_AUDIO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    videoFragment.startRecording();
                    toast.toastSuccess(context.getString(R.string.permission_accepted_audio));
                } else {
                    toast.toastError(context.getString(R.string.permission_denied));
                }
                break;
        }
    }

    /**
     * Mirrors the forward order one step back. The first step and the waiting screen ask to exit
     * instead. An unknown page does nothing.
     */
    private void onBack(){
        switch (page){
            case PAGE_PAY:
                pageConfig(PAGE_RECOGNIZE);
                break;
            case PAGE_PERSONAL:
            case PAGE_WAITING:
                dialogExit.show();
                break;
            case PAGE_CARD_BANK:
                pageConfig(PAGE_ADDRESS);
                break;
            case PAGE_ADDRESS:
                pageConfig(PAGE_CARD_PHOTO);
                break;
            case PAGE_CARD_PHOTO:
                pageConfig(PAGE_PERSONAL);
                break;
            case PAGE_RECOGNIZE:
                pageConfig(PAGE_CARD_BANK);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (page.equals(PAGE_PAY)) {
            formRunner(ClientDisplay.PAGE_LOADING);
            API_Runner("getAuthentication");
        }
    }
}
