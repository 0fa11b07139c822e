/*
 * Builds two sets of provider class names and hands them, with the value an earlier task stored
 * under "proxykey205", to RestClientRecorder.initializeResteasyProviderFactory. deploy records the
 * step name and then calls deploy_0, which does all the work in one pass with no fields or shared
 * state inside the class. The only link to other tasks is the context:
 * ResteasyCommonProcessor$setupResteasyInjection131820800 puts "proxykey205", so that task must
 * run before this one. Providers are named by string, so no provider class is loaded here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

public class RestClientProcessor$registerProviders1483013141 implements StartupTask
{

     /**
      * Entry point called once per start. The step name is set before deploy_0, so it is already
      * in place while every recorder call below runs.
      */
     @Override
     public void deploy(StartupContext context)
     {
        context.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        deploy_0(context, $quarkus$createArray());
     }

     /**
      * result is the array from $quarkus$createArray. This task sends its output only to the
      * recorder call and writes nothing back to the context.
      */
     public void deploy_0(StartupContext context, Object[] result)
     {
        // The recorder is created here rather than kept in a field, so each deploy call works with
        // its own instance.
        RestClientRecorder recorder = new RestClientRecorder();
        // Raw HashSet of fully qualified provider class names. Adding a name twice keeps one copy,
        // and iteration order is not insertion order, so the order of the add calls below carries
        // no meaning. Every entry is a plain string, so this method does not detect a name that
        // matches no class.
        HashSet providers = new HashSet();
        providers.add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
        providers.add("org.jboss.resteasy.plugins.providers.sse.SseEventProvider");
        providers.add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        providers.add("io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter");
        providers.add("io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
        providers.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providers.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providers.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providers.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providers.add("io.apicurio.registry.rest.CompatibilityV1ApiRequestFilter");
        providers.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providers.add("io.quarkus.restclient.runtime.PathFeatureHandler");
        providers.add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        providers.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providers.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providers.add("io.apicurio.registry.metrics.RestMetricsResponseFilter");
        providers.add("io.apicurio.registry.rest.RegistryExceptionMapper");
        providers.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providers.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providers.add("io.apicurio.registry.content.ContentHandleMessageBodyWriter");
        providers.add("org.jboss.resteasy.plugins.providers.JaxrsFormProvider");
        providers.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providers.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providers.add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        providers.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providers.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providers.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providers.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providers.add("org.jboss.resteasy.plugins.providers.FormUrlEncodedProvider");
        providers.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providers.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providers.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providers.add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        providers.add("org.jboss.resteasy.plugins.providers.SourceProvider");
        providers.add("io.apicurio.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck");
        providers.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        providers.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providers.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providers.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providers.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providers.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providers.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providers.add("org.jboss.resteasy.plugins.providers.DocumentProvider");
        providers.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providers.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providers.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providers.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providers.add("io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
        providers.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providers.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providers.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providers.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Second raw HashSet, naming the contextual providers. Each of its 21 names also appears
        // in providers. Every io.* name in providers is here except ServerFormUrlEncodedProvider,
        // and the org.jboss.* entries appear only in providers. When a provider is added or
        // removed, check both sets so that this one stays a subset of the first.
        HashSet contextualProviders = new HashSet();
        contextualProviders.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        contextualProviders.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        contextualProviders.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        contextualProviders.add("io.apicurio.registry.rest.CompatibilityV1ApiRequestFilter");
        contextualProviders.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        contextualProviders.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        contextualProviders.add("io.quarkus.restclient.runtime.PathFeatureHandler");
        contextualProviders.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        contextualProviders.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        contextualProviders.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        contextualProviders.add("io.apicurio.registry.metrics.RestMetricsResponseFilter");
        contextualProviders.add("io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter");
        contextualProviders.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        contextualProviders.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        contextualProviders.add("io.apicurio.registry.rest.RegistryExceptionMapper");
        contextualProviders.add("io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
        contextualProviders.add("io.apicurio.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck");
        contextualProviders.add("io.apicurio.registry.content.ContentHandleMessageBodyWriter");
        contextualProviders.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        contextualProviders.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        contextualProviders.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        // Consumes both sets. The first argument is the RuntimeValue that setupResteasyInjection
        // put under "proxykey205", cast from the Object that getValue returns, so a different type
        // under that key fails here with ClassCastException. The boolean argument is always true
        // in this task.
        recorder.initializeResteasyProviderFactory((RuntimeValue)(context.getValue("proxykey205")), true, providers, contextualProviders);
     }

     /**
      * Returns a new zero-length array on each call, which deploy passes straight to deploy_0 as
      * result.
      */
     public Object [] $quarkus$createArray()
     {
        return new Object [0];
     }

}
