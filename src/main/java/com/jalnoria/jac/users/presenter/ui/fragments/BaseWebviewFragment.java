/*
 * Shows a web page in the bound WebView. Once the view exists, it configures the settings,
 * installs a client and loads the URL a subclass supplies. The client sends links containing vr360
 * to an external browser after notifying the subclass. It keeps links containing modelo from
 * loading and lets every other link load in place. Page start and finish toggle the progress bar.
 * getContentUrl and onVr360Opened are the two hooks a subclass must fill, and getContentUrl is
 * called during onViewCreated.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.pelnorel.intents.ActivityLauncher;
import com.jalnoria.jac.users.R;

/**
 * Abstract Fragment that sets a default configuration
 * for the {@link android.webkit.WebView} taking care of zoom config.
 */
public abstract class BaseWebviewFragment extends BaseJacFragment {

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.indeterminateBar)
    ProgressBar indeterminateBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife bound webView in onCreateView, which runs earlier, so the field is set by
        // now.
        setupContentWebView(webView);
    }

    /**
     * Returns the URL that the WebView loads.
     */
    protected abstract String getContentUrl();


    private void setupContentWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.0.3; de-ch; HTC Sensation Build/IML74K) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        // JavaScript and DOM storage are on so script-driven pages work. The app cache and the
        // cache mode below are both off, so every load goes to the network.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSaveFormData(false);
        // Pinch zoom works through the built-in controls, while the next line keeps their
        // on-screen buttons hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Overview mode zooms out on first load so the page fits the view width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: a link containing vr360 is reported to the subclass and sent to the
                // browser, and returning true stops the WebView from loading it.
                if (url.contains("vr360")){

                    try {
                        // The hook runs before the launch, so the visit is reported even when no
                        // app can open the link and the toast appears instead.
                        onVr360Opened();
                        ActivityLauncher.launchBrowser(context,url);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), "No tienes una aplicación disponible para abrir esta sección",
                                Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                // Returning true for links containing modelo keeps the WebView from loading them.
                // Returning false for all other links lets them load in place.
                return url.contains("modelo");

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The title and message are passed along, but the override below only shows the
                // progress bar.
                showLoader("Un momento","Obteniendo la información");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                hideLoader();

            }

        });


        // The URL is requested once per view creation, each time this setup runs.
        webView.loadUrl(getContentUrl());
    }

    @Override
    public void populateView(Object item) {
        //Do nothing, we have a webview now
    }

    @Override
    public void showLoader(String title, String message) {
        indeterminateBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        indeterminateBar.setVisibility(View.GONE);
    }

    /**
     * Fires when the opened URL has vr360 on it.
     */
    protected abstract void onVr360Opened();

}
