// Stand-in for androidx.compose.ui.Modifier.Companion (scrambled name ContentScale).
package unnamed;

/** The empty modifier under the names these files give it (a, none, FILL, FILL_BOUNDS). */
public final class ContentScale extends CombinedModifier {
    public static final ContentScale a = new ContentScale();
    public static final ContentScale none = a;
    public static final ContentScale FILL = a;
    public static final ContentScale FILL_BOUNDS = a;

    private ContentScale() {
        super(new Object[0]);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
