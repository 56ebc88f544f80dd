package com.pelnorel.cases.base;

/**
 * Every operation returns void and takes the same model type M, which carries either the resource
 * itself or the query criteria.
 */
public interface PresenterContract<M extends GenericModel> {

    /**
     * Insert or add a new resource
     *
     * @param model is the resource we want to add to the application store
     */

    void create(M model);

    /**
     * Read a single resource from the store
     * @param model is the criteria used to retrieve a single resource from the store
     */

    void getSingle(M model);

    /**
     * Read a resource or a set of resources from the application store.
     * @param model is criteria used for querying resources
     */

    void getAll(M model);

    /**
     * Edit the specified resource at the store
     * @param model is the resource you want to edit
     */

    void update(M model);

    /**
     * Delete a remote or local resource
     * @param model is resource you want to delete
     */

    void delete(M model);

}
