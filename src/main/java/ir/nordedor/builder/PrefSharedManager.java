/*
 * Persists app state in one private SharedPreferences file. Settings, Profile and Token are stored
 * as Gson JSON strings under single keys, while Save is spread across separate boolean and string
 * keys. getToken falls back to DataModel when no token has been stored, and resetData wipes both
 * DataModel and this file before returning to SplashActivity. Methods that touch the UI cast
 * context to Activity, so those need an Activity context.
 */
package ir.nordedor.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.SplashActivity;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Save;
import ir.nordedor.model.Settings;
import ir.nordedor.model.Token;

public class PrefSharedManager{

    private final Context context;
    private static final String SHARED_PREF_NAME = "shpre";
    private static final String SETTING = "setting";
    private static final String PROFILE = "profile";
    private static final String TOKEN = "token";
    private static final String SAVE_SHORTCUT = "shortcut";
    private static final String APP_THEME = "app_theme";
    private static final String SAVE_UPDATE = "update_available";
    private static final String SAVE_LAST_MOBILE_LOGIN = "slml";
    private final SharedPreferences sharedPreferences;
    private static final String SAVE1 = "save1";
    private static final String SAVE2 = "save2";
    private static final String NOTIFICATION_TOKEN = "notif";
    private Gson gson;

    public PrefSharedManager(Context context) {
        this.context = context;
        // MODE_PRIVATE makes the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
    }


    public void setSetting(Settings settings) {
        String setting = gson.toJson(settings);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SETTING, setting);
        editor.apply();
    }

    public Settings getSetting() {
        Gson gson = new Gson();
        // A missing key yields a fresh default Settings, serialized and parsed back, rather than
        // null.
        String json = sharedPreferences.getString(SETTING, gson.toJson(new Settings()));
        return gson.fromJson(json, Settings.class);
    }




    public void setProfile(Profile profile) {
        String json = gson.toJson(profile);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PROFILE, json);
        editor.apply();
    }

    public Profile getProfile() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString(PROFILE, gson.toJson(new Profile()));
        return gson.fromJson(json, Profile.class);
    }

    public void setToken(Token token) {
        String tok = gson.toJson(token);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TOKEN, tok);
        editor.apply();
    }

    public boolean isLogin() {
        Token tok = getToken();
        // A null token from getToken counts as logged out.
        if (tok != null)
            return tok.isLogin();

        return false;
    }


    public Token getToken() {
        // An empty string means no token was saved yet; the login state is then rebuilt from
        // DataModel, copying mobile and token only when it reports logged in.
        String token = sharedPreferences.getString(TOKEN, "");
        if (token.isEmpty()) {
            DataModel dataModel = new DataModel(context,false);
            Token tok = new Token();
            tok.setLogin(dataModel.getISLOGINED());
            if (dataModel.getISLOGINED()){
                tok.setUser(dataModel.getMOBILE());
                tok.setToken(dataModel.getTOKEN());
            }
            return tok;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(token, Token.class);
        }
    }

    public Save getSave() {
        Save save = new Save();
        // Defaults when keys are absent: shortcut false, update available true, every string
        // empty.
        save.setShortCut(sharedPreferences.getBoolean(SAVE_SHORTCUT, false));
        save.setUpdateAvailable(sharedPreferences.getBoolean(SAVE_UPDATE, true));
        save.setLastMobileLogin(sharedPreferences.getString(SAVE_LAST_MOBILE_LOGIN, ""));
        save.setSave1(sharedPreferences.getString(SAVE1, ""));
        save.setSave2(sharedPreferences.getString(SAVE2, ""));
        save.setNotificationToken(sharedPreferences.getString(NOTIFICATION_TOKEN, ""));
        return save;

    }

    public void setSave(Save sv) {
        if (sv!=null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(SAVE_SHORTCUT, sv.isShortCut());
            editor.putBoolean(SAVE_UPDATE, sv.isUpdateAvailable());
            editor.putString(SAVE_LAST_MOBILE_LOGIN, sv.getLastMobileLogin());
            editor.putString(SAVE1, sv.getSave1());
            editor.putString(SAVE2, sv.getSave2());
            editor.putString(NOTIFICATION_TOKEN, sv.getNotificationToken());
            editor.apply();
        }
    }

    public void resetData() {
        ((Activity) context).runOnUiThread(() -> {
            DataModel dataModel = new DataModel(this.context,false);
            dataModel.removeAllData();
            // Already on the UI thread, so the runOnUiThread inside resetLogin runs at once; the
            // clear below then removes every key in the file, including the token and profile just
            // written, and later getToken calls fall back to DataModel.
            resetLogin();
            context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
            // SplashActivity reloads itself; any other Activity starts a new SplashActivity with a
            // fade and finishes.
            if (context instanceof SplashActivity)
                ((SplashActivity)context).reload();
            else {
                Intent i = new Intent(context, SplashActivity.class);
                context.startActivity(i);
                ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                ((Activity) context).finish();
            }
        });
    }

    public void resetLogin() {
        ((Activity) context).runOnUiThread(() -> {
            // Overwrites token and profile with empty objects, leaving settings, theme and the
            // Save keys in place.
            setToken(new Token());
            setProfile(new Profile());

        });
    }

    /**
     * Callers pass the literal key string, since the key constants are private.
     */
    public void removeKey(String key) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.apply();
    }

    public String getAppTheme(){
        // Defaults to "light" until a theme is set; setAppTheme ignores null modes.
        return sharedPreferences.getString(APP_THEME, "light");
    }

    public void setAppTheme(String mode){
        if (mode != null){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(APP_THEME,mode);
            editor.apply();
        }
    }
}
