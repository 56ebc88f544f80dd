/*
 * Holds the message and status text common to the API's responses; the other response classes here
 * extend it directly or through BaseMetaResponse.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos.responses;

import com.pelnorel.cases.repository.GenericResponse;

public class BaseResponse extends GenericResponse {
    private String message;
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
