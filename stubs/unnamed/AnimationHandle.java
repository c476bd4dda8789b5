// Stand-in for the animation an Interpolator2 drives (scrambled name AnimationHandle).
package unnamed;

/** An animation being run; Interpolator2.animate steps it. */
public interface AnimationHandle {
}
