/*
 * Extends the parent binding for ModelDetailFragment. After the parent fills the WebView and
 * progress bar fields, it wires the spec and quote buttons to their click methods. It keeps both
 * button views so unbind can detach the listeners before the parent clears its own fields.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;

public class ModelDetailFragment_ViewBinding extends BaseWebviewFragment_ViewBinding {
  private ModelDetailFragment target;

  private View modelDetailView;
  private View buildPriceView;

  @UiThread
  public ModelDetailFragment_ViewBinding(final ModelDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.model_detail, "method 'onModelDetailClicked'");
    modelDetailView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens one browser or
    // quote screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onModelDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.model_build_price, "method 'onBuildPriceClicked'");
    buildPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuildPriceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // This checks this class's own target field, which is separate from the parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    modelDetailView.setOnClickListener(null);
    modelDetailView = null;
    buildPriceView.setOnClickListener(null);
    buildPriceView = null;

    // The parent's unbind runs last, so it makes its own once-only check and clears the web
    // fields.
    super.unbind();
  }
}
