/*
 * Response body that adds a Meta block to the shared message and status fields.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos.responses;

public class BaseMetaResponse extends BaseResponse {
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }
}
