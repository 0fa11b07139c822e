/*
 * Calls ResteasyInjectorFactoryRecorder.setup once and stores its result in the startup context
 * under "proxykey205".
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask
{

     @Override
     public void deploy(StartupContext context)
     {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(context, $quarkus$createArray());
     }

     public void deploy_0(StartupContext context, Object[] result)
     {
        ResteasyInjectorFactoryRecorder recorder = new ResteasyInjectorFactoryRecorder();
        // RestClientProcessor$registerProviders1483013141 reads this key, so this task must run
        // before it.
        context.putValue("proxykey205", recorder.setup());
     }

     public Object [] $quarkus$createArray()
     {
        return new Object [0];
     }

}
