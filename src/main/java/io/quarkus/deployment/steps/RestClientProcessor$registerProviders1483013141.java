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

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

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
        // no meaning. The casts to Collection only select the raw add method. Every entry is a
        // plain string, so this method does not detect a name that matches no class.
        HashSet providers = new HashSet();
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.sse.SseEventProvider");
        ((Collection)providers).add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        ((Collection)providers).add("io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter");
        ((Collection)providers).add("io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((Collection)providers).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((Collection)providers).add("io.apicurio.registry.rest.CompatibilityV1ApiRequestFilter");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((Collection)providers).add("io.quarkus.restclient.runtime.PathFeatureHandler");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((Collection)providers).add("io.apicurio.registry.metrics.RestMetricsResponseFilter");
        ((Collection)providers).add("io.apicurio.registry.rest.RegistryExceptionMapper");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((Collection)providers).add("io.apicurio.registry.content.ContentHandleMessageBodyWriter");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.JaxrsFormProvider");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((Collection)providers).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((Collection)providers).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((Collection)providers).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.FormUrlEncodedProvider");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((Collection)providers).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.SourceProvider");
        ((Collection)providers).add("io.apicurio.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection)providers).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.DocumentProvider");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection)providers).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection)providers).add("io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((Collection)providers).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Second raw HashSet, naming the contextual providers. Each of its 21 names also appears
        // in providers. Every io.* name in providers is here except ServerFormUrlEncodedProvider,
        // and the org.jboss.* entries appear only in providers. When a provider is added or
        // removed, check both sets so that this one stays a subset of the first.
        HashSet contextualProviders = new HashSet();
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection)contextualProviders).add("io.apicurio.registry.rest.CompatibilityV1ApiRequestFilter");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((Collection)contextualProviders).add("io.quarkus.restclient.runtime.PathFeatureHandler");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection)contextualProviders).add("io.apicurio.registry.metrics.RestMetricsResponseFilter");
        ((Collection)contextualProviders).add("io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((Collection)contextualProviders).add("io.apicurio.registry.rest.RegistryExceptionMapper");
        ((Collection)contextualProviders).add("io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
        ((Collection)contextualProviders).add("io.apicurio.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck");
        ((Collection)contextualProviders).add("io.apicurio.registry.content.ContentHandleMessageBodyWriter");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((Collection)contextualProviders).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        // Consumes both sets. The first argument is the RuntimeValue that setupResteasyInjection
        // put under "proxykey205", cast from the Object that getValue returns, so a different type
        // under that key fails here with ClassCastException. The boolean argument is always true
        // in this task.
        recorder.initializeResteasyProviderFactory((RuntimeValue)(context.getValue("proxykey205")), true, (Set)(providers), (Set)(contextualProviders));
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
