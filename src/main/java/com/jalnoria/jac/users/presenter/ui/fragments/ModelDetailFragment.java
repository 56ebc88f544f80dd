/*
 * Shows one model's description page in the inherited WebView and offers buttons for its spec
 * sheet and price quote. The model is read from the hosting activity's intent in onCreate.
 * getContentUrl, both click handlers and the analytics helper then use it, and the helper logs the
 * model name with a label for the section opened. The spec sheet opens in a browser, and the quote
 * opens QuoteActivity with a URL built from the model name. vr360 links are logged before the
 * parent opens them.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.OnClick;

import com.pelnorel.intents.ActivityLauncher;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.rest.jac.pojos.Model;
import com.jalnoria.jac.users.presenter.ui.activities.QuoteActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Shows the detail of a model.
 */
public class ModelDetailFragment extends BaseWebviewFragment{

    /**
     * This stays null when the intent carries no model extra. Every reader dereferences it
     * directly, so this screen needs that extra.
     */
    private Model model;

    @OnClick(R.id.model_detail)
    public void onModelDetailClicked(){
        try {
            // The event is logged before the launch, so the tap is counted even if no app can open
            // the link.
            setFirebaseNavigationEvent(context,model,"Ficha técnica");

            ActivityLauncher.launchBrowser(context, model.getSpecs_url());
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No tienes una aplicación disponible para abrir esta sección",
                    Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.model_build_price)
    public void onBuildPriceClicked(){
        try {
            setFirebaseNavigationEvent(context,model,"Cotizador");

            Intent quoteIntent = new Intent(getContext(),QuoteActivity.class);
            // Uri.encode escapes the name for use as a query value. For example, a space in the
            // name becomes %20.
            quoteIntent.putExtra("QUOTE_URL","https://quotes.example/app/cotizar?model="+Uri.encode(model.getName()));
            startActivity(quoteIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No tienes una aplicación disponible para abrir esta sección",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onVr360Opened() {
        // The parent's WebView client calls this just before opening a vr360 link.
        setFirebaseNavigationEvent(context,model,"VR");
    }

    private void setFirebaseNavigationEvent(Context context, Model model, String menuItem) {
        Bundle params = new Bundle();

        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, menuItem);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, model.getName());

        // The instance is fetched from the passed context rather than the inherited analytics
        // field, and both come from FirebaseAnalytics.getInstance.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each step is checked because the fragment may lack an activity, or the activity may have
        // no intent or no model extra.
        if(getActivity()!=null && getActivity().getIntent() != null && getActivity().getIntent().getParcelableExtra("model")!=null){
            model = getActivity().getIntent().getParcelableExtra("model");
        }
    }

    @Override
    protected String getContentUrl() {
        return model.getDescription_url();
    }

    @Override
    protected int getLayoutResId() {
        // This layout replaces fragment_webview, so it must still hold the webview and
        // indeterminateBar ids the parent binding requires, along with the two buttons.
        return R.layout.fragment_model_detail;
    }



}
