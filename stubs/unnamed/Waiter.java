// Stand-in for kotlin.coroutines.Continuation as a shared flow's waiting emitter (scrambled name Waiter).
package unnamed;

/** A suspended emitter to resume once collectors move on. */
public interface Waiter extends Continuation {
}
