/*
 * Shows one post taken from the hosting activity's intent. onCreate reads the post extra. If a
 * post was found, onViewCreated fills the bound title, HTML body and image views; otherwise they
 * stay as laid out.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.rest.jac.pojos.Post;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows the detail of the selected post
 */
public class PostDetailFragment extends BaseJacFragment<Post> {

    private Post post;

    @BindView(R.id.detail_post_description)
    TextView postDescription;

    @BindView(R.id.detail_post_name)
    TextView postName;

    @BindView(R.id.detail_post_image)
    SimpleDraweeView postImage;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_post_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null && getActivity().getIntent()!=null) {
            // This stores null when the extra is absent, and onViewCreated checks for that before
            // populating.
            post = getActivity().getIntent().getParcelableExtra("post");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(post!=null){
            populateView(post);
        }
    }

    @Override
    public void populateView(Post item) {
        postName.setText(item.getPost_title());
        // Html.fromHtml turns the post's HTML into styled text, so tags are rendered rather than
        // shown as text.
        postDescription.setText(Html.fromHtml(item.getPost_content()));
        postImage.setImageURI(item.getImage());

    }
}
