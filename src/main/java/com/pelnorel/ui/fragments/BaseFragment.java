/*
 * Base fragment that subclasses extend by supplying a layout resource id. onCreate stores the
 * hosting activity in both the activity and context fields, so subclasses can use either from that
 * point on. onCreateView inflates the layout from getLayoutResId against the container.
 */
package com.pelnorel.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base bootstrap fragment.
 *
 */
public abstract class BaseFragment extends Fragment {

    private static final String LOG_TAG = BaseFragment.class.getSimpleName();

    /**
     * Currently active activity.
     */
    protected Activity activity;

    /**
     * Context of the hosting activity.
     */
    protected Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the view detached from the container, because the fragment manager
        // adds the returned view itself. Passing true would attach it twice.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    protected abstract int getLayoutResId();
}
