/*
 * Pairs an owner with a growable list of pending items, which starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueue {
    public final PendingQueueOwner owner;
    public final ArrayList pending;

    public PendingQueue(PendingQueueOwner owner) {
        this.owner = owner;
        this.pending = new ArrayList();
    }
}
