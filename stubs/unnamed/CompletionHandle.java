// Stand-in for kotlin.coroutines.Continuation (scrambled name CompletionHandle).
package unnamed;

/** Continuation under the name used for Interpolator2's continuation; Channel carries the members. */
public interface CompletionHandle extends Channel {
}
