/*
 * An instance of the @Scheduled annotation, as the scheduler step builds one for each scheduled
 * method. The constructor takes the annotation's members in alphabetical order; equals, hashCode
 * and toString follow the annotation contract through AnnotationLiteral.
 */
package io.quarkus.scheduler;

import java.util.concurrent.TimeUnit;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Each accessor returns the value passed to the constructor unchanged. AnnotationLiteral reads
 * these accessor methods when it computes equals, hashCode and toString, so two literals built
 * with the same arguments compare equal.
 */
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    private final ConcurrentExecution concurrentExecution;
    private final String cron;
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String identity;
    private final String overdueGracePeriod;
    private final Class<? extends SkipPredicate> skipExecutionIf;

    /**
     * Callers must pass the arguments in the same order as the fields. Swapping two String
     * arguments, for example every and identity, still compiles but gives a literal with the wrong
     * members.
     */
    public Scheduled_Proxy_AnnotationLiteral(ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String identity, String overdueGracePeriod,
            Class skipExecutionIf) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
    }

    public ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    public String cron() {
        return cron;
    }

    /**
     * delay is a count that only means something together with delayUnit; for example, 2 with
     * TimeUnit.MINUTES is two minutes.
     */
    public long delay() {
        return delay;
    }

    public TimeUnit delayUnit() {
        return delayUnit;
    }

    public String delayed() {
        return delayed;
    }

    public String every() {
        return every;
    }

    public String identity() {
        return identity;
    }

    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    public Class<? extends SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }
}
