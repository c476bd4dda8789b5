// Stand-in for the font part of androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (scrambled name
// ResolverHolder), as VpnSetupTask kind 7 reads it.
package unnamed;

/** e: the font family resolver (a FontResolver); j: the newest typeface still loading (chain, or null). */
public final class ResolverHolder {
    public final Object e;
    public CompatBuilder j;

    public ResolverHolder(FontResolver resolver) {
        this.e = resolver;
    }
}
