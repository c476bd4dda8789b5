// Stand-in for androidx.compose.animation.animateColorAsState (scrambled name va2).
package unnamed;

public final class va2 {
    private va2() {
    }

    /** animateColorAsState(target, spec): the stand-in does not animate, the state holds the target color at once. */
    public static rd2 a(long target, Object spec, SlotComposer composer) {
        return (rd2) b31.U(new gq(target), composer);
    }
}
