// Stand-in for foundation's ProvideBothDefaultProviders content lambda (scrambled name ProvidedContent): the box
// around the content of MiscUtils.DefaultIconContent, under the two text-context-menu providers.
package unnamed;

import kotlin.Unit;

/**
 * Lays the content out in a box with the modifier. The real box also records its layout
 * coordinates into state (for the menus' position); the stand-in lays nothing out, so state keeps
 * its value.
 */
public final class ProvidedContent implements BinaryOperator {
    private static final int KEY_BOX = 0x7E570050;

    public final Composer2 modifier;
    public final CoroutineScopeHolder state;
    public final ComputedValue content;
    public final TextToolbarProvider toolbar;
    public final ClickAction coordinates;

    public ProvidedContent(Composer2 modifier, CoroutineScopeHolder state, ComputedValue content, TextToolbarProvider toolbar,
            ClickAction coordinates) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.toolbar = toolbar;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SlotComposer c = (SlotComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            box(this.modifier, this.content, c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Box(modifier, propagateMinConstraints = true) { content() } as a plain layout node. */
    static void box(Composer2 modifier, Object content, SlotComposer composer) {
        composer.W(KEY_BOX);
        ViewNode node = ViewNode.emit(composer, ViewNode.LAYOUT);
        node.setModifier(modifier == null ? pa1.a : modifier);
        ViewNode.invokeContent(content, composer);
        ViewNode.end(composer);
        composer.p(false);
    }
}
