/*
 * Declares callback-based CRUD operations on a model M. Each method returns nothing and delivers
 * its typed response through the given callback. C is the response type for create, R for single
 * and collection reads, U for update and D for delete, and all of them are bounded by
 * GenericResponse.
 */
package com.pelnorel.cases.repository;

import com.pelnorel.cases.base.GenericModel;
import com.pelnorel.rest.retrofit.callback.CreateResourceCallback;
import com.pelnorel.rest.retrofit.callback.DeleteResourceCallback;
import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.pelnorel.rest.retrofit.callback.UpdateResourceCallback;

public interface GenericAsyncService<M extends GenericModel,
        C extends GenericResponse,
        R extends GenericResponse,
        U extends GenericResponse,
        D extends GenericResponse>
{

    void getResource(GetResourceCallback<R> responseCallback, M model);

    void createResource(CreateResourceCallback<C> responseCallback, M model);

    void deleteResource(DeleteResourceCallback<D> responseCallback, M model);

    void updateResource(UpdateResourceCallback<U> responseCallback, M model);

    void getResourceCollection(GetResourceCallback<R> responseCallback, M model);

}
