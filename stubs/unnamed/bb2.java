// Stand-in for androidx.compose.foundation.layout.SizeElement (scrambled name bb2).
package unnamed;

/** size(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming) as a modifier element. */
public final class bb2 extends CombinedModifier.Element {
    public final boolean enforceIncoming;

    public bb2(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super(SIZE_IN, minWidth, minHeight, maxWidth, maxHeight, null);
        this.enforceIncoming = enforceIncoming;
    }
}
