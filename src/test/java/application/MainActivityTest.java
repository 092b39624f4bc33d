/*
 * Robolectric tests that build MainActivity, take its WebView as the first child of the content
 * view, and call its WebViewClient and "Android" bridge directly. JUnit makes a new instance for
 * each test, so every test gets a fresh activity.
 */
package application;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.*;
import application.ctl_1_17.utils.webview_plugin.WebAppInterface;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String ASSETS = "https://appassets.androidplatform.net/assets/";
    MainActivity mActivity = Robolectric.setupActivity(MainActivity.class);
    WebView mWebView = (WebView) ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
    WebViewClient mClient = shadowOf(mWebView).getWebViewClient();

    @Test
    public void start() {
        assertTrue(mWebView.getSettings().getJavaScriptEnabled());
        assertEquals(ASSETS + "index.html", mWebView.getUrl());
    }

    @Test
    public void pageFiles() {
        WebResourceResponse response = mClient.shouldInterceptRequest(mWebView, ASSETS + "index.html");
        assertEquals("text/html", response.getMimeType());
        // Only the first whitespace-separated token is read, so any asset page that begins with a
        // doctype passes.
        assertEquals("<!DOCTYPE", new Scanner(response.getData()).next());
        // Other hosts are not intercepted, and a null result lets WebView fetch them itself.
        assertNull(mClient.shouldInterceptRequest(mWebView, "https://example.com/"));
    }

    @Test
    public void links() {
        mClient.shouldOverrideUrlLoading(mWebView, ASSETS + "a.html");
        assertEquals(ASSETS + "a.html", mWebView.getUrl());
        mClient.shouldOverrideUrlLoading(mWebView, "https://example.com/");
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://example.com/", intent.getAction() + " " + intent.getData());
        // After this, Robolectric treats intents that no registered activity resolves as
        // unstartable, so the client is expected to start nothing for the next external link.
        shadowOf(mActivity.getApplication()).checkActivities(true);
        mClient.shouldOverrideUrlLoading(mWebView, "https://example.org/");
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void messages() throws Exception {
        WebAppInterface bridge = (WebAppInterface) shadowOf(mWebView).getJavascriptInterface("Android");
        // WebView calls bridge methods off the main thread, so the call runs on another thread.
        // The toast only appears once the main looper is idled.
        Thread thread = new Thread(() -> bridge.postMessage("Goal!"));
        thread.start();
        thread.join();
        ShadowLooper.idleMainLooper();
        assertEquals("Goal!", ShadowToast.getTextOfLatestToast());
    }
}
