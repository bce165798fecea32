// Stand-in for ShowCaseView's GuideView (com.github.mreram:showcaseview): a title and text over the screen, pointing at a view.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View target;
    private final LinearLayout box;
    private final GuideListener listener;
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GuideView(Builder b) {
        super(b.context);
        target = b.targetView;
        listener = b.guideListener;
        setBackgroundColor(0xB3000000);
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.WHITE);
        outline.setStrokeWidth(4);
        box = new LinearLayout(b.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        box.setPadding(pad, pad, pad, pad);
        box.addView(text(b.title, b.titleTypeFace, b.titleTextSize));
        box.addView(text(b.contentSpan, b.contentTypeFace, b.contentTextSize));
        addView(box);
        // DismissType.anywhere is the only kind: a tap on any part closes the guide.
        setOnClickListener(v -> {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) listener.onDismiss(this);
        });
    }

    private TextView text(CharSequence s, Typeface face, int sp) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextColor(Color.BLACK);
        if (face != null) t.setTypeface(face);
        if (sp > 0) t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return t;
    }

    /** Adds the guide over the window, below the target if it sits in the upper half, else above it. */
    public void show() {
        if (isShowing()) return;
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        if (target != null && target.getHeight() > 0) {
            int[] at = new int[2];
            target.getLocationInWindow(at);
            if (at[1] + target.getHeight() / 2 < decor.getHeight() / 2) {
                lp.gravity = Gravity.TOP;
                lp.topMargin = at[1] + target.getHeight();
            } else {
                lp.gravity = Gravity.BOTTOM;
                lp.bottomMargin = decor.getHeight() - at[1];
            }
        }
        box.setLayoutParams(lp);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (target == null) return;
        int[] at = new int[2], me = new int[2];
        target.getLocationInWindow(at);
        getLocationInWindow(me);
        float x = at[0] - me[0], y = at[1] - me[1];
        canvas.drawRect(x, y, x + target.getWidth(), y + target.getHeight(), outline);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private Spannable contentSpan;
        private View targetView;
        private Typeface contentTypeFace, titleTypeFace;
        private int contentTextSize, titleTextSize;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentSpan(Spannable span) {
            contentSpan = span;
            return this;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setContentTypeFace(Typeface typeface) {
            contentTypeFace = typeface;
            return this;
        }

        public Builder setTitleTypeFace(Typeface typeface) {
            titleTypeFace = typeface;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            contentTextSize = sp;
            return this;
        }

        public Builder setTitleTextSize(int sp) {
            titleTextSize = sp;
            return this;
        }

        /**
         * Ignored: a tap anywhere always closes the guide here, while the library's other dismiss
         * types limit which tap closes it.
         */
        public Builder setDismissType(DismissType type) {
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            guideListener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
