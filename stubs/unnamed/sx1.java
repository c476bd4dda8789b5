// Stand-in for the type ExecutionState casts its parameter to (scrambled name sx1); no caller uses its members.
package unnamed;

/** The execution parameter's type. */
public interface sx1 {
}
