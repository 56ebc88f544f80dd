/*
 * Blocking counterpart of the async service: results return directly, and models must be
 * page-carrying GenericFeedModel instances.
 */
package com.pelnorel.cases.repository;

import com.pelnorel.cases.base.GenericFeedModel;

import java.util.List;

public interface GenericSyncService<R, M extends GenericFeedModel> {

    R getResource(M model);

    R createResource(M model);

    void deleteResource(M model);

    R updateResource(M model);

    List<R> getResourceCollection(M model);

}
