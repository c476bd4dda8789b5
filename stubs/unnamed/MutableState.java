// Stand-in for androidx.compose.runtime.MutableState (scrambled name MutableState).
package unnamed;

/** A writable state under another of its names; see cm1. */
public interface MutableState extends cm1 {
}
