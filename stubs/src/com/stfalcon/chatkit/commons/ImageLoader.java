// Stand-in for ChatKit's ImageLoader (com.github.stfalcon:chatkit): loads avatars and message images.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
