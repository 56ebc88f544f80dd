/*
 * Shows a web page in an embedded WebView, with a progress bar until the page loads. onCreate
 * reads the address from the QUOTE_URL extra and checks that it parses as a java.net.URL. If it
 * does, the WebView is configured and loads the page. If not, a toast is shown and the screen
 * closes. Links followed inside the page stay in the same WebView.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.jalnoria.jac.users.R;

import java.net.MalformedURLException;
import java.net.URL;

public class QuoteActivity extends BaseJacActivity {

  /**
   * The extra key callers use to pass the page address.
   */
  public static final String KEY_EXTRA_STRING = "QUOTE_URL";

  @BindView(R.id.webview2)
  WebView webview;

  @BindView(R.id.indeterminateBar)
  ProgressBar indeterminateBar;

  @Override protected int getLayoutResource() {
    return R.layout.activity_quote;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle extras = getIntent().getExtras();
    String urlString;
    // Both a missing extras bundle and a missing key fall through to the default, so urlString is
    // always assigned before parsing.
    if (extras != null && extras.getString(KEY_EXTRA_STRING) != null) {
      urlString = extras.getString(KEY_EXTRA_STRING);
    }
    else {
      urlString = "";
    }

    // Parsing checks only the address format, not whether the page can be reached; load failures
    // are not caught here.
    try {
      URL url = new URL(urlString);
      setupContentWebView(webview, url);
    } catch (MalformedURLException e) {
      Toast.makeText(this, "Ocurrió un error. Intenta de nuevo más tarde.", Toast.LENGTH_LONG)
          .show();
      // The screen closes, since it has nothing to display.
      finish();
    }
  }

  private void setupContentWebView(WebView webView, URL url) {
    WebSettings webSettings = webView.getSettings();
    webSettings.setSupportZoom(false);
    // Sends a fixed mobile browser user agent in place of the WebView default.
    webSettings.setUserAgentString(
        "Mozilla/5.0 (Linux; U; Android 4.0.3; de-ch; HTC Sensation Build/IML74K) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
    // JavaScript and DOM storage are on so that pages relying on scripts and web storage work.
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAppCacheEnabled(false);
    webSettings.setDomStorageEnabled(true);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setGeolocationEnabled(false);
    webSettings.setNeedInitialFocus(false);
    webSettings.setSaveFormData(false);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    // With the app cache off and LOAD_NO_CACHE set, each load fetches from the network and not
    // from the cache.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setDefaultTextEncodingName("utf-8");

    webView.setWebViewClient(new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hides the progress bar after a page finishes. Nothing here makes it visible again, so
        // later navigations inside the WebView show no progress.
        indeterminateBar.setVisibility(View.GONE);
      }

      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false makes the WebView load every link itself and not hand it to another app.
        return false;
      }
    });
    webView.loadUrl(url.toString());
  }
}
