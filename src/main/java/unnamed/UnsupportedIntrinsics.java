/*
 * Base arrangement spec that rejects all four intrinsic size queries by throwing
 * IllegalStateException with the message given to the constructor.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsics implements ArrangementSpec {
    public final String message;

    public UnsupportedIntrinsics(String message) {
        this.message = message;
    }

    @Override
    public final int minIntrinsicWidth(SessionSource session, List measurables, int height) {
        // Subclasses cannot override these final methods; a null message would raise
        // NullPointerException from toString instead.
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(SessionSource session, List measurables, int height) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minIntrinsicHeight(SessionSource session, List measurables, int width) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(SessionSource session, List measurables, int width) {
        throw new IllegalStateException(message.toString());
    }
}
