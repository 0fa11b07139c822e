/*
 * Creates the runtime executor from the thread pool configuration and stores it in the
 * StartupContext under proxykey41. The Undertow boot and Vert.x build tasks later read it from
 * there as an ExecutorService.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {
  public ThreadPoolSetup$createExecutor2117483448() { }

  public void deploy(final io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(final io.quarkus.runtime.StartupContext context, java.lang.Object[] unused_DO_NOT_USE) {
    final io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
    final io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig);
    // Launch mode is fixed to NORMAL. The shutdown context, the thread factory under proxykey8 and
    // the context handler under proxykey6 must already be in the context when this runs.
    context.putValue("proxykey41", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.util.concurrent.ThreadFactory) context.getValue("proxykey8"), (org.jboss.threads.ContextHandler) context.getValue("proxykey6")));
  }

  public java.lang.Object[] $quarkus$createArray() {
    return new java.lang.Object[0];
  }
}
