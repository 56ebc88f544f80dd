/*
 * Fills the WebView and progress bar fields of a BaseWebviewFragment from its view and clears them
 * on unbind. ModelDetailFragment_ViewBinding extends it and calls its unbind after detaching its
 * own listeners.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;

public class BaseWebviewFragment_ViewBinding implements Unbinder {
  private BaseWebviewFragment target;

  @UiThread
  public BaseWebviewFragment_ViewBinding(BaseWebviewFragment target, View source) {
    this.target = target;

    // Both lookups throw if an id is missing or the view has another type. Any layout a subclass
    // returns must therefore contain webview and indeterminateBar.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.indeterminateBar = Utils.findRequiredViewAsType(source, R.id.indeterminateBar, "field 'indeterminateBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebviewFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.indeterminateBar = null;
  }
}
