// Stand-in for the failure-listener list of a Play services task (Play services internals, not served here; scrambled name ListenerSet).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners registered on a task, guarded by lock. */
public final class ListenerSet {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
}
