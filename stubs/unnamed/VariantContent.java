// Stand-in for the label (kind 0) and icon (kind 1) composables of a ButtonVariant chip (name VariantContent).
package unnamed;

import kotlin.Unit;

/**
 * Composable (composer, changed). Not in the source: the texts and icons of the variants (see
 * ButtonVariant), so both kinds emit nothing.
 */
public final class VariantContent implements yg0 {
    public final ButtonVariant variant;
    public final int kind;

    public VariantContent(ButtonVariant variant, int kind) {
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
