// Stand-in for androidx.compose.foundation.gestures.FlingCancellationException (scrambled name AnimationCancelledException).
package unnamed;

/** Ends a fling that can go no further; a CancellationException, so the fling's scope ends quietly. */
public final class AnimationCancelledException extends java.util.concurrent.CancellationException {
    public final int kind;

    public AnimationCancelledException(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
