// Stand-in for kotlinx.atomicfu AtomicInt (scrambled name Counter; CompatBuilder type 15 holds one).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic int. */
public final class Counter extends AtomicInteger {
    public Counter(int initialValue) {
        super(initialValue);
    }
}
