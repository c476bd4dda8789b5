// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (scrambled name b).
package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown by a collector to stop collecting early; f is the collector that threw it. */
public class b extends CancellationException {
    public final Object f;

    public b(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.f = owner;
    }
}
