/*
 * Handles the identity document step: the front and back of the ID card and a certificate image,
 * each shown in its own ImageView with its own camera/gallery picker dialog. A stored file name in
 * the Auth means the image is loaded; an empty one means a placeholder is shown. afterUpload
 * records the uploaded file name and shows its bitmap, while loadSec shows a base64-decoded
 * preview. Submit needs all three file names, advances the Auth level to the address page and asks
 * the hosting AuthenticateActivity to run "doAuth". The docs type constants 1 to 3 choose which
 * image view and Auth field those methods update.
 */
package ir.nordedor.fragments.authenticate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentAuthenticateDocsBinding;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;
import ir.nordedor.model.ConfigFile;

public class AuthDocsFragment extends Fragment {
    public static final String BIND_AUTH = "ba";
    FragmentAuthenticateDocsBinding binding;
    Auth auth;
    private Context context;
    MainFunctions functions;
    Toast toast;
    Dialogs dialogs;

    public AuthDocsFragment() {
        // Required empty public constructor
    }

    public static AuthDocsFragment newInstance(Auth auth) {
        AuthDocsFragment fragment = new AuthDocsFragment();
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

    /**
     * Document type selectors for loadSec and afterUpload; both switches ignore a value outside 1
     * to 3.
     */
    public static final int DOCS_TYPE_FRONT_OF_CARD = 1;
    public static final int DOCS_TYPE_BEHIND_OF_CARD = 2;
    public static final int DOCS_TYPE_CERTIFICATE = 3;
    // Request codes handed to the image picker dialogs (camera / gallery per document)
    public static final int RESULT_CAMERA_FRONT_OF_ID_CARD=1000;
    public static final int RESULT_GALLERY_FRONT_OF_ID_CARD=1001;
    public static final int RESULT_CAMERA_BEHIND_OF_ID_CARD=1002;
    public static final int RESULT_GALLERY_BEHIND_OF_ID_CARD=1003;
    public static final int RESULT_CAMERA_CERTIFICATE=1004;
    public static final int RESULT_GALLERY_CERTIFICATE=1005;
    /**
     * Each picker dialog is created on its first tap and reused afterwards.
     */
    Dialog frontPicker,backPicker,certificatePicker;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAuthenticateDocsBinding.inflate(inflater, container, false);
        functions=new MainFunctions(context);
        toast=new Toast(context);
        dialogs=new Dialogs(context);
        binding.imgDocsFront.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.imgDocsBehind.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.imgDocsCertificate.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // An empty file name shows the placeholder; otherwise the image is loaded by its stored
        // name. The FIT_CENTER scaling set above keeps the whole document in view.
        if (auth.idCardFrontImg.isEmpty()){binding.imgDocsFront.setImageResource(R.drawable.image_placeholder);}else{ImageService.loadImgSize(auth.idCardFrontImg,binding.imgDocsFront);}
        if (auth.idCardBackImg.isEmpty()){binding.imgDocsBehind.setImageResource(R.drawable.image_placeholder);}else{ImageService.loadImgSize(auth.idCardBackImg,binding.imgDocsBehind);}
        if (auth.certificateImg.isEmpty()){binding.imgDocsCertificate.setImageResource(R.drawable.image_placeholder);}else{ImageService.loadImgSize(auth.certificateImg,binding.imgDocsCertificate);}
        binding.imgDocsFront.setOnClickListener((v)->{
            // Each document's dialog gets its own distinct pair of camera and gallery codes.
            if (frontPicker==null) frontPicker=dialogs.dialog_image_picker(RESULT_CAMERA_FRONT_OF_ID_CARD,RESULT_GALLERY_FRONT_OF_ID_CARD);
            frontPicker.show();
        });
        binding.imgDocsBehind.setOnClickListener((v)->{
            if (backPicker==null) backPicker=dialogs.dialog_image_picker(RESULT_CAMERA_BEHIND_OF_ID_CARD,RESULT_GALLERY_BEHIND_OF_ID_CARD);
            backPicker.show();
        });
        binding.imgDocsCertificate.setOnClickListener((v)->{
            if (certificatePicker==null) certificatePicker=dialogs.dialog_image_picker(RESULT_CAMERA_CERTIFICATE,RESULT_GALLERY_CERTIFICATE);
            certificatePicker.show();
        });
        binding.btnPay.setOnClickListener((v)->{
            // Only the stored file names count here, not what the image views show. A preview set
            // by loadSec alone does not pass until afterUpload has recorded a name.
            if(functions.text(auth.idCardFrontImg).isEmpty() || functions.text(auth.idCardBackImg).isEmpty() || functions.text(auth.certificateImg).isEmpty()){
                toast.toastError(context.getString(R.string.toast_not_uploaded));
                return;
            }
            auth.level=AuthenticateActivity.PAGE_ADDRESS;
            ((AuthenticateActivity)context).object=auth;
            ((AuthenticateActivity)context).API_Runner("doAuth");
        });
        return binding.getRoot();
    }

    /**
     * Shows a preview decoded from base64 in the matching view without changing the Auth.
     */
    public void loadSec(String base64,int docs_type){
        switch (docs_type){
            case DOCS_TYPE_FRONT_OF_CARD:{
                binding.imgDocsFront.setImageBitmap(functions.decodeBase64ToBitmap(base64));
                break;
            }
            case DOCS_TYPE_BEHIND_OF_CARD:{
                binding.imgDocsBehind.setImageBitmap(functions.decodeBase64ToBitmap(base64));
                break;
            }
            case DOCS_TYPE_CERTIFICATE:{
                binding.imgDocsCertificate.setImageBitmap(functions.decodeBase64ToBitmap(base64));
                break;
            }
        }
    }

    /**
     * The ApiJS result must be the uploaded file name as a String, and its input a ConfigFile
     * carrying the bitmap. The name goes into the Auth field that submit checks, and the bitmap
     * replaces the preview.
     */
    public void afterUpload(ApiJS input_result , int docs_type){
        String fileName=(String) input_result.getResult();
        ConfigFile configFile = (ConfigFile) input_result.getInput();
        switch (docs_type){
            case DOCS_TYPE_FRONT_OF_CARD:
                auth.idCardFrontImg=fileName;
                binding.imgDocsFront.setImageBitmap(configFile.getBitmap());
                break;
            case DOCS_TYPE_BEHIND_OF_CARD:
                auth.idCardBackImg=fileName;
                binding.imgDocsBehind.setImageBitmap(configFile.getBitmap());
                break;
            case DOCS_TYPE_CERTIFICATE:
                auth.certificateImg=fileName;
                binding.imgDocsCertificate.setImageBitmap(configFile.getBitmap());
                break;
        }

    }

}
