// Stand-in for androidx.compose.foundation.IndicationKt (scrambled name IndicationModifiers).
package unnamed;

public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    /** Modifier.indication(interactionSource, indication): the stand-in draws no indication, so the chain is unchanged. */
    public static Composer2 indication(Composer2 modifier, ColorSpec interactionSource, ShapeSpec indication) {
        return modifier;
    }
}
