/*
 * Post detail screen: it uses the post detail layout and titles the action bar with the title of
 * the Post in the "post" intent extra. That extra must be present, since it is read with no null
 * check.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.support.v7.app.ActionBar;

import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.rest.jac.pojos.Post;

public class PostDetailActivity extends BaseJacActivity {

  @Override protected int getLayoutResource() {
    return R.layout.activity_post_detail;
  }

  @Override protected void setupActionBar(ActionBar supportActionBar) {
    Post post = getIntent().getParcelableExtra("post");
    supportActionBar.setTitle(post.getPost_title());
  }
}
