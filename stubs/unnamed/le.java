// Stand-in for an R8 class (le) that is both androidx.compose.runtime.saveable.SaveableStateRegistry.Entry
// and the DrawContext of a draw scope (LambdaDispatcher reads canvas, size and two owner fields from it).
package unnamed;

public abstract class le {
    /** Owner fields the layer drawing reads back (g: the outer context holder, h: the layer being drawn). */
    public Object g;
    public Object h;

    /** unregister(): the provider is no longer asked at save time. */
    public abstract void unregister();

    /** getCanvas(). */
    public abstract um i();

    /** getSize(). */
    public abstract long u();

    /** setSize(size). */
    public abstract void setSize(long size);
}
