// Stand-in for the drag-and-drop source's state (scrambled name PointerHandler; CallbackDispatcher kind 10
// spells it StateConsumer, so it is one).
package unnamed;

/** The key of a drag source's pointer input and the owner of its drag state. */
public interface PointerHandler extends StateConsumer {
}
