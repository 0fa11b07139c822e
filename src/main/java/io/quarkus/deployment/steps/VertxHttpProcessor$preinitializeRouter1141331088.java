/*
 * Creates the router from the Vert.x supplier and a Mutiny router over it, then publishes both
 * under proxykey92 and proxykey93. Later router steps read them from there, so this step must run
 * before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Creates the router and its Mutiny counterpart.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] args) {
    final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) Config.HttpBuildTimeConfig;
    final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) Config.HttpConfiguration_2;
    final io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
    // The recorder is built from the same Config fields the other router steps use.
    final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configurationValue);
    final io.quarkus.runtime.RuntimeValue router = recorder.initializeRouter((java.util.function.Supplier) startupContext.getValue("proxykey60"));
    final io.quarkus.runtime.RuntimeValue routerValue = (io.quarkus.runtime.RuntimeValue) router;
    // Must be stored before the next line, which reads the router back under this key to build the
    // Mutiny router, so both entries refer to the same router.
    startupContext.putValue("proxykey92", routerValue);
    final io.quarkus.runtime.RuntimeValue mutinyRouter = recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"));
    final io.quarkus.runtime.RuntimeValue mutinyRouterValue = (io.quarkus.runtime.RuntimeValue) mutinyRouter;
    startupContext.putValue("proxykey93", mutinyRouterValue);
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};


  }
}
