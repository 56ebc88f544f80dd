/*
 * Model detail screen: it uses the model detail layout and titles the action bar with the name of
 * the Model in the "model" intent extra. That extra must be present, since it is read with no null
 * check.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.support.v7.app.ActionBar;

import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.rest.jac.pojos.Model;

public class ModelDetailActivity extends BaseJacActivity {

  @Override protected int getLayoutResource() {
    return R.layout.activity_model_detail;
  }

  @Override protected void setupActionBar(ActionBar supportActionBar) {
    Model model = getIntent().getParcelableExtra("model");
    supportActionBar.setTitle(model.getName());
  }
}
