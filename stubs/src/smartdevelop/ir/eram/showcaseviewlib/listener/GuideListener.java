// Stand-in for ShowCaseView's GuideListener (com.github.mreram:showcaseview): told when a guide closes.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
