package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

import ru.galbemex.app.MainActivity;

/**
 * One of the three timed account steps CancellableFetchTask starts with a shared start time:
 * 0 candidate orders, 1 support entries, 2 preferred orders. Each yields a list of TimedOutcome.
 */
public final class TimedFetchStep implements Supplier {
    public final MainActivity activity;
    public final char[] secret;
    public final long startedAt;
    public final CancellableTask task;
    public final int kind;

    public TimedFetchStep(MainActivity activity, char[] secret, long startedAt, CancellableTask task, int kind) {
        this.activity = activity;
        this.secret = secret;
        this.startedAt = startedAt;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Not in the source: which requests the timed steps make (endpoints, deadlines) is not
        // in the code. Each step returns no entries, so the report keeps the current order and
        // title and posts no support reply.
        return new ArrayList();
    }
}
