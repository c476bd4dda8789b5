// Stand-in for the Compose scroll logic CallbackDispatcher 6 hands a drag delta to (scrambled
// name Scroller; no caller constructs that kind).
package unnamed;

/** Dispatches a scroll of the given packed Offset from the given source. */
public interface Scroller {
    Object apply(int source, long offset);
}
