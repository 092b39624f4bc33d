/*
 * Hosts one WebView that shows index.html from the app's bundled assets, with JavaScript on,
 * requests handled by MyWebViewClient with the asset loader, and a WebAppInterface exposed to page
 * scripts as "Android". receiveMessage shows its text as a short toast.
 */
package application;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.webkit.WebViewAssetLoader;

import application.ctl_1_17.utils.webview_plugin.MyWebViewClient;
import application.ctl_1_17.utils.webview_plugin.WebAppInterface;

public class MainActivity extends Activity {
    private static MainActivity sInstance;

    public static MainActivity getInstance() {
        return sInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so getInstance returns null until the first activity is created, and
        // afterwards the most recently created one.
        sInstance = this;
        // Maps the /assets/ path on the loader's default domain to the APK assets folder.
        WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(this))
                .build();
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(this, assetLoader));
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        setContentView(webView);
        webView.loadUrl("https://appassets.androidplatform.net/assets/index.html");
    }

    public void receiveMessage(String szMsg) {
        Toast.makeText(this, szMsg, Toast.LENGTH_SHORT).show();
    }
}
