// Stand-in for androidx.compose.foundation.text.contextmenu LocalTextContextMenu... local (scrambled name TextMenuLocals).
package unnamed;

public final class TextMenuLocals {
    /** The text context menu local; nothing is provided by default. */
    public static final LocalKey LOCAL = new LocalKey((ClickAction) () -> null);

    private TextMenuLocals() {
    }
}
