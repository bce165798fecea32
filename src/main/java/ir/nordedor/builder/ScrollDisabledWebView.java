/*
 * A WebView that blocks scrolling: each scroll entry point it overrides checks the scrollEnabled
 * flag and forwards to WebView only when the flag is true. The flag starts false and nothing in
 * this class sets it, so as written the content stays at its initial position.
 */
package ir.nordedor.builder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;

public class ScrollDisabledWebView extends WebView {


    private boolean scrollEnabled = false;


    public ScrollDisabledWebView(Context context) {
        super(context);
        initView(context);
    }

    public ScrollDisabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean overScrollBy (int deltaX, int deltaY,
                                    int scrollX, int scrollY,
                                    int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent){
        if(scrollEnabled){
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }else {
            // Skipping super means the overscroll delta is never applied, and false reports that
            // no clamping happened.
            return false;
        }
    }

    @Override
    public void scrollTo(int x, int y){
        if(scrollEnabled) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void computeScroll(){
        // Without super the scroller is not advanced, so fling animations cannot move the content.
        if(scrollEnabled) {
            super.computeScroll();
        }
    }

}
