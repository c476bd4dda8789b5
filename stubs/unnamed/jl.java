// Stand-in for androidx.compose.material3.ButtonDefaults (scrambled name jl).
package unnamed;

/** ButtonDefaults: content padding, buttonColors and buttonElevation. */
public final class jl {
    /** ButtonDefaults.ContentPadding. */
    public static final SessionState a = ButtonStyle.DEFAULTS;

    private jl() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static il a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            SlotComposer composer, int defaults) {
        ButtonTint tint = ButtonStyle.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor,
                composer, defaults);
        return new il(tint.containerColor, tint.contentColor, tint.disabledContainerColor, tint.disabledContentColor);
    }

    /**
     * buttonElevation() with every value left to its default (the one int is the defaults mask):
     * 0 dp at rest, pressed, focused and disabled, 1 dp hovered.
     */
    public static ButtonShape b(int defaults) {
        return new ButtonShape(0f, 0f, 0f, 1f, 0f);
    }
}
