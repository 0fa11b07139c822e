package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Registers the security check, metrics and health routes.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
  /**
   * The step name is set on the context first, so it is in place for everything deploy_0 does.
   */
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] args) {
    final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) Config.HttpBuildTimeConfig;
    final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) Config.HttpConfiguration_2;
    final io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
    // Each step builds its own recorder from the same shared Config fields rather than reusing one
    // across steps.
    final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configurationValue);
    // A new BasicRoute is made for every registration because each one carries its own path and,
    // for metrics routes, its own customizer.
    final io.quarkus.vertx.http.runtime.BasicRoute route1 = new io.quarkus.vertx.http.runtime.BasicRoute();

    final java.lang.String path1 = "/j_security_check";
    route1.setPath(path1);
    // The router is looked up again for every route, but always under proxykey92, so all twelve
    // registrations land on one router.
    final io.quarkus.runtime.RuntimeValue router1 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.vertx.core.Handler handler1 = (io.vertx.core.Handler) startupContext.getValue("proxykey29");
    // NORMAL here, versus BLOCKING for most later routes, is the only input telling the recorder
    // how to dispatch each handler.
    final io.quarkus.vertx.http.runtime.HandlerType type1 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
    recorder.addRoute(router1, route1, handler1, type1);
    final io.quarkus.vertx.http.runtime.BasicRoute route2 = new io.quarkus.vertx.http.runtime.BasicRoute();

    // /metrics is registered twice: once as BLOCKING with the proxykey83 handler and proxykey75
    // customizer, and once as NORMAL with the proxykey88 handler and proxykey86 customizer. Each
    // registration keeps its own handler.
    final java.lang.String path2 = "/metrics";
    route2.setPath(path2);
    final java.util.function.Consumer customizer2 = (java.util.function.Consumer) startupContext.getValue("proxykey75");
    // The customizer is attached before addRoute, so the recorder already has it when the route is
    // registered.
    route2.setCustomizer(customizer2);
    final io.quarkus.runtime.RuntimeValue router2 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.vertx.core.Handler handler2 = (io.vertx.core.Handler) startupContext.getValue("proxykey83");
    final io.quarkus.vertx.http.runtime.HandlerType type2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
    recorder.addRoute(router2, route2, handler2, type2);
    final io.quarkus.vertx.http.runtime.BasicRoute route3 = new io.quarkus.vertx.http.runtime.BasicRoute();

    // The wildcard covers subpaths such as /metrics/x that the plain /metrics route does not. It
    // too is registered twice: BLOCKING with proxykey84/85, and NORMAL with proxykey89/90.
    final java.lang.String path3 = "/metrics/*";
    route3.setPath(path3);
    final java.util.function.Consumer customizer3 = (java.util.function.Consumer) startupContext.getValue("proxykey84");
    route3.setCustomizer(customizer3);
    final io.quarkus.runtime.RuntimeValue router3 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.vertx.core.Handler handler3 = (io.vertx.core.Handler) startupContext.getValue("proxykey85");
    final io.quarkus.vertx.http.runtime.HandlerType type3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
    recorder.addRoute(router3, route3, handler3, type3);
    final io.quarkus.vertx.http.runtime.BasicRoute route4 = new io.quarkus.vertx.http.runtime.BasicRoute();

    final java.lang.String path4 = "/metrics";
    route4.setPath(path4);
    final java.util.function.Consumer customizer4 = (java.util.function.Consumer) startupContext.getValue("proxykey86");
    route4.setCustomizer(customizer4);
    final io.quarkus.runtime.RuntimeValue router4 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.vertx.core.Handler handler4 = (io.vertx.core.Handler) startupContext.getValue("proxykey88");
    final io.quarkus.vertx.http.runtime.HandlerType type4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
    recorder.addRoute(router4, route4, handler4, type4);
    final io.quarkus.vertx.http.runtime.BasicRoute route5 = new io.quarkus.vertx.http.runtime.BasicRoute();

    final java.lang.String path5 = "/metrics/*";
    route5.setPath(path5);
    final java.util.function.Consumer customizer5 = (java.util.function.Consumer) startupContext.getValue("proxykey89");
    route5.setCustomizer(customizer5);
    final io.quarkus.runtime.RuntimeValue router5 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.vertx.core.Handler handler5 = (io.vertx.core.Handler) startupContext.getValue("proxykey90");
    final io.quarkus.vertx.http.runtime.HandlerType type5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
    recorder.addRoute(router5, route5, handler5, type5);
    final io.quarkus.vertx.http.runtime.BasicRoute route6 = new io.quarkus.vertx.http.runtime.BasicRoute();

    final java.lang.String path6 = "/health";
    route6.setPath(path6);

    // Health handlers are instantiated directly instead of being read from the context, and none
    // of the health routes gets a customizer.
    final io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
    final io.quarkus.runtime.RuntimeValue router6 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    // All seven health routes use BLOCKING; only the security route and the second registration of
    // each metrics path use NORMAL.
    final io.quarkus.vertx.http.runtime.HandlerType type6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
    recorder.addRoute(router6, route6, healthHandler, type6);
    final io.quarkus.vertx.http.runtime.BasicRoute route7 = new io.quarkus.vertx.http.runtime.BasicRoute();

    final java.lang.String path7 = "/health/live";
    route7.setPath(path7);

    final io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
    final io.quarkus.runtime.RuntimeValue router7 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.quarkus.vertx.http.runtime.HandlerType type7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
    recorder.addRoute(router7, route7, livenessHandler, type7);
    final io.quarkus.vertx.http.runtime.BasicRoute route8 = new io.quarkus.vertx.http.runtime.BasicRoute();

    final java.lang.String path8 = "/health/ready";
    route8.setPath(path8);

    final io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
    final io.quarkus.runtime.RuntimeValue router8 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.quarkus.vertx.http.runtime.HandlerType type8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
    recorder.addRoute(router8, route8, readinessHandler, type8);
    final io.quarkus.vertx.http.runtime.BasicRoute route9 = new io.quarkus.vertx.http.runtime.BasicRoute();

    // This path matches only /health/group itself. A request such as /health/group/name falls to
    // the wildcard route below and its individual group handler.
    final java.lang.String path9 = "/health/group";
    route9.setPath(path9);

    final io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler healthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
    final io.quarkus.runtime.RuntimeValue router9 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.quarkus.vertx.http.runtime.HandlerType type9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
    recorder.addRoute(router9, route9, healthGroupHandler, type9);
    final io.quarkus.vertx.http.runtime.BasicRoute route10 = new io.quarkus.vertx.http.runtime.BasicRoute();

    // The trailing wildcard takes every path below /health/group, leaving the exact path to the
    // group handler above.
    final java.lang.String path10 = "/health/group/*";
    route10.setPath(path10);

    final io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler individualHealthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
    final io.quarkus.runtime.RuntimeValue router10 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.quarkus.vertx.http.runtime.HandlerType type10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
    recorder.addRoute(router10, route10, individualHealthGroupHandler, type10);
    final io.quarkus.vertx.http.runtime.BasicRoute route11 = new io.quarkus.vertx.http.runtime.BasicRoute();

    final java.lang.String path11 = "/health/well";
    route11.setPath(path11);

    final io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
    final io.quarkus.runtime.RuntimeValue router11 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.quarkus.vertx.http.runtime.HandlerType type11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
    recorder.addRoute(router11, route11, wellnessHandler, type11);
    final io.quarkus.vertx.http.runtime.BasicRoute route12 = new io.quarkus.vertx.http.runtime.BasicRoute();

    final java.lang.String path12 = "/health/started";
    route12.setPath(path12);

    final io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
    final io.quarkus.runtime.RuntimeValue router12 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92");
    final io.quarkus.vertx.http.runtime.HandlerType type12 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
    // This is the last registration; all twelve have been handed to the same router once this
    // returns.
    recorder.addRoute(router12, route12, startupHandler, type12);
  }

  /**
   * Returns a fresh zero-length array on every call, passed as the second argument of deploy_0.
   */
  public Object[] $quarkus$createArray() {
    return new Object[] {};


  }
}
