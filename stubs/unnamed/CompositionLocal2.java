// Stand-in for androidx.compose.runtime.CompositionLocalMap (scrambled name CompositionLocal2).
package unnamed;

/** The composition locals in scope, as ScreenActionFunction types composer.l(); every one is a {@link MapBuilder}. */
public interface CompositionLocal2 {
}
