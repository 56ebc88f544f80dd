/*
 * Response carrying the list of available models that ModelsPresenter hands to its view.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos.responses;

import com.jalnoria.jac.users.core.rest.jac.pojos.Model;

import java.util.List;

public class ModelsResponse extends BaseResponse {
    private List<Model> data;

    public List<Model> getData() {
        return data;
    }
}
