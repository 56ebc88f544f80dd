/*
 * Paged response of stores, with Meta data, that StoresGateway returns for each page it requests.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos.responses;

import com.jalnoria.jac.users.core.rest.jac.pojos.Store;

import java.util.List;

public class StoresResponse extends BaseMetaResponse {
    private List<Store> data;

    public List<Store> getData() {
        return data;
    }
}
