// Stand-in for androidx.compose.runtime.Composition (scrambled name CompositionHandle).
package unnamed;

/** A composition: its content can be set, and it can be disposed. */
public interface CompositionHandle {
    void setContent(ComputedValue content);

    void dispose();
}
