// Stand-in for androidx.compose.runtime.MutableState (scrambled name bd1).
package unnamed;

/** A writable state under another of its names; see cm1. */
public interface bd1 extends cm1 {
}
