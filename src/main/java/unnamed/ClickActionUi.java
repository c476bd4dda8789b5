package unnamed;

/** The composable whose restart lambda is StateUpdater. */
public final class ClickActionUi {
    private ClickActionUi() {
    }

    /**
     * render(value, onClick, enabled): a button that runs onClick while enabled. Not in the source:
     * its label and what the long value sets; the button takes the value as its content colour.
     */
    public static void render(long value, ClickAction onClick, boolean enabled, SlotComposer composer, int changed) {
        composer.W(0x7E580017);
        gq2.f(onClick, null, enabled, null, new il(gq.f, value, gq.f, value), null, null, composer, 0, 0);
        composer.p(false);
    }
}
