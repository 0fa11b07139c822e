/*
 * The application that Quarkus.run loads by name. Static init creates the StartupContext, stores the
 * values that the static-init step reads and runs it; doStart stores the values that the runtime
 * steps read and runs the steps in their order; doStop closes the context, which runs the shutdown
 * tasks the steps registered.
 */
package io.quarkus.runner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.deployment.steps.*;
import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import signin.SignInStandIn;

/**
 * Quarkus loads this class by name. The static block runs once, when the class is first
 * initialized and before any constructor. The start and stop methods that Application inherits
 * call doStart and doStop.
 */
public class ApplicationImpl extends Application {

    /**
     * Static so that the context built during class initialization is the one that doStart fills
     * and doStop closes.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        // Starts the timing that printStartupTime reports at the end of doStart.
        Timing.staticInitStarted(false);
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        // Beans of parts of the application outside this code (datasource health, OIDC token cache
        // and tenants, Agroal support and datasource, dynamic config list): nothing stands behind them.
        context.putValue("proxykey37", new RuntimeValue<>());
        context.putValue("proxykey67", nothing());
        context.putValue("proxykey79", nothing());
        context.putValue("proxykey81", nothing());
        context.putValue("proxykey97", nothing());
        context.putValue("proxykey121", new RuntimeValue<>());
        context.putValue("proxykey102", new JacksonSupportRecorder().supplier(Optional.empty()));
        // This is the first use of Config in this class, so Config's static initializer runs here:
        // it builds and installs the configuration before any root field is read.
        UndertowDeploymentRecorder undertow = new UndertowDeploymentRecorder(new RuntimeValue<>(Config.HttpConfiguration_2));
        context.putValue("proxykey106", undertow.servletContextSupplier());
        context.putValue("proxykey13", new VertxMeterBinderRecorder().setVertxMetricsOptions());
        // Both service lists are loaded first, then handed to the static-init configuration.
        new SmallRyeContextPropagationRecorder().configureStaticInit(
                load(ThreadContextProvider.class), load(ContextManagerExtension.class));
        // Runs last in the static block because it reads the values stored above under their keys.
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Every step deployed below reads values stored earlier in the same context under proxykey
        // names. The order of the putValue and deploy calls therefore matters: a step that runs
        // before its value is stored will not find it.
        StartupContext context = STARTUP_CONTEXT;
        context.setCommandLineArguments(args);
        // The shutdown context is stored under its class name. It is passed to the container, the
        // registries and the servlet deployment so that the tasks they register run when doStop
        // closes the startup context.
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue(ShutdownContext.class.getName());
        // Logging is set up before all other runtime steps.
        context.putValue("proxykey104", new LoggingSetupRecorder(new RuntimeValue<>(Config.instantiate(ConsoleRuntimeConfig::new)))
                .initializeLogging(Config.instantiate(LogConfig::new), Config.instantiate(LogBuildTimeConfig::new),
                        DiscoveredLogComponents.ofEmpty(), Map.of(), false, new RuntimeValue<>(Optional.empty()), List.of(), List.of(),
                        List.of(), List.of(), new RuntimeValue<>(Optional.empty()), LaunchMode.NORMAL, false));

        // These three values must be stored before VertxCoreProcessor's step runs, because that
        // step reads them.
        VertxCoreRecorder vertxCore = new VertxCoreRecorder();
        context.putValue("proxykey6", vertxCore.executionContextHandler());
        context.putValue("proxykey8", vertxCore.createThreadFactory(LaunchMode.NORMAL));
        context.putValue("proxykey19", vertxCore.calculateEventLoopThreads(Config.VertxConfiguration));
        new BlockingOperationRecorder().control(List.of(vertxCore.detector()));
        new ThreadPoolSetup$createExecutor2117483448().deploy(context);
        new VertxCoreProcessor$build1776260624().deploy(context);
        new VertxProcessor$currentContextFactory1330623448().deploy(context);

        // The container is built before every step that looks up beans, and its BeanContainer is
        // stored under proxykey201, which the servlet boot below reads back.
        ArcRecorder arc = new ArcRecorder();
        try {
            context.putValue("proxykey201", arc.initBeanContainer(
                    arc.initContainer(shutdownContext, (RuntimeValue) context.getValue("proxykey43")), List.of()));
        } catch (Exception e) {
            // Wraps the checked exception, so a failure to build the container stops doStart.
            throw new RuntimeException(e);
        }
        new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
        new ResteasyCommonProcessor$setupResteasyInjection131820800().deploy(context);
        new RestClientProcessor$registerProviders1483013141().deploy(context);
        new SchedulerProcessor$build776989083().deploy(context);
        new SecurityProcessor$gatherSecurityChecks2004172411().deploy(context);
        new VertxProcessor$build609260703().deploy(context);
        new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);

        // One recorder serves both basic auth, set up here, and the form-auth post handler stored
        // later.
        HttpSecurityRecorder security = new HttpSecurityRecorder(new RuntimeValue<>(Config.HttpConfiguration_2), Config.HttpBuildTimeConfig);
        context.putValue("proxykey32", security.setupBasicAuth(Config.HttpBuildTimeConfig));
        MicrometerConfig micrometer = Config.instantiate(MicrometerConfig::new);
        MicrometerRecorder metrics = new MicrometerRecorder();
        // The HTTP metrics configuration is stored before SyntheticBeansProcessor's initRuntime
        // step, which puts the bean suppliers into ArcRecorder.supplierMap, including the one the
        // HttpBinderConfiguration bean reads.
        context.putValue("proxykey58", metrics.configureHttpMetrics(
                micrometer.checkBinderEnabledWithDefault(micrometer.binder.httpServer),
                micrometer.checkBinderEnabledWithDefault(micrometer.binder.httpClient),
                Config.instantiate(HttpServerConfig::new), Config.instantiate(HttpClientConfig::new),
                Config.instantiate(VertxConfig::new)));
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
        // Runs after initRuntime; PrometheusMeterRegistry is passed as the only registry class.
        metrics.configureRegistries(micrometer, Set.of(PrometheusMeterRegistry.class), shutdownContext);
        new VertxMeterBinderRecorder().configureBinderAdapter();

        // A new recorder, separate from the one built during static init, with the same HTTP
        // configuration.
        UndertowDeploymentRecorder undertow = new UndertowDeploymentRecorder(new RuntimeValue<>(Config.HttpConfiguration_2));
        // The deployment is created with an empty set of servlets and filters and the root path.
        // Booting it needs the BeanContainer stored by the container step, so this must come after
        // that step.
        context.putValue("proxykey235", undertow.bootServletContainer(
                undertow.createDeployment("servlet", Set.of(), Set.of(), LaunchMode.NORMAL, shutdownContext, "/",
                        "UTF-8", "UTF-8", "UTF-8", false, null, false),
                (BeanContainer) context.getValue("proxykey201"), LaunchMode.NORMAL, shutdownContext));
        // Reads the value stored under proxykey235 just above.
        new UndertowBuildStep$boot761526869().deploy(context);

        context.putValue("proxykey29", security.formAuthPostHandler());
        // The route and the handler, and the fallback route and fallback handler, are each
        // requested twice and stored under separate keys. All of them are stored before
        // initializeRouter runs.
        PrometheusRecorder prometheus = new PrometheusRecorder();
        context.putValue("proxykey75", prometheus.route());
        context.putValue("proxykey83", prometheus.getHandler());
        context.putValue("proxykey84", prometheus.route());
        context.putValue("proxykey85", prometheus.getHandler());
        context.putValue("proxykey86", prometheus.fallbackRoute());
        context.putValue("proxykey88", prometheus.getFallbackHandler());
        context.putValue("proxykey89", prometheus.fallbackRoute());
        context.putValue("proxykey90", prometheus.getFallbackHandler());
        new VertxHttpProcessor$initializeRouter1092737031().deploy(context);

        // The handlers from SignInStandIn, the auth-failure handler and the CORS handler are all
        // stored before finalizeRouter reads them.
        context.putValue("proxykey45", SignInStandIn.authenticationHandler());
        context.putValue("proxykey46", SignInStandIn.authorizationHandler());
        context.putValue("proxykey52", new ResteasyStandaloneRecorder(new RuntimeValue<>(Config.HttpConfiguration_2)).defaultAuthFailureHandler());
        context.putValue("proxykey55", new CORSRecorder(Config.HttpConfiguration_2).corsHandler());
        new VertxHttpProcessor$finalizeRouter1136011590().deploy(context);
        new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(context);
        // Opens the socket last, so the port accepts connections only once the router is finished
        // and the shutdown listener is in place.
        new VertxHttpProcessor$openSocket1866188241().deploy(context);
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.16.12.Final",
                "cdi, micrometer, resteasy, resteasy-jackson, rest-client, scheduler, security, servlet, smallrye-context-propagation, smallrye-health, vertx",
                List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        // Closing the context runs the shutdown tasks registered through the shutdown context
        // during start.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "startup-steps";
    }

    /**
     * A supplier that returns null on every get.
     */
    private static Supplier<Object> nothing() {
        return () -> null;
    }

    /**
     * Gathers every provider ServiceLoader finds on the thread context class loader; the result is
     * an empty list when there are none.
     */
    private static <T> List<T> load(Class<T> type) {
        List<T> found = new ArrayList<>();
        ServiceLoader.load(type).forEach(found::add);
        return found;
    }
}
