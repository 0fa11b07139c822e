/*
 * Configures Vert.x through the recorder, then forces it to start and stores the result under
 * proxykey123. The configure call receives the supplier from proxykey60, two new empty maps,
 * NORMAL launch mode and the ShutdownContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Configures and starts the Vert.x instance.
 */
public class VertxProcessor$build609260703 implements StartupTask {
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxProcessor.build");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] args) {
    final io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
    // Both maps start empty and are passed straight on; nothing is put into them here.
    final java.util.Map map = new java.util.HashMap();

    final java.util.Map map1 = new java.util.HashMap();

    final java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) startupContext.getValue("proxykey60");
    final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
    // configureVertx is called first, so its setup is in place before forceStart is invoked on the
    // same supplier.
    recorder.configureVertx(vertxSupplier, map, launchMode, shutdownContext, map1);
    final Object started = recorder.forceStart((java.util.function.Supplier) startupContext.getValue("proxykey60"));
    startupContext.putValue("proxykey123", started);
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};


  }
}
