/*
 * Shows styled pop-up messages through the StyleableToast library. Every public method builds a
 * fresh builder with the same corner radius, bold font, solid background, text size 14, bottom
 * gravity and white text. The methods differ only in background colour, and the two Long variants
 * also call length(1). Each method reaches the UI thread through Activity.runOnUiThread, so it can
 * be called from a background thread but needs the stored context to be an Activity.
 */
package ir.nordedor.builder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import io.github.muddz.styleabletoast.StyleableToast;

import ir.nordedor.R;

public class Toast {
    /**
     * Used both as the Activity for runOnUiThread and as the builder's context. A non-Activity
     * Context, such as the application context, makes every method throw ClassCastException before
     * anything is shown.
     */
    private Context context;

    public Toast(Context context) {
        this.context = context;
    }

    public void toastSuccess(String message){
        ((Activity) context).runOnUiThread(() -> {
            // When called on the UI thread, runOnUiThread runs this at once. From any other thread
            // it is queued, and the method returns before the toast appears.
            new StyleableToast.Builder(context)
                    .cornerRadius((int) context.getResources().getDimension(R.dimen.dimen_toast_corner_radius))
                    .font(R.font.font_primary_bold)
                    .solidBackground()
                    .textSize(14)
                    .gravity(Gravity.BOTTOM)
                    .text(message)
                    .textColor(Color.WHITE)
                    .backgroundColor(context.getResources().getColor(R.color.colorSuccess))
                    .show();
        });
    }

    /**
     * Same styling as toastSuccess, with the colorError resource as the background.
     */
    public void toastError(String message){
        ((Activity) context).runOnUiThread(() -> {
            new StyleableToast.Builder(context)
                    .cornerRadius((int) context.getResources().getDimension(R.dimen.dimen_toast_corner_radius))
                    .font(R.font.font_primary_bold)
                    .solidBackground()
                    .textSize(14)
                    .gravity(Gravity.BOTTOM)
                    .text(message)
                    .textColor(Color.WHITE)
                    .backgroundColor(context.getResources().getColor(R.color.colorError))
                    .show();
        });
    }

    /**
     * Uses the colorWarning background, which toastWarningLong shares.
     */
    public void toastWarning(String message){
        ((Activity) context).runOnUiThread(() -> {
            new StyleableToast.Builder(context)
                    .cornerRadius((int) context.getResources().getDimension(R.dimen.dimen_toast_corner_radius))
                    .font(R.font.font_primary_bold)
                    .solidBackground()
                    .textSize(14)
                    .gravity(Gravity.BOTTOM)
                    .text(message)
                    .textColor(Color.WHITE)
                    .backgroundColor(context.getResources().getColor(R.color.colorWarning))
                    .show();
        });
    }

    /**
     * Identical to toastWarning apart from the length(1) setting on the builder.
     */
    public void toastWarningLong(String message){
        ((Activity) context).runOnUiThread(() -> {
            new StyleableToast.Builder(context)
                    .cornerRadius((int) context.getResources().getDimension(R.dimen.dimen_toast_corner_radius))
                    .font(R.font.font_primary_bold)
                    .solidBackground()
                    .textSize(14)
                    .gravity(Gravity.BOTTOM)
                    .text(message)
                    .length(1)
                    .textColor(Color.WHITE)
                    .backgroundColor(context.getResources().getColor(R.color.colorWarning))
                    .show();
        });
    }
    /**
     * Counterpart of toastError with the same added length(1) setting as toastWarningLong.
     */
    public void toastErrorLong(String message){
        ((Activity) context).runOnUiThread(() -> {
            new StyleableToast.Builder(context)
                    .cornerRadius((int) context.getResources().getDimension(R.dimen.dimen_toast_corner_radius))
                    .font(R.font.font_primary_bold)
                    .solidBackground()
                    .textSize(14)
                    .length(1)
                    .gravity(Gravity.BOTTOM)
                    .text(message)
                    .textColor(Color.WHITE)
                    .backgroundColor(context.getResources().getColor(R.color.colorError))
                    .show();
        });
    }

    /**
     * Uses the colorInfo background with the shared styling otherwise.
     */
    public void toastInfo(String message){
        ((Activity) context).runOnUiThread(() -> {
            new StyleableToast.Builder(context)
                    .cornerRadius((int) context.getResources().getDimension(R.dimen.dimen_toast_corner_radius))
                    .font(R.font.font_primary_bold)
                    .solidBackground()
                    .textSize(14)
                    .gravity(Gravity.BOTTOM)
                    .text(message)
                    .textColor(Color.WHITE)
                    .backgroundColor(context.getResources().getColor(R.color.colorInfo))
                    .show();
        });
    }

}
