/*
 * Assigns a PostHolder's image, name and description fields from views found by id under source,
 * casting each to its field type, and clears them again in unbind. The holder's postItem field is
 * not touched here and stays set after unbind.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PostHolder_ViewBinding implements Unbinder {
    private PostHolder target;

    @UiThread
    public PostHolder_ViewBinding(PostHolder target, View source) {
        this.target = target;
        target.postImage = Utils.findRequiredViewAsType(source, R.id.item_post_image, "field 'postImage'", SimpleDraweeView.class);
        target.postName = Utils.findRequiredViewAsType(source, R.id.item_post_name, "field 'postName'", TextView.class);
        target.postDescription = Utils.findRequiredViewAsType(source, R.id.item_post_description, "field 'postDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostHolder target = this.target;
        // Guards against a repeated unbind, which throws here instead of silently clearing fields
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.postImage = null;
        target.postName = null;
        target.postDescription = null;
    }
}
