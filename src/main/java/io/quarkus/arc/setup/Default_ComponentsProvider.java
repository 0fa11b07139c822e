/*
 * The components that the Arc container loads through the service file: the qualifiers that lookups
 * name, and the beans that the startup jobs look up. Each bean is a ComponentBean: its types,
 * qualifiers and scope, and how an instance is made. Normal-scoped beans are read from their active
 * context; the request-scoped CurrentVertxRequest is handed out as a client proxy, since the
 * Undertow boot keeps the one reference it looks up for every request.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.Destroyed;
import javax.enterprise.context.Initialized;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Qualifier;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ThreadContext;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.micrometer.runtime.MeterFilterConstraint;
import io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck;
import io.quarkus.undertow.runtime.ServletHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.HealthGroup;
import io.smallrye.health.api.HealthGroups;
import io.smallrye.health.api.Wellness;
import io.vertx.ext.web.RoutingContext;

/**
 * Supplies the container's bean list and qualifier names through the ComponentsProvider interface;
 * getComponents builds a new set of ComponentBean objects on each call, and each bean's scope
 * decides whether its instance comes from a context, from a fresh create call or from a client
 * proxy.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    // The id under which SyntheticBeansProcessor.initRuntime puts the supplier of this bean.
    static final String HTTP_BINDER_CONFIGURATION_ID = "io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c";

    /**
     * Builds every bean before the Components object is made, so all beans are known when the
     * container is built. The order of the add calls only sets the order in the list; no bean here
     * reads another while being built.
     */
    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        // The creator calls the no-argument constructor, so each request context that asks the
        // bean for an instance gets its own new CurrentVertxRequest.
        ComponentBean<CurrentVertxRequest> currentVertxRequest = new ComponentBean<>(CurrentVertxRequest.class,
                RequestScoped.class, Set.of(CurrentVertxRequest.class, Object.class), DEFAULT, CurrentVertxRequest::new);
        // The proxy is set after the bean exists because the proxy's constructor needs the bean.
        // Once proxy is non-null, get returns this one object for every lookup, and each call on
        // it reaches the instance of whichever request is active at that moment.
        currentVertxRequest.proxy = new CurrentVertxRequest_ClientProxy(currentVertxRequest);
        beans.add(currentVertxRequest);
        // Listing HttpSecurityPolicy among the types lets a lookup by the interface find this
        // singleton as well as a lookup by its own class.
        beans.add(new ComponentBean<>(ServletHttpSecurityPolicy.class, Singleton.class,
                Set.of(ServletHttpSecurityPolicy.class, HttpSecurityPolicy.class, Object.class), DEFAULT,
                ServletHttpSecurityPolicy::new));
        beans.add(new ComponentBean<>(SmallRyeHealthReporter.class, ApplicationScoped.class,
                Set.of(SmallRyeHealthReporter.class, Object.class), DEFAULT, () -> {
                    // inject runs before postConstruct, so the @Inject fields are already filled
                    // when postConstruct runs; swapping the two calls would let postConstruct see
                    // them unset.
                    SmallRyeHealthReporter reporter = inject(new SmallRyeHealthReporter());
                    reporter.postConstruct();
                    return reporter;
                }));
        // This bean carries Readiness and Any but not Default. A lookup for HealthCheck with
        // @Readiness finds it, while a lookup with no qualifier, which means Default, does not.
        beans.add(new ComponentBean<>(ShutdownReadinessCheck.class, Singleton.class,
                Set.of(ShutdownReadinessCheck.class, HealthCheck.class, Object.class),
                Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE), ShutdownReadinessCheck::new));
        beans.add(new ComponentBean<>(PrometheusMeterRegistry.class, Singleton.class,
                Set.of(PrometheusMeterRegistry.class, MeterRegistry.class, Object.class), DEFAULT,
                () -> new PrometheusMeterRegistry(PrometheusConfig.DEFAULT)));
        // The provider object is created once, when this method reference is evaluated;
        // getAllThreadContext is then called on that same provider each time the supplier runs.
        beans.add(new ComponentBean<>(SmallRyeThreadContext.class, Singleton.class,
                Set.of(SmallRyeThreadContext.class, ThreadContext.class, Object.class), DEFAULT,
                new SmallRyeContextPropagationProvider()::getAllThreadContext));
        // The instance is not built here; it comes from the supplier stored under the id in
        // ArcRecorder.supplierMap. create must therefore not run before that supplier is stored,
        // because a missing key makes get return null and the chained get call throws
        // NullPointerException.
        ComponentBean<HttpBinderConfiguration> httpBinderConfiguration = new ComponentBean<>(HttpBinderConfiguration.class,
                Singleton.class, Set.of(HttpBinderConfiguration.class, Object.class), DEFAULT,
                () -> (HttpBinderConfiguration) ArcRecorder.supplierMap.get(HTTP_BINDER_CONFIGURATION_ID).get());
        // Replaces the default identifier, the class name, with the same id the supplier is stored
        // under.
        httpBinderConfiguration.identifier = HTTP_BINDER_CONFIGURATION_ID;
        beans.add(httpBinderConfiguration);

        // Names of the annotation types the container treats as qualifiers; the health and metrics
        // annotations are listed so lookups that carry them are matched as qualifiers.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName(),
                Liveness.class.getName(), Readiness.class.getName(), Startup.class.getName(), Wellness.class.getName(),
                HealthGroup.class.getName(), HealthGroups.class.getName(), MeterFilterConstraint.class.getName());
        // Apart from the beans and the qualifier names, every argument is empty.
        return new Components(beans, List.of(), List.of(), Map.of(), Collections::emptyList, Map.of(), qualifiers);
    }

    /**
     * Default and Any: every bean built in getComponents carries these two qualifiers, except
     * ShutdownReadinessCheck. The field is static, so it is set when the class initializes, before
     * any getComponents call can read it.
     */
    static final Set<Annotation> DEFAULT = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);

    /**
     * Fills the @Inject fields of a bean instance from the container: an Instance field gets the
     * matching beans of its type argument, any other field the one bean of its type when there is one.
     */
    static <T> T inject(T instance) {
        try {
            // getDeclaredFields covers only the instance's own class, so @Inject fields declared
            // in a superclass are left unset.
            for (Field field : instance.getClass().getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                // Keeps only annotations whose own type is marked @Qualifier; @Inject itself is
                // dropped. For example, a field declared @Inject @Readiness Instance<HealthCheck>
                // would select HealthCheck beans qualified Readiness, which includes
                // ShutdownReadinessCheck.
                Annotation[] qualifiers = Arrays.stream(field.getAnnotations())
                        .filter(a -> a.annotationType().isAnnotationPresent(Qualifier.class)).toArray(Annotation[]::new);
                // Needed so private fields can be written.
                field.setAccessible(true);
                // An Instance field gets the selection handle itself, so zero or several matching
                // beans are allowed; the first type argument is used as the bean type.
                if (field.getType() == Instance.class) {
                    Type type = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                    field.set(instance, Arc.container().select((Class<?>) type, qualifiers));
                } else {
                    Instance<?> bean = Arc.container().select(field.getType(), qualifiers);
                    // isResolvable is false when no bean matches or more than one does; the field
                    // then keeps whatever value it already had.
                    if (bean.isResolvable()) {
                        field.set(instance, bean.get());
                    }
                }
            }
            return instance;
        } catch (IllegalAccessException e) {
            // Wraps the checked exception so the call fits inside the Supplier lambdas that call
            // inject.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Describes one bean from fixed values. The scope, types and qualifiers are returned exactly
     * as passed in; only identifier and proxy can change after construction.
     */
    static class ComponentBean<T> implements InjectableBean<T> {

        final Class<T> beanClass;
        final Class<? extends Annotation> scope;
        final Set<Type> types;
        final Set<Annotation> qualifiers;
        final Supplier<T> creator;
        /**
         * Starts as the bean class name; getComponents may replace it before it hands out the
         * bean.
         */
        String identifier;
        /**
         * Null for every bean except CurrentVertxRequest; when set, get returns it without asking
         * any context.
         */
        T proxy;

        ComponentBean(Class<T> beanClass, Class<? extends Annotation> scope, Set<Type> types, Set<Annotation> qualifiers,
                Supplier<T> creator) {
            this.beanClass = beanClass;
            this.scope = scope;
            this.types = types;
            this.qualifiers = qualifiers;
            this.creator = creator;
            this.identifier = beanClass.getName();
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return scope;
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            return qualifiers;
        }

        /**
         * Runs the creator on every call and ignores the creational context; nothing is cached
         * here, so a scope that keeps one instance must keep it in its own context.
         */
        @Override
        public T create(CreationalContext<T> creationalContext) {
            return creator.get();
        }

        /**
         * Tries three things in order. First the proxy, if one is set. Then, for Dependent scope,
         * a new instance on every call. Otherwise the instance that ClientProxies.getDelegate
         * returns for the bean's scope context. For example, PrometheusMeterRegistry is a
         * Singleton, so repeated calls return the instance held by the singleton context.
         */
        @Override
        public T get(CreationalContext<T> creationalContext) {
            if (proxy != null) {
                return proxy;
            }
            return Dependent.class.equals(scope) ? create(creationalContext) : ClientProxies.getDelegate(this);
        }
    }

    /**
     * The client proxy of the request-scoped CurrentVertxRequest: every call goes to the instance of
     * the request that is active on the calling thread.
     */
    static class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest {

        /**
         * The bean whose context instance each forwarded call uses.
         */
        final InjectableBean<CurrentVertxRequest> bean;

        CurrentVertxRequest_ClientProxy(InjectableBean<CurrentVertxRequest> bean) {
            this.bean = bean;
        }

        /**
         * Looks the instance up again on every call and never stores it, so the one proxy reaches
         * a different instance in each request.
         */
        private CurrentVertxRequest delegate() {
            return ClientProxies.getDelegate(bean);
        }

        /**
         * Each override forwards a single call to the current delegate and returns its result
         * unchanged.
         */
        @Override
        public RoutingContext getCurrent() {
            return delegate().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            // Returns what the delegate returns, which is the real request instance and not this
            // proxy.
            return delegate().setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return delegate().setCurrent(current, otherHttpContextObject);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return delegate().getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            delegate().setOtherHttpContextObject(otherHttpContextObject);
        }
    }
}
