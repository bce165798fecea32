package ir.nordedor.builder;

import android.content.Context;

/**
 * Opens url outside the app (ACTION_VIEW); MainFunctions.openLink does the work, with its
 * toasts for an empty, coming-soon or malformed link. context must be an Activity.
 */
public class WebViewURL {

    public WebViewURL(Context context, String url) {
        new MainFunctions(context).openLink(url);
    }
}
