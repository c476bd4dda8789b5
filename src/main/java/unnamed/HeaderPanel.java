package unnamed;

/** A panel composable of the app that wraps the content given to it. */
public final class HeaderPanel {
    private HeaderPanel() {
    }

    /**
     * The header panel (DispatchAction kind 0 is its restart lambda). Not in the source: the body; the composable
     * takes only its content, which it shows in a full-width column.
     */
    public static void render(ComputedValue content, SlotComposer composer, int changed) {
        renderColumn(0x4EAD0001, 0, content, composer, changed);
    }

    /**
     * The body shared by the content-only wrapper composables that DispatchAction restarts (HeaderPanel kind 0,
     * ComposeRenderer.renderSection 1, VpnControlHelpers.renderScreen 2, GalbeMexUi.renderPreviewFrame 3,
     * FooterPanel 4): a restart group under key showing content in a full-width column, restarted as
     * DispatchAction of restartKind.
     */
    static void renderColumn(int key, int restartKind, ComputedValue content, SlotComposer composer, int changed) {
        composer.startRestartGroup(key);
        if (composer.shouldExecute(changed & 1, true)) {
            ViewNode.layout(composer, ModifierFactory.b(pa1.a, 1.0f), content);
        } else {
            composer.skipToGroupEnd();
        }
        fw1 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.d = new DispatchAction(content, changed, restartKind);
        }
    }
}
