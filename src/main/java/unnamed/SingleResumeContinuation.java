/*
 * Wraps a delegate continuation so it can be resumed once. The volatile result field holds a state
 * marker, starting at COROUTINE_SUSPENDED, and g() moves it with compare-and-set through
 * RESULT_UPDATER. In the suspended state the first resume swaps in RESUMED and forwards the value
 * to the delegate; a later resume finds neither marker and fails with "Already resumed". d() and
 * e() pass through to the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SingleResumeContinuation implements mw, vx {
    /**
     * The updater finds the field by name through reflection, so the field must stay volatile, of
     * type Object and named "result", or class initialization fails.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SingleResumeContinuation.class, Object.class, "result");
    public final mw delegate;
    private volatile Object result;

    public SingleResumeContinuation(mw delegate) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = coroutineSingletons;
    }

    @Override
    public final vx d() {
        mw continuation = this.delegate;
        if (continuation instanceof vx) {
            // Exposes the delegate only when it is a vx; otherwise returns null.
            return (vx) continuation;
        }
        return null;
    }

    @Override
    public final kx e() {
        return this.delegate.e();
    }

    @Override
    public final void g(Object obj) {
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (obj2 == coroutineSingletons) {
                do {
                    // While the state is UNDECIDED the value is stored directly instead of being
                    // forwarded.
                    if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == coroutineSingletons);
                continue;
            }
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (obj2 != coroutineSingletons2) {
                Preconditions.failCheck("Already resumed");
                return;
            }
            CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
            do {
                // Winning this CAS is what lets exactly one caller forward the value; a thread
                // that loses sees RESUMED on its next pass and fails the check.
                if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                    this.delegate.g(obj);
                    return;
                }
            } while (RESULT_UPDATER.get(this) == coroutineSingletons2);
        }
    }

    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
