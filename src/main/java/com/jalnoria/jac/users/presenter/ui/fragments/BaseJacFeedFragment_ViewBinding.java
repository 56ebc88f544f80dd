/*
 * Fills the swipe layout, list and progress bar fields of a BaseJacFeedFragment from its inflated
 * view, and clears them again on unbind. The constructor fails if any id is missing or holds a
 * view of another type. unbind may run only once.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;

public class BaseJacFeedFragment_ViewBinding implements Unbinder {
  private BaseJacFeedFragment target;

  @UiThread
  public BaseJacFeedFragment_ViewBinding(BaseJacFeedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into its message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_element, "field 'recyclerView'", RecyclerView.class);
    target.indeterminateBar = Utils.findRequiredViewAsType(source, R.id.indeterminateBar, "field 'indeterminateBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseJacFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.indeterminateBar = null;
  }
}
