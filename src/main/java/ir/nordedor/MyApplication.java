/*
 * Sets app-wide state when the process starts. It forces the light theme and initializes Firebase.
 * On Android 8.0 or later it also registers two notification channels: "news" at minimum
 * importance and "updates" at default importance. createNotificationChannel gives each channel
 * lights, vibration, the default notification sound and a badge, leaves Do Not Disturb bypass off,
 * and registers the channel with the system NotificationManager.
 */
package ir.nordedor;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;

public class MyApplication extends Application {
    private static String TAG = "Application";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        FirebaseApp.initializeApp(this);

        // NotificationChannel exists only from API 26, so createNotificationChannel may only run
        // behind this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            createNotificationChannel("news", "News", NotificationManager.IMPORTANCE_MIN);
            createNotificationChannel("updates", "Updates", NotificationManager.IMPORTANCE_DEFAULT);

        }


        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

    }


    /**
     * If a channel with this ID is already registered, the system keeps its existing sound, lights
     * and vibration. Changes made here therefore only reach devices where the channel does not yet
     * exist.
     */
    public void createNotificationChannel(String CHANNEL_ID, String name, int importance){

        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
        mChannel.setShowBadge(true);
        mChannel.setBypassDnd(false);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.createNotificationChannel(mChannel);

    }




    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
