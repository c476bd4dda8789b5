// Stand-in for a Compose selection/toggle node as MultiCaseFunction case 6 reads it (scrambled name
// SelectableNode; no caller constructs one): the value its semantics report as state.
package unnamed;

/** The node's selected value, applied to the semantics by SemanticsBuilder.applyState. */
public final class SelectableNode {
    public Object selectedValue;

    public SelectableNode(Object selectedValue) {
        this.selectedValue = selectedValue;
    }
}
