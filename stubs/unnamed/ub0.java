// Stand-in for the element type of the array ExecutionState hands to a derived state (scrambled name ub0); no caller uses its members.
package unnamed;

/** One element of a derived state's parameter array. */
public interface ub0 {
}
