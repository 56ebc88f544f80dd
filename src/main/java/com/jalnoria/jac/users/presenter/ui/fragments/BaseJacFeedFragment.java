/*
 * Supplies the layout, swipe layout and vertical RecyclerView that BaseRecyclerFragment asks for,
 * so a subclass only provides items and an AgileAdapter. ButterKnife binds the three view fields
 * in onCreateView once the parent has inflated the view. Each list a presenter delivers through
 * populateView is reported to the parent as loaded and then appended to the adapter. A swipe runs
 * the parent's refresh and then empties the adapter. Analytics is ready from onCreate onward.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.ui.adapters.TypableView;
import com.ixberio.ui.adapters.recycler.AgileAdapter;
import com.pelnorel.cases.base.view.ResourceView;
import com.pelnorel.ui.fragments.BaseRecyclerFragment;
import com.jalnoria.jac.users.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Specific feed list that refresh on swipe.
 */
public abstract class BaseJacFeedFragment<T extends TypableView> extends BaseRecyclerFragment implements ResourceView<T> {

    /**
     * Assigned by subclasses in createAdapter. populateView and onRefresh use it without a null
     * check, so it must be set before either runs.
     */
    protected AgileAdapter<T> adapter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.list_element)
    RecyclerView recyclerView;

    @BindView(R.id.indeterminateBar)
    ProgressBar indeterminateBar;

    protected FirebaseAnalytics analytics;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The parent may return no view, and binding only when one exists keeps null away from
        // ButterKnife.
        if(view!=null) {
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    protected SwipeRefreshLayout setupSwipeRefresh() {
        // Registering this fragment means a swipe calls onRefresh below.
        swipeRefreshLayout.setOnRefreshListener(this);
        return swipeRefreshLayout;
    }

    @Override
    protected RecyclerView setupRecyclerView() {
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);
        recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(recyclerLayoutManager);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip some
        // layout passes.
        recyclerView.setHasFixedSize(true);
        return recyclerView;
    }


    @Override
    protected int getColumnCount() {
        return 1;
    }

    @Override
    public void populateView(T item) {

    }

    @Override
    public void populateView(List<T> items) {
        // The parent is told that items arrived before the new list is added after whatever the
        // adapter already holds.
        super.onItemsLoaded();
        adapter.appendNewItemList(items);
    }

    @Override
    public void onPaginationEnds() {
    }


    @Override
    public void showToast(String message) {
        Toast.makeText(context,message,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoader(String title, String message) {
        indeterminateBar.setVisibility(View.VISIBLE);
        // The swipe spinner is stopped while the bar is shown, so only one progress view is
        // visible.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideLoader() {
        indeterminateBar.setVisibility(View.GONE);
    }



    @Override
    public void onRefresh() {
        super.onRefresh();
        // Emptying the adapter keeps the next delivered list from being appended to the old items.
        adapter.clearItemList();
    }



}
