// Stand-in for sing-box libbox CommandServer (not served here).
package io.nekohasekai.libbox;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The command server and the service it runs. start() makes it the one server command clients
 * reach; startOrReloadService checks the configuration, asks the platform for a TUN for each tun
 * inbound and starts its default-interface monitor; closeService stops the service, close the
 * server. Clients get a reset batch of connection events whenever the service starts or stops,
 * and an event for each connection opened or closed through the running service (openConnection,
 * the way an app's connection enters the tun inbound; a test opens them). No traffic passes, but
 * for what a socks inbound carries to this machine ({@link SocksInbound}).
 */
public final class CommandServer {
    private static final Object REGISTRY = new Object();
    /** The started server that command clients connect to; guarded by REGISTRY. */
    private static CommandServer active;

    private final CommandServerHandler handler;
    private final PlatformInterface platform;
    private final List<CommandClient> clients = new CopyOnWriteArrayList<>();
    private final DefaultInterface defaultInterface = new DefaultInterface();
    private final Map<String, String> selected = new LinkedHashMap<>();
    private final Map<String, List<String>> groups = new LinkedHashMap<>();
    private final List<Integer> tunDescriptors = new ArrayList<>();
    private final List<SocksInbound> socksInbounds = new ArrayList<>();
    private boolean started;
    private boolean closed;
    private boolean monitoring;
    /** The running service's configuration, or null when no service runs. */
    private JSONObject config;
    /** The connections open through the running service, by id. */
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private long lastConnectionId;

    public CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        this.handler = handler;
        this.platform = platform;
    }

    public void start() throws Exception {
        synchronized (REGISTRY) {
            if (closed) {
                throw new IllegalStateException("command server closed");
            }
            if (started) {
                throw new IllegalStateException("command server already started");
            }
            if (active != null) {
                throw new IOException("listen command server: address already in use");
            }
            active = this;
            started = true;
        }
    }

    public void startOrReloadService(String configContent, OverrideOptions options) throws Exception {
        JSONObject parsed = Libbox.parseConfig(configContent);
        synchronized (this) {
            if (!started || closed) {
                throw new IllegalStateException("command server not started");
            }
            if (config != null) {
                stopService();
            }
            try {
                boolean tun = false;
                JSONArray inbounds = parsed.optJSONArray("inbounds");
                if (inbounds != null) {
                    for (int i = 0; i < inbounds.length(); i++) {
                        JSONObject inbound = inbounds.getJSONObject(i);
                        if ("socks".equals(inbound.getString("type"))) {
                            socksInbounds.add(new SocksInbound(inbound));
                        }
                        if (!"tun".equals(inbound.getString("type"))) {
                            continue;
                        }
                        TunOptions tunOptions = new TunOptions(inbound.optInt("mtu", 9000),
                                inbound.optBoolean("auto_route", false), inbound.optBoolean("strict_route", false));
                        tunDescriptors.add(platform.openTun(tunOptions));
                        tun = true;
                    }
                }
                JSONObject route = parsed.optJSONObject("route");
                boolean autoDetect = route != null && route.optBoolean("auto_detect_interface", false);
                if (tun || autoDetect) {
                    platform.startDefaultInterfaceMonitor(defaultInterface);
                    monitoring = true;
                }
                readGroups(parsed);
                config = parsed;
            } catch (Exception e) {
                stopService();
                throw new Exception("start service: " + e.getMessage(), e);
            }
        }
        broadcastReset();
    }

    public void closeService() throws Exception {
        boolean stopped;
        synchronized (this) {
            stopped = config != null;
            if (stopped) {
                stopService();
            }
        }
        if (stopped) {
            broadcastReset();
        }
    }

    public void close() throws Exception {
        Exception failure = null;
        try {
            closeService();
        } catch (Exception e) {
            failure = e;
        }
        synchronized (REGISTRY) {
            if (active == this) {
                active = null;
            }
            started = false;
            closed = true;
        }
        for (CommandClient client : clients) {
            clients.remove(client);
            client.serverClosed("command server closed");
        }
        if (failure != null) {
            throw failure;
        }
    }

    /** The started server, or null. */
    static CommandServer active() {
        synchronized (REGISTRY) {
            return active;
        }
    }

    void attach(CommandClient client) {
        clients.add(client);
    }

    void detach(CommandClient client) {
        clients.remove(client);
    }

    /** The current connections of the running service, as a reset batch. */
    synchronized ConnectionEvents connectionEvents() {
        List<ConnectionEvent> open = new ArrayList<>();
        for (Connection connection : connections.values()) {
            open.add(new ConnectionEvent(0, connection.getID(), connection, 0, 0));
        }
        return new ConnectionEvents(true, open);
    }

    /**
     * A connection of the app packageName enters the first tun inbound for domain at destination
     * (host:port): the running service's route rules pick its outbound as sing-box does (the first
     * rule whose package_name, domain or domain_suffix matches, else route.final); clients get its
     * open event. Returns its id.
     */
    public String openConnection(String network, String destination, String domain, String packageName) throws Exception {
        Connection connection;
        synchronized (this) {
            if (config == null) {
                throw new IllegalStateException("service not started");
            }
            String inbound = "";
            JSONArray inbounds = config.optJSONArray("inbounds");
            for (int i = 0; inbounds != null && i < inbounds.length() && inbound.isEmpty(); i++) {
                if ("tun".equals(inbounds.getJSONObject(i).getString("type"))) {
                    inbound = inbounds.getJSONObject(i).optString("tag", "");
                }
            }
            JSONObject route = config.optJSONObject("route");
            String outbound = route != null ? route.optString("final", "") : "";
            String rule = "final";
            JSONArray rules = route != null ? route.optJSONArray("rules") : null;
            for (int i = 0; rules != null && i < rules.length(); i++) {
                JSONObject candidate = rules.getJSONObject(i);
                String matched = matchedCondition(candidate, domain, packageName);
                if (matched != null && !candidate.optString("outbound", "").isEmpty()) {
                    outbound = candidate.getString("outbound");
                    rule = matched + " => route(" + outbound + ")";
                    break;
                }
            }
            connection = new Connection(String.valueOf(++lastConnectionId), inbound, network, destination, domain,
                    new ProcessInfo(Collections.singletonList(packageName)), outbound, "", rule,
                    Collections.singletonList(outbound), 0, 0);
            connections.put(connection.getID(), connection);
        }
        broadcast(new ConnectionEvent(0, connection.getID(), connection, 0, 0));
        return connection.getID();
    }

    /** Closes a connection opened through the service; clients get its close event. */
    public void closeConnection(String id) {
        Connection connection;
        synchronized (this) {
            connection = connections.remove(id);
        }
        if (connection != null) {
            broadcast(new ConnectionEvent(2, id, connection, 0, 0));
        }
    }

    private static String matchedCondition(JSONObject rule, String domain, String packageName) throws Exception {
        for (String key : new String[]{"package_name", "domain", "domain_suffix"}) {
            JSONArray values = rule.optJSONArray(key);
            for (int i = 0; values != null && i < values.length(); i++) {
                String value = values.getString(i);
                boolean matches = key.equals("package_name") ? value.equals(packageName)
                        : key.equals("domain") ? value.equals(domain)
                        : domain.equals(value) || domain.endsWith(value.startsWith(".") ? value : "." + value);
                if (matches) {
                    return key + "=[" + value + "]";
                }
            }
        }
        return null;
    }

    private void broadcast(ConnectionEvent event) {
        for (CommandClient client : clients) {
            client.connectionEvent(event);
        }
    }

    /** Selects outboundTag in the selector group groupTag of the running service. */
    synchronized void selectOutbound(String groupTag, String outboundTag) throws Exception {
        if (config == null) {
            throw new IllegalStateException("service not started");
        }
        List<String> members = groups.get(groupTag);
        if (members == null) {
            throw new Exception("selector not found: " + groupTag);
        }
        if (!members.contains(outboundTag)) {
            throw new Exception("outbound not found in selector: " + outboundTag);
        }
        selected.put(groupTag, outboundTag);
    }

    private void readGroups(JSONObject parsed) throws Exception {
        groups.clear();
        selected.clear();
        JSONArray outbounds = parsed.optJSONArray("outbounds");
        if (outbounds == null) {
            return;
        }
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            if (!"selector".equals(outbound.getString("type"))) {
                continue;
            }
            JSONArray members = outbound.getJSONArray("outbounds");
            List<String> tags = new ArrayList<>();
            for (int j = 0; j < members.length(); j++) {
                tags.add(members.getString(j));
            }
            String tag = outbound.optString("tag", String.valueOf(i));
            groups.put(tag, tags);
            String preferred = outbound.optString("default", "");
            selected.put(tag, preferred.isEmpty() ? tags.get(0) : preferred);
        }
    }

    /** Caller holds this. */
    private void stopService() {
        if (monitoring) {
            monitoring = false;
            try {
                platform.closeDefaultInterfaceMonitor(defaultInterface);
            } catch (Exception ignored) {
                // The monitor is gone either way.
            }
        }
        tunDescriptors.clear();
        for (SocksInbound inbound : socksInbounds) {
            inbound.close();
        }
        socksInbounds.clear();
        connections.clear();
        groups.clear();
        selected.clear();
        config = null;
    }

    private void broadcastReset() {
        for (CommandClient client : clients) {
            client.serviceChanged();
        }
    }

    /** Keeps what the platform reports as the default network. */
    private static final class DefaultInterface implements InterfaceUpdateListener {
        private String name = "";
        private int index = -1;
        private boolean expensive;
        private boolean constrained;

        @Override
        public synchronized void updateDefaultInterface(String interfaceName, int interfaceIndex, boolean isExpensive, boolean isConstrained) {
            this.name = interfaceName;
            this.index = interfaceIndex;
            this.expensive = isExpensive;
            this.constrained = isConstrained;
        }
    }
}
