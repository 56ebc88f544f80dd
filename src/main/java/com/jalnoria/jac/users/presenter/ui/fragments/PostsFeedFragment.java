/*
 * Shows a paged feed of posts for the category that the hosting activity passes in its intent
 * under the "category" extra. onCreate builds a model holding the current page and the category
 * slug, plus a presenter that reports back to this fragment as its view. onViewCreated starts the
 * first load. Each loadItems call copies the inherited currentPage into the model before asking
 * the presenter. The presenter hands the page count back through setTotalPages, and the base class
 * reads it through getTotalPages.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixberio.ui.adapters.recycler.AgileAdapter;
import com.ixberio.ui.adapters.recycler.dto.AgileAdapterDTO;
import com.jalnoria.jac.users.core.rest.jac.pojos.Category;
import com.jalnoria.jac.users.core.rest.jac.pojos.Post;
import com.jalnoria.jac.users.presenter.cases.posts.PostFeedModel;
import com.jalnoria.jac.users.presenter.cases.posts.PostFeedView;
import com.jalnoria.jac.users.presenter.cases.posts.PostPresenter;
import com.jalnoria.jac.users.presenter.ui.adapters.interactors.PostInteractor;
import com.jalnoria.jac.users.presenter.ui.adapters.populators.PostPopulator;
import com.jalnoria.jac.users.presenter.ui.adapters.resolvers.PostViewResolver;

import java.util.ArrayList;

public class PostsFeedFragment extends BaseJacFeedFragment<Post> implements PostFeedView {
    /**
     * Starts at 1, so the base class sees one page until the presenter reports the real count.
     */
    private int totalPages = 1;
    private PostFeedModel postFeedModel;
    private PostPresenter postPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model and presenter exist only when both the activity and its intent are present,
        // and loadItems uses both of them.
        if (getActivity() != null && getActivity().getIntent() != null) {
            Category category = getActivity().getIntent().getParcelableExtra("category");
            // The slug stays fixed for the fragment's lifetime, while the page is rewritten before
            // every request.
            postFeedModel = new PostFeedModel(currentPage, category.getSlug());
            postPresenter = new PostPresenter(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadItems();
    }

    @Override
    protected int getTotalPages() {
        return totalPages;
    }

    @Override
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        PostViewResolver     postViewResolver     = new PostViewResolver();
        PostPopulator        postPopulator        = new PostPopulator();
        PostInteractor       postInteractor       = new PostInteractor();
        AgileAdapterDTO dto = new AgileAdapterDTO(postViewResolver, postPopulator, postInteractor);

        // The adapter starts empty, and it is kept in the inherited adapter field as well as
        // returned.
        adapter = new AgileAdapter<Post>(new ArrayList<>(), dto);
        return adapter;
    }

    @Override
    protected void loadItems() {
        // One model is reused across pages, so the page must be refreshed here before each
        // request.
        postFeedModel.setPage(currentPage);
        postPresenter.getAll(postFeedModel);
    }
}
