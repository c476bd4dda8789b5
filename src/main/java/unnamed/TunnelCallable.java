/*
 * Callable that runs one fetch of spec.target through compatBuilder.fetchSafely with the shared
 * task, choosing the route by kind. The fetch result is returned as is, and an IOException from
 * the fetch may propagate since call declares it.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class TunnelCallable implements Callable {
    public final int kind;
    public final CompatBuilder builder;
    public final ProbeSpec spec;
    public final CancelableTask task;

    public TunnelCallable(CompatBuilder compatBuilder, ProbeSpec spec, CancelableTask task, int i) {
        this.kind = i;
        this.builder = compatBuilder;
        this.spec = spec;
        this.task = task;
    }

    @Override
    public final Object call() throws IOException {
        int i = this.kind;
        CancelableTask task = this.task;
        ProbeSpec spec = this.spec;
        CompatBuilder compatBuilder = this.builder;
        // Only kind 0 uses the direct route; every other kind falls to the tunnel route.
        switch (i) {
            case 0:
                return compatBuilder.fetchSafely(spec.target, RouteMode.PHONE_DIRECT, task);
            default:
                return compatBuilder.fetchSafely(spec.target, RouteMode.FOREIGN_TUNNEL, task);
        }
    }
}
