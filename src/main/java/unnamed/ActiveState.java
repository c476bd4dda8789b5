/*
 * Holds the single shared ACTIVE StateMarker, built at class initialization and printed as Active.
 */
package unnamed;

public final class ActiveState implements StateMarker {

    public static final ActiveState ACTIVE;

    static {
        ActiveState activeState = new ActiveState();
        ACTIVE = activeState;
    }

    public String toString() {
        return "Active";
    }
}
