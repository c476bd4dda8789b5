// Stand-in for foundation's platform text-toolbar provider factory (scrambled name RendererFactory).
package unnamed;

/** rememberRenderer(spec): the toolbar provider remembered at this point of the composition. */
public final class RendererFactory {
    private RendererFactory() {
    }

    public static TextToolbarProvider rememberRenderer(Object spec, SlotComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotComposer.EMPTY || !(remembered instanceof TextToolbarProvider)
                || ((TextToolbarProvider) remembered).spec != spec) {
            remembered = new TextToolbarProvider(spec);
            composer.updateRememberedValue(remembered);
        }
        return (TextToolbarProvider) remembered;
    }
}
