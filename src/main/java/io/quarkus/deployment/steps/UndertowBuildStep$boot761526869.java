/*
 * Starts the Undertow servlet deployment. It first applies security setup to the DeploymentManager
 * stored under proxykey235. It then starts Undertow with the shutdown context, the shared executor
 * from proxykey41 and the servlet runtime config, and stores the result under proxykey237. The
 * ThreadPoolSetup task must therefore have stored proxykey41 before this runs.
 */
package io.quarkus.deployment.steps;

public class UndertowBuildStep$boot761526869 implements io.quarkus.runtime.StartupTask {
  public UndertowBuildStep$boot761526869() { }

  public void deploy(final io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("UndertowBuildStep.boot");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(final io.quarkus.runtime.StartupContext context, java.lang.Object[] unused_DO_NOT_USE) {
    final io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
    final io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(HttpConfiguration_2);
    // The recorder takes the HTTP configuration wrapped in a RuntimeValue rather than the
    // configuration itself.
    final io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(runtimeValue);
    // Security is set up on the same DeploymentManager before startUndertow receives it.
    recorder.setupSecurity((io.undertow.servlet.api.DeploymentManager) context.getValue("proxykey235"));
    // An empty list is passed as startUndertow's List argument, since nothing is added to it here.
    final java.util.ArrayList arrayList = new java.util.ArrayList();
    final io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig_2 = io.quarkus.runtime.generated.Config.ServletRuntimeConfig_2;
    try {
      context.putValue("proxykey237", recorder.startUndertow((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.concurrent.ExecutorService) context.getValue("proxykey41"), (io.undertow.servlet.api.DeploymentManager) context.getValue("proxykey235"), (java.util.List) arrayList, ServletRuntimeConfig_2));
    } catch (Throwable t) {
      // rethrows checked exceptions without declaring them
      throw rethrow(t);
    }
  }

  public java.lang.Object[] $quarkus$createArray() {
    return new java.lang.Object[0];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
