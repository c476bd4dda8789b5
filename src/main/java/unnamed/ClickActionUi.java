package unnamed;

/** The composable whose restart lambda is StateUpdater. */
public final class ClickActionUi {
    private ClickActionUi() {
    }

    /**
     * render(value, onClick, enabled): a text button that runs onClick while enabled. Not in the
     * source: its label and what the long value sets; neither is shown.
     */
    public static void render(long value, ClickAction onClick, boolean enabled, SlotComposer composer, int changed) {
        composer.W(0x7E580017);
        gq2.f(onClick, null, enabled, null, ComposeRenderer.textButtonColors(composer), null, null, composer, 0, 0);
        composer.p(false);
    }
}
