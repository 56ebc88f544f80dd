/*
 * Checks the agile adapter with the category parts, and the authenticated click listener. The
 * first test feeds two JSON-decoded categories in through append. It then makes and binds the
 * second row directly, expects its name filled and a click listener on its image, and clears the
 * list. The second test records which action a click runs before and after permission is granted.
 */
package com.ixberio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.ixberio.ui.adapters.holder.BaseHolder;
import com.ixberio.ui.adapters.recycler.AgileAdapter;
import com.ixberio.ui.adapters.recycler.dto.AgileAdapterDTO;
import com.ixberio.ui.listeners.authentication.AuthenticationClickListener;
import com.jalnoria.jac.users.core.rest.jac.pojos.Category;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.CategoryHolder;
import com.jalnoria.jac.users.presenter.ui.adapters.interactors.CategoryInteractor;
import com.jalnoria.jac.users.presenter.ui.adapters.populators.CategoryPopulator;
import com.jalnoria.jac.users.presenter.ui.adapters.resolvers.CategoryViewResolver;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgileAdapterAndListenerTest {

    @Test
    public void adapterMakesFillsAndWiresARowPerItemAndAppendsAndClears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An ArrayList is passed because append and clear change the list in place.
        AgileAdapter<Category> adapter = new AgileAdapter<>(new ArrayList<Category>(),
                new AgileAdapterDTO(new CategoryViewResolver(), new CategoryPopulator(), new CategoryInteractor()));
        Gson gson = new Gson();
        adapter.appendNewItemList(Arrays.asList(
                gson.fromJson("{\"name\":\"Noticias\",\"slug\":\"noticias\"}", Category.class),
                gson.fromJson("{\"name\":\"Eventos\",\"slug\":\"eventos\"}", Category.class)));
        assertEquals(2, adapter.getItemCount());

        // A plain FrameLayout is the parent; the resolver only needs its context to inflate the
        // row.
        BaseHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        CategoryHolder row = (CategoryHolder) holder;
        // Index 1 is used, so the check shows that binding takes the item at that position and not
        // the first.
        assertEquals("Eventos", row.getCategoryName().getText().toString());
        // The interactor is expected to set a click listener on the image during the bind.
        assertTrue(row.getCategoryImage().hasOnClickListeners());

        adapter.clearItemList();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void authenticatedClickRunsTheActionOnlyWithPermission() {
        final StringBuilder ran = new StringBuilder();
        AuthenticationClickListener listener = new AuthenticationClickListener() {
            @Override
            public void executeAction(View view) {
                ran.append("autorizada");
            }

            @Override
            public void executeUserUnathorizedAction(View view) {
                ran.append("sin permiso");
            }
        };
        // A null view is passed. The assertion shows that with no permission set, a click runs
        // only the unauthorized action.
        listener.onClick(null);
        assertEquals("sin permiso", ran.toString());
        listener.setPermission(true);
        listener.onClick(null);
        // After setPermission(true), the same click appends the authorized text after the earlier
        // one.
        assertEquals("sin permisoautorizada", ran.toString());
    }
}
