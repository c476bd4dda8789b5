// Stand-in for the value DispatchingAction 17 hands to a new PairResult (scrambled name Descriptor;
// no caller constructs that kind). No member of it is used.
package unnamed;

/** Opaque: only passed on. */
public interface Descriptor {
}
