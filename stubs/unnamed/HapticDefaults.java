// Stand-in for the holder of the value DefaultValueProvider kind 22 returns (scrambled name HapticDefaults).
package unnamed;

/** Not in the source: which library value feedback is; no member of it is called. */
public final class HapticDefaults {
    public static final Object feedback = new Object();

    private HapticDefaults() {
    }
}
