// Stand-in for the content box of JsonValidator.LoadingBox (scrambled name BoxUtils): draws a painter, then the content.
package unnamed;

public final class BoxUtils {
    private BoxUtils() {
    }

    /**
     * Composes content with the painter as its parameter. changed carries the content's changed
     * bits (mask 112 of the caller's flags); the stand-in composer composes from the root, so they
     * are passed on unchanged.
     */
    public static void drawContent(MenuItemContent1 painter, ComputedValue content, Composer composer, int changed) {
        content.invoke(painter, composer, changed);
    }
}
