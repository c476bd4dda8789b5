// Stand-in for androidx.compose.runtime.SlotWriter as the group closing reads it (scrambled name GroupWriter).
package unnamed;

/** The slot writer: parent the current parent group, currentGroupEnd the end of the current group. */
public interface GroupWriter {
    int getParent();

    int getCurrentGroupEnd();

    void skipToGroupEnd();

    boolean isNode(int group);

    void endGroup();
}
