/*
 * Collects a support ticket and sends it through API: a support unit, a subject, a description and
 * an optional image. ListDialogProblems shows the unit names and records the chosen label along
 * with its numeric ID. If an image was picked, sending starts with an upload. getUploadResult
 * stores the result in IMG and only then sends the ticket; without an image the ticket goes out
 * with IMG empty. onSuccess refreshes the ticket list through TicketsActivity.Update and closes
 * the screen.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.sangcomz.fishbun.FishBun;
import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.model.ConfigFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class AddTicketActivity extends AppCompatActivity {


    Context context = this;
    Toast toast;

    ImageButton btnBack;
    Button btnSend;
    EditText etSubject, etDescription;
    public static TextView tv;
    TextView tvSupportUnit;
    ImageView imageView;
    API api;
    MainFunctions functions;
    String USER_ID, MOBILE;
    /**
     * Stays empty until getUploadResult stores the upload result; it is sent as the ticket's image
     * value.
     */
    String IMG = "";
    /**
     * Set only after a picked image has been read, scaled and stored without error. It decides
     * between upload-then-send and a direct send.
     */
    boolean isIMG = false;
    Typeface typeface_bold, typeface_regular;
    /**
     * Stays 0 until a unit is picked in ListDialogProblems.
     */
    int SUPPORT_SELECTED_ID = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ticket);


        initViews();
        toast = new Toast(context);
        api = new API(context, this);
        functions = new MainFunctions(context);

        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_bold.ttf");
        typeface_regular = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_regular.ttf");


        btnBack.setOnClickListener(v -> onBackPressed());

        tvSupportUnit.setOnClickListener(v -> API_Runner(3));
        imageView.setOnClickListener(view -> {

            // The picker allows one image, with camera capture and GIFs included, and its result
            // arrives in onActivityResult.
            FishBun.with(AddTicketActivity.this)
                    .setImageAdapter(new GlideAdapter())
                    .setPickerCount(1)
                    .setPickerSpanCount(3)
                    .setActionBarColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark), true)
                    .setActionBarTitleColor(getResources().getColor(R.color.colorWhite))
                    .setAlbumSpanCount(1, 1)
                    .setButtonInAlbumActivity(true)
                    .setCamera(true)
                    .exceptGif(false)
                    .setReachLimitAutomaticClose(false)
                    .setAllViewTitle(getString(R.string.title_image_selector_allview))
                    .setActionBarTitle(getString(R.string.title_image_report_selector))
                    .textOnImagesSelectionLimitReached(getString(R.string.title_image_selector_onimage))
                    .textOnNothingSelected(getString(R.string.title_image_selector_error))
                    .startAlbum();

        });

        DataModel dataModel = new DataModel(context, false);
        MOBILE = dataModel.getMOBILE();
        USER_ID = dataModel.getID();
        // The label starts with the value saved in DataModel. Send treats it as unset only when it
        // equals the click_help string.
        tvSupportUnit.setText(dataModel.getReport_Save_Email());

        btnSend.setOnClickListener(v -> {

            // Validation reads the label text, not SUPPORT_SELECTED_ID. A saved label other than
            // click_help therefore passes even while the ID is still 0.
            if (tvSupportUnit.getText().toString().equals(getString(R.string.click_help))) {
                toast.toastWarning("واحد پشتیبانی را انتخاب نمایید.");
            } else if (etSubject.getText().toString().isEmpty()) {
                toast.toastWarning("موضوع تیکت را وارد نمایید.");
            } else if (etDescription.getText().toString().isEmpty()) {
                toast.toastWarning("توضیحات خواسته شده وارد نمایید.");
            } else {
                if (isIMG) {

                    API_Runner(2);

                } else {
                    API_Runner(1);
                }
            }

        });


    }

    private void initViews() {
        tvSupportUnit = findViewById(R.id.editfield1);
        btnBack = findViewById(R.id.imgBack2);
        etSubject = findViewById(R.id.editfield2);
        btnSend = findViewById(R.id.btnproduct_topup);
        etDescription = findViewById(R.id.morefield1);
        imageView = findViewById(R.id.imageView23);
    }

    /**
     * id 1 sends the ticket, 2 starts the image upload, and 3 fetches the support units. Any other
     * value does nothing.
     */
    public void API_Runner(int id) {

        switch (id) {
            case 1:

                // The subject is trimmed but the description is not. USER_ID must be a decimal
                // integer string, or Integer.parseInt throws NumberFormatException.
                api.API_AddTicket(
                        etSubject.getText().toString().trim(),
                        IMG,
                        etDescription.getText().toString(),
                        tvSupportUnit.getText().toString(),
                        SUPPORT_SELECTED_ID,
                        Integer.parseInt(USER_ID)
                );

                break;

            case 2:
                api.upload();
                break;

            case 3:
                api.API_GetProblems();
                break;
        }

    }

    /**
     * Does its UI work through runOnUiThread, so it can be called from any thread.
     */
    public void onSuccess(String message) {
        runOnUiThread(() -> {
            new TicketsActivity.Update().Update();

            toast.toastSuccess(message);
            onBackPressed();
        });
    }

    /**
     * With an image attached, this is the step that actually sends the ticket, using the upload
     * result as IMG.
     */
    public void getUploadResult(String result) {
        IMG = result;
        API_Runner(1);
    }


    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }


    /**
     * file_list and support_id are parallel lists: tapping row i stores support_id.get(i).
     * support_id must therefore be at least as long as file_list.
     */
    public void ListDialogProblems(CharSequence[] file_list, ArrayList<Integer> support_id) {

        runOnUiThread(() -> {

            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(context);

            dialog.setTitle(context.getString(R.string.title_support))

                    .setItems(file_list, (dialogInterface, i) -> {
                        SUPPORT_SELECTED_ID = support_id.get(i);
                        tvSupportUnit.setText(file_list[i]);
                    })
                    .show();
        });

    }

    public boolean isValidEmailAddress(String email) {
        String stricterFilterString = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";

        Pattern p = Pattern.compile(stricterFilterString);
        java.util.regex.Matcher m = p.matcher(email);
        return m.matches();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is handled; anything else leaves the form
        // unchanged.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // The picker is limited to one image, so only the first URI is read.
                ArrayList<Uri> path = data.getParcelableArrayListExtra("intent_path");
                Uri uri = path.get(0);
                try {
                    // The image is scaled and cropped to 200 before it is stored in the static
                    // Config.SELECTED_FILE, where it stays after this screen closes.
                    Bitmap bitmap = functions.resizeAndCropCenter(MediaStore.Images.Media.getBitmap(getContentResolver(), uri), 200);
                    ConfigFile configFile = new ConfigFile();
                    configFile.setBitmap(bitmap);
                    configFile.setUri(uri);
                    configFile.setExtension(functions.getFileExtension(uri));
                    // The opened stream is kept in ConfigFile together with the bitmap, the file
                    // extension and the bytes of the bitmap's string form.
                    configFile.setInputStream(getContentResolver().openInputStream(uri));
                    configFile.setBytes(functions.bitmapToString(bitmap).getBytes());
                    configFile.setType("ticket");
                    Config.SELECTED_FILE = configFile;

                    imageView.setImageBitmap(bitmap);
                    isIMG = true;

                } catch (IOException e) {
                    // On failure, isIMG, the preview and Config.SELECTED_FILE keep their previous
                    // values, and a warning toast is shown.
                    e.printStackTrace();
                    toast.toastWarning(context.getString(R.string.toast_warning_bitmap));
                }


            }
        }
    }

}
