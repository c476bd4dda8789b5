// Stand-in for androidx.compose.runtime.CompositionLocal (scrambled name CompositionKey).
package unnamed;

/** A composition local, as the type a local is held under in StatusLabelComposable and TextComposable. */
public interface CompositionKey {
}
