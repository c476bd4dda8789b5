// Stand-in for kotlin.coroutines.Continuation (scrambled name SuspendedCaller).
package unnamed;

/** Continuation under the name used for BufferSlotCancellable's waiting caller; Channel carries the members. */
public interface SuspendedCaller extends Channel {
}
