// Stand-in for the modifier element ComposeInternals.createLayoutElement builds (scrambled name LayoutNodeModifierElement).
package unnamed;

/** Kept in the chain with its two arguments; the stand-in views apply nothing for it. */
public final class LayoutNodeModifierElement implements Composer2 {
    public final LayoutNodeSpec spec;
    public final ConfigProvider provider;

    public LayoutNodeModifierElement(LayoutNodeSpec spec, ConfigProvider provider) {
        this.spec = spec;
        this.provider = provider;
    }
}
