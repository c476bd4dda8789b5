package unnamed;

import kotlin.Unit;

/**
 * Records the probe stage a SOCKS or TLS step has reached in the shared cell, so that a failure or
 * a deadline reports where the probe stopped. Kinds 0 (direct TLS), 1 (SOCKS handshake) and 2
 * (TLS through the tunnel) do the same.
 */
public final class StageListener implements ActivityLog {
    public final z20 holder;
    public final int kind;

    public StageListener(z20 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object stage) {
        this.holder.a = (ProbeStage) stage;
        return Unit.INSTANCE;
    }
}
