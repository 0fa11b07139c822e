/*
 * Builds the runtime-init supplier beans. It first wraps four RuntimeValues that are already in
 * the StartupContext as suppliers and stores them under new keys. It then collects those and other
 * stored values into a map keyed by bean identifier strings, and hands the map to
 * ArcRecorder.initRuntimeSupplierBeans. Every input comes from the shared StartupContext, so
 * earlier tasks must have stored all the proxykeys read here. Among those tasks,
 * VertxCoreProcessor's deploy_0 stores proxykey60, proxykey61 and proxykey62.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {
  public SyntheticBeansProcessor$initRuntime975230615() { }

  public void deploy(final io.quarkus.runtime.StartupContext context) {
    // Records the build step name on the context first, then does the work with the zero-length
    // array from $quarkus$createArray.
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(final io.quarkus.runtime.StartupContext context, java.lang.Object[] unused_DO_NOT_USE) {
    final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
    // The four suppliers stored here are read back later in this same method: proxykey129 for
    // HttpBinderConfiguration, proxykey130 for Router, proxykey131 for the mutiny Router and
    // proxykey132 for DynamicConfigPropertyList. These puts must therefore stay above the map
    // building.
    context.putValue("proxykey129", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey58")));
    context.putValue("proxykey130", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey92")));
    context.putValue("proxykey131", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey93")));
    context.putValue("proxykey132", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey121")));
    // Values go in exactly as the context returns them, without casts, so each entry holds
    // whatever object an earlier task stored under that key.
    final java.util.HashMap map = new java.util.HashMap();
    map.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey60"));
    map.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey73"));
    map.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey130"));
    map.put("io_apicurio_common_apps_config_DynamicConfigPropertyList_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey132"));
    // This is the only entry that does not come from a proxykey: it uses the raw command-line
    // arguments, which the context holds under its own fixed name.
    map.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
    map.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey61"));
    map.put("io_quarkus_scheduler_common_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey125"));
    map.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey62"));
    map.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey131"));
    map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey32"));
    map.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey129"));
    map.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey79"));
    map.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey67"));
    map.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey97"));
    // The recorder receives every entry in a single call, after the whole map is filled.
    recorder.initRuntimeSupplierBeans((java.util.Map) map);
  }

  public java.lang.Object[] $quarkus$createArray() {
    return new java.lang.Object[0];
  }
}
