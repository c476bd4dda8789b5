// Stand-in for an R8 class (wi0) holding a once-only flag.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class wi0 {
    /** Set by the first caller that flips it. */
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private wi0() {
    }
}
