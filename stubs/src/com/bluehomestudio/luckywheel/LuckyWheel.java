// Stand-in for LuckyWheel (com.github.mmoamenn:LuckyWheel_Android): a wheel of slices that spins to a chosen slice.
package com.bluehomestudio.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/** Slice 1 starts at the top and the slices follow clockwise; the pointer is at the top. */
public class LuckyWheel extends View {
    private final List<WheelItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF(), icon = new RectF();
    private OnLuckyWheelReachTheTarget reachTheTarget;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.clear();
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        reachTheTarget = listener;
    }

    /** Turns a few full rounds and stops with slice {@code target} (1-based) under the pointer, then calls the listener. */
    public void rotateWheelTo(int target) {
        if (items.isEmpty()) return;
        float sweep = 360f / items.size();
        float stop = 360 - (target - 0.5f) * sweep;
        float base = getRotation() - getRotation() % 360;
        animate().cancel();
        animate().rotation(base + 5 * 360 + stop).setDuration(4000).setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> {
                    if (reachTheTarget != null) reachTheTarget.onReachTarget();
                }).start();
    }

    /**
     * No pointer is drawn by this view; the library's LuckyWheel shows an arrow image over its
     * wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float size = Math.min(getWidth(), getHeight()), r = size / 2, cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / items.size();
        paint.setTextSize(r / 9);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            paint.setColor(item.color);
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            canvas.save();
            canvas.rotate(i * sweep + sweep / 2, cx, cy);
            paint.setColor(Color.WHITE);
            if (item.text != null) canvas.drawText(item.text, cx, cy - r * 0.75f, paint);
            if (item.bitmap != null) {
                float half = r / 8;
                icon.set(cx - half, cy - r * 0.55f - half, cx + half, cy - r * 0.55f + half);
                canvas.drawBitmap(item.bitmap, null, icon, null);
            }
            canvas.restore();
        }
    }
}
