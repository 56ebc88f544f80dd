/*
 * Common base for the app's screens. It binds annotated views with ButterKnife and hands the bound
 * toolbar to the parent class. It leaves action bar setup empty for subclasses to override, and
 * creates a Firebase Analytics instance once the parent's onCreate has run.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnorel.ui.activities.BaseActionBarActivity;
import com.jalnoria.jac.users.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseJacActivity extends BaseActionBarActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  protected FirebaseAnalytics analytics;

  @Override protected void setupActionBar(ActionBar supportActionBar) {}

  @Override protected void bindViews() {
    ButterKnife.bind(this);
  }

  @Override protected Toolbar getToolbar() {
    return toolbar;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    analytics = FirebaseAnalytics.getInstance(this);
  }
}
