/*
 * Stand-in for a JAX-RS response filter of the application outside this code, which the REST client
 * step registers by name. It lets every response pass unchanged.
 */
package io.apicurio.registry.metrics.health.readiness;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.ext.Provider;

@Provider
public class ResponseTimeoutReadinessCheck implements ContainerResponseFilter {

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
    }
}
