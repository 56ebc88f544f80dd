/*
 * Response carrying a list of categories; CategoryPresenter treats a null or empty list as having
 * no categories.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos.responses;

import com.jalnoria.jac.users.core.rest.jac.pojos.Category;

import java.util.List;

public class CategoriesResponse extends BaseResponse {
    private List<Category> data;

    public List<Category> getData() {
        return data;
    }
}
