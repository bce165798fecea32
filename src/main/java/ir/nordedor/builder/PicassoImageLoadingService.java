/*
 * Thin wrappers that load an image URL or drawable resource into an ImageView through the shared
 * Picasso instance, optionally with placeholder and error drawables; these methods do not use the
 * stored context.
 */
package ir.nordedor.builder;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class PicassoImageLoadingService  {

    public Context context;
    public PicassoImageLoadingService(Context context) {
         this.context = context;
    }

    public void loadImage(String url, ImageView target) {
        Picasso.get().load(url ).into(target);
    }

    public  void loadImage(int resourceId, ImageView target) {
        Picasso.get().load(resourceId).into(target);
    }

    public void loadImage(String url, int loadingRes, int errorRes, ImageView target) {
        Picasso.get().load(url)
                .placeholder(loadingRes)
                .error(errorRes)
                .into(target);
    }
}
