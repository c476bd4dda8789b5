/*
 * A ListChange implementation with no state or behavior of its own.
 */
package unnamed;

public final class NoOpHandler implements ListChange {

    public NoOpHandler() {
    }
}
