/*
 * Composable body that draws a badge bound to onClick, in one of two layouts chosen by the packed
 * tint value. When tint differs from the sentinel, the badge sits in a row sized from tint's
 * packed width and height, with the arrangement picked by enabled. Otherwise the badge is drawn
 * straight on the given modifier. In both layouts the CallbackAction is remembered in the composer
 * and rebuilt only when onClick changes.
 */
package unnamed;

import kotlin.Unit;

/**
 * Two-argument composable body: the first argument is the Composer, the second the changed-flags
 * int; it always returns Unit.INSTANCE.
 */
public final class TintedIconContent implements BinaryOperator {
    public final long tint;
    public final boolean enabled;
    public final Composer2 modifier;
    public final ClickListener onClick;

    public TintedIconContent(long tint, boolean enabled, Composer2 modifier, ClickListener onClick) {
        this.tint = tint;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        int changedFlags = (Integer)o2;
        // The body runs only when composer.O accepts bit 0 of the flags and the test that the low
        // two bits differ from 2; flags of 2 give false for that test. When it does not run,
        // composer.R is called instead.
        if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
            long tint = this.tint;
            boolean enabled = this.enabled;
            Composer2 modifier = this.modifier;
            ClickListener onClick = this.onClick;
            NullSentinel empty = EmptyRemember.EMPTY;
            // 9205357640488583168L is a packed pair of NaN floats
            if (tint != 9205357640488583168L) {
                composer.W(3458246);
                HorizontalArrangement arrangement = enabled ? GalbeMexUi.oneKey : GalbeMexUi.zeroKey;
                // The field named tint is used as a packed size here: its width and height set the
                // row's size.
                Composer2 sizedModifier = ModifierFactory.withSize(modifier, PackedSize.width(tint), PackedSize.height(tint), 0.0F, 0.0F, 12);
                RowMeasurePolicy measurePolicy = ImageLayoutFactory.rowPolicy(arrangement, WindowBoundsProvider.HORIZONTAL_START, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalValue locals = composer.l();
                Composer2 materialized = AddressUtils.materialize(composer, sizedModifier);
                ComposerCallback factory = ComposerKeys.NODE_FACTORY;
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }

                // The node is set up in this order: measure policy, locals, key hash (applied
                // right after it), then the materialized modifier; keep this order when adding
                // properties.
                FloatArrays.updateNode(ComposerKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                FloatArrays.updateNode(ComposerKeys.SET_LOCALS, composer, locals);
                Integer boxedHash = keyHash;
                FloatArrays.updateNode(ComposerKeys.SET_KEY_HASH, composer, boxedHash);
                FloatArrays.applyNode(composer, ComposerKeys.APPLY_KEY_HASH);
                FloatArrays.updateNode(ComposerKeys.SET_MODIFIER, composer, materialized);
                boolean changed = composer.h(onClick);
                Object remembered = composer.L();
                // CallbackAction is rebuilt when onClick changed or the slot holds the EMPTY
                // sentinel, so recompositions reuse one instance per onClick. The row layout uses
                // kind 0 and the other layout kind 1.
                if (changed || remembered == empty) {
                    remembered = (new CallbackAction(onClick, 0));
                    composer.g0(remembered);
                }

                Action action = (Action)remembered;
                CanvasUtils.Badge(ContentScale.a, action, enabled, composer, 6);
                // The row layout calls composer.p twice, with true and then false, while the other
                // layout calls it once; keep this pairing when editing either layout.
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(4389176);
                boolean changed = composer.h(onClick);
                Object remembered = composer.L();
                if (changed || remembered == empty) {
                    remembered = (new CallbackAction(onClick, 1));
                    composer.g0(remembered);
                }

                CanvasUtils.Badge(modifier, (Action)remembered, enabled, composer, 0);
                composer.p(false);
            }
        } else {
            composer.R();
        }

        Unit result = Unit.INSTANCE;
        return result;
    }
}
