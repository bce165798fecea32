/*
 * Loads images into ImageViews with Picasso; the three-argument constructor starts loading
 * immediately and ignores its context.
 */
package ir.nordedor.builder;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ir.nordedor.R;

public class PicassoService {
    public PicassoService(Context context, ImageView imgView, String url) {
        loadImage(url,imgView);
    }

    public void PicassoServiceFitXY(Context context, ImageView imgView, String url) {
        loadImage(url,R.drawable.preview,R.drawable.preview,imgView);
    }

    public  void loadImage(String url, ImageView target) {
        // Skips the literal text "null" and the empty string, leaving the view unchanged.
        if (!url.equals("null") && !url.equals(""))
        Picasso.get().load(url ).into(target);
    }

    public  void loadImage(int resourceId, ImageView target) {
        Picasso.get().load(resourceId).into(target);
    }

    public void loadImage(String url, int loadingRes, int errorRes, ImageView target) {
        // Always stretches the image to fill the view; an empty or whitespace-only url shows
        // errorRes at once without calling Picasso.
        target.setScaleType(ImageView.ScaleType.FIT_XY);
        if (url != null && url.trim().isEmpty()) {
            target.setImageResource(errorRes);
            return;
        }
        Picasso.get().load(url)
                .placeholder(loadingRes)
                .error(errorRes)
                .into(target);
    }

    public PicassoService() {
    }
}
