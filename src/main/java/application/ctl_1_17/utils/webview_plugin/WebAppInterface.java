/*
 * Lets page JavaScript send string messages to the main activity, and delivers each one on the UI
 * thread.
 */
package application.ctl_1_17.utils.webview_plugin;

import android.content.Context;
import android.webkit.JavascriptInterface;

import application.MainActivity;

public class WebAppInterface {
    Context mContext;

    /** Instantiate the interface and set the context. */
    public WebAppInterface(Context c) {
        mContext = c;
    }

    @JavascriptInterface
    public void postMessage(final String szMsg) {
        // JavaScript interface calls arrive on a WebView background thread, so receiveMessage runs
        // on the UI thread instead.
        MainActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.getInstance().receiveMessage(szMsg);
            }
        });
    }
}
