// Stand-in for kotlin.collections.SetsKt helpers (setOf, plus, minus) (scrambled name ListUtils2).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers R8 merged into one class; insertion order is kept as in kotlin. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    /** setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> toSet(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /** plus(element): a new set with the element. */
    public static <T> Set<T> withElement(Set<T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }

    /** minus(element): a new set without the element. */
    public static <T> Set<T> withoutFirst(T element, Set<T> set) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.remove(element);
        return result;
    }

    /**
     * The VPN engine's factory of the session's ConnectionTracker (R8 put it with these helpers):
     * generation = the service's network epoch (a network change makes earlier probes stale),
     * failure = restart of the tunnel, writer = the rule file's writeRecords. The tracker's client
     * connects and its due keys are checked every second.
     * Not in the source: the check period (1 s, the router's own ticker period).
     */
    public static ConnectionTracker build(ru.galbemex.app.vpn.GalbeMexVpnService service, ProbeEndpoint endpoint,
            ProxyConfig rules, LockedFileWriter ruleFile) throws Exception {
        Socks5Connector connector = new Socks5Connector(service, endpoint, 5000, 6000L);
        GenerationSupplier<Long> generation = () -> Long.valueOf(service.networkEpoch.get());
        FunctionReference writer = new FunctionReference(1, ruleFile, LockedFileWriter.class, "writeRecords",
                "writeRecords(Ljava/util/List;)V", 0, 2);
        ConnectionTracker tracker;
        try {
            tracker = new ConnectionTracker(rules, connector, generation, new FailureCallback(service, 5), writer);
        } catch (RuntimeException e) {
            connector.close();
            throw e;
        }
        try {
            tracker.client.connect();
            tracker.fallbackScheduler.scheduleWithFixedDelay(tracker::retryPending, 1L, 1L,
                    java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            tracker.close();
            throw e;
        }
        return tracker;
    }
}
