// Stand-in for kotlinx.coroutines.channels.SendChannel (scrambled name ValueChannel).
package unnamed;

/** The sending side of a channel. */
public interface ValueChannel {
    /** Suspending send(element): COROUTINE_SUSPENDED while it waits, else Unit. */
    Object send(Continuation continuation, Object element);
}
