// Stand-in for androidx.compose.runtime.CompositionLocalMap (scrambled name LocalMap).
package unnamed;

/** The composition locals in force at a point; the composer's maps are MapBuilder. */
public interface LocalMap {
}
