/*
 * Starts the HTTP server through the recorder. It passes the Vert.x supplier from proxykey60, the
 * ShutdownContext, a supplier from proxykey19, an empty list and fixed flags.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Starts the HTTP server.
 */
public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] args) {
    final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) Config.HttpBuildTimeConfig;
    final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) Config.HttpConfiguration_2;
    final io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
    final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configurationValue);
    // The list is created empty and passed on as is; listValue below is the same object, only
    // cast.
    final java.util.List list = new java.util.ArrayList();

    final java.util.List listValue = (java.util.List) list;
    final java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) startupContext.getValue("proxykey60");
    // Unlike the proxykey entries, the ShutdownContext is stored under its fully qualified class
    // name.
    final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
    final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    final java.util.function.Supplier supplier = (java.util.function.Supplier) startupContext.getValue("proxykey19");
    // The three boolean arguments are fixed literals here, so changing them means editing this
    // call.
    try {
      recorder.startServer(vertxSupplier, shutdownContext, launchMode, false, true, supplier, listValue, false);
    } catch (Throwable t) {
      // rethrows checked exceptions (e.g. IOException) without declaring them
      throw rethrow(t);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};


  }
}
