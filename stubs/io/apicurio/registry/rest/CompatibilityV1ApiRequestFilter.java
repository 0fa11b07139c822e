/*
 * Stand-in for a JAX-RS request filter of the application outside this code, which the REST client
 * step registers by name. It lets every request pass unchanged.
 */
package io.apicurio.registry.rest;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.ext.Provider;

@Provider
public class CompatibilityV1ApiRequestFilter implements ContainerRequestFilter {

    @Override
    public void filter(ContainerRequestContext requestContext) {
    }
}
