/*
 * Default implementation of GenericAsyncService. Its five operations have empty bodies, so none of
 * them reads the model or invokes the supplied callback. Any behaviour comes from overriding them
 * in a subclass.
 */
package com.pelnorel.cases.repository;

import com.pelnorel.cases.base.GenericModel;
import com.pelnorel.rest.retrofit.callback.CreateResourceCallback;
import com.pelnorel.rest.retrofit.callback.DeleteResourceCallback;
import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.pelnorel.rest.retrofit.callback.UpdateResourceCallback;

public class GenericGateway<M extends GenericModel,
        C extends GenericResponse,
        R extends GenericResponse,
        U extends GenericResponse,
        D extends GenericResponse>
        implements GenericAsyncService<M, C, R, U, D> {

    /**
     * Both getResource and getResourceCollection report through GetResourceCallback<R>, so single
     * and collection reads share one response type.
     */
    @Override
    public void getResource(GetResourceCallback<R> responseCallback, M model) {

    }

    @Override
    public void createResource(CreateResourceCallback<C> responseCallback, M model) {

    }

    @Override
    public void deleteResource(DeleteResourceCallback<D> responseCallback, M model) {

    }

    @Override
    public void updateResource(UpdateResourceCallback<U> responseCallback, M model) {

    }

    @Override
    public void getResourceCollection(GetResourceCallback<R> responseCallback, M model) {

    }
}
