// Stand-in for the draw block a compose ui draw modifier takes (scrambled name DrawHandler).
package unnamed;

/** A draw block; the stand-in views draw nothing, so it is never run. */
public interface DrawHandler {
}
