/*
 * Declares a single animate call taking an animation handle, two Float values, a log and a
 * completion handle.
 */
package unnamed;

public interface Interpolator2 {
    Object animate(AnimationHandle animation,
                            Float bottom,
                            Float distance,
                            ActivityLog width,
                            CompletionHandle legacyText);
}
