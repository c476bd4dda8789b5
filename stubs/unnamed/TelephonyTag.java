// Stand-in for the app theme's composition locals of its extended colours (scrambled name TelephonyTag).
package unnamed;

/**
 * The locals the screens read the extended colours from. e, local and sl2.e are one local (a
 * {@link Settings3}, which is also a z22); LOCAL_COLOR holds the badge colour. Nothing in the
 * project provides them, so the defaults apply: plain stand-in colours, not the brand's.
 */
public final class TelephonyTag {
    public static final ResultFactory2 e = new ResultFactory2(1, new ClickAction<Settings3>() {
        @Override
        public Settings3 invoke() {
            return Settings3.defaults();
        }
    });
    public static final ResultFactory2 local = e;
    /** Badge colour ("recommended" plans): a plain orange, readable on the light surface. */
    public static final ResultFactory2 LOCAL_COLOR = new ResultFactory2(1, new ClickAction<ColorHolder>() {
        @Override
        public ColorHolder invoke() {
            return new ColorHolder(ButtonStyle.fromArgb(0xFFE65100));
        }
    });

    private TelephonyTag() {
    }

    /** The current extended colours. */
    public static Settings3 colors(SlotComposer composer) {
        return (Settings3) composer.j(e);
    }

    /** The current extended colours (as ProfileStatusContent spells it). */
    public static Settings3 currentColors(SlotComposer composer) {
        return (Settings3) composer.j(e);
    }
}
