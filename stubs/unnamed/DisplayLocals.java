// Stand-in for the holder of a composition local that DefaultValueProvider kind 27 touches (scrambled name DisplayLocals).
package unnamed;

/** Read only to load its class. Not in the source: which local this is. */
public final class DisplayLocals {
    public static final LocalMarker marker = new LocalMarker();

    private DisplayLocals() {
    }
}
