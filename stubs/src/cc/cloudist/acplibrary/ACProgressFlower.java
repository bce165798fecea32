// Stand-in for ACProgressLite's ACProgressFlower (cc.cloudist.acplibrary): a loading dialog with turning petals.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

public class ACProgressFlower extends Dialog {
    private static final int DIRECT_CLOCKWISE = 100, PETALS = 12;

    private ACProgressFlower(Builder b) {
        super(b.context);
        setCancelable(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int size = (int) (100 * b.context.getResources().getDisplayMetrics().density);
        Flower flower = new Flower(b);
        GradientDrawable box = new GradientDrawable();
        box.setColor(b.bgColor);
        box.setCornerRadius(size / 10f);
        flower.setBackground(box);
        setContentView(flower, new ViewGroup.LayoutParams(size, size));
    }

    /** One petal is the theme colour; the others fade towards the fade colour behind it as it turns. */
    private static class Flower extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int theme, fade, step;
        private int head;

        Flower(Builder b) {
            super(b.context);
            theme = b.themeColor;
            fade = b.fadeColor;
            step = b.direction == DIRECT_CLOCKWISE ? 1 : PETALS - 1;
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float c = getWidth() / 2f, r = getWidth() / 4f;
            paint.setStrokeWidth(r / 4);
            for (int i = 0; i < PETALS; i++) {
                int age = ((head - i * step) % PETALS + PETALS) % PETALS;
                float t = age / (float) PETALS;
                paint.setColor(Color.rgb(mix(Color.red(theme), Color.red(fade), t),
                        mix(Color.green(theme), Color.green(fade), t), mix(Color.blue(theme), Color.blue(fade), t)));
                double a = 2 * Math.PI * i / PETALS;
                canvas.drawLine(c + (float) (Math.sin(a) * r / 2), c - (float) (Math.cos(a) * r / 2),
                        c + (float) (Math.sin(a) * r), c - (float) (Math.cos(a) * r), paint);
            }
            head = (head + step) % PETALS;
            postInvalidateDelayed(80);
        }

        private static int mix(int a, int b, float t) {
            return Math.round(a + (b - a) * t);
        }
    }

    public static class Builder {
        private final Context context;
        private int direction = DIRECT_CLOCKWISE, themeColor = Color.WHITE, bgColor = Color.BLACK, fadeColor = Color.DKGRAY;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder themeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder bgColor(int color) {
            bgColor = color;
            return this;
        }

        public Builder fadeColor(int color) {
            fadeColor = color;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
