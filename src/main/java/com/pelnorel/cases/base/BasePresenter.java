/*
 * Implements every PresenterContract operation with an empty body, so each call does nothing
 * unless a subclass overrides it.
 */
package com.pelnorel.cases.base;

public class BasePresenter<M extends GenericModel> implements PresenterContract<M> {
    @Override
    public void create(M model) {

    }

    @Override
    public void getSingle(M model) {

    }

    @Override
    public void getAll(M model) {

    }

    @Override
    public void update(M model) {

    }

    @Override
    public void delete(M model) {

    }
}
