/*
 * Describes four scheduled methods as ScheduledMethodMetadata entries, then passes them with the
 * scheduler configuration to SchedulerRecorder.createContext and stores the result under
 * "proxykey125" for later tasks. Each entry pairs one Scheduled annotation literal with an invoker
 * class name, a method name and a declaring class name. Class.forName can throw the checked
 * ClassNotFoundException, so deploy_0 wraps everything in a try and sends any Throwable out
 * through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.ScheduledMethodMetadata;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SchedulerProcessor$build776989083 implements StartupTask
{

     @Override
     public void deploy(StartupContext context)
     {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(context, $quarkus$createArray());
     }

     public void deploy_0(StartupContext context, Object[] result)
     {
      try
      {
        SchedulerRecorder recorder = new SchedulerRecorder();
	SchedulerConfig schedulerConfig = Config.SchedulerConfig;
	// Capacity 4 matches the four entries added below, so the list never has to grow. A fifth
	// entry would still work, only with a resize.
	ArrayList<ScheduledMethodMetadata> scheduledMethods = new ArrayList<ScheduledMethodMetadata>(4);
// entry  1
ScheduledMethodMetadata simpleScheduled = new ScheduledMethodMetadata();
ArrayList<Scheduled> schedules1 = new ArrayList<Scheduled>(1);
Scheduled_Proxy_AnnotationLiteral inst1 = new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.SKIP,"",0L,TimeUnit.MINUTES,"","{registry.multitenancy.reaper.every}","","",Class.forName("io.quarkus.scheduler.Scheduled$Never",false,Thread.currentThread().getContextClassLoader()));
schedules1.add(inst1);
simpleScheduled.setSchedules(schedules1);
simpleScheduled.setInvokerClassName("io.apicurio.registry.mt.TenantReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
simpleScheduled.setMethodName("run");
simpleScheduled.setDeclaringClassName("io.apicurio.registry.mt.TenantReaper");
scheduledMethods.add(simpleScheduled);

// entry  2
ScheduledMethodMetadata simpleScheduled2 = new ScheduledMethodMetadata();
ArrayList<Scheduled> schedules2 = new ArrayList<Scheduled>(1);
Scheduled_Proxy_AnnotationLiteral inst2 = new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.SKIP,"",0L,TimeUnit.MINUTES,"","{registry.config.refresh.every}","","",Class.forName("io.quarkus.scheduler.Scheduled$Never",false,Thread.currentThread().getContextClassLoader()));
schedules2.add(inst2);
simpleScheduled2.setSchedules(schedules2);
simpleScheduled2.setInvokerClassName("io.apicurio.registry.config.RegistryStorageConfigCache_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
simpleScheduled2.setMethodName("run");
simpleScheduled2.setDeclaringClassName("io.apicurio.registry.config.RegistryStorageConfigCache");
scheduledMethods.add(simpleScheduled2);

// entry  3
ScheduledMethodMetadata simpleScheduled3 = new ScheduledMethodMetadata();
ArrayList<Scheduled> schedules3 = new ArrayList<Scheduled>(1);
// The long argument is 2L with TimeUnit.MINUTES here, so this entry carries two minutes where the
// other entries carry zero.
Scheduled_Proxy_AnnotationLiteral inst3 = new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.SKIP,"",2L,TimeUnit.MINUTES,"","{registry.downloads.reaper.every}","","",Class.forName("io.quarkus.scheduler.Scheduled$Never",false,Thread.currentThread().getContextClassLoader()));
schedules3.add(inst3);
simpleScheduled3.setSchedules(schedules3);
simpleScheduled3.setInvokerClassName("io.apicurio.registry.downloads.DownloadReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
simpleScheduled3.setMethodName("run");
simpleScheduled3.setDeclaringClassName("io.apicurio.registry.downloads.DownloadReaper");
scheduledMethods.add(simpleScheduled3);

// entry  4
ScheduledMethodMetadata simpleScheduled4 = new ScheduledMethodMetadata();
ArrayList<Scheduled> schedules4 = new ArrayList<Scheduled>(1);
// The only entry that also fills the fifth argument with a braced key, and the only one whose
// method is checkLogLevel instead of run.
Scheduled_Proxy_AnnotationLiteral inst4 = new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.SKIP,"",0L,TimeUnit.MINUTES,"{registry.logconfigjob.delayed}","{registry.logconfigjob.every}","","",Class.forName("io.quarkus.scheduler.Scheduled$Never",false,Thread.currentThread().getContextClassLoader()));
schedules4.add(inst4);
simpleScheduled4.setSchedules(schedules4);
simpleScheduled4.setInvokerClassName("io.apicurio.registry.services.LogConfigurationService_ScheduledInvoker_checkLogLevel_b78f9bb62877b2a9710d1be42f3febc6d0e16bd9");
simpleScheduled4.setMethodName("checkLogLevel");
simpleScheduled4.setDeclaringClassName("io.apicurio.registry.services.LogConfigurationService");
scheduledMethods.add(simpleScheduled4);

        // createContext receives the four entries in the order they were added. The raw List cast
        // only erases the element type.
        context.putValue("proxykey125", recorder.createContext(schedulerConfig,(List)scheduledMethods));
      }
      catch (Throwable t)
      {
        // rethrows checked exceptions (e.g. ClassNotFoundException) without declaring them
        throw rethrow(t);
      }
     }

     public Object [] $quarkus$createArray()
     {
        return new Object [0];
     }

     /**
      * At the call site T is inferred as RuntimeException, so the compiler asks for no throws
      * clause. Because the cast to T is erased, the original Throwable, checked or not, leaves
      * unchanged, and the method never actually returns.
      */
     private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
     {
         throw (T) t;
     }

}
