// Stand-in for two small text composables restarted through ComposeLambda kinds 5 and 6 (scrambled name TextBlocks).
package unnamed;

import android.view.Gravity;

public final class TextBlocks {
    private TextBlocks() {
    }

    private static final int KEY_LABELED = 0x7E570B03;

    /** A single text with the given modifier, in the current content colour. */
    public static void caption(String text, UiModifier modifier, SlotComposer composer, int changed) {
        ViewNode.text(composer, text, modifier, Float.NaN, ViewNode.currentContentColor(), Gravity.NO_GRAVITY, Integer.MAX_VALUE);
    }

    /** A label and its value, one text under the other. */
    public static void labeledValue(String label, String value, SlotComposer composer, int changed) {
        composer.W(KEY_LABELED);
        ViewNode.emit(composer, ViewNode.LAYOUT);
        ViewNode.text(composer, label, pa1.a, Float.NaN, ViewNode.currentContentColor(), Gravity.NO_GRAVITY, Integer.MAX_VALUE);
        ViewNode.text(composer, value, pa1.a, Float.NaN, ViewNode.currentContentColor(), Gravity.NO_GRAVITY, Integer.MAX_VALUE);
        ViewNode.end(composer);
        composer.p(false);
    }
}
