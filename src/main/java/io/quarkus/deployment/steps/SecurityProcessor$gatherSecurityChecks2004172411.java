/*
 * Creates security checks, stores each under its own context key, then registers them per
 * interceptor method on a builder and finishes with create. Keys 109 to 115 hold the checks and
 * key 117 holds the builder. Every addMethod call reads them back, so all putValue calls must come
 * before the first addMethod, and create must come last. Each addMethod names a class, a method
 * and its parameter type names, plus the check to apply.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks2004172411 implements StartupTask
{

     @Override
     public void deploy(StartupContext context)
     {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
     }

     public void deploy_0(StartupContext context, Object[] result)
     {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // permitAll, authenticated and denyAll are each called twice, giving separate objects
        // under separate keys. One object of each pair goes to a constructor entry and the other
        // to an intercept entry.
        context.putValue("proxykey109", recorder.permitAll());
        context.putValue("proxykey110", recorder.permitAll());
        context.putValue("proxykey111", recorder.authenticated());
        context.putValue("proxykey112", recorder.authenticated());
        context.putValue("proxykey113", recorder.denyAll());
        context.putValue("proxykey114", recorder.denyAll());
        String[] roles = new String[1];
        roles[0] = "";
        context.putValue("proxykey115", recorder.rolesAllowed(roles));
        // The builder is kept in the context rather than in a local variable, and each addMethod
        // fetches it again by key.
        context.putValue("proxykey117", recorder.newBuilder());
        String[] denyAllInitParams = new String[0];
        // "<init>" is the JVM name for a constructor, and the empty parameter array selects the
        // no-argument one.
        recorder.addMethod((RuntimeValue)(context.getValue("proxykey117")), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", denyAllInitParams, (SecurityCheck)(context.getValue("proxykey113")));
        String[] permitAllInitParams = new String[0];
        recorder.addMethod((RuntimeValue)(context.getValue("proxykey117")), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", permitAllInitParams, (SecurityCheck)(context.getValue("proxykey109")));
        String[] denyAllInterceptParams = new String[1];
        // Parameter types are given as fully qualified name strings, one per parameter of
        // intercept.
        denyAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue)(context.getValue("proxykey117")), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", denyAllInterceptParams, (SecurityCheck)(context.getValue("proxykey114")));
        String[] rolesAllowedInterceptParams = new String[1];
        rolesAllowedInterceptParams[0] = "javax.interceptor.InvocationContext";
        // Unlike the other interceptors, RolesAllowedInterceptor uses the single check under
        // "proxykey115" for both its intercept entry and its constructor entry.
        recorder.addMethod((RuntimeValue)(context.getValue("proxykey117")), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", rolesAllowedInterceptParams, (SecurityCheck)(context.getValue("proxykey115")));
        String[] authenticatedInitParams = new String[0];
        recorder.addMethod((RuntimeValue)(context.getValue("proxykey117")), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", authenticatedInitParams, (SecurityCheck)(context.getValue("proxykey111")));
        String[] authenticatedInterceptParams = new String[1];
        authenticatedInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue)(context.getValue("proxykey117")), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", authenticatedInterceptParams, (SecurityCheck)(context.getValue("proxykey112")));
        String[] permitAllInterceptParams = new String[1];
        permitAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue)(context.getValue("proxykey117")), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", permitAllInterceptParams, (SecurityCheck)(context.getValue("proxykey110")));
        String[] rolesAllowedInitParams = new String[0];
        recorder.addMethod((RuntimeValue)(context.getValue("proxykey117")), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", rolesAllowedInitParams, (SecurityCheck)(context.getValue("proxykey115")));
        // Called once, after all eight addMethod calls, so every registration above is in the
        // builder before create runs.
        recorder.create((RuntimeValue)(context.getValue("proxykey117")));
     }

     public Object [] $quarkus$createArray()
     {
        return new Object [0];
     }

}
