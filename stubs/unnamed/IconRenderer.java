// Stand-in for androidx.compose.material3.IconKt.Icon (scrambled name IconRenderer).
package unnamed;

/**
 * Icon(imageVector, contentDescription, modifier, tint): a 24 dp node carrying the description.
 * The stand-in draws no vectors.
 */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void renderIcon(Object icon, String contentDescription, Composer2 modifier, long tint,
            SlotComposer composer, int changed) {
        Composer2 chain = ModifierFactory.f(modifier == null ? pa1.a : modifier, 24.0f);
        chain = CombinedModifier.with(chain, CombinedModifier.Element.TAG, Float.NaN, Float.NaN, Float.NaN, Float.NaN,
                contentDescription);
        ViewNode.layout(composer, chain, null);
    }
}
