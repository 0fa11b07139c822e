/*
 * Stand-in for the sign-in service: the two route filters that Quarkus's HTTP security would give
 * (authentication at priority 200, authorization at priority 100). The real handlers need the whole
 * HttpAuthenticator bean graph and the identity providers behind it, which this program does not
 * have. The authentication filter marks every request anonymous; the authorization filter lets every
 * request pass.
 */
package signin;

import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.QuarkusHttpUser;
import io.smallrye.mutiny.Uni;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class SignInStandIn {

    public static Handler<RoutingContext> authenticationHandler() {
        return new Handler<RoutingContext>() {
            @Override
            public void handle(RoutingContext event) {
                SecurityIdentity anonymous = QuarkusSecurityIdentity.builder().setAnonymous(true).build();
                event.put(QuarkusHttpUser.DEFERRED_IDENTITY_KEY, Uni.createFrom().item(anonymous));
                event.next();
            }
        };
    }

    public static Handler<RoutingContext> authorizationHandler() {
        return new Handler<RoutingContext>() {
            @Override
            public void handle(RoutingContext event) {
                event.next();
            }
        };
    }
}
