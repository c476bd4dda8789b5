// Stand-in for androidx.compose.ui.draw.CacheDrawScope (not served here).
// Scrambled name DrawSource (JsonValidator.renderToBitmap draws with its density and layout
// direction). TimedActionLambda passes its CacheScope here: that class is this one.
package unnamed;

/** The scope a drawing cache is built in: the density it draws at and the owner's layout direction. */
public class DrawSource implements Density {
    /** The cache parameters (BuildDrawCacheParams): the layout direction. */
    public final LayoutDirectionSource owner;

    public DrawSource(LayoutDirectionSource owner) {
        this.owner = owner;
    }
}
