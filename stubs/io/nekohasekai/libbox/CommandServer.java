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
 * server. Clients get a reset batch of connection events whenever the service starts or stops.
 * No traffic passes, so no connections are ever reported.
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
    private boolean started;
    private boolean closed;
    private boolean monitoring;
    /** The running service's configuration, or null when no service runs. */
    private JSONObject config;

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

    /** The current connections of the running service: none, since no traffic is served. */
    ConnectionEvents connectionEvents() {
        return new ConnectionEvents(true, Collections.emptyList());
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
