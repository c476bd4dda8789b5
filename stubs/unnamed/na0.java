// Stand-in for androidx.compose.animation.EnterTransition (scrambled name na0).
package unnamed;

import java.util.LinkedHashMap;

/** An enter transition: its TransitionData. a(other) is plus: this one's parts first, then other's. */
public final class na0 {
    public final TransitionData data;

    public na0(TransitionData data) {
        this.data = data;
    }

    public final na0 a(na0 other) {
        return new na0(combine(data, other.data));
    }

    static TransitionData combine(TransitionData first, TransitionData second) {
        LinkedHashMap effects = new LinkedHashMap(first.effectsMap);
        effects.putAll(second.effectsMap);
        return new TransitionData(first.fade != null ? first.fade : second.fade,
                first.slide != null ? first.slide : second.slide, null, first.hold || second.hold, effects);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof na0 && ((na0) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
