// Stand-in for the cancellable call that a suspend bridge cancels when its coroutine is cancelled (scrambled name PendingCall; ActionFunction kind 0).
package unnamed;

/** A call still in flight that can be cancelled. */
public interface PendingCall {
    void cancel();
}
