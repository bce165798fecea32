/*
 * Static helpers that put an image URL into a view, showing a local drawable instead of making a
 * network request when the URL is empty or the text "null". The ImageView loaders use Picasso and
 * differ only in resizing and fallback drawables, loadGif uses Glide to play animated GIFs, and
 * the Target overload passes the result to a callback. No state is kept between calls.
 */
package ir.nordedor.builder;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import ir.nordedor.R;
import ir.nordedor.api.Config;

/**
 * Every loader rewrites the URL the same way. "localhost" is replaced by BASE_API_URL, then any
 * URL lacking "http" is prefixed with BASE_API_URL_IMAGE, except that the loaders with an empty
 * check leave an empty or "null" URL as is. url must not be null.
 */
public class ImageService {


    /**
     * fit() resizes the image to the view's bounds, so loading waits until the view is laid out.
     * There is no error drawable, so a failed load leaves the view as it was.
     */
    public static void loadImg(String url, ImageView imageView) {
        if (url.contains("localhost")) {
            url = url.replace("localhost", Config.BASE_API_URL);
        }
        if (!url.contains("http") && !url.isEmpty() && !url.equals("null")) {
            url = Config.BASE_API_URL_IMAGE + url;
        }
        Log.i("ImageService", "loadImg: " + url);
        if (url.isEmpty() || url.equals("null")) {
            imageView.setImageResource(R.drawable.ic_image_placeholder);
        } else {
            Picasso.get().load(url).fit().into(imageView);
        }
    }

    public static void loadImgPrev(String url, ImageView imageView) {
        if (url.contains("localhost")) {
            url = url.replace("localhost", Config.BASE_API_URL);
        }
        if (!url.contains("http") && !url.isEmpty() && !url.equals("null")) {
            url = Config.BASE_API_URL_IMAGE + url;
        }
        if (url.isEmpty() || url.equals("null"))
            imageView.setImageResource(R.drawable.ic_image_placeholder);
        else
            Picasso.get().load(url).fit().placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder).into(imageView);
    }

    /**
     * The caller's drawable replaces the default placeholder in all three cases: empty URL,
     * loading and failure.
     */
    public static void loadImgPrev(String url, ImageView imageView, int err) {
        if (url.contains("localhost")) {
            url = url.replace("localhost", Config.BASE_API_URL);
        }
        if (!url.contains("http") && !url.isEmpty() && !url.equals("null")) {
            url = Config.BASE_API_URL_IMAGE + url;
        }
        if (url.isEmpty() || url.equals("null"))
            imageView.setImageResource(err);
        else
            Picasso.get().load(url).fit().placeholder(err).error(err).into(imageView);
    }

    // ///////// SIZE
    public static void loadImgSize(String url, ImageView imageView) {
        if (url.contains("localhost")) {
            url = url.replace("localhost", Config.BASE_API_URL);
        }
        if (!url.contains("http") && !url.isEmpty() && !url.equals("null")) {
            url = Config.BASE_API_URL_IMAGE + url;
        }
        if (url.isEmpty() || url.equals("null"))
            imageView.setImageResource(R.drawable.ic_image_placeholder);
        else
            Picasso.get().load(url).into(imageView);
    }

    public static void loadImg(String url, Target target) {
        if (url.contains("localhost")) {
            url = url.replace("localhost", Config.BASE_API_URL);
        }
        // This overload has no empty or "null" check, so an empty url becomes BASE_API_URL_IMAGE
        // on its own.
        if (!url.contains("http")) {
            url = Config.BASE_API_URL_IMAGE + url;
        }
        Picasso.get().load(url).into(target);
    }

    public static void loadGif(Context context, String url, ImageView iv) {
        if (url.contains("localhost")) {
            url = url.replace("localhost", Config.BASE_API_URL);
        }
        if (!url.contains("http") && !url.isEmpty() && !url.equals("null")) {
            url = Config.BASE_API_URL_IMAGE + url;
        }
        if (url.isEmpty() || url.equals("null"))
            iv.setImageResource(R.drawable.ic_image_placeholder);
        else {
            // asGif() decodes the resource as an animated GIF; context must still be valid for
            // Glide.with.
            Glide.with(context).asGif().load(url)
                    .into(iv);
        }
    }
}
