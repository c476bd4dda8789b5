// Stand-in for androidx.compose.runtime.State (scrambled name State).
package unnamed;

/** A value the composition may read; a read while composing makes a write to it compose again. */
public interface State {
    Object getValue();
}
