/*
 * Binds MainActivity's navigation and coordinatorLayout fields to views found under a root view,
 * after the parent binding has done its own work. The one-argument constructor uses the window's
 * decor view as that root. unbind clears these fields and then calls the parent's unbind. It may
 * run only once.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;

public class MainActivity_ViewBinding extends BaseJacActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // If the id is missing or the view has the wrong type, the lookup throws an exception naming
    // the field.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.coordinatorLayout = null;

    super.unbind();
  }
}
