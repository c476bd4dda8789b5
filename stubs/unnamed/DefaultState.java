// Stand-in for a library object that NullSentinel() builds and drops (scrambled name DefaultState).
package unnamed;

/**
 * Built by NullSentinel() and never read (an R8 class-init side effect).
 * Not in the source: which library class this is; it holds nothing.
 */
public final class DefaultState {
}
