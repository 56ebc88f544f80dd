/*
 * Binds QuoteActivity's webview and indeterminateBar fields to views found under a root view,
 * after the parent binding has done its own work. The one-argument constructor uses the window's
 * decor view as that root. unbind may run only once: it throws if target is already null, and
 * otherwise clears both fields before the parent's unbind.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;

public class QuoteActivity_ViewBinding extends BaseJacActivity_ViewBinding {
  private QuoteActivity target;

  @UiThread
  public QuoteActivity_ViewBinding(QuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuoteActivity_ViewBinding(QuoteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webview'", WebView.class);
    target.indeterminateBar = Utils.findRequiredViewAsType(source, R.id.indeterminateBar, "field 'indeterminateBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.indeterminateBar = null;

    super.unbind();
  }
}
