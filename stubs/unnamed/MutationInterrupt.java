// Stand-in for androidx.compose.foundation.MutationInterruptedException (scrambled name MutationInterrupt).
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Unlike Compose's exception, the caller supplies the message and code.
 */
public final class MutationInterrupt extends CancellationException {
    public final int code;

    public MutationInterrupt(int code, String message) {
        super(message);
        this.code = code;
    }
}
