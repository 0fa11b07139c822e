/*
 * Obtains the current context factory from a new VertxRecorder and stores it in the startup
 * context under proxykey43 for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the current context factory.
 */
public class VertxProcessor$currentContextFactory1330623448 implements StartupTask {
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] args) {
    final io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
    final Object contextFactory = recorder.currentContextFactory();
    // The factory is stored as a plain Object, so any reader must cast it to the type it expects.
    startupContext.putValue("proxykey43", contextFactory);
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};


  }
}
