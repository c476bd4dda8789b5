// Stand-in for a Play Integrity component part (not served here).
// Scrambled name StoreFlags): the settings value
// the integrity service client is built with.
package unnamed;

public class StoreFlags {
    public final int value;

    public StoreFlags(int value) {
        this.value = value;
    }
}
