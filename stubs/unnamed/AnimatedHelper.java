// Stand-in for androidx.compose.material3's ProvideContentColorTextStyle as a text field's label uses it
// (ScreenLambda variant 2; scrambled name AnimatedHelper).
package unnamed;

/** Runs content with a content colour and a text style. */
public final class AnimatedHelper {
    private AnimatedHelper() {
    }

    /**
     * ProvideContentColorTextStyle(contentColor, textStyle, content): the content's texts take contentColor
     * when they name none. The stand-in texts keep their own style, so textStyle is not provided.
     */
    public static void render(long contentColor, NodeLayout textStyle, Object content, SlotComposer composer,
            int changed) {
        ViewNode.withContentColor(contentColor, content, composer);
    }
}
