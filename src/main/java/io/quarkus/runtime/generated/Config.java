/*
 * The config roots that the startup steps read, one public static field each. The class builds the
 * runtime configuration (system properties, environment, application.properties) once, installs it
 * as the configuration of the process, then fills every root from it with ConfigInstantiator.
 * ConfigInstantiator leaves an optional item that has no value at null; instantiate sets it to the
 * empty Optional, as Quarkus's own config reader does.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.function.Supplier;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;

/**
 * Static initializers run in source order, so the static block installs the configuration before
 * any of the root fields below is initialized from it. Moving a field above the block would make
 * that field read from a configuration that is not yet installed.
 */
public class Config {

    static {
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build());
    }

    public static io.quarkus.scheduler.runtime.SchedulerConfig SchedulerConfig = instantiate(io.quarkus.scheduler.runtime.SchedulerConfig::new);
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = instantiate(io.quarkus.runtime.shutdown.ShutdownConfig::new);
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = instantiate(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = instantiate(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2 = instantiate(io.quarkus.runtime.LiveReloadConfig::new);
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig = instantiate(io.quarkus.runtime.ThreadPoolConfig::new);
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration = instantiate(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
    public static io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig_2 = instantiate(io.quarkus.undertow.runtime.ServletRuntimeConfig::new);

    /**
     * ConfigInstantiator fills the new root from the installed configuration; emptyWhereUnset then
     * replaces unset optionals, so callers can use the result without null checks.
     */
    public static <T> T instantiate(Supplier<T> root) {
        return emptyWhereUnset(ConfigInstantiator.handleObject(root));
    }

    /**
     * Walks only the fields declared on the group's own class, and recurses into nested groups and
     * into group values held in maps. For example, an unset Optional<String> field becomes
     * Optional.empty(), and a nested group with an unset OptionalInt field gets
     * OptionalInt.empty().
     */
    private static <T> T emptyWhereUnset(T group) {
        try {
            for (Field field : group.getClass().getDeclaredFields()) {
                // Static fields belong to the class rather than the group, and final fields are
                // skipped because this code does not write them.
                if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(group);
                Class<?> type = field.getType();
                if (value == null && type == Optional.class) {
                    field.set(group, Optional.empty());
                } else if (value == null && type == OptionalInt.class) {
                    field.set(group, OptionalInt.empty());
                } else if (value == null && type == OptionalLong.class) {
                    field.set(group, OptionalLong.empty());
                } else if (value == null && type == OptionalDouble.class) {
                    field.set(group, OptionalDouble.empty());
                } else if (value != null && type.isAnnotationPresent(ConfigGroup.class)) {
                    emptyWhereUnset(value);
                } else if (value instanceof Map) {
                    for (Object entry : ((Map<?, ?>) value).values()) {
                        if (entry != null && entry.getClass().isAnnotationPresent(ConfigGroup.class)) {
                            emptyWhereUnset(entry);
                        }
                    }
                }
            }
            return group;
        } catch (IllegalAccessException e) {
            // Wraps the checked reflection exception, so a failure stops the static initialization
            // of Config.
            throw new IllegalStateException(e);
        }
    }
}
