/*
 * Opens a URL in a WebView under a title bar; the URL and title come from the Intent's "info"
 * Bundle, and the back button is wired to FinishClickListener2.
 */
package app.main;

import app.gallery.SilentWebChromeClient;
import app.gallery.PlainWebViewClient;
import app.gallery.FinishClickListener2;

import coloring.core.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        final Intent i_getvalue = getIntent();
        if (i_getvalue != null) {
            final Bundle bundle = i_getvalue.getBundleExtra("info");
            if (bundle != null) {
                final String url = bundle.getString("url");
                final String title = bundle.getString("title");
                if (!TextUtils.isEmpty(url)) {
                    binding.navStyleBinding.titleText.setText(title);
                    binding.navStyleBinding.backButton.setOnClickListener(new FinishClickListener2(this));
                    WebSettings webSettings = binding.webView.getSettings();
                    // JavaScript, DOM storage and database storage are enabled so script-driven
                    // pages can run and keep their data.
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setDatabaseEnabled(true);
                    String dbPath = getApplicationContext().getFilesDir().getAbsolutePath();
                    // Web database files are placed under the app's private files directory.
                    webSettings.setDatabasePath(dbPath);
                    // Custom chrome and view clients are set before loadUrl so they receive events
                    // from the first page load.
                    binding.webView.setWebChromeClient(new SilentWebChromeClient());
                    binding.webView.setWebViewClient(new PlainWebViewClient());
                    binding.webView.loadUrl(url);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
