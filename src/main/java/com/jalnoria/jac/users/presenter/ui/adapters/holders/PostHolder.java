/*
 * Holds the image, name and description views of one post row, and also keeps the whole row view.
 * Click handling attaches to that row view, so a tap anywhere on the row counts.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.ui.adapters.holder.BaseHolder;
import com.jalnoria.jac.users.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PostHolder extends BaseHolder {
    @BindView(R.id.item_post_image)
    SimpleDraweeView postImage;
    @BindView(R.id.item_post_name)
    TextView postName;
    @BindView(R.id.item_post_description)
    TextView postDescription;
    /**
     * This is not bound by id: it is the root row view, set from the constructor argument.
     */
    private View postItem;

    public View getPostItem() {
        return postItem;
    }

    public SimpleDraweeView getPostImage() {
        return postImage;
    }

    public TextView getPostName() {
        return postName;
    }

    public TextView getPostDescription() {
        return postDescription;
    }

    public PostHolder(View postItem) {
        super(postItem);
        ButterKnife.bind(this,postItem);
        this.postItem = postItem;
    }
}
