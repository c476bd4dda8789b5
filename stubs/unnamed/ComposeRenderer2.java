// Stand-in for foundation's TextContextMenuDropdownProvider (scrambled name ComposeRenderer2; the value of
// SharedConstants.deciderLocal).
package unnamed;

/**
 * Shows the dropdown text context menu at the position the coordinates function gives. The
 * stand-in composition shows no menu; the provider only marks that one is present.
 */
public final class ComposeRenderer2 {
    public final ClickAction coordinates;

    public ComposeRenderer2(ClickAction coordinates) {
        this.coordinates = coordinates;
    }
}
