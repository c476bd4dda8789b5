// Stand-in for kotlinx.coroutines.EventLoopImplBase (scrambled name EventLoopBase).
package unnamed;

/** An event-loop dispatcher: DelayedTasks resume their continuations on it. */
public abstract class EventLoopBase extends ItemProviderBase {
    public EventLoopBase() {
    }
}
