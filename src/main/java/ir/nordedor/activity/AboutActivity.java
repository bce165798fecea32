/*
 * Shows the app's description from DataModel in a WebView. The text is wrapped in an HTML page
 * that uses the primary font from assets and right-to-left, justified 16px text, and JavaScript is
 * enabled for that WebView. Both the back button and system back finish the screen with a slide
 * animation. The site button hands dataModel.getWebsite() to WebViewURL.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.builder.WebViewURL;

public class AboutActivity extends AppCompatActivity {

    Context context = this;
    WebView webView;

    ImageButton btnBack, btnSite;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        webView = findViewById(R.id.web);
        btnBack = findViewById(R.id.imgBack);
        btnSite = findViewById(R.id.imgSite);

        btnBack.setOnClickListener(v -> onBackPressed());


        DataModel dataModel = new DataModel(context, false);
        btnSite.setOnClickListener(v -> new WebViewURL(context, dataModel.getWebsite()));



        String desc = dataModel.getDesc();

        webView.getSettings().setJavaScriptEnabled(true);


        final String mimeType = "text/html;charset=UTF-8";
        final String encoding = "utf-8";

        // desc is concatenated in as raw HTML, so any markup it carries is rendered rather than
        // escaped.
        String html =

                "<html>" +
                "<head>" +
                "<style type='text/css'>" +
                "@font-face { font-family: MyFont;src: url('file:///android_asset/fonts/font_primary_regular.ttf')}" +
                "body{font-family: MyFont}" +
                "</style>" +
                "</head>" +
                "<body style='" +
                "text-align: justify;" +
                "text-justify: inter-word ;" +
                "direction: rtl ;" +
                "font-size: 16px;" +
                "line-height: 1.6;" +
                "'>" +
                desc +
                "</body>" +
                "</html>";

        webView.loadDataWithBaseURL("file:///android_asset/", html, mimeType, encoding, null);

    }
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

}
