// Stand-in for the owner passed to DispatchRunnable's kind-8 constructor (library not identified).
package unnamed;

/** Not in the source: the members of this type; DispatchRunnable ignores it. */
public interface ConfigHolder {
}
