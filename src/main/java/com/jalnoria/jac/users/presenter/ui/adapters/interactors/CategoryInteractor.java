/*
 * Makes a category row's image open the post feed for that category. setInteraction reads the
 * context and item from the builder for one row and attaches a click listener to the holder's
 * image. On click, it first logs a select-content analytics event with the category name, then
 * launches PostFeedActivity with the category as an intent extra.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.interactors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.recycler.interactor.Interactor;
import com.pelnorel.intents.ActivityLauncher;
import com.jalnoria.jac.users.core.rest.jac.pojos.Category;
import com.jalnoria.jac.users.presenter.ui.activities.PostFeedActivity;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.CategoryHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CategoryInteractor extends Interactor<Category, CategoryHolder> {

    @Override
    public void setInteraction(final AgileAdapterBuilder<Category, CategoryHolder> categoryAgileAdapterBuilder) {
        final Context context = categoryAgileAdapterBuilder.getContext();
        // Read once and captured by the listener, so a click uses the item the builder held at
        // this call.
        final Category category = categoryAgileAdapterBuilder.getItem();
        categoryAgileAdapterBuilder.getHolder().getCategoryImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFirebaseNavigationEvent(context,category);
                Intent intent = new Intent();
                // Stored under the key category, so any reader of this intent must use the same
                // key.
                intent.putExtra("category",category);
                ActivityLauncher.launch(context, PostFeedActivity.class,intent);
            }
        });
    }

    private void setFirebaseNavigationEvent(Context context, Category category){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,category.getName());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,params);
    }
}
