/*
 * Shows blog categories in a two-column grid. onCreate logs a view event and builds a
 * CategoryPresenter that holds this fragment as its view. onViewCreated then asks that presenter
 * for all categories. Items reach the inherited populateView, which appends them to the
 * AgileAdapter built here from a Category resolver, populator and interactor. Refresh and loader
 * behaviour come from BaseJacFeedFragment.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixberio.ui.adapters.recycler.AgileAdapter;
import com.ixberio.ui.adapters.recycler.dto.AgileAdapterDTO;
import com.pelnorel.cases.base.BasePresenter;
import com.pelnorel.cases.base.GenericModel;
import com.jalnoria.jac.users.core.rest.jac.pojos.Category;
import com.jalnoria.jac.users.presenter.cases.categories.CategoriesView;
import com.jalnoria.jac.users.presenter.cases.categories.CategoryPresenter;
import com.jalnoria.jac.users.presenter.ui.adapters.interactors.CategoryInteractor;
import com.jalnoria.jac.users.presenter.ui.adapters.populators.CategoryPopulator;
import com.jalnoria.jac.users.presenter.ui.adapters.resolvers.CategoryViewResolver;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Represents the Blog categories feed
 */
public class BlogFragment extends BaseJacFeedFragment<Category> implements CategoriesView {

    /**
     * It is typed as BasePresenter, so only the generic operations such as getAll are reachable
     * through it.
     */
    private BasePresenter<GenericModel> categoryPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This comes after super.onCreate, which assigns the analytics field the event is logged
        // through.
        setFirebaseNavigationEvent();
        categoryPresenter   = new CategoryPresenter(this);

    }

    private void setFirebaseNavigationEvent() {
        Bundle params = new Bundle();

        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Blog");

        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadItems();
    }

    @Override
    protected RecyclerView setupRecyclerView() {
        RecyclerView view = super.setupRecyclerView();
        // The parent's vertical linear manager is swapped for a two-column grid, and the rest of
        // the parent's setup is kept.
        view.setLayoutManager(new GridLayoutManager(context,2));
        return view;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        CategoryViewResolver resolver = new CategoryViewResolver();
        CategoryPopulator populator = new CategoryPopulator();
        CategoryInteractor interactor = new CategoryInteractor();
        AgileAdapterDTO dto = new AgileAdapterDTO(resolver,populator,interactor);

        // Stored in the inherited field so populateView and onRefresh can reach it. The list
        // starts empty and fills as results arrive.
        adapter = new AgileAdapter<>(new ArrayList<Category>(),dto);

        return adapter;
    }

    @Override
    protected void loadItems() {
        // An empty GenericModel is passed as the request argument.
        categoryPresenter.getAll(new GenericModel());
    }

    @Override
    protected int getInitialPage() {
        return 0;
    }
}
