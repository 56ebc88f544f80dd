package com.pelnorel.ui.fragments;

/**
 * Called on every scroll once currentPage is below 0 or past getTotalPages.
 */
public interface Pageable {

    /**
     * Called when reference list items count has reached its total count,
     * this means that there is no more data to iterate for the RecyclerView attached to the fragment.
     */
    void onPaginationEnds();
}
