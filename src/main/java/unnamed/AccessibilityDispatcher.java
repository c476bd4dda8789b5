/*
 * Keeps an o6 owner and a kind, and h runs the body for that kind. Kind 0 passes an
 * AccessibilityEvent up to the parent of owner.i. Any other kind takes an s52 scope and, if the
 * scope is still in its own g, observes it through owner.i's snapshot observer with owner.R as the
 * callback.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;

// Runs one of two one-argument lambda bodies for o6, chosen by kind.
public final class AccessibilityDispatcher extends ot0 implements ActivityLog {
    public final int kind;
    public final o6 owner;

    public AccessibilityDispatcher(o6 owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object h(Object arg) {
        o6 owner = this.owner;
        switch (kind) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) arg;
                View view = owner.i;
                // getParent() is not null-checked, so a view with no parent throws here; the
                // boolean answer becomes the return value.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            default: {
                s52 scope = (s52) arg;
                // A scope that is no longer in g is skipped, and Unit is still returned.
                if (scope.g.contains(scope)) {
                    fk1 snapshotObserver = owner.i.getSnapshotObserver();
                    AccessibilityDispatcher callback = owner.R;
                    a6 block = new a6(1, scope, owner);
                    snapshotObserver.a.c(scope, callback, block);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
