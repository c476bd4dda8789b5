// Stand-in for sing-box libbox Libbox (not served here).
package io.nekohasekai.libbox;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Library entry points: configuration check, free ports, command clients. */
public final class Libbox {
    private Libbox() {
    }

    /** Makes sure the library is loaded; nothing else. */
    public static void touch() {
    }

    public static CommandClient newCommandClient(CommandClientHandler handler, CommandClientOptions options) {
        return new CommandClient(handler, options);
    }

    /** The first port from startPort on that a loopback TCP listener can bind. */
    public static int availablePort(int startPort) throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        for (int port = Math.max(startPort, 1); port <= 65535; port++) {
            try (ServerSocket socket = new ServerSocket(port, 1, loopback)) {
                return socket.getLocalPort();
            } catch (IOException inUse) {
                // Try the next one.
            }
        }
        throw new IOException("no available port from " + startPort);
    }

    /** Throws when the configuration would not start: invalid JSON or broken references. */
    public static void checkConfig(String configContent) throws Exception {
        // Only parseConfig's structural checks run here. libbox's own check decodes every option
        // by its type and builds the service, so an unknown type or field, or a bad value that
        // passes here, fails there.
        parseConfig(configContent);
    }

    /**
     * Parses the configuration and checks its structure: inbounds, outbounds and endpoints are
     * lists of objects with a type; tags are unique; groups, route rules and route.final name
     * existing outbounds.
     */
    static JSONObject parseConfig(String configContent) throws Exception {
        if (configContent == null) {
            throw new Exception("decode config: empty");
        }
        JSONObject root;
        try {
            root = new JSONObject(configContent);
        } catch (JSONException e) {
            throw new Exception("decode config: " + e.getMessage());
        }
        Set<String> inboundTags = new HashSet<>();
        checkItems(root, "inbounds", inboundTags);
        Set<String> outboundTags = new HashSet<>();
        checkItems(root, "outbounds", outboundTags);
        checkItems(root, "endpoints", outboundTags);
        JSONArray outbounds = root.optJSONArray("outbounds");
        if (outbounds != null) {
            for (int i = 0; i < outbounds.length(); i++) {
                JSONObject outbound = outbounds.getJSONObject(i);
                JSONArray members = outbound.optJSONArray("outbounds");
                String type = outbound.getString("type");
                if (!"selector".equals(type) && !"urltest".equals(type)) {
                    continue;
                }
                if (members == null || members.length() == 0) {
                    throw new Exception("initialize outbound[" + i + "]: missing tags");
                }
                for (int j = 0; j < members.length(); j++) {
                    requireOutbound(outboundTags, members.getString(j), "outbound[" + i + "]");
                }
                String preferred = outbound.optString("default", "");
                if (!preferred.isEmpty()) {
                    requireOutbound(outboundTags, preferred, "outbound[" + i + "]");
                }
            }
        }
        JSONObject route = root.optJSONObject("route");
        if (route != null) {
            String finalTag = route.optString("final", "");
            if (!finalTag.isEmpty()) {
                requireOutbound(outboundTags, finalTag, "route");
            }
            JSONArray rules = route.optJSONArray("rules");
            if (rules != null) {
                for (int i = 0; i < rules.length(); i++) {
                    Object rule = rules.get(i);
                    if (!(rule instanceof JSONObject)) {
                        throw new Exception("decode config: route.rules[" + i + "]: not an object");
                    }
                    String outbound = ((JSONObject) rule).optString("outbound", "");
                    if (!outbound.isEmpty()) {
                        requireOutbound(outboundTags, outbound, "route.rules[" + i + "]");
                    }
                }
            }
        }
        return root;
    }

    private static void checkItems(JSONObject root, String key, Set<String> tags) throws Exception {
        if (!root.has(key)) {
            return;
        }
        JSONArray items = root.optJSONArray(key);
        if (items == null) {
            throw new Exception("decode config: " + key + ": not a list");
        }
        for (int i = 0; i < items.length(); i++) {
            Object item = items.get(i);
            if (!(item instanceof JSONObject)) {
                throw new Exception("decode config: " + key + "[" + i + "]: not an object");
            }
            String type = ((JSONObject) item).optString("type", "");
            if (type.isEmpty()) {
                throw new Exception("decode config: " + key + "[" + i + "]: missing type");
            }
            String tag = ((JSONObject) item).optString("tag", "");
            if (!tag.isEmpty() && !tags.add(tag)) {
                throw new Exception("decode config: " + key + "[" + i + "]: duplicate tag: " + tag);
            }
        }
    }

    private static void requireOutbound(Set<String> outboundTags, String tag, String where) throws Exception {
        if (!outboundTags.contains(tag)) {
            throw new Exception(where + ": outbound not found: " + tag);
        }
    }
}
