/*
 * Bundles the resolver, populator and interactor that AgileAdapter calls for each row; it only
 * stores them and returns them.
 */
package com.ixberio.ui.adapters.recycler.dto;

import com.ixberio.ui.adapters.recycler.interactor.Interactor;
import com.ixberio.ui.adapters.recycler.populator.Populator;
import com.ixberio.ui.adapters.recycler.resolver.ViewResolver;

/**
 * Carries the three parts an AgileAdapter needs: how a row is made, filled and wired.
 */
public class AgileAdapterDTO {

    private ViewResolver viewResolver;
    /**
     * Populator and Interactor are held as raw types, so the item and holder types are not checked
     * here.
     */
    private Populator populator;
    private Interactor interactor;

    public AgileAdapterDTO(ViewResolver viewResolver, Populator populator, Interactor interactor) {
        this.viewResolver = viewResolver;
        this.populator = populator;
        this.interactor = interactor;
    }

    public ViewResolver getViewResolver() {
        return viewResolver;
    }

    public Populator getPopulator() {
        return populator;
    }

    public Interactor getInteractor() {
        return interactor;
    }
}
