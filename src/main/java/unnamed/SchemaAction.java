/*
 * Callback that renders its stored string as a label for kind 0 or as text for any other kind. It
 * passes changed flags derived from the stored flags with the lowest bit set. The Integer second
 * argument is checked but unused.
 */
package unnamed;

import kotlin.Unit;

public final class SchemaAction implements BinaryOperator {
    public final int kind;
    public final String name;
    public final int flags;

    public SchemaAction(int flags, int kind, String name) {
        this.kind = kind;
        this.name = name;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        String str = this.name;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ComposeRenderer.renderLabel(str, composer, BitUtils.updateChangedFlags(flags | 1));
                return unit;
            default:
                ContainerNode.renderText(str, composer, BitUtils.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
