/*
 * Holds at most one ScheduledTaskState in an atomic slot, which callers can clear without
 * disturbing a state that another caller has since stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSlotHolder {
    public final int mode;
    public final AtomicReference<ScheduledTaskState> slot;

    public SingleSlotHolder(int mode) {
        this.mode = mode;
        AtomicReference<ScheduledTaskState> atomic =
                new AtomicReference<ScheduledTaskState>(null);

        this.slot = atomic;
    }

    // Clears the slot only while it still holds the given state.
    public final void releaseIfHeld(ScheduledTaskState state) {
        int mode = this.mode;
        AtomicReference<ScheduledTaskState> slot = this.slot;

        switch (mode) {

            case 0:
                // The loop stops once the swap succeeds or the slot holds a different state, so a
                // newer state is left in place; both mode branches behave identically.
                while (!slot.compareAndSet(state, null) && slot.get() == state) {}
                return;

            default:
                while (!slot.compareAndSet(state, null) && slot.get() == state) {}
                return;
        }
    }

}
