// Stand-in for androidx.collection's empty IntObjectMap holder (scrambled name hp0), as AnimationScheduler reads it.
package unnamed;

public final class hp0 {
    /** The shared empty map. */
    public static final cc1 a = new cc1();

    private hp0() {
    }
}
