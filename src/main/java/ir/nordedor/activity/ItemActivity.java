package ir.nordedor.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.nordedor.R;
import ir.nordedor.builder.WebViewURL;

/**
 * Shows the web page of a services item or menu entry: extra "link" in a WebView under the
 * "title" extra. With "chrome" true the link opens in the browser instead and this screen closes.
 */
public class ItemActivity extends AppCompatActivity {

    Context context = this;
    WebView webView;
    ImageButton btnBack;
    TextView tvTitle;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        String link = bundle.getString("link", "");
        if (bundle.getBoolean("chrome", false)) {
            new WebViewURL(context, link);
            finish();
            return;
        }
        setContentView(R.layout.activity_item);
        webView = findViewById(R.id.web);
        btnBack = findViewById(R.id.imgBack);
        tvTitle = findViewById(R.id.tvTitle);
        progressBar = findViewById(R.id.progressBar);

        tvTitle.setText(bundle.getString("title", ""));
        btnBack.setOnClickListener(view -> onBackPressed());

        webView.getSettings().setJavaScriptEnabled(true);
        // Pages and their links stay inside the WebView; the progress bar shows while one loads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
        webView.loadUrl(link);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
