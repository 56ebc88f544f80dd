/*
 * Paging details and a list of state names that come with the paged responses through
 * BaseMetaResponse.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos.responses;

import java.util.List;

public class Meta {
    private Pagination pagination;
    private List<String> states;

    public List<String> getStates() {
        return states;
    }

    public Pagination getPagination() {
        return pagination ;
    }
}
