/*
 * Extends ValueAdapter with one accessor that returns a SlotTable2 state.
 */
package unnamed;

public interface StatusProvider extends ValueAdapter {
   SlotTable2 getState();
}
