/*
 * Starts one application for the whole test class and checks its startup through three routes:
 * bean suppliers read from ArcRecorder.supplierMap, static storages such as the security-check
 * storage, and real HTTP requests to the bound port. All tests share the running application.
 * Unannotated tests keep JUnit's default order value, so the shutdown test, marked
 * Integer.MAX_VALUE, runs after all the others. It has to run last because the application refuses
 * requests once shutdown has run.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.resteasy.client.jaxrs.internal.ResteasyClientBuilderImpl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.apicurio.registry.content.ContentHandleMessageBodyWriter;
import io.apicurio.registry.rest.RegistryExceptionMapper;
import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.common.runtime.ScheduledMethodMetadata;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheck;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.core.Vertx;

/**
 * Starts the program once, as the start command does (through ApplicationImpl, on a free loopback
 * port), and checks each startup job through what the program builds.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    /**
     * Each key in the supplier map is the bean type name with dots replaced by underscores,
     * followed by this suffix, which matches the suffix of the id in Default_ComponentsProvider.
     */
    static final String ID_SUFFIX = "_97d170e1550eee4afc0af065b78cda302a97674c";
    static ApplicationImpl application;
    static String base;
    static final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    @BeforeAll
    static void start() throws Exception {
        int port;
        // Binds port 0 to get a free port number from the system, then closes the socket so the
        // application can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("quarkus.http.host", "127.0.0.1");
        System.setProperty("quarkus.http.port", String.valueOf(port));
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.shutdown.timeout", "5S");
        base = "http://127.0.0.1:" + port;
        application = new ApplicationImpl();
        // start runs doStart, which opens the socket at its end, so the HTTP tests can send
        // requests right away.
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    /**
     * Runs the stored supplier; an id with no entry in the map makes the get on null throw
     * NullPointerException.
     */
    static Object bean(String id) {
        return ArcRecorder.supplierMap.get(id).get();
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(base + path)));
    }

    @Test
    void schedulerContextListsTheFourScheduledMethods() {
        SchedulerContext context = (SchedulerContext) bean("io_quarkus_scheduler_common_runtime_SchedulerContext" + ID_SUFFIX);
        List<ScheduledMethodMetadata> methods = context.getScheduledMethods();
        assertEquals(List.of("TenantReaper.run", "RegistryStorageConfigCache.run", "DownloadReaper.run",
                "LogConfigurationService.checkLogLevel"),
                methods.stream().map(m -> m.getDeclaringClassName().substring(m.getDeclaringClassName().lastIndexOf('.') + 1)
                        + "." + m.getMethodName()).collect(Collectors.toList()));
        List<Scheduled> schedules = methods.stream().map(m -> m.getSchedules().get(0)).collect(Collectors.toList());
        assertEquals(List.of("{registry.multitenancy.reaper.every}", "{registry.config.refresh.every}",
                "{registry.downloads.reaper.every}", "{registry.logconfigjob.every}"),
                schedules.stream().map(Scheduled::every).collect(Collectors.toList()));
        // Only the third method has a non-zero delay: 2, in minutes, as the next line checks.
        assertEquals(List.of(0L, 0L, 2L, 0L), schedules.stream().map(Scheduled::delay).collect(Collectors.toList()));
        assertEquals(TimeUnit.MINUTES, schedules.get(2).delayUnit());
        assertEquals("{registry.logconfigjob.delayed}", schedules.get(3).delayed());
        assertEquals(Scheduled.ConcurrentExecution.SKIP, schedules.get(0).concurrentExecution());
    }

    @Test
    void securityChecksDenyAllowAndRefuseAnonymous() {
        SecurityIdentity anonymous = QuarkusSecurityIdentity.builder().setAnonymous(true).build();
        SecurityIdentity user = QuarkusSecurityIdentity.builder().setPrincipal(() -> "user").build();
        String[] intercept = { "javax.interceptor.InvocationContext" };
        String pkg = "io.quarkus.security.runtime.interceptor.";
        SecurityCheck denyAll = check(pkg + "DenyAllInterceptor", "intercept", intercept);
        SecurityCheck permitAll = check(pkg + "PermitAllInterceptor", "intercept", intercept);
        SecurityCheck authenticated = check(pkg + "AuthenticatedInterceptor", "intercept", intercept);
        SecurityCheck rolesAllowed = check(pkg + "RolesAllowedInterceptor", "<init>", new String[0]);

        assertThrows(ForbiddenException.class, () -> denyAll.apply(user, (MethodDescription) null, null));
        assertDoesNotThrow(() -> permitAll.apply(anonymous, (MethodDescription) null, null));
        assertThrows(UnauthorizedException.class, () -> authenticated.apply(anonymous, (MethodDescription) null, null));
        assertDoesNotThrow(() -> authenticated.apply(user, (MethodDescription) null, null));
        assertThrows(UnauthorizedException.class, () -> rolesAllowed.apply(anonymous, (MethodDescription) null, null));
    }

    static SecurityCheck check(String className, String method, String[] parameters) {
        return SecurityCheckRecorder.getStorage().getSecurityCheck(new MethodDescription(className, method, parameters));
    }

    @Test
    void restClientProviderFactoryHoldsTheContributedProviders() {
        var providers = new ResteasyClientBuilderImpl().getProviderFactory().getProviderClasses();
        assertTrue(providers.contains(RegistryExceptionMapper.class), providers.toString());
        assertTrue(providers.contains(ContentHandleMessageBodyWriter.class), providers.toString());
        assertTrue(providers.contains(io.quarkus.restclient.runtime.PathFeatureHandler.class), providers.toString());
    }

    @Test
    void managedExecutorRunsATask() throws Exception {
        ManagedExecutor executor = (ManagedExecutor) bean("io_smallrye_context_SmallRyeManagedExecutor" + ID_SUFFIX);
        // The ten-second bound makes a stalled executor fail the test instead of hanging it.
        assertEquals("ran", executor.supplyAsync(() -> "ran").get(10, TimeUnit.SECONDS));
    }

    @Test
    void syntheticBeanMapHoldsBothStepsAndTheRunningVertx() throws Exception {
        Map<String, Supplier<?>> map = ArcRecorder.supplierMap;
        // The exact count of suppliers; adding or removing a synthetic bean changes it.
        assertEquals(18, map.size());
        assertTrue(map.containsKey("javax_servlet_ServletContext" + ID_SUFFIX));
        assertTrue(map.containsKey("io_vertx_ext_web_Router" + ID_SUFFIX));
        Vertx vertx = (Vertx) bean("io_vertx_core_Vertx" + ID_SUFFIX);
        // The bean and the recorder's Vert.x must be the same object. A 1 ms timer that fires then
        // shows its event loop is running.
        assertSame(VertxCoreRecorder.getVertx().get(), vertx);
        CountDownLatch fired = new CountDownLatch(1);
        vertx.setTimer(1, id -> fired.countDown());
        assertTrue(fired.await(10, TimeUnit.SECONDS));
    }

    @Test
    void httpPortAnswers() throws Exception {
        // Any status of 100 or more means an HTTP response came back; the body and the route are
        // not checked.
        assertTrue(get("/").statusCode() >= 100);
    }

    @Test
    void healthRoutesAnswerWithHealthJson() throws Exception {
        for (String path : List.of("/health", "/health/live", "/health/ready", "/health/started", "/health/well",
                "/health/group", "/health/group/NAME")) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            // Relies on the exact JSON layout, with a space after the colon.
            assertTrue(response.body().contains("\"status\": \"UP\""), path + response.body());
        }
        assertTrue(get("/health/ready").body().contains("\"name\": \"Graceful Shutdown\""));
    }

    @Test
    void metricsAnswerPrometheusTextAndRefuseJson() throws Exception {
        get("/health/live");
        for (String path : List.of("/metrics", "/metrics/x")) {
            HttpResponse<String> response = send(HttpRequest.newBuilder(URI.create(base + path)).header("Accept", "text/plain"));
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("http_server_requests_seconds_count{"), response.body());
        }
        // The same metrics route refuses a JSON Accept header with 406.
        assertEquals(406, send(HttpRequest.newBuilder(URI.create(base + "/metrics")).header("Accept", "application/json")).statusCode());
    }

    @Test
    void corsPreflightGetsTheCorsHeaders() throws Exception {
        // The Origin is the server's own base URL. The expected headers rely on
        // quarkus.http.cors=true, which is set in start.
        HttpResponse<String> response = send(HttpRequest.newBuilder(URI.create(base + "/health"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", base).header("Access-Control-Request-Method", "GET"));
        assertEquals(base, response.headers().firstValue("access-control-allow-origin").orElse(null));
        assertEquals("GET", response.headers().firstValue("access-control-allow-methods").orElse(null));
    }

    @Test
    void unmatchedPathIsAnsweredByTheServletDeployment() throws Exception {
        HttpResponse<String> response = get("/no/such/path");
        // No route matches, so the request reaches the servlet deployment booted at the root path,
        // which answers 404.
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("Not Found"), response.body());
    }

    @Test
    void formLoginPostGoesOnToTheDefaultRoute() throws Exception {
        HttpResponse<String> response = send(HttpRequest.newBuilder(URI.create(base + "/j_security_check"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("j_username=a&j_password=b")));
        // the servlet deployment's default servlet takes no POST
        assertEquals(405, response.statusCode());
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void shutdownTurnsReadinessDownAndRefusesNewRequests() throws Exception {
        // Runs the shutdown tasks directly, without stopping the application; stop in AfterAll
        // still runs afterwards.
        ShutdownRecorder.runShutdown();
        assertTrue(Arc.container().instance(SmallRyeHealthReporter.class).get().getReadiness().isDown());
        // After shutdown, even the liveness route answers 503, which shows new requests are
        // refused.
        assertEquals(503, get("/health/live").statusCode());
    }
}
