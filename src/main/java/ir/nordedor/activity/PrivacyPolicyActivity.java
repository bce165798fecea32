/*
 * Shows the privacy policy. onCreate asks the API for the text, and the API's reply arrives in
 * getResult, which wraps the returned HTML in a styled page and loads it into the WebView.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;

public class PrivacyPolicyActivity extends AppCompatActivity {

    // Attributes
    Context context = this;
    ImageButton btnBack;
    WebView webView;
    API api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webView = findViewById(R.id.web);
        btnBack = findViewById(R.id.imgBack);
        btnBack.setOnClickListener(view -> onBackPressed());

        // Instance
        api = new API(context, PrivacyPolicyActivity.this);
        API_Runner();
    }

    // API Method
    public void API_Runner() {
        // The reply does not come back here; it arrives later through getResult.
        api.API_GetPrivacy();
    }

    /**
     * Runs on the UI thread because WebView must be used there. The response is placed into the
     * page body as HTML.
     */
    public void getResult(String response) {
        runOnUiThread(() -> {
            webView.getSettings().setJavaScriptEnabled(true);
            String text = "<html><head>"
                    + "<style type='text/css'>@font-face { font-family: MyFont;"
                    + "src: url('file:///android_asset/fonts/font_primary_regular.ttf')}"
                    + "body{font-family: MyFont;color: #666666}"
                    + "</style></head>"
                    + "<body style='text-align: justify;text-justify: inter-word ;direction: rtl ;"
                    + "font-size: 16px;line-height: 1.6;'>"
                    + response + "</body></html>";
            // Loaded with a null base URL, and the charset is given both in the MIME type and as
            // the encoding, so non-Latin text is read as UTF-8.
            webView.loadDataWithBaseURL(null, text, "text/html;charset=UTF-8", "utf-8", null);

        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
