// Stand-in for FishBun (io.github.sangcomz:fishbun): entry point of the image picker.
package com.sangcomz.fishbun;

import android.app.Activity;

import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;

public class FishBun {
    private final Activity activity;

    private FishBun(Activity activity) {
        this.activity = activity;
    }

    public static FishBun with(Activity activity) {
        return new FishBun(activity);
    }

    /**
     * Ignores the adapter, which FishBun loads thumbnails with.
     */
    public FishBunCreator setImageAdapter(GlideAdapter adapter) {
        return new FishBunCreator(activity);
    }
}
