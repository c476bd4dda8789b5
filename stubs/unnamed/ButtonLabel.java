// Stand-in for androidx.compose.material3.ButtonColors (scrambled name ButtonLabel).
package unnamed;

/** Button colours under another name; the same thing as {@link ButtonTint}. */
public final class ButtonLabel extends ButtonTint {
    public ButtonLabel(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
