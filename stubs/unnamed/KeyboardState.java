// Stand-in for one of the Compose text-editor states grouped by ComposeDependencies (scrambled name KeyboardState); no member is used.
package unnamed;

/** Held by ComposeDependencies; nothing reads it yet. */
public final class KeyboardState {
}
