// Stand-in for the argument ComposeLambda kind 2 hands to RowRenderer.render (scrambled name RowModel).
package unnamed;

/** The model a RowRenderer composes; callers use no member of it. */
public interface RowModel {
}
