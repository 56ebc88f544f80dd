/*
 * Looks up the title, description and image views of a PostDetailFragment, failing if any id is
 * missing or of another type. It clears those fields on unbind, which may run only once.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PostDetailFragment_ViewBinding implements Unbinder {
  private PostDetailFragment target;

  @UiThread
  public PostDetailFragment_ViewBinding(PostDetailFragment target, View source) {
    this.target = target;

    // These fields are set during onCreateView binding, before onViewCreated calls populateView,
    // which writes to them.
    target.postName = Utils.findRequiredViewAsType(source, R.id.detail_post_name, "field 'postName'", TextView.class);
    target.postDescription = Utils.findRequiredViewAsType(source, R.id.detail_post_description, "field 'postDescription'", TextView.class);
    target.postImage = Utils.findRequiredViewAsType(source, R.id.detail_post_image, "field 'postImage'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postName = null;
    target.postDescription = null;
    target.postImage = null;
  }
}
