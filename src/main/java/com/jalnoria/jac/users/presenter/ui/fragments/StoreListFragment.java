/*
 * Shows a paged list of stores that can be filtered by state. onCreate logs an analytics event and
 * builds the model and presenter, onViewCreated triggers the first load, and loadItems copies the
 * current page into the model before each request. When the presenter delivers the list of states,
 * this fragment puts "Todas" at the front and broadcasts the list on the default EventBus. While
 * the fragment is started it is registered on that bus, so a state-selection event stores the
 * state on the model and triggers a refresh.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixberio.ui.adapters.recycler.AgileAdapter;
import com.ixberio.ui.adapters.recycler.dto.AgileAdapterDTO;
import com.jalnoria.jac.users.core.events.OnStateSelectedEvent;
import com.jalnoria.jac.users.core.events.OnStoresRequestedSuccessfullyEvent;
import com.jalnoria.jac.users.core.rest.jac.pojos.Store;
import com.jalnoria.jac.users.presenter.cases.stores.StoresModel;
import com.jalnoria.jac.users.presenter.cases.stores.StoresPresenter;
import com.jalnoria.jac.users.presenter.cases.stores.StoresView;
import com.jalnoria.jac.users.presenter.ui.adapters.interactors.StoreInteractor;
import com.jalnoria.jac.users.presenter.ui.adapters.populators.StorePopulator;
import com.jalnoria.jac.users.presenter.ui.adapters.resolvers.StoreViewResolver;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoreListFragment extends BaseJacFeedFragment<Store> implements StoresView {

    private StoresModel storesModel;
    private StoresPresenter storesPresenter;
    /**
     * Defaults to 1 until the presenter reports a page count through setTotalPages.
     */
    private int totalPages = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFirebaseNavigationEvent();
        // Both objects are created in onCreate, so they already exist when onViewCreated calls
        // loadItems.
        this.storesModel = new StoresModel(currentPage);
        this.storesPresenter = new StoresPresenter(this);
    }

    private void setFirebaseNavigationEvent() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Listado de agencias");
        // Uses SELECT_CONTENT, unlike the VIEW_ITEM events logged by the other fragments here.
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus register throws if the subscriber is already registered, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The fragment receives bus events only between onStart and onStop; state selections
        // posted while it is stopped never reach it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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
        StoreViewResolver storeViewResolver = new StoreViewResolver();
        StorePopulator storePopulator = new StorePopulator();
        StoreInteractor storeInteractor = new StoreInteractor();
        AgileAdapterDTO dto = new AgileAdapterDTO(storeViewResolver, storePopulator, storeInteractor);

        adapter = new AgileAdapter<Store>(new ArrayList<>(), dto);
        return adapter;
    }

    @Override
    protected void loadItems() {
        // The same model is reused for every page, so the page is updated before each request.
        storesModel.setPage(currentPage);
        storesPresenter.getAll(storesModel);
    }

    @Override
    public void populateStates(List<String> states) {
        // An empty list posts no event, so subscribers keep whatever list they last received.
        // Otherwise the list passed in is changed in place, for example ["A","B"] becomes
        // ["Todas","A","B"].
        if (!states.isEmpty()) {
            states.add(0, "Todas");
            EventBus.getDefault().post(new OnStoresRequestedSuccessfullyEvent(states));
        }
    }

    /**
     * The chosen state is kept on the shared model, so every later loadItems call filters by it
     * until another state is chosen.
     */
    @Subscribe
    public void onEvent(OnStateSelectedEvent event) {
        storesModel.setState(event.getState());
        super.onRefresh();
    }
}
