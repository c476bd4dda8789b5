/*
 * Text layout state built from a source, text, density and config. The constructor resolves the
 * text style once, up front. Width and height start as NaN in mutable fields.
 */
package unnamed;

public final class ViewState {
    public static ViewState instance;
    public final Source source;
    public final AnnotatedText text;
    public final ScreenDensity resolver;
    public final Config config;
    public final AnnotatedText resolvedText;
    public float width;
    public float height;

    public ViewState(Source source, AnnotatedText text, ScreenDensity density, Config config) {
        this.source = source;
        this.text = text;
        this.resolver = density;
        this.config = config;
        this.resolvedText = VpnControlHelpers.resolveTextStyle(text, source);
        this.width = Float.NaN;
        this.height = Float.NaN;
    }
}
