// Stand-in for androidx.compose.runtime.changelist.ComposerChangeListWriter (scrambled name ApplyQueue).
package unnamed;

import java.util.ArrayList;

/**
 * The composer's writer of changes to apply. The stand-in composer changes its groups and nodes
 * as it goes, so what is written here is only kept (owner.scheduler.operations), never run: a
 * deactivated group's content goes because its groups are not reached again and are dropped at
 * the group's end.
 */
public final class ApplyQueue {
    public boolean paused;
    public final Owner owner = new Owner();

    /** Pauses or resumes writing (pending moves are written first on resume). */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** The change list this writer writes to. */
    public static final class Owner {
        public final Scheduler scheduler = new Scheduler();
    }

    /** The operations written, in order. */
    public static final class Scheduler {
        public final ArrayList<Object> operations = new ArrayList<>();

        public void enqueue(Object operation) {
            operations.add(operation);
        }
    }
}
