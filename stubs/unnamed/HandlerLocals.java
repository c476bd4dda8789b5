// Stand-in for the holder of a composition local that DefaultValueProvider kind 17 touches (scrambled name HandlerLocals).
package unnamed;

/** Read only to load its class. Not in the source: which local this is. */
public final class HandlerLocals {
    public static final LocalMarker marker = new LocalMarker();

    private HandlerLocals() {
    }
}
