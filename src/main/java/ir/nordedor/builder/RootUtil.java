package ir.nordedor.builder;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device looks rooted: a build signed with test keys, or an su binary or
 * Superuser app in one of the usual Android places.
 */
public class RootUtil {

    private static final String[] PATHS = {"/system/app/Superuser.apk", "/system/bin/su",
            "/system/xbin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su",
            "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};

    public boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys"))
            return true;
        for (String path : PATHS)
            if (new File(path).exists())
                return true;
        return false;
    }
}
