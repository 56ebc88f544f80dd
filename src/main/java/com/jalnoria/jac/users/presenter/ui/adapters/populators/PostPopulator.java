/*
 * Fills one post list item: it reads the bound Post and its holder from the adapter builder and
 * sets the title, excerpt and image URI on the holder's views.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.populators;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.recycler.populator.Populator;
import com.jalnoria.jac.users.core.rest.jac.pojos.Post;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.PostHolder;

public class PostPopulator extends Populator<Post, PostHolder> {
    @Override
    public void populate(AgileAdapterBuilder<Post, PostHolder> adapterBuilder) {
        Post post = adapterBuilder.getItem();
        PostHolder holder = adapterBuilder.getHolder();
        holder.getPostName().setText(post.getPost_title());
        // The description view shows the post's excerpt value, not a full body.
        holder.getPostDescription().setText(post.getPost_excerpt());
        holder.getPostImage().setImageURI(post.getImage());
    }
}
