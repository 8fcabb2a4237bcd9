/*
 * Reads the title and page extras in onCreate, builds the toolbar, then loads the page into a
 * WebView with JavaScript enabled.
 */
package com.info.pavitra.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.info.pavitra.R;

/**
 * Shows the page passed as the "link" extra, under the "ToolBarTitle" extra as its title.
 */
public class WebViewActivity extends AppCompatActivity {
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setToolbar(getIntent().getStringExtra("ToolBarTitle"));
        webview = findViewById(R.id.webview);
        // Links inside the page open here rather than in another browser.
        webview.setWebViewClient(new WebViewClient());
        // Enabled before loadUrl, so scripts on the first page already run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(getIntent().getStringExtra("link"));
    }

    /**
     * The arrow calls onBackPressed, which finishes this activity, because nothing here overrides
     * it.
     */
    private void setToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
