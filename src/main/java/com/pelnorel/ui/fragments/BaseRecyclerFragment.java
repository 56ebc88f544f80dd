package com.pelnorel.ui.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

/**
 * Base bootstrap Fragment for any fragment that requires a {@link RecyclerView} widget.
 *
 */

public abstract class BaseRecyclerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, Pageable, Refreshable {

    private static final String LOG_TAG = BaseRecyclerFragment.class.getSimpleName();

    /**
     * Indicates if another request for data is currently being performed.
     */
    private boolean isRequestingData;

    /**
     * Current page to iterate.
     */
    protected int currentPage;

    /**
     * Swipe view wrapping a recycler view that allows swipe to action.
     */
    private SwipeRefreshLayout swipeRefreshView;

    private int totalPages;

    /**
     * Instantiation of the fragment sets both the current page
     * and the total number of pages.
     */
    public BaseRecyclerFragment() {
        this.currentPage = getInitialPage();
        this.totalPages = getTotalPages();
    }

    /**
     * Returns the recycler view attached to an activity from this attached fragment.
     */
    protected abstract RecyclerView setupRecyclerView();

    /**
     * Returns the swipe refresh layout, or null if there is none.
     */
    protected abstract SwipeRefreshLayout setupSwipeRefresh();

    /**
     * Defines the recycler view adapter that will be used to map
     * the data to the view.
     */
    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * Defines the starting page for the list; paged lists start at page 1.
     */
    protected int getInitialPage() {
        return 1;
    }

    /**
     * Defines the total number of pages for the list; a list that is not paged has none past its
     * first request, so scrolling to its end fetches nothing more.
     */
    protected int getTotalPages() {
        return -1;
    }

    /**
     * Defines the number of columns of the list.
     */
    protected abstract int getColumnCount();

    /**
     * Requests the data for the current page.
     */
    protected abstract void loadItems();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.Adapter adapter = createAdapter();
        if (adapter == null)
            throw new IllegalArgumentException("You must define an RecyclerView.Adapter in order to iterate.");
        recyclerViewSetup(adapter);
        swipeRefreshView = setupSwipeRefresh();
        if(swipeRefreshView == null) {
            Log.w(LOG_TAG, "No SetupSwipeRefreshView defined, no pull to refresh behavior or refresh animations will be shown.");
        }
    }

    /**
     * The layout manager must already be a LinearLayoutManager when onViewCreated runs, or the
     * cast fails; it is captured once, so a later replacement is not seen by the scroll listener.
     */
    private void recyclerViewSetup(RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = setupRecyclerView();
        if (recyclerView == null)
            throw new IllegalArgumentException("You must define a RecyclerView in your fragment.");
        recyclerView.setAdapter(adapter);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Skipping while a request is in flight stops repeated scroll events from loading
                // the same page twice.
                if (isRequestingData)
                    return;
                //Current page <= -1 indicates that there are no more pages to iterate.
                if(currentPage <= -1) {
                    onPaginationEnds();
                    return;
                }
                if (currentPage > getTotalPages()) {
                    onPaginationEnds();
                    return;
                }
                // Loads when the last visible position reaches the end: 5 visible from position 15
                // with 20 items gives 20 >= 20.
                if (isLastItemReached((visibleItemCount + firstVisibleItemPosition), totalItemCount)) {
                    loadNextPage();
                }

            }
        });
    }

    private boolean isLastItemReached(int lastVisibleItemPosition, int totalItemCount) {
        return lastVisibleItemPosition >= totalItemCount;
    }

    /**
     * The flag is set before loadItems so scrolling during a refresh cannot start a page load;
     * pagination is reset first so the request reads the starting page.
     */
    @Override
    public void onRefresh() {
        isRequestingData = true;
        resetPagination();
        loadItems();
    }

    protected void resetPagination() {
        totalPages = 0;
        currentPage = getInitialPage();
    }

    /**
     * The page is incremented before loadItems so the request reads the new page number.
     */
    protected void loadNextPage() {
        showSwipeRefreshAnimation();
        currentPage++;
        isRequestingData = true;
        loadItems();
    }

    /**
     * Subclasses must call this after every request, successful or not, or isRequestingData stays
     * true and paging stops.
     */
    protected void onItemsLoaded() {
        hideSwipeRefreshAnimation();
        isRequestingData = false;
    }

    /**
     * Both animation methods do nothing when no swipe refresh layout was provided.
     */
    @Override
    public void showSwipeRefreshAnimation() {
        if(swipeRefreshView != null)
            swipeRefreshView.setRefreshing(true);
    }

    @Override
    public void hideSwipeRefreshAnimation() {
        if(swipeRefreshView != null)
            swipeRefreshView.setRefreshing(false);
    }

}
