/*
 * Post feed screen: it uses the post feed layout and titles the action bar with the name of the
 * Category in the "category" intent extra. That extra must be present, since it is read with no
 * null check.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.support.v7.app.ActionBar;

import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.rest.jac.pojos.Category;

public class PostFeedActivity extends BaseJacActivity {

  @Override protected int getLayoutResource() {
    return R.layout.activity_post_feed;
  }

  @Override protected void setupActionBar(ActionBar supportActionBar) {
    Category category = getIntent().getParcelableExtra("category");
    supportActionBar.setTitle(category.getName());
  }
}
