/*
 * Blocks web pages from opening a file picker while otherwise keeping WebChromeClient's default
 * behavior, including progress updates.
 */
package app.gallery;

import android.webkit.WebChromeClient;

public final class SilentWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback<android.net.Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        return true; // 返回 true，拦截文件选择器
    }

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        // Only the default handling runs here; progress is not shown anywhere.
        super.onProgressChanged(view, newProgress);

    }
}
