// Stand-in for the Placeable.PlacementScope companion's parent width (scrambled name PlacementDefaults).
package unnamed;

/** The parent width placement runs with when no parent has set one (0 = unknown). */
public final class PlacementDefaults {
    public static int width;

    private PlacementDefaults() {
    }
}
