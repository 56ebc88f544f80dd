/*
 * Lists models as cards in the inherited single-column feed, using its own layout and an options
 * menu. onCreate logs a view event, enables the menu and builds a ModelsPresenter that holds this
 * fragment. onViewCreated then requests all models. The parent's populateView appends the
 * delivered models to the AgileAdapter created here.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.ixberio.ui.adapters.recycler.AgileAdapter;
import com.ixberio.ui.adapters.recycler.dto.AgileAdapterDTO;
import com.pelnorel.cases.base.GenericModel;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.rest.jac.pojos.Model;
import com.jalnoria.jac.users.presenter.cases.models.ModelsPresenter;
import com.jalnoria.jac.users.presenter.cases.models.ModelsView;
import com.jalnoria.jac.users.presenter.ui.adapters.interactors.ModelInteractor;
import com.jalnoria.jac.users.presenter.ui.adapters.populators.ModelPopulator;
import com.jalnoria.jac.users.presenter.ui.adapters.resolvers.ModelsViewResolver;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * JAC Models catalog shown in a card feed.
 */
public class ModelsFragment extends BaseJacFeedFragment<Model> implements ModelsView {

    private ModelsPresenter modelsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, Android does not invoke onCreateOptionsMenu on this fragment.
        setHasOptionsMenu(true);

        // This comes after super.onCreate, which assigns the analytics field used inside.
        setFirebaseNavigationEvent();
        modelsPresenter = new ModelsPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading waits until the view exists, so results arrive after the views have been bound.
        loadItems();
    }

    private void setFirebaseNavigationEvent() {
        Bundle params = new Bundle();

        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Modelos");

        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_models,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        ModelsViewResolver resolver = new ModelsViewResolver();
        ModelPopulator populator = new ModelPopulator();
        ModelInteractor interactor = new ModelInteractor();
        AgileAdapterDTO dto = new AgileAdapterDTO(resolver,populator,interactor);

        // Stored in the inherited field that populateView appends to and onRefresh clears. The
        // list starts empty.
        adapter = new AgileAdapter<>(new ArrayList<Model>(),dto);

        return adapter;
    }

    @Override
    protected void loadItems() {
        modelsPresenter.getAll(new GenericModel());

    }

    @Override
    protected int getInitialPage() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        // This overrides the parent's fragment_list, so the layout must still contain the
        // swipe_refresh_layout, list_element and indeterminateBar ids that the parent binding
        // requires.
        return R.layout.models_feed_layout;
    }
}
