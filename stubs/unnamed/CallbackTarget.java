// Stand-in for the callback passed to DispatchRunnable's kind-8 constructor (library not identified).
package unnamed;

/** Not in the source: the members of this type; DispatchRunnable only keeps it. */
public interface CallbackTarget {
}
