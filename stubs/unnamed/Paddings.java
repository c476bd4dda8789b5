// Stand-in for androidx.compose.foundation.layout.PaddingKt (scrambled name Paddings).
package unnamed;

/** padding(horizontal, vertical) with its defaults mask (bit 1 horizontal, bit 2 vertical: 0 dp). */
public final class Paddings {
    private Paddings() {
    }

    public static CombinedModifier padding(Composer2 modifier, float horizontal, float vertical, int defaults) {
        return c33.R(modifier, horizontal, vertical, defaults);
    }
}
