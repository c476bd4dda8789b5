// Stand-in for androidx.collection.internal.RuntimeHelpers' throw helpers (scrambled class name validate).
package unnamed;

import java.util.NoSuchElementException;

/** Throws for an access to an element that is not there. */
public final class validate {
    private validate() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
