package unnamed;

import android.os.SystemClock;

import java.util.UUID;

/**
 * Parameterless functions merged into one class; kind picks the body. Kinds 0 and 1 are the
 * default factories of two theme locals that have no default and must be provided, 6 gives a
 * random UUID (a dialog's saveable id), 10 a random UUID string (order and request ids), 13 a
 * new verifier over the pinned profile-signing keys, and 15 the monotonic clock in milliseconds.
 */
public final class LazyInitializer implements ClickAction {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("CompositionLocal not present");
            case 1:
                throw new IllegalStateException("CompositionLocal LocalSurfaceBackground not present");
            case 6:
                return UUID.randomUUID();
            case 10:
                return UUID.randomUUID().toString();
            case 13:
                return new PinnedKeyVerifier(ProfileSigningKeys.pinned());
            case 15:
                return Long.valueOf(SystemClock.elapsedRealtime());
            default:
                throw new IllegalStateException("Unknown initializer kind " + this.kind);
        }
    }
}
