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
        composer.startRestartGroup(0x4EAD0005);
        if (composer.shouldExecute(changed & 1, true)) {
            ViewNode.layout(composer, ModifierFactory.b(pa1.a, 1.0f), content);
        } else {
            composer.skipToGroupEnd();
        }
        fw1 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.d = new DispatchAction(content, changed, 4);
        }
    }
}
