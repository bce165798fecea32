// Stand-in for CARTO's MarkerStyle (com.carto.styles): size, image and animation of a marker.
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyle {
    final float size;
    final Bitmap bitmap;
    final AnimationStyle animationStyle;

    MarkerStyle(float size, Bitmap bitmap, AnimationStyle animationStyle) {
        this.size = size;
        this.bitmap = bitmap;
        this.animationStyle = animationStyle;
    }
}
