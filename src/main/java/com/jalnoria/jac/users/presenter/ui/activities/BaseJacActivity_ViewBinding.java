/*
 * ButterKnife binding for BaseJacActivity. The constructor finds the toolbar view in the given
 * source and assigns it to the activity's field; unbind clears that field.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;

public class BaseJacActivity_ViewBinding implements Unbinder {
  private BaseJacActivity target;

  @UiThread
  public BaseJacActivity_ViewBinding(BaseJacActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a Toolbar, and puts
    // the quoted name in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseJacActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
