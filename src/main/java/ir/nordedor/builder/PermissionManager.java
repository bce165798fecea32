/*
 * Checks Android runtime permissions and, when one is missing, asks for it either directly or
 * after an explanation dialog. checkPermission is the entry point: below API 23, or when the
 * permission is already granted, it returns true; otherwise it starts a request and returns false.
 * The user's answer is not returned here but reaches the Activity's permission-result callback
 * under the same request code. The stored context is cast to Activity, so it must be one.
 */
package ir.nordedor.builder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager
{

    private Context context;
    /**
     * Each request code both identifies the request in the result callback and selects the dialog
     * text in showDialogPermission.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 101;
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACT = 102;
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 103;
    public static final int MY_PERMISSIONS_REQUEST_RECORD_AUDIO = 104;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA_VIDEO = 105;


    public PermissionManager(Context context){
        this.context = context;
    }



    public Boolean checkPermission(String permission,int requestCode){
       // Runtime permissions start at API 23 (M); earlier versions grant at install time, hence
       // true.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
           if (ContextCompat.checkSelfPermission(context,
                   permission)
                   != PackageManager.PERMISSION_GRANTED) {

               // Should we show an explanation?
               if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                       permission)) {
                   // Show an explanation to the user *asynchronously* -- don't block
                   // this thread waiting for the user's response! After the user
                   // sees the explanation, try again to request the permission.

                   showDialogPermission(context,permission, requestCode);


               } else {

                   // No explanation needed, we can request the permission.

                   ActivityCompat.requestPermissions((Activity) context,
                           new String[]{permission},
                           requestCode);

               }
               // False means the request is pending, not denied; the outcome arrives only through
               // the result callback.
               return false;
           }
           else {
               return true;
           }
       }
       return true;
    }



    /**
     * Builds a cancelable dialog whose Persian title and message are chosen by requestCode; a code
     * outside the six constants leaves both unset. Only the positive button requests the
     * permission, so cancelling or dismissing the dialog makes no request.
     */
    private void showDialogPermission(
            Context context,
            String permission,
            int requestCode

    ){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        switch (requestCode){
            case MY_PERMISSIONS_REQUEST_CAMERA_VIDEO:
                builder.setTitle("دسترسی به دوربین");
                builder.setMessage("برای ضبط ویدیو شناسایی هویت نیاز به دسترسی دوربین می باشد ، لطفا جهت ادامه فرآیند دسترسی را تایید کنید.");

                break;
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
                builder.setTitle("دسترسی به موقعیت مکانی");
                builder.setMessage("برای دریافت موقعیت مکانی و انتخاب ساده تر آن نیاز به تایید دسترسی به موقعیت مکانی می باشد.");

                break;

            case MY_PERMISSIONS_REQUEST_RECORD_AUDIO:
                builder.setTitle("دسترسی به میکروفون");
                builder.setMessage("برای ضبط ویدیو شناسایی هویت نیاز به ضبط صدای شما می باشد ، لطفا جهت ادامه فرآیند دسترسی را تایید کنید.");

                break;
            case MY_PERMISSIONS_REQUEST_READ_CONTACT:
                builder.setTitle("دسترسی به مخاطبین");
                builder.setMessage("برای نمایش لیست مخاطبین شما طبق سیاست های امنیتی اندروید نیاز به تایید دسترسی از طرف شما داریم . در صورت تایید لیست نمایش داده خواهد شد");

                break;
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                builder.setTitle("دسترسی به حافظه");
                builder.setMessage("اپلیکیشن عکس مربوط به بارکد را در حافظه داخلی شما ذخیره کرده است و برای خواندن و به اشتراک گذاری آن نیاز به تایید دسترسی دارد.");

                break;
            case MY_PERMISSIONS_REQUEST_CAMERA:
                builder.setTitle("دسترسی به دوربین");
                builder.setMessage("برای خواندن بارکد اپلیکیشن نیاز به دسترسی به دوربین دارد. درصورت تایید خواندن بارکد قابل اجرا خواهد بود");

                break;
        }

        // android.R.string.yes is the platform's localized affirmative label; tapping it issues
        // the same request as the direct branch of checkPermission.
        builder.setPositiveButton(android.R.string.yes,
                (dialog, which) -> ActivityCompat.requestPermissions((Activity) context,
                        new String[]{permission},
                        requestCode));

        AlertDialog dialog = builder.create();
        dialog.show();

    }







}
