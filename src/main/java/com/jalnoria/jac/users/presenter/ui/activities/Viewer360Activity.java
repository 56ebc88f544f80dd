/*
 * Loads the page named by the iFrameUrl extra into a WebView with JavaScript on, and hides the
 * progress bar once the page finishes loading.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.jalnoria.jac.users.R;

/**
 * Shows a store's 360 view, whose address comes in the iFrameUrl extra.
 */
public class Viewer360Activity extends BaseJacActivity {

  public static final String KEY_EXTRA_STRING = "iFrameUrl";

  @BindView(R.id.webview360)
  WebView webview360;

  @BindView(R.id.indeterminateBar)
  ProgressBar indeterminateBar;

  @Override protected int getLayoutResource() {
    return R.layout.activity_viewer360;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webview360.getSettings().setJavaScriptEnabled(true);
    // The client is set before loadUrl, so its finish callback also covers this first load.
    webview360.setWebViewClient(new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This only hides the bar; nothing here shows it again on later loads.
        indeterminateBar.setVisibility(View.GONE);
      }
    });
    // getStringExtra returns null when the intent has no such extra.
    webview360.loadUrl(getIntent().getStringExtra(KEY_EXTRA_STRING));
  }
}
