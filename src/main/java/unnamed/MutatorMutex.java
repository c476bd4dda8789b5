/*
 * Lets one MutateRequest hold the mutex at a time through an atomic slot. mutate refuses a request
 * whose priority compares below the current holder's and throws CancellationException. Otherwise
 * it swaps the request in and interrupts the displaced request through that request's own queue.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    public final AtomicReference current;
    public final MutationQueue queue;

    public MutatorMutex() {
        this.current = new AtomicReference<>((Object)null);
        this.queue = new MutationQueue();
    }

    public final void mutate(MutateRequest request) {
        while (true) {
            AtomicReference atomicReference = this.current;
            MutateRequest previousRequest = (MutateRequest) atomicReference.get();

            // Equal priority passes this check, so a new request takes over from a current one of
            // the same priority.
            if (previousRequest != null && request.priority.compareTo(previousRequest.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // Retry the swap while the current request is unchanged; re-check priority otherwise.
            do {
                if (atomicReference.compareAndSet(previousRequest, request)) {
                    if (previousRequest != null) {
                        MutationInterrupt interrupt = new MutationInterrupt(0, "Mutation interrupted");
                        previousRequest.queue.interrupt(interrupt);
                    }
                    return;
                }
            } while (atomicReference.get() == previousRequest);
        }
    }
}
