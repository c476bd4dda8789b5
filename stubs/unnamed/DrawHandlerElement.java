// Stand-in for a compose ui draw modifier element (scrambled name DrawHandlerElement).
package unnamed;

/** Modifier.then(draw element): kept in the chain; the stand-in views draw nothing. */
public final class DrawHandlerElement implements Composer2 {
    public final DrawHandler handler;

    public DrawHandlerElement(DrawHandler handler) {
        this.handler = handler;
    }
}
