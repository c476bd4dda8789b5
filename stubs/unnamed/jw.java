// Stand-in for a material3 dimension-tokens class (scrambled name jw).
package unnamed;

/** Dimensions (dp) MenuItemContent reads: f the divider-row height, g its vertical padding. */
public final class jw {
    public static final float f = 1.0f;
    public static final float g = 8.0f;

    private jw() {
    }
}
