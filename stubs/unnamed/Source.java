// Stand-in for androidx.compose.ui.unit.LayoutDirection (scrambled name Source); in
// GalbeMexScreenContent the same name is also a click lambda over a state.
package unnamed;

import kotlin.Unit;

/**
 * The layout direction (Ltr, Rtl). GalbeMexScreenContent also builds {@code new Source(state, 27)}
 * as the privacy button's click action: it sets the state it holds to true.
 */
public final class Source implements ClickAction, java.io.Serializable, LayoutDirection {
    public static final Source Ltr = new Source("Ltr");
    public static final Source Rtl = new Source("Rtl");

    private final String name;
    private final ValueSetter state;
    private final int kind;

    private Source(String name) {
        this.name = name;
        this.state = null;
        this.kind = -1;
    }

    public Source(ValueSetter state, int kind) {
        this.name = null;
        this.state = state;
        this.kind = kind;
    }

    public int ordinal() {
        return this == Rtl ? 1 : 0;
    }

    /** OffsetMapping.originalToTransformed: the stand-in never transforms text, so offsets stay. */
    public int mapOffset(int offset) {
        return offset;
    }

    @Override
    public Object invoke() {
        if (kind == 27) {
            state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return name != null ? name : "Source(" + kind + ")";
    }
}
