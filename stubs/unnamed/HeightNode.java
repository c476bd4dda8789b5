// Stand-in for the companion DefaultValueProvider kind 20 returns (scrambled name HeightNode).
package unnamed;

/** Not in the source: which library class this is; its companion has no member called. */
public final class HeightNode {
    public static final Object Companion = new Object();

    private HeightNode() {
    }
}
