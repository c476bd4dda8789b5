// Stand-in for androidx.compose.material3.ButtonColors (scrambled name il).
package unnamed;

/** Button colours under their R8 name; the same thing as {@link ButtonTint}. */
public final class il extends ButtonTint {
    public il(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
