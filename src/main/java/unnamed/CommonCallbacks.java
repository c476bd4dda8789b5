package unnamed;

import kotlin.Unit;

/**
 * Result callbacks that need no owner (kind 22: the notification-permission answer, which changes
 * nothing here: notifications simply stay off when refused) and the when/check failures.
 */
public final class CommonCallbacks implements ActivityLog {
    public final int kind;

    public CommonCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
