// Stand-in for FishBun's FishBunCreator (io.github.sangcomz:fishbun): picker options and startAlbum().
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.Intent;

/**
 * The system picker chooses one image, so the album look and count options only keep the chain.
 * The result reaches the activity's onActivityResult with request code 1002 and the picked Uri
 * as the first item of the ArrayList extra "intent_path".
 */
public class FishBunCreator {
    static final int ALBUM_REQUEST_CODE = 1002;
    static final String INTENT_PATH = "intent_path";

    private final Activity activity;

    FishBunCreator(Activity activity) {
        this.activity = activity;
    }

    public FishBunCreator setMaxCount(int count) {
        return this;
    }

    public FishBunCreator setPickerCount(int count) {
        return this;
    }

    public FishBunCreator setPickerSpanCount(int count) {
        return this;
    }

    public FishBunCreator setActionBarColor(int color, int statusBarColor, boolean light) {
        return this;
    }

    public FishBunCreator setActionBarTitleColor(int color) {
        return this;
    }

    public FishBunCreator setAlbumSpanCount(int portrait, int landscape) {
        return this;
    }

    public FishBunCreator setButtonInAlbumActivity(boolean show) {
        return this;
    }

    public FishBunCreator setCamera(boolean camera) {
        return this;
    }

    public FishBunCreator exceptGif(boolean except) {
        return this;
    }

    public FishBunCreator setReachLimitAutomaticClose(boolean close) {
        return this;
    }

    public FishBunCreator setAllViewTitle(String title) {
        return this;
    }

    public FishBunCreator setActionBarTitle(String title) {
        return this;
    }

    public FishBunCreator textOnImagesSelectionLimitReached(String text) {
        return this;
    }

    public FishBunCreator textOnNothingSelected(String text) {
        return this;
    }

    public void startAlbum() {
        activity.startActivityForResult(new Intent(activity, ImagePickActivity.class), ALBUM_REQUEST_CODE);
    }
}
