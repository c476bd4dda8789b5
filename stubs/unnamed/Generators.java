// Stand-in for androidx.compose.material3.ContentColorKt as GlowKt reads it (scrambled name Generators): LocalContentColor.
package unnamed;

public final class Generators {
    /** LocalContentColor: compositionLocalOf { Color.Black }, its value boxed as a ButtonWrapper. */
    public static final ResultFactory2 localColors =
            new ResultFactory2(1, (ClickAction) () -> new ButtonWrapper(ButtonStyle.DEFAULT_STYLE));

    private Generators() {
    }
}
