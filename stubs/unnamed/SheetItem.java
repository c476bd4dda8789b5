// Stand-in for the item ComposeLambda kind 17 shows in a column under a divider, on a surface (scrambled name SheetItem; no code builds kind 17).
package unnamed;

/** Passed on to the surface's content (ContentLambda kind 5) as is. */
public final class SheetItem {
}
