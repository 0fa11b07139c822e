/*
 * Passes the executor stored under "proxykey41" and the ShutdownContext to
 * SmallRyeContextPropagationRecorder.configureRuntime. It then builds a managed executor from that
 * same executor and stores it under "proxykey73".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask
{

     @Override
     public void deploy(StartupContext context)
     {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
     }

     public void deploy_0(StartupContext context, Object[] result)
     {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // configureRuntime runs before initializeManagedExecutor. The ShutdownContext is looked up
        // using its class name as the key.
        recorder.configureRuntime((ExecutorService)(context.getValue("proxykey41")), (ShutdownContext)(context.getValue("io.quarkus.runtime.ShutdownContext")));
        context.putValue("proxykey73", recorder.initializeManagedExecutor((ExecutorService)(context.getValue("proxykey41"))));
     }

     public Object [] $quarkus$createArray()
     {
        return new Object [0];
     }

}
