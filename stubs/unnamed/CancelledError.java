// Stand-in for the cancellation exception thrown after a job is cancelled (a java.util.concurrent.CancellationException).
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledError extends CancellationException {
    public CancelledError() {
        super();
    }
}
