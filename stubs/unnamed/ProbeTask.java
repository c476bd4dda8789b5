// Stand-in for the suspend lambda SuspendAction label 28 launches (scrambled name ProbeTask).
package unnamed;

import kotlin.Unit;

/** Hands the request to the relay; the stand-in's relay is never provided, so this is never launched with one that acts. */
public final class ProbeTask implements BinaryOperator {
    public final ProbeNode node;
    public final long token;
    public final RelayEndpoint relay;
    public final ProbeCallback callback;

    public ProbeTask(ProbeNode node, long token, RelayEndpoint relay, ProbeCallback callback, Object continuation) {
        this.node = node;
        this.token = token;
        this.relay = relay;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
