// Stand-in for androidx.compose.animation.core.animateDpAsState (scrambled name qc).
package unnamed;

public final class qc {
    private qc() {
    }

    /** animateDpAsState(target, spec): the stand-in does not animate, the state holds the target at once. */
    public static rd2 a(float target, Object spec, SlotComposer composer) {
        return (rd2) b31.U(target, composer);
    }
}
