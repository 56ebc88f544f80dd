/*
 * Fills one model list item: it reads the bound Model and its holder from the adapter builder,
 * sets the name, price and disclaimer texts, and loads the picture by URI.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.populators;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.recycler.populator.Populator;
import com.jalnoria.jac.users.core.rest.jac.pojos.Model;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.ModelsHolder;

public class ModelPopulator extends Populator<Model, ModelsHolder> {
    @Override
    public void populate(AgileAdapterBuilder<Model, ModelsHolder> adapterBuilder) {
        ModelsHolder holder = adapterBuilder.getHolder();
        Model model = adapterBuilder.getItem();
        holder.getModelName().setText(model.getName());
        // The price is set as given, so any formatting has to come already inside the Model's
        // price value.
        holder.getModelPrice().setText(model.getPrice());
        holder.getModelImage().setImageURI(model.getPicture());
        holder.getModelDisclaimer().setText(model.getDisclaimer());
    }
}
