/*
 * Decides where WebView navigation and resource loads go: links that match the current page's
 * scheme, host and port load in the same WebView, other links go to whatever app handles an
 * ACTION_VIEW intent, and every resource request is first offered to the asset loader.
 */
package application.ctl_1_17.utils.webview_plugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;

public class MyWebViewClient extends WebViewClientCompat {
    private final WebViewAssetLoader mAssetLoader;
    private Activity activity;

    public MyWebViewClient (Activity activity, WebViewAssetLoader assetLoader) {
        this.activity = activity;
        mAssetLoader = assetLoader;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView wv, String szUrl) {
        if (isSameOrigin(wv.getUrl(), szUrl)) {
            wv.loadUrl(szUrl);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(szUrl)));
            } catch (ActivityNotFoundException e) {
                // no application available to open this link
            }
        }
        // Returning true in both branches stops the WebView's own load, so same-origin links load
        // only through the explicit loadUrl call.
        return true;
    }

    private static boolean isSameOrigin(String szCurrent, String szTarget) {
        // Before any page is loaded the current URL is null, so every link counts as foreign and
        // is opened externally.
        if (szCurrent == null || szTarget == null) {
            return false;
        }
        Uri current = Uri.parse(szCurrent);
        Uri target = Uri.parse(szTarget);
        return current.getScheme() != null && current.getScheme().equalsIgnoreCase(target.getScheme())
                && current.getHost() != null && current.getHost().equalsIgnoreCase(target.getHost())
                && current.getPort() == target.getPort();
    }


    @Override
    public @Nullable WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return mAssetLoader.shouldInterceptRequest(request.getUrl());
    }

    // for old api
    @SuppressWarnings("deprecation")
    @Override
    public @Nullable WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return mAssetLoader.shouldInterceptRequest(Uri.parse(url));
    }
}
