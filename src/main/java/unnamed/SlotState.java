/*
 * Mutable c33 subclass carrying an m50 slot state and an enabled flag.
 */
package unnamed;

public final class SlotState extends c33 {
    public m50 slotState;
    public boolean enabled;
}
