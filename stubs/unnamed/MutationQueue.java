// Stand-in for the job a Compose mutation runs under (MutatorMutex): remembers the interruption
// that cancelled it.
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationQueue {
    private volatile CancellationException interruption;

    public final void interrupt(CancellationException cause) {
        if (this.interruption == null) {
            this.interruption = cause;
        }
    }

    public final boolean isInterrupted() {
        return this.interruption != null;
    }

    public final CancellationException getInterruption() {
        return this.interruption;
    }
}
