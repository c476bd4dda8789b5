// Stand-in for foundation's ProvidePlatformTextContextMenuToolbar (scrambled name SpinnerBackground), used by
// MiscUtils.ProviderSwitchContent when only the dropdown provider is present.
package unnamed;

public final class SpinnerBackground {
    /** Read by MiscUtils.DefaultIconContent only to load the class. */
    public static final SpinnerSpec spec = new SpinnerSpec();

    private SpinnerBackground() {
    }

    /**
     * Provides the missing text-toolbar provider, then lays the content out in a box. The
     * stand-in shows no text toolbar, so only the box is composed.
     */
    public static void render(Composer2 modifier, ComputedValue content, SlotComposer composer, int changed) {
        ProvidedContent.box(modifier, content, composer);
    }
}
