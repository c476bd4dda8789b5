// Stand-in for a kotlinx.coroutines internal marker type (scrambled name StateCarrier).
package unnamed;

/** Marks a holder put into a channel slot in place of a waiter (TokenHolder); no members. */
public interface StateCarrier {
}
