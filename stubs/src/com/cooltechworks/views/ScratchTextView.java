// Stand-in for ScratchView's ScratchTextView (com.cooltechworks.views): here a plain TextView.
package com.cooltechworks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScratchTextView extends TextView {
    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
