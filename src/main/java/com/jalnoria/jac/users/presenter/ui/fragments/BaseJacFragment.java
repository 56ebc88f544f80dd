/*
 * Base for single-item screens. It creates the analytics instance in onCreate, binds ButterKnife
 * fields to the view built by BaseFragment, and shows messages as long toasts. The list and loader
 * callbacks of ResourceView are empty here, so subclasses override only those they need.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.pelnorel.cases.base.view.ResourceView;
import com.pelnorel.ui.fragments.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * JAC base logic for fragments
 */
public abstract class BaseJacFragment<T> extends BaseFragment implements ResourceView<T> {

    protected FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bind runs only when the parent returned a view, so ButterKnife never receives null.
        if(view!=null) {
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void populateView(List<T> items) {
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context,message,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoader(String title, String message) {
    }

    @Override
    public void hideLoader() {
    }
}
