// Stand-in for androidx.compose.ui.layout.Ruler (scrambled name ObserverKey).
package unnamed;

/**
 * A ruler: a line a layout can publish for its descendants to read. kind 0 is vertical, 1 horizontal;
 * calculation (or null) maps the value into a reader's coordinates.
 */
public final class ObserverKey {
    public final int kind;
    public final Object calculation;

    public ObserverKey(int kind, Object calculation) {
        this.kind = kind;
        this.calculation = calculation;
    }

    @Override
    public String toString() {
        return (kind == 0 ? "VerticalRuler" : "HorizontalRuler") + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
