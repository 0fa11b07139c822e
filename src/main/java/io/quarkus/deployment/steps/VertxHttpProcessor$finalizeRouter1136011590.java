/*
 * Assembles the final HTTP routing setup. It builds a recorder from the HTTP build-time and
 * runtime config, stores a graceful shutdown handler in the startup context, and wraps four
 * context handlers as non-failure filters with fixed priorities. It then hands all of this to
 * finalizeRouter, together with the router and Mutiny router read from proxykey92 and proxykey93.
 * Those entries and the handler entries must already be in the context, so this step has to run
 * after the steps that store them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Finalizes the router with the collected filters and the graceful shutdown handler.
 */
public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
  /**
   * Records this step's name on the shared context before any work, so the context carries it
   * while deploy_0 runs.
   */
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] args) {
    final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) Config.HttpBuildTimeConfig;
    final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) Config.HttpConfiguration_2;
    // The runtime HTTP config is wrapped in a RuntimeValue because that is the form the recorder
    // constructor takes alongside the build-time config.
    final io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
    final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configurationValue);
    // Stored here and read back further down under the same key as a GracefulShutdownFilter, so
    // whatever createGracefulShutdownHandler returns must be of that type or the later cast throws
    // ClassCastException.
    startupContext.putValue("proxykey239", recorder.createGracefulShutdownHandler());
    final io.quarkus.vertx.http.runtime.HandlerConsumer handlerConsumer = new io.quarkus.vertx.http.runtime.HandlerConsumer();
    // The handler stored under proxykey237 by an earlier step is only wrapped here; nothing in
    // this step invokes it.
    final io.vertx.core.Handler consumerHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey237");
    handlerConsumer.setHandler(consumerHandler);

    // An initial capacity of 4 matches the four filters added below, and adding a fifth would
    // simply grow the list.
    final java.util.List filters = new java.util.ArrayList(4);


    // Every filter is built the same way: marked as a normal rather than failure handler, given a
    // handler taken from the context, given a priority, then appended.
    final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

    final boolean failureHandler = false;
    filter.setFailureHandler(failureHandler);

    final io.vertx.core.Handler handler = (io.vertx.core.Handler) startupContext.getValue("proxykey45");
    filter.setHandler(handler);

    final int priority = 200;
    filter.setPriority(priority);
    filters.add(filter);



    final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

    final boolean failureHandler1 = false;
    filter1.setFailureHandler(failureHandler1);

    final io.vertx.core.Handler handler1 = (io.vertx.core.Handler) startupContext.getValue("proxykey46");
    filter1.setHandler(handler1);

    final int priority1 = 100;
    filter1.setPriority(priority1);
    filters.add(filter1);



    final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

    final boolean failureHandler2 = false;
    filter2.setFailureHandler(failureHandler2);

    final io.vertx.core.Handler handler2 = (io.vertx.core.Handler) startupContext.getValue("proxykey55");
    filter2.setHandler(handler2);

    final int priority2 = 300;
    filter2.setPriority(priority2);
    filters.add(filter2);



    final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

    final boolean failureHandler3 = false;
    filter3.setFailureHandler(failureHandler3);

    final io.vertx.core.Handler handler3 = (io.vertx.core.Handler) startupContext.getValue("proxykey52");
    filter3.setHandler(handler3);

    final int priority3 = 199;
    filter3.setPriority(priority3);
    // The list keeps insertion order with priorities 200, 100, 300 and 199, which is not sorted.
    // Moving these blocks changes only list position, not the priority each filter carries.
    filters.add(filter3);


    final java.util.List filterList = (java.util.List) filters;
    final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = (io.quarkus.runtime.LiveReloadConfig) Config.LiveReloadConfig_2;

    // An empty Optional, not a configured value, fills this argument position.
    final java.util.Optional emptyOptional = java.util.Optional.empty();

    final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = (io.quarkus.runtime.shutdown.ShutdownConfig) Config.ShutdownConfig;
    final io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey201");
    final java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) startupContext.getValue("proxykey60");
    final io.quarkus.runtime.RuntimeValue router = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.quarkus.runtime.RuntimeValue mutinyRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93");
    // valueOf throws IllegalArgumentException if the name matches no LaunchMode constant; with
    // "NORMAL" it always yields NORMAL.
    final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    final io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext.getValue("proxykey239");
    final java.util.concurrent.Executor executor = (java.util.concurrent.Executor) startupContext.getValue("proxykey41");
    // The null, "/" and false arguments are fixed literals, not read from config, so changing them
    // means editing this call.
    recorder.finalizeRouter(beanContainer, handlerConsumer, filterList, vertxSupplier, liveReloadConfig, emptyOptional, router, mutinyRouter, null, "/", "/", launchMode, false, null, gracefulShutdownFilter, shutdownConfig, executor);
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};


  }
}
