/*
 * Shared base for the gateways: its constructor prepares a Retrofit service builder for
 * JacService, aimed at the API address and fitted with a GlobalInterceptor. Subclasses call
 * serviceBuilder.build() inside each request to get the service they use.
 */
package com.jalnoria.jac.users.domain.gateways;

import com.pelnorel.cases.base.GenericModel;
import com.pelnorel.cases.repository.GenericGateway;
import com.pelnorel.cases.repository.GenericResponse;
import com.pelnorel.rest.retrofit.ServiceBuilder;
import com.jalnoria.jac.users.core.rest.interceptors.GlobalInterceptor;
import com.jalnoria.jac.users.core.rest.jac.client.JacService;

public class BaseGateway<M extends GenericModel, C extends GenericResponse, R extends GenericResponse, U extends GenericResponse, D extends GenericResponse> extends GenericGateway<M, C, R, U, D> {
    private static final String BASE_URL = "https://carmaker.example/api/v1/";
    /**
     * Setting that points the gateways at another address of the API; BASE_URL when unset.
     */
    public static final String API_URL_PROPERTY = "jac.api.url";
    protected ServiceBuilder.Builder<JacService> serviceBuilder;

    public BaseGateway() {
        // The system property, when set, wins over BASE_URL; it is read once per gateway instance,
        // so changing it later affects only gateways created afterwards.
        this.serviceBuilder = new ServiceBuilder.Builder<>(System.getProperty(API_URL_PROPERTY, BASE_URL), JacService.class);
        GlobalInterceptor globalInterceptor = new GlobalInterceptor();
        this.serviceBuilder.setInterceptors(globalInterceptor);
    }
}
