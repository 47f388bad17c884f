/*
 * Shows one web page in a WebView built in code and used as the whole content view, with no layout
 * file.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page at the "url" extra, titled with the "title" extra.
 */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Both values come from the launching intent; without a title extra, the title is set to
        // null.
        setTitle(getIntent().getStringExtra("title"));
        // No WebViewClient is set, so the WebView's default handling applies when the page
        // navigates.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
