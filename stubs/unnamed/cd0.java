// Stand-in for an R8-merged class (scrambled name cd0): material3 RadioButton and TextUnit pack.
package unnamed;

public final class cd0 {
    private cd0() {
    }

    /** TextUnit(value, type): the type bits in the high word, the float's bits in the low one. */
    public static long L(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** RadioButton(selected, onClick, enabled, colors): a radio CompoundButton; a click runs onClick. */
    public static void a(boolean selected, kotlin.jvm.functions.Function0 onClick, boolean enabled, vv1 colors,
            SlotComposer composer, int changed) {
        composer.W(0x7E570030);
        ViewNode node = ViewNode.emit(composer, ViewNode.RADIO);
        node.setChecked(selected);
        node.setEnabled(enabled && onClick != null);
        node.setOnValueChange(onClick == null ? null : (kotlin.jvm.functions.Function1<Object, Object>) v -> onClick.invoke());
        ViewNode.end(composer);
        composer.p(false);
    }
}
