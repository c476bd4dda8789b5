// Stand-in for the first argument of the modifier element ComposeInternals.createLayoutElement builds (scrambled name LayoutNodeSpec).
package unnamed;

/** No caller reads a member of it; members go here as callers come in. */
public interface LayoutNodeSpec {
}
