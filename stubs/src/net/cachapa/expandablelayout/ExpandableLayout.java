// Stand-in for ExpandableLayout (net.cachapa.expandablelayout): a FrameLayout that shows or hides its content.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Starts collapsed. */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }

    /** Shows or hides the content at once; there is no animation to skip. */
    public void setExpanded(boolean expand, boolean animate) {
        if (expand) expand();
        else collapse();
    }
}
