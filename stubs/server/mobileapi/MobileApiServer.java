// Stands in for the app's own server (https://mobile-api.example/api/mobile/v1/... and
// https://status-mirror.example) for runs and tests: a JDK HTTPS server on loopback port 443.
package mobileapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One server for both host names. The app's URLs carry no port, so it listens on 443 of the first
 * free loopback address (127.0.0.1, else 127.0.0.2, ...: another test JVM may hold one) and writes
 * that address for both names into the file that {@code jdk.net.hosts.file} names. Its key and
 * certificate are the ones in the file that {@code javax.net.ssl.trustStore} names (made by keytool
 * at build), so the app trusts it through that setting alone.
 *
 * <p>Each area of paths is its own class {@code mobileapi.<Area>Handler} (a subclass of {@link Area}
 * over the one {@link ServerState}); the areas below are looked up by that name, so an area is added
 * by adding its file.
 */
public final class MobileApiServer {
    public static final String API_HOST = "mobile-api.example";
    public static final String STATUS_HOST = "status-mirror.example";
    public static final String API_PREFIX = "/api/mobile/v1/";
    static final String[] AREAS = {"Auth", "Account", "Orders", "Support", "Diagnostics", "Tunnel", "Tv", "StatusMirror"};

    private static MobileApiServer running;

    public final ServerState state = new ServerState();
    public final List<Area> areas = new ArrayList<>();
    public final InetAddress address;
    private final HttpsServer server;

    private MobileApiServer() throws Exception {
        for (String name : AREAS) {
            Class<?> type;
            try {
                type = Class.forName("mobileapi." + name + "Handler");
            } catch (ClassNotFoundException absent) {
                continue;
            }
            areas.add((Area) type.getConstructor(ServerState.class).newInstance(state));
        }
        String storePath = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(storePath)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer bound = null;
        InetAddress chosen = null;
        for (int last = 1; bound == null; last++) {
            chosen = InetAddress.getByAddress(new byte[] {127, 0, 0, (byte) last});
            try {
                bound = HttpsServer.create(new InetSocketAddress(chosen, 443), 0);
            } catch (BindException busy) {
                if (last == 254) {
                    throw busy;
                }
            }
        }
        address = chosen;
        server = bound;
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "mobile-api");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /**
     * Points the host names at this server. Each Robolectric sandbox (class loader) has its own
     * server on its own address, so the hosts file follows the sandbox that runs now.
     */
    private void pointHosts() throws Exception {
        String ip = address.getHostAddress();
        String hosts = ip + " " + API_HOST + "\n" + ip + " " + STATUS_HOST + "\n127.0.0.1 localhost\n";
        Path file = Path.of(System.getProperty("jdk.net.hosts.file"));
        if (!Files.exists(file) || !hosts.equals(Files.readString(file))) {
            Files.writeString(file, hosts);
        }
    }

    /**
     * Starts the replacement once per class loader and returns it, with the host names pointing at
     * it; later calls return the same one.
     */
    public static synchronized MobileApiServer start() {
        try {
            if (running == null) {
                running = new MobileApiServer();
            }
            running.pointHosts();
        } catch (Exception e) {
            throw new IllegalStateException("mobile-api replacement did not start", e);
        }
        return running;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            Call call = new Call(exchange);
            try {
                if (state.unavailable) {
                    call.error(503, "unavailable");
                    return;
                }
                // An app older than the minimum the service's staff set is told to update (ErrorMapping).
                String version = exchange.getRequestHeaders().getFirst("X-Safe-Access-App-Version-Code");
                Integer minimum = state.minimumVersionCode;
                if (minimum != null && version != null && Integer.parseInt(version) < minimum) {
                    call.json(426, new org.json.JSONObject().put("error", new org.json.JSONObject()
                            .put("code", "client_update_required").put("minimum_client_version_code", minimum)));
                    return;
                }
                for (Area area : areas) {
                    if (area.answer(call)) {
                        return;
                    }
                }
                // A path no area answers yet: the server is "unavailable" to it, as before it was here.
                call.error(503, "unavailable");
            } catch (Exception e) {
                e.printStackTrace();
                call.error(500, "unavailable");
            }
        }
    }
}
