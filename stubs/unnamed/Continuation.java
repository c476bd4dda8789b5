// Stand-in for kotlin.coroutines.Continuation (scrambled name Continuation).
package unnamed;

/** Continuation under the name used for SuspendFlowAdapter's continuation; Channel carries the members. */
public interface Continuation extends Channel {
}
