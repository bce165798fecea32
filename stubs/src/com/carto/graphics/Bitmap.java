// Stand-in for CARTO's Bitmap (com.carto.graphics): an Android bitmap handed to the map.
package com.carto.graphics;

public class Bitmap {
    private final android.graphics.Bitmap bitmap;

    public Bitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
