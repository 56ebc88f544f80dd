/*
 * Makes a whole post row open that post's detail screen. setInteraction captures the context and
 * post from the builder and listens for clicks on the holder's root row view rather than on one
 * child. A click logs a select-content event with the post's id and title, then launches
 * PostDetailActivity with the post under the extra key post.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.interactors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.recycler.interactor.Interactor;
import com.pelnorel.intents.ActivityLauncher;
import com.jalnoria.jac.users.core.rest.jac.pojos.Post;
import com.jalnoria.jac.users.presenter.ui.activities.PostDetailActivity;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.PostHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

public class PostInteractor extends Interactor<Post, PostHolder> {
    @Override
    public void setInteraction(final AgileAdapterBuilder<Post, PostHolder> postAgileAdapterBuilder) {
        final Context context = postAgileAdapterBuilder.getContext();
        final Post post = postAgileAdapterBuilder.getItem();
        // This is the row's root view, so taps on the image or texts also reach this listener
        // unless those children handle clicks themselves.
        postAgileAdapterBuilder.getHolder().getPostItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFirebaseNavigationEvent(context,post);
                Intent data = new Intent();
                data.putExtra("post",post);
                ActivityLauncher.launch(context, PostDetailActivity.class,data);
            }
        });
    }

    private void setFirebaseNavigationEvent(Context context,Post post){
        Bundle params = new Bundle();
        // String.valueOf turns the id into text, so an id of 42 is logged as the string 42.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(post.getID()));
        params.putString(FirebaseAnalytics.Param.ITEM_NAME,post.getPost_title());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,params);
    }
}
