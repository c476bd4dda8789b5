package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The adaptive router's callbacks into the engine for one start generation, picked by kind:
 * 0 moves a host to the direct overlay, 1 moves it back through the tunnel (the tunnel overlay).
 * Each call rewrites both overlay rule files of the engine's active session (sing-box reloads
 * them) and answers TRUE; it answers FALSE when that session is gone, belongs to another
 * generation, has no overlay files, or the files could not be written.
 */
public final class GenerationCallback implements RemoveLocalhostHost<Object, Object> {
    /** The hosts each active session routes direct and through the tunnel, in insertion order. */
    public static final Map<ActiveSession, LinkedHashSet<String>[]> overlayHosts = new WeakHashMap<>();

    public final VpnEngineController engine;
    public final long generation;
    public final int kind;

    public GenerationCallback(VpnEngineController engine, long generation, int kind) {
        this.engine = engine;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        String host = ((Delete) value).host;
        ReentrantLock lock = engine.lock;
        lock.lock();
        try {
            ActiveSession active = engine.activeSession;
            if (active == null || active.generation != generation || engine.generation.get() != generation
                    || active.directOverlay == null || active.tunnelOverlay == null) {
                return Boolean.FALSE;
            }
            LinkedHashSet<String>[] hosts;
            synchronized (overlayHosts) {
                hosts = overlayHosts.get(active);
                if (hosts == null) {
                    hosts = new LinkedHashSet[]{new LinkedHashSet<>(), new LinkedHashSet<>()};
                    overlayHosts.put(active, hosts);
                }
            }
            LinkedHashSet<String> direct = hosts[0];
            LinkedHashSet<String> tunnel = hosts[1];
            boolean toDirect = kind == 0;
            LinkedHashSet<String> nextDirect = new LinkedHashSet<>(direct);
            LinkedHashSet<String> nextTunnel = new LinkedHashSet<>(tunnel);
            if (toDirect) {
                nextTunnel.remove(host);
                nextDirect.add(host);
            } else {
                nextDirect.remove(host);
                nextTunnel.add(host);
            }
            try {
                active.directOverlay.write(new ArrayList<>(nextDirect));
                active.tunnelOverlay.write(new ArrayList<>(nextTunnel));
            } catch (Exception e) {
                return Boolean.FALSE;
            }
            direct.clear();
            direct.addAll(nextDirect);
            tunnel.clear();
            tunnel.addAll(nextTunnel);
            return Boolean.TRUE;
        } finally {
            lock.unlock();
        }
    }
}
