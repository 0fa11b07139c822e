/*
 * Configures the Vert.x instance and stores it under proxykey60, along with the main and boss
 * suppliers under proxykey61 and proxykey62. The SyntheticBeansProcessor runtime-init task later
 * maps these to the Vertx and EventLoopGroup beans. This task needs the executor from proxykey41
 * and the consumer from proxykey13 to be stored already.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {
  public VertxCoreProcessor$build1776260624() { }

  public void deploy(final io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(final io.quarkus.runtime.StartupContext context, java.lang.Object[] unused_DO_NOT_USE) {
    final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
    final io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
    // The list is sized for its single element, the consumer stored under proxykey13.
    final java.util.ArrayList _consumers = new java.util.ArrayList(1);
    _consumers.add(context.getValue("proxykey13"));
    context.putValue("proxykey60", recorder.configureVertx(VertxConfiguration,  io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.List) _consumers, (java.util.concurrent.ExecutorService) context.getValue("proxykey41")));
    context.putValue("proxykey61", recorder.mainSupplier());
    context.putValue("proxykey62", recorder.bossSupplier());
  }

  public java.lang.Object[] $quarkus$createArray() {
    return new java.lang.Object[0];
  }
}
