/*
 * Stand-in for a JAX-RS exception mapper of the application outside this code, which the REST client
 * step registers by name. It answers any exception with a 500 that carries the exception's message.
 */
package io.apicurio.registry.rest;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class RegistryExceptionMapper implements ExceptionMapper<Throwable> {

    @Override
    public Response toResponse(Throwable exception) {
        return Response.serverError().entity(String.valueOf(exception.getMessage())).build();
    }
}
