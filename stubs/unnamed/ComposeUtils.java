// Stand-in for helpers merged under one scrambled name (ComposeUtils): materializeModifier,
// Modifier.composed and ContainerHelpers.binarySearch.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static CombinedModifier materializeModifier(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }

    /** modifier.then(element) for the element the project builds. */
    public static CombinedModifier composed(Composer2 modifier, Composer2 element) {
        return modifier.then(element);
    }

    public static int binarySearch(int[] hashes, int size, int hash) {
        return AddressUtils.binarySearch(hashes, size, hash);
    }
}
