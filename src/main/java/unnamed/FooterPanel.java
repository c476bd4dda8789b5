package unnamed;

/** A panel composable of the app that wraps the content given to it. */
public final class FooterPanel {
    private FooterPanel() {
    }

    /**
     * The footer panel (DispatchAction kind 4 is its restart lambda). Not in the source: the body; the composable
     * takes only its content, which it shows in a full-width column.
     */
    public static void render(ComputedValue content, SlotComposer composer, int changed) {
        HeaderPanel.renderColumn(0x4EAD0005, 4, content, composer, changed);
    }
}
