/*
 * Makes a model row's image open the detail screen for that model. setInteraction captures the
 * context and item from the builder and attaches a listener to the holder's image. A click logs a
 * select-content analytics event, then launches ModelDetailActivity carrying the model under the
 * extra key model.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.interactors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.recycler.interactor.Interactor;
import com.pelnorel.intents.ActivityLauncher;
import com.jalnoria.jac.users.core.rest.jac.pojos.Model;
import com.jalnoria.jac.users.presenter.ui.activities.ModelDetailActivity;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.ModelsHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ModelInteractor extends Interactor<Model, ModelsHolder> {
    @Override
    public void setInteraction(final AgileAdapterBuilder<Model, ModelsHolder> modelAgileAdapterBuilder) {
        final Context context = modelAgileAdapterBuilder.getContext();
        final Model model = modelAgileAdapterBuilder.getItem();
        modelAgileAdapterBuilder.getHolder().getModelImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging comes before the launch, so the event is recorded even if starting the
                // screen throws.
                setFirebaseNavigationEvent(context,model);
                Intent intent = new Intent();
                intent.putExtra("model",model);
                ActivityLauncher.launch(context, ModelDetailActivity.class,intent);
            }
        });
    }

    private void setFirebaseNavigationEvent(Context context,Model model){
        Bundle params = new Bundle();
        // The category is the fixed string Modelo for every model, and only the item name varies,
        // so events for different models share one category value.
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"Modelo");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME,model.getName());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,params);
    }
}
