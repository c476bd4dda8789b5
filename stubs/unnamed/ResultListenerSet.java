// Stand-in for the success-listener list of a Play services task (Play services internals, not served here; scrambled name ResultListenerSet).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners registered on a task, guarded by lock. */
public class ResultListenerSet {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
}
