/*
 * Builds the app's dialogs: a QR viewer with sharing, two-button and network-error prompts, a name
 * editor, an update prompt, a logout confirmation, searchable province and city lists, and a
 * camera-or-gallery picker. Most builders repeat one setup: no title bar, a layout, a transparent
 * window background, a hidden keyboard, and full width with content height. They then look up
 * views and bind text and listeners. myQrcodeDL, dialog_name_edit and dialog_update show
 * themselves, while the other dialog builders return what they build unshown. The bitmap field
 * links myQrcodeDL to shareQRcode, so a QR code must be built before shareQRcode runs.
 */
package ir.nordedor.builder;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.SplashActivity;
import ir.nordedor.adapter.CitiesAdapter;
import ir.nordedor.adapter.ProvincesAdapter;
import ir.nordedor.api.API_Helper;
import ir.nordedor.databinding.DialogImagePickerBinding;
import ir.nordedor.model.City;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Province;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class Dialogs {

    private Context context;
    private MainFunctions functions;
    private PermissionManager permissionManager;

    /**
     * Holds the QR image from the latest myQrcodeDL call and is read by shareQRcode and by the
     * share button; it becomes null again when encoding fails.
     */
    private Bitmap bitmap;
    /**
     * Package-local helper offering toastError and toastInfo, built once from the same context.
     */
    Toast toast;

    /**
     * All three helpers share the given context, which also hosts every dialog built here.
     */
    public Dialogs(Context context) {
        this.context = context;
        this.permissionManager = new PermissionManager(context);
        this.functions = new MainFunctions(context);
        this.toast = new Toast(context);
    }


    /**
     * Encodes codeStr as a 600 by 600 QR bitmap and shows it in a dialog that closes on an outside
     * touch or the close button. If encoding returns null, only an error toast appears and the
     * dialog is never shown.
     */
    public void myQrcodeDL(String codeStr) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_barcode);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        Button btnShareQR = dialog.findViewById(R.id.btn1);
        Button btnClose = dialog.findViewById(R.id.btn4);
        ImageView imageView = dialog.findViewById(R.id.imageView22);

        btnClose.setOnClickListener(v -> {
            dialog.hide();
            dialog.dismiss();
        });

        // The result is stored in the field, where shareQRcode later reads it.
        bitmap = functions.encodeAsBitmap(codeStr, 600, 600);
        if (bitmap == null) {
            toast.toastError("متاسفانه خطایی در ساخت QRCODE شما وجود دارد");
        } else {
            imageView.setImageBitmap(bitmap);
            // The lambda reads the field when clicked, so a later myQrcodeDL call on this instance
            // changes what an older open dialog would share. Sharing goes through MainFunctions,
            // not this class's shareQRcode.
            btnShareQR.setOnClickListener(v -> functions.shareQRcode(bitmap));
            dialog.show();
        }
    }


    /**
     * Writes bitmap as a PNG into the cache's images folder, replacing any earlier image.png, then
     * exposes it as a content URI through the FileProvider authority and opens a share chooser. It
     * needs bitmap set by a successful myQrcodeDL call first. An IOException is logged and
     * reported with a toast that suggests sharing a screenshot.
     */
    public void shareQRcode() {
        try {
            File file = new File(context.getCacheDir(), "images");
            // mkdirs returns false when the folder already exists. That result is not checked,
            // because opening the stream below throws an IOException if the folder is truly
            // missing.
            file.mkdirs();
            FileOutputStream outputStream = new FileOutputStream(file + "/image.png");
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            // These lines rebuild the same path written above. The two must stay in step, or the
            // URI points at a different file.
            File imagesDir = new File(context.getCacheDir(), "images");
            File imageFile = new File(imagesDir, "image.png");
            // The authority string must match a FileProvider the app declares, and the file must
            // lie under one of its configured paths; otherwise getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(context, "ir.nordedor.fileprovider", imageFile);
            if (contentUri != null) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // Without this grant the receiving app cannot open the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setDataAndType(contentUri, context.getContentResolver().getType(contentUri));
                share.putExtra(Intent.EXTRA_STREAM, contentUri);
                context.startActivity(Intent.createChooser(share, "اشتراک گذاری از طریق ..."));
            }
        } catch (IOException e) {
            e.printStackTrace();
            toast.toastError("متاسفانه خطایی در به اشتراک گذاشتن کد وجود دارد. می توانید از کد اسکرین شات گرفته و به اشتراک بگذارید");
        }
    }


    /**
     * Returns an unshown confirm dialog that ignores outside touches. option1 labels the positive
     * button, which runs v1 as given. option2 labels the negative button, which runs v2, or simply
     * dismisses the dialog when v2 is null.
     */
    public Dialog dialogTwo_IOS_Init(String title, String desc, String option1, String option2, View.OnClickListener v1, View.OnClickListener v2) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sample_two);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDesc = dialog.findViewById(R.id.tvDescAccName);

        TextView btnCansel = dialog.findViewById(R.id.btnNegative);
        TextView btnAccept = dialog.findViewById(R.id.btnPositive);

        tvTitle.setText(title);
        tvDesc.setText(desc);
        btnAccept.setText(option1);
        btnCansel.setText(option2);

        btnAccept.setOnClickListener(v1);
        if (v2 == null)
            btnCansel.setOnClickListener(v -> dialog.dismiss());
        else
            btnCansel.setOnClickListener(v2);
        return dialog;
    }

    /**
     * Returns the loading spinner unshown; the caller shows and dismisses it.
     */
    public ACProgressFlower dialog_Loading_Init() {
        return new ACProgressFlower.Builder(context)
                .direction(100)
                .themeColor(Color.WHITE)
                .bgColor(Color.WHITE)
                .fadeColor(Color.DKGRAY).build();
    }

    /**
     * Returns an unshown error dialog whose buttons depend on confirm and cansel, which must both
     * be non-null. If both are empty, only the close button remains. If only confirm is empty, a
     * single retry button labelled with cansel runs the retry listener that API_Helper builds for
     * request. Otherwise the accept and cancel buttons show and retry hides. Example: confirm ""
     * and cansel "Try again" gives one retry button reading Try again.
     */
    public Dialog dialog_Net_Sample_Init(String title, String desc, int imgId, String request, String confirm, String cansel,
                                         View.OnClickListener v1, View.OnClickListener v2, View.OnClickListener v3) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_network_error);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        TextView btnClose = dialog.findViewById(R.id.btnClose);
        ImageView img = dialog.findViewById(R.id.imgCloud);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDesc = dialog.findViewById(R.id.tvDesc);

        AppCompatButton btnRetry = dialog.findViewById(R.id.btnRetry);
        AppCompatButton btnAccept = dialog.findViewById(R.id.btnPositiveNet);
        AppCompatButton btnCansel = dialog.findViewById(R.id.btnNegativeNet);

        tvTitle.setText(title);
        tvDesc.setText(desc);
        // imgId is a drawable resource set as the view's background, not as its image source.
        img.setBackgroundResource(imgId);
        btnAccept.setText(confirm);
        // Retry takes the cansel text because retry mode only arises when confirm is empty.
        btnRetry.setText(cansel);
        btnCansel.setText(cansel);

        btnAccept.setOnClickListener(v1);
        if (confirm.equals("") && cansel.equals("")) {
            btnAccept.setVisibility(View.GONE);
            btnCansel.setVisibility(View.GONE);
            btnRetry.setVisibility(View.GONE);
        } else {
            if (confirm.equals("")) {
                btnRetry.setVisibility(View.VISIBLE);
                btnAccept.setVisibility(View.GONE);
                btnCansel.setVisibility(View.GONE);
                btnRetry.setOnClickListener(new API_Helper(context).onRetryOnClickListener(request, dialog));
            } else {
                btnAccept.setVisibility(View.VISIBLE);
                btnCansel.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
            }
        }

        // For close, cancel and accept alike, a null listener makes the button cancel the dialog.
        // A non-null listener replaces that behaviour, so the caller's listener must close the
        // dialog itself. The close button and the back key are the only ways out when no action
        // buttons show.
        if (v3 == null)
            btnClose.setOnClickListener(v -> dialog.cancel());
        else {
            dialog.cancel();
            btnClose.setOnClickListener(v3);
        }
        if (v2 == null)
            btnCansel.setOnClickListener(v -> dialog.cancel());
        else {
            dialog.cancel();
            btnCansel.setOnClickListener(v2);
        }
        if (v1 == null)
            btnAccept.setOnClickListener(v -> dialog.cancel());
        else {
            dialog.cancel();
            btnAccept.setOnClickListener(v1);
        }
        return dialog;
    }


    /**
     * Shows a dialog prefilled with the stored profile name. Accept rejects empty input and names
     * over 30 characters with a field error and keeps the dialog open. A valid name is set on the
     * profile and the dialog closes; in MainActivity the profile then goes to API_Runner under
     * "updateProfile". Outside MainActivity nothing beyond setName is done with it.
     */
    public void dialog_name_edit() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_editname);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextInputEditText etname = dialog.findViewById(R.id.etFullName);
        Button btnOkey = dialog.findViewById(R.id.btn_accept);
        PrefSharedManager prefShared = new PrefSharedManager(context);
        Profile profile = prefShared.getProfile();

        etname.setText(profile.getName());

        btnOkey.setOnClickListener(v -> {
            // The checks run on each tap. String.length counts UTF-16 units, so 31 letters are
            // rejected while exactly 30 pass.
            if (etname.getText().toString().isEmpty())
                etname.setError("این فیلد نمی تواند خالی باشد");
            else if (etname.getText().toString().length() > 30)
                etname.setError("نام شما نمی تواند بیشتر از 30 کارکتر باشد");
            else {
                profile.setName(etname.getText().toString());
                dialog.dismiss();
                if (context instanceof MainActivity)
                    ((MainActivity) context).API_Runner("updateProfile", profile);

            }
        });
    }

    /**
     * Shows an update dialog, closed by its button or the back key but not by outside touches. It
     * offers two sources: the store page built from this app's package name, and a direct download
     * link from DataModel.
     */
    public void dialog_update() {
        DataModel model = new DataModel(context,false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        ImageButton btnClose = dialog.findViewById(R.id.btnClose);
        Button btnCafeBazzar = dialog.findViewById(R.id.btnRetry);
        Button btnDownload = dialog.findViewById(R.id.btn_retry2);

        TextView desc = dialog.findViewById(R.id.tvDesc);
        TextView title = dialog.findViewById(R.id.tvTitle);

        title.setText(R.string.up_title_item);
        desc.setText(R.string.up_desc_item);

        // The icon goes on the right side for right-to-left layouts
        boolean isRtl;
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            isRtl = true;
        else
            isRtl = false;

        dialog.setOnCancelListener(dialog1 -> {
            dialog.cancel();
            dialog.hide();
        });

        btnCafeBazzar.setBackgroundResource(R.drawable.btn_cafebazzar);
        btnCafeBazzar.setText(R.string.update_cafebazzar);

        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_bazzar);
        // The store address ends with context.getPackageName(), so it follows whatever package the
        // app is installed as.
        String link = "https://cafebazaar.ir/app/" + context.getPackageName();
        // The compound drawable slots are left, top, right and bottom, so the icon goes in the
        // third slot for right-to-left layouts and in the first otherwise.
        if (isRtl)
            btnCafeBazzar.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        else
            btnCafeBazzar.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        dialog.show();

        btnClose.setOnClickListener(v -> {
            dialog.cancel();
            dialog.hide();
        });

        // Each tap hands the link to a new WebViewURL; the object is not kept.
        btnCafeBazzar.setOnClickListener(v -> {
            new WebViewURL(context, link);
        });

        btnDownload.setOnClickListener(v -> {
            // getDownloadLink is read on each tap, not when the dialog is built, so a link stored
            // after the dialog appears is still used.
            new WebViewURL(context, model.getDownloadLink());
        });

    }


    /**
     * Returned unshown. On confirm, logout runs in order: clear the login flag and stored data,
     * reset preferences (which starts splash fresh), then finish any running main and splash activities.
     */
    public MaterialAlertDialogBuilder dialog_exit_account() {
        // The negative button gets no listener, which still closes the dialog, since AlertDialog
        // buttons dismiss after any click.
        return new MaterialAlertDialogBuilder(context)
                .setTitle("پیام تایید")
                .setMessage("آیا می خواهید از حساب کاربری خود خارج شوید ؟ \n(تمامی داده ها در سرور ما محفوظ می باشد)")
                .setPositiveButton("خروج از حساب", (dialogInterface, i) -> {
                    DataModel model = new DataModel(context,true);
                    model.setISLOGINED(false);
                    model.removeAllData();
                    new PrefSharedManager(context).resetData();
                    // Each static instance is finished only when isActivityRunning reports it
                    // running, and only after the data reset above.
                    if (functions.isActivityRunning(MainActivity.instance))
                        MainActivity.instance.finish();
                    if (functions.isActivityRunning(SplashActivity.instance))
                        SplashActivity.instance.finish();
                })
                .setNegativeButton("بازگشت", null);
    }


    /**
     * Returns an unshown list dialog of provinces with a search field; the back button cancels it.
     * After every text change, the whole field text goes to the adapter's Filter.
     */
    public Dialog dialog_provinces_init(List<Province> provinces) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_items);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        ImageButton btnBack = dialog.findViewById(R.id.btnBack);
        EditText etSearch = dialog.findViewById(R.id.etSearch);
        RecyclerView recView = dialog.findViewById(R.id.recItems);

        // Tells RecyclerView that adapter changes do not resize it, so it can skip full relayouts
        // while the results change.
        recView.setHasFixedSize(true);
        recView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ProvincesAdapter adapter = new ProvincesAdapter(context, provinces);
        recView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filter.filter does its matching on a worker thread and delivers the results on
                // the main thread, so the list updates shortly after typing.
                adapter.getFilter().filter(editable.toString());
            }
        });

        btnBack.setOnClickListener(v -> dialog.cancel());
        return dialog;
    }


    /**
     * Works the same as dialog_provinces_init, but for cities, with CitiesAdapter on the same
     * dialog_items layout.
     */
    public Dialog dialog_cities_init(List<City> cities) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_items);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        ImageButton btnBack = dialog.findViewById(R.id.btnBack);
        EditText etSearch = dialog.findViewById(R.id.etSearch);
        RecyclerView recView = dialog.findViewById(R.id.recItems);

        recView.setHasFixedSize(true);
        recView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        CitiesAdapter adapter = new CitiesAdapter(context, cities);
        recView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                adapter.getFilter().filter(editable.toString());
            }
        });

        btnBack.setOnClickListener(v -> dialog.cancel());
        return dialog;
    }


    /**
     * Returns an unshown picker with camera and gallery tiles; either tap dismisses the dialog
     * first. The two request codes pass straight to the MainFunctions camera and gallery calls.
     */
    public Dialog dialog_image_picker(int REQ_CAMERA_IMAGE, int REQ_GALLERY_IMAGE) {
        DialogImagePickerBinding binding = DialogImagePickerBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        binding.consCamera.setOnClickListener(v -> {
            dialog.dismiss();
            PermissionManager permissionManager = new PermissionManager(context);
            // MY_PERMISSIONS_REQUEST_CAMERA is the request code handed to checkPermission. The
            // camera opens only when that call returns true on this click.
            if (permissionManager.checkPermission(Manifest.permission.CAMERA, PermissionManager.MY_PERMISSIONS_REQUEST_CAMERA))
                functions.selectPhotoFromCamera(REQ_CAMERA_IMAGE);
            else
                toast.toastInfo(context.getString(R.string.permission_camera));
        });

        binding.consGallery.setOnClickListener(v -> {
            dialog.dismiss();
            functions.selectPhotoFromGallery(REQ_GALLERY_IMAGE);
        });

        return dialog;
    }
}
