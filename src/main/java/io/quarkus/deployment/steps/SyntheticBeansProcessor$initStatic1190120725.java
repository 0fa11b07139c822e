/*
 * Builds the static-init supplier beans. It wraps the RuntimeValue stored under proxykey37 as a
 * supplier, maps four bean identifier strings to values from the StartupContext, and passes the
 * map to ArcRecorder.initStaticSupplierBeans in one call.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
  public SyntheticBeansProcessor$initStatic1190120725() { }

  public void deploy(final io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(final io.quarkus.runtime.StartupContext context, java.lang.Object[] unused_DO_NOT_USE) {
    final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
    // Stored under proxykey127 and read back a few lines below for the DataSourcesHealthSupport
    // entry, so this put must come before the map is filled.
    context.putValue("proxykey127", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey37")));
    final java.util.HashMap map = new java.util.HashMap();
    map.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey106"));
    map.put("io_quarkus_jackson_runtime_JacksonSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey102"));
    map.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey81"));
    map.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey127"));
    recorder.initStaticSupplierBeans((java.util.Map) map);
  }

  public java.lang.Object[] $quarkus$createArray() {
    return new java.lang.Object[0];
  }
}
