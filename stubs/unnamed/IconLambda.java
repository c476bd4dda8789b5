// Stand-in for the restart lambda of SharedHandlers.loadIcon (kinds 0 and 1: the two exits of the body) (scrambled name IconLambda).
package unnamed;

import android.graphics.drawable.Icon;
import kotlin.Unit;

/** Calls loadIcon again with the captured icon. */
public final class IconLambda implements BinaryOperator {
    public final SharedHandlers owner;
    public final Icon icon;
    public final int changed;
    public final int kind;

    public IconLambda(SharedHandlers owner, Icon icon, int changed, int kind) {
        this.owner = owner;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        this.owner.loadIcon(this.icon, (Composer) composer, BitUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
