// Stand-in for androidx.compose.ui.text.style.TextAlign (R8 name zh2; also Icon2).
package unnamed;

/** A text alignment built under the R8 name (3 = Center); see {@link Icon2}. */
public final class zh2 extends Icon2 {
    public zh2(int value) {
        super(value);
    }
}
