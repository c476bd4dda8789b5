// Stand-in for androidx.compose.runtime.MutableState (scrambled name MutableValue).
package unnamed;

/** A writable state under another of its names; see cm1. */
public interface MutableValue extends MutableState {
}
