/*
 * Shows a standard Android Toast from a string resource or literal text, choosing LENGTH_LONG when
 * durationIsLong is true and LENGTH_SHORT otherwise. The resource overload resolves the string and
 * delegates.
 */
package ir.nordedor.chat.utils;

import android.content.Context;
import android.widget.Toast;

public class AppUtils {

    public static void showToast(Context context, int resId, boolean durationIsLong) {
        showToast(context, context.getString(resId), durationIsLong);
    }

    public static void showToast(Context context, String message, boolean durationIsLong) {
        Toast.makeText(context, message, durationIsLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

}
