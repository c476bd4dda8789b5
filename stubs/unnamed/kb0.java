// Stand-in for androidx.compose.animation.ExitTransition (scrambled name kb0).
package unnamed;

/** An exit transition: its TransitionData. a(other) is plus: this one's parts first, then other's. */
public final class kb0 {
    public final TransitionData data;

    public kb0(TransitionData data) {
        this.data = data;
    }

    public final kb0 a(kb0 other) {
        return new kb0(na0.combine(data, other.data));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof kb0 && ((kb0) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
