// Stand-in for androidx.compose.foundation.layout.SizeNode (scrambled name SizeNode).
package unnamed;

/**
 * The node a SizeElement makes: the size bounds in dp (NaN for a bound left out). The stand-in
 * Compose does no measuring, so the node only carries them.
 */
public final class SizeNode extends LayoutModifierNode {
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    public boolean enforceIncoming;
}
