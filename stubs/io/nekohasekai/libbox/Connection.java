// Stand-in for sing-box libbox Connection (not served here).
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

/** One connection the running service routes, with its route and traffic totals. */
public final class Connection {
    private final String id;
    private final String inbound;
    private final String network;
    private final String destination;
    private final String domain;
    private final ProcessInfo processInfo;
    private final String outbound;
    private final String fromOutbound;
    private final String rule;
    private final List<String> chain;
    private final long uplinkTotal;
    private final long downlinkTotal;

    Connection(String id, String inbound, String network, String destination, String domain, ProcessInfo processInfo,
            String outbound, String fromOutbound, String rule, List<String> chain, long uplinkTotal, long downlinkTotal) {
        this.id = id;
        this.inbound = inbound;
        this.network = network;
        this.destination = destination;
        this.domain = domain;
        this.processInfo = processInfo;
        this.outbound = outbound;
        this.fromOutbound = fromOutbound;
        this.rule = rule;
        this.chain = new ArrayList<>(chain);
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }

    public String getID() {
        return id;
    }

    public String getInbound() {
        return inbound;
    }

    public String getNetwork() {
        return network;
    }

    public String getDestination() {
        return destination;
    }

    public String getDomain() {
        return domain;
    }

    public ProcessInfo getProcessInfo() {
        return processInfo;
    }

    public String getOutbound() {
        return outbound;
    }

    public String getFromOutbound() {
        return fromOutbound;
    }

    public String getRule() {
        return rule;
    }

    /** The outbounds the connection passes through, first to last. */
    public StringIterator chain() {
        return new Strings(chain);
    }

    public long getUplinkTotal() {
        return uplinkTotal;
    }

    public long getDownlinkTotal() {
        return downlinkTotal;
    }
}
