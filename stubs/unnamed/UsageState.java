// Stand-in for androidx.compose.ui.node.LayoutNode.UsageByParent (scrambled name UsageState).
package unnamed;

/** Where the parent used a child: in its measure block, in its layout block, or not at all. */
public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
