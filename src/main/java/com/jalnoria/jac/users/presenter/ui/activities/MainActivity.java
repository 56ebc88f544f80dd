/*
 * Hosts the bottom-navigation shell: each navigation item sets the toolbar title and swaps a new
 * fragment into the main content area, starting with the models tab. The call menu item and
 * RequestCallPermissionEvent both go through callPhone. callPhone stores the number, then dials at
 * once or asks PermissionHelper for CALL_PHONE, and the permission callbacks dial the stored
 * number. The activity listens on the default EventBus only between onStart and onStop. A
 * stores-loaded event builds the state filter dialog, and a choice in that dialog is posted back
 * as OnStateSelectedEvent.
 */
package com.jalnoria.jac.users.presenter.ui.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelnorel.intents.call.DoCallHelper;
import com.pelnorel.intents.call.OnCallPermissionDeniable;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.events.OnStateSelectedEvent;
import com.jalnoria.jac.users.core.events.OnStoresRequestedSuccessfullyEvent;
import com.jalnoria.jac.users.core.events.RequestCallPermissionEvent;
import com.jalnoria.jac.users.presenter.ui.fragments.BlogFragment;
import com.jalnoria.jac.users.presenter.ui.fragments.ModelsFragment;
import com.jalnoria.jac.users.presenter.ui.fragments.QuoteFragment;
import com.jalnoria.jac.users.presenter.ui.fragments.ServicesFragment;
import com.jalnoria.jac.users.presenter.ui.fragments.StoresFragment;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseJacActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener, OnCallPermissionDeniable,
        OnPermissionCallback {

    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * The number to dial once permission arrives. callPhone sets it before any permission request,
     * because the asynchronous callbacks read this field and not an argument.
     */
    private String contextPhoneNumber;
    protected PermissionHelper permissionHelper;

    /**
     * Built from the first stores event and reused afterwards. Until then it is null, so the
     * filter menu item does nothing.
     */
    private MaterialDialog filterDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigation.setOnNavigationItemSelectedListener(this);

        setContextFragment(R.string.title_models, new ModelsFragment());
        // Created with this activity as both host and callback, so the OnPermissionCallback
        // methods below receive the results.
        permissionHelper = PermissionHelper.getInstance(this, this);
    }

    @Override protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override public void onStart() {
        super.onStart();
        // The isRegistered check keeps a second register call from making EventBus throw for an
        // already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        super.onStop();
        // Unregistering in onStop means events posted while the activity is stopped are not
        // delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each known item replaces the content with a new fragment instance, so a tab's state is not
     * kept between switches. Returning true marks the item as selected; an unknown id returns
     * false and leaves the selection unchanged.
     */
    @Override public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_models:
                setContextFragment(R.string.title_models, new ModelsFragment());
                return true;
            case R.id.nav_blog:
                setContextFragment(R.string.title_blog, new BlogFragment());
                return true;
            case R.id.nav_services:
                setContextFragment(R.string.title_services, new ServicesFragment());
                return true;
            case R.id.nav_build_price:
                setContextFragment(R.string.title_build_price, new QuoteFragment());
                return true;
            case R.id.nav_stores:
                setContextFragment(R.string.title_stores, new StoresFragment());
                return true;
        }

        return false;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The call item asks for confirmation first, and only the positive button reaches
            // callPhone.
            case R.id.main_call:
                new MaterialDialog.Builder(this)
                        .title("Llamar a asistencia vial Rodamar 24/7. Tel: 01 800 555 0100")
                        .positiveText("Llamar")
                        .positiveColorRes(R.color.jac_blue)
                        .negativeText("Cancelar")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override public void onClick(@NonNull MaterialDialog dialog,
                                    @NonNull DialogAction which) {
                                callPhone("018005550100");
                            }
                        })
                        .show();
                break;
            case R.id.main_filter:
                showFilterDialog();
                break;
        }
        // Handled items still fall through to the superclass, so its result is what the menu
        // system receives.
        return super.onOptionsItemSelected(item);
    }

    private void setFirebaseNavigationEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Servicios");
        analytics.logEvent("view_item", bundle);
    }

    private void setContextFragment(@StringRes int title, Fragment fragmentContext) {
        setContextTitle(title);
        navigateToFragment(fragmentContext);
    }

    private void setContextTitle(@StringRes int title) {
        toolbar.setTitle(title);
    }

    private void navigateToFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes the current fragment in main_content. Because the transaction is not
        // added to the back stack, Back does not step through earlier tabs.
        fragmentTransaction.replace(R.id.main_content, fragment);
        // commit runs asynchronously, and it throws if called after the activity has saved its
        // state.
        fragmentTransaction.commit();
    }

    /**
     * With permission already held, the call is placed right away. Otherwise PermissionHelper
     * handles the request, and dialing resumes in onPermissionGranted or onPermissionPreGranted
     * with the stored number.
     */
    protected void callPhone(String phone) {
        this.contextPhoneNumber = phone;
        if (permissionHelper.isPermissionGranted(android.Manifest.permission.CALL_PHONE)) {
            executeCallBehavior();
        }
        else {
            permissionHelper.requestAfterExplanation(android.Manifest.permission.CALL_PHONE);
        }
    }

    private void executeCallBehavior() {
        DoCallHelper.callTo(this, contextPhoneNumber, this);
    }

    @Override public void onNoPermissionNeeded() {

    }

    /**
     * Dials contextPhoneNumber, the value left by the latest callPhone.
     */
    @Override public void onPermissionGranted(@NonNull String[] permissionName) {
        executeCallBehavior();
    }

    @Override public void onPermissionDeclined(@NonNull String[] permissionName) {
        Toast.makeText(this,
                "Debes de activar los permisos de llamada para poder contactar al ejecutivo.",
                Toast.LENGTH_LONG).show();
    }

    @Override public void onPermissionPreGranted(@NonNull String permissionsName) {
        executeCallBehavior();
    }

    /**
     * Requests the permission again right away; this method shows nothing to the user itself.
     */
    @Override public void onPermissionNeedExplanation(@NonNull String permissionName) {
        permissionHelper.requestAfterExplanation(android.Manifest.permission.CALL_PHONE);
    }

    /**
     * Taken when the user has refused so that the prompt no longer helps, so a dialog offers to
     * open the app's settings screen instead.
     */
    @Override public void onPermissionReallyDeclined(@NonNull String permissionName) {
        new MaterialDialog.Builder(this).title("Atención")
                .content("Debes de autorizar manualmente los permisos de llamada.\n"
                        + "¿Deseas abrir la configuración de la aplicación?")
                .negativeText("Cancelar")
                .positiveText("Ir a configuración")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override public void onClick(@NonNull MaterialDialog dialog,
                            @NonNull DialogAction which) {
                        permissionHelper.openSettingsScreen();
                    }
                })
                .build()
                .show();
    }

    @Override public void onPermissionDenied(String permission) {
    }

    /**
     * Forwards the system result so that PermissionHelper can turn it into the callbacks above.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void createFilterDialog(final List<String> states) {
        // The dialog is built only on the first stores event. Later events keep the existing
        // dialog and the list it was built from, and the selection callback indexes into that same
        // list.
        if (filterDialog == null) {
            filterDialog = new MaterialDialog.Builder(this).title("Selecciona un estado")
                    .items(states)
                    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override public boolean onSelection(MaterialDialog dialog, View itemView,
                                int which, CharSequence text) {
                            // Keeps the mark on the chosen row, so reopening the dialog shows it;
                            // returning true lets the selection stand.
                            dialog.setSelectedIndex(which);
                            dispatchFilterSelected(states.get(which));
                            return true;
                        }
                    })
                    .build();
        }
    }

    private void showFilterDialog() {
        // Does nothing until a stores event has built the dialog.
        if (filterDialog != null) {
            filterDialog.show();
        }
    }

    private void dispatchFilterSelected(String state) {
        // Posted on the default bus, so any subscriber to OnStateSelectedEvent receives the chosen
        // state.
        EventBus.getDefault().post(new OnStateSelectedEvent(state));
    }

    /**
     * Lets other components ask for a call without holding a reference to this activity; it is
     * delivered only while the activity is registered.
     */
    @Subscribe public void onEvent(RequestCallPermissionEvent event) {
        callPhone(event.getPhone());
    }

    @Subscribe public void onEvent(OnStoresRequestedSuccessfullyEvent event) {
        createFilterDialog(event.getStatesList());
    }
}
