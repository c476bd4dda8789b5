// Stand-in for the service (R8 name fo0) that keeps the open sessions and runs b when the last one leaves.
package unnamed;

import kotlin.jvm.functions.Function0;

public class fo0 {
    /** Called when the session list becomes empty. */
    public Function0 b;
    /** The open sessions. */
    public final dd1 d = new dd1();
}
