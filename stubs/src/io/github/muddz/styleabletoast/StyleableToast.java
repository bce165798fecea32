// Stand-in for StyleableToast (io.github.muddz:styleabletoast): a platform Toast with colours, corners and font.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

public class StyleableToast {

    public static class Builder {
        private final Context context;
        private String text = "";
        private int length = Toast.LENGTH_SHORT, gravity = -1, cornerRadius = -1, font, textSize, textColor, backgroundColor;
        private boolean colors;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /** 0 short, 1 long, as Toast.LENGTH_*. */
        public Builder length(int length) {
            this.length = length;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder cornerRadius(int px) {
            cornerRadius = px;
            return this;
        }

        public Builder font(int fontRes) {
            font = fontRes;
            return this;
        }

        public Builder textSize(int sp) {
            textSize = sp;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            colors = true;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            colors = true;
            return this;
        }

        /**
         * Ignored: the background keeps whatever colour was set, whereas the library's
         * solidBackground makes it fully opaque.
         */
        public Builder solidBackground() {
            return this;
        }

        /** A Toast.makeText toast; its view, where the platform still gives one, gets the style. */
        public void show() {
            Toast toast = Toast.makeText(context, text, length);
            if (gravity != -1) toast.setGravity(gravity, 0, (int) (64 * context.getResources().getDisplayMetrics().density));
            View view = toast.getView();
            TextView message = view == null ? null : view.findViewById(android.R.id.message);
            if (message != null) {
                if (colors) {
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(backgroundColor);
                    if (cornerRadius >= 0) background.setCornerRadius(cornerRadius);
                    view.setBackground(background);
                    message.setTextColor(textColor);
                }
                if (textSize > 0) message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                if (font != 0) message.setTypeface(ResourcesCompat.getFont(context, font));
            }
            toast.show();
        }
    }
}
