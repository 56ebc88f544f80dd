/*
 * Plots stores as map markers. onViewCreated logs an analytics event, creates a presenter and a
 * model fixed at page 1, and requests the map asynchronously. onMapReady stores the map and asks
 * for the stores, and the presenter's populateView(List) adds one marker for each store with valid
 * coordinates and moves the camera. While the fragment is started, a state-selection event from
 * the EventBus clears the map and repeats the request with the new state. The other view callbacks
 * do nothing here.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;

import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.events.OnStateSelectedEvent;
import com.jalnoria.jac.users.core.rest.jac.pojos.Store;
import com.jalnoria.jac.users.presenter.cases.stores.StoresModel;
import com.jalnoria.jac.users.presenter.cases.stores.StoresPresenter;
import com.jalnoria.jac.users.presenter.cases.stores.StoresView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.apache.commons.validator.GenericValidator;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoresMapFragment extends SupportMapFragment implements StoresView, OnMapReadyCallback {

    private StoresPresenter storesPresenter;
    private StoresModel storesModel;
    /**
     * This stays null until onMapReady; populateView(List) assumes it is set, and onEvent checks
     * for it.
     */
    private GoogleMap googleMap;

    //region FRAGMENT IMPLEMENTED METHODS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFirebaseNavigationEvent();
        // The presenter and model are created before getMapAsync, so they already exist when
        // onMapReady uses them.
        this.storesPresenter = new StoresPresenter(this);
        // The page is fixed at 1 and setTotalPages is ignored, so this fragment never requests any
        // further page.
        this.storesModel = new StoresModel(1);
        super.getMapAsync(this);
    }
    //endregion

    //region IMPLEMENTED MAP READY CALLBACK METHODS
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.storesPresenter.getAll(this.storesModel);
    }
    //endregion

    //region PRIVATE METHODS
    private void setFirebaseNavigationEvent() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Mapa de agencias");
        // This class extends SupportMapFragment rather than the base fragments, so it obtains the
        // analytics instance itself.
        FirebaseAnalytics.getInstance(super.getActivity()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
    //endregion

    //region IMPLEMENTED BASEVIEW METHODS
    @Override
    public void populateView(List<Store> storeList) {
        for (Store store : storeList) {
            // lat and lng are parsed from strings. A store whose lat or lng is missing, blank or not
            // numeric gets no marker.
            if (!GenericValidator.isDouble(store.getLat()) || !GenericValidator.isDouble(store.getLng())) continue;
            // Double.valueOf is reached only after both strings have passed isDouble.
            LatLng pos = new LatLng(Double.valueOf(store.getLat()), Double.valueOf(store.getLng()));
            // The pin bitmap is rebuilt once for each store that is drawn.
            this.googleMap.addMarker(new MarkerOptions()
                    .position(pos)
                    .title(store.getName())
                    .icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromVectorDrawable(R.drawable.ic_pin))));
            // The camera moves for every drawn store, so it ends on the last valid one. A state
            // other than blank or "todas" (in any case) gives zoom 10 when the list holds more
            // than one store, skipped ones included, and 15 for exactly one. With no state, or
            // with "Todas", the zoom is 5.
            if (!GenericValidator.isBlankOrNull(this.storesModel.getState()) && !this.storesModel.getState().equalsIgnoreCase("todas")) {
                if (storeList.size() > 1) {
                    this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 10));
                } else {
                    this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 15));
                }
            } else {
                this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 5));
            }
        }
    }

    @Override
    public void populateStates(List<String> list) {
        // DO NOTHING
    }

    @Override
    public void populateView(Store store) {
        // DO NOTHING
    }

    @Override
    public void setTotalPages(int pages) {
        // DO NOTHING
    }

    /**
     * No loader or toast is ever shown for this map's requests.
     */
    @Override
    public void showLoader(String title, String message) {
        // DO NOTHING
    }

    @Override
    public void hideLoader() {
        // DO NOTHING
    }

    @Override
    public void showToast(String message) {
        // DO NOTHING
    }
    //endregion

    public Bitmap getBitmapFromVectorDrawable(int drawableId) {
        // getActivity is needed as the context. When the fragment is not added, a 5 by 5 ALPHA_8
        // bitmap is returned instead of the drawn pin.
        if(isAdded()) {
            Drawable drawable = ContextCompat.getDrawable(super.getActivity(), drawableId);
            // Before Lollipop, the drawable is wrapped and mutated so that drawing it does not
            // change the shared drawable state.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                drawable = (DrawableCompat.wrap(drawable)).mutate();
            }

            // The bitmap takes the drawable's intrinsic size, and setBounds fills the whole
            // canvas, so the pin is drawn unscaled.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } else {
            return Bitmap.createBitmap(5, 5, Bitmap.Config.ALPHA_8);
        }
    }

    @Subscribe
    public void onEvent(OnStateSelectedEvent event) {
        // Clears the existing markers before the new request, so only stores from the selected
        // state remain on the map. Before the map is ready, onMapReady makes the request.
        storesModel.setState(event.getState());
        if (googleMap == null) return;
        googleMap.clear();
        storesPresenter.getAll(this.storesModel);
    }
}
