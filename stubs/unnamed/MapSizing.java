// Stand-in for kotlin.collections.MapsKt.mapCapacity (scrambled name MapSizing).
package unnamed;

/** Hash table sizing, as MapUtil computes it. */
public final class MapSizing {
    private MapSizing() {
    }

    /** Initial capacity of a hash map meant to hold expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return MapUtil.mapCapacity(expectedSize);
    }
}
