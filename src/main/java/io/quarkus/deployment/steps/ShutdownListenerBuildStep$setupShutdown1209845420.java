/*
 * Builds a ShutdownRecorder from the shutdown configuration and gives it three listeners: a new
 * ShutdownReadinessListener, followed by the values that earlier tasks stored under "proxykey104"
 * and "proxykey239".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask
{

     @Override
     public void deploy(StartupContext context)
     {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
     }

     public void deploy_0(StartupContext context, Object[] result)
     {
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfig);
        // Capacity 3 fits the three adds. List order is add order, so the readiness listener comes
        // first. The raw list holds the Objects returned by getValue, and their types are not
        // checked until they are used.
        ArrayList listeners = new ArrayList(3);
	ShutdownReadinessListener readinessListener = new ShutdownReadinessListener();
        listeners.add(readinessListener);
        listeners.add(context.getValue("proxykey104"));
        listeners.add(context.getValue("proxykey239"));
        recorder.setListeners(listeners);
     }

     public Object [] $quarkus$createArray()
     {
        return new Object [0];
     }

}
