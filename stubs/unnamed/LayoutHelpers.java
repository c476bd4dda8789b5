// Stand-in for helpers merged under one scrambled name (LayoutHelpers): materializeModifier, a
// row arrangement, listOf and SubcomposeLayout (layout).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LayoutHelpers {
    /** Arrangement.Start. */
    public static final BoxSpec rowArrangement = AddressUtils.ARRANGE_START;

    private LayoutHelpers() {
    }

    public static CombinedModifier materializeModifier(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }

    /** listOf(element). */
    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    private static final int KEY_SUBCOMPOSE = 0x7E570040;

    /**
     * SubcomposeLayout(modifier, measurePolicy) as MiscUtils.StatusPanel calls it: a layout node in
     * which the policy runs once per composition with a scope that composes each subcomposed
     * content at once, in the order the policy asks for them (no measuring).
     */
    public static void layout(Composer2 modifier, SlotContent measurePolicy, SlotComposer composer, int changed) {
        composer.W(KEY_SUBCOMPOSE);
        ViewNode node = ViewNode.emit(composer, ViewNode.LAYOUT);
        node.setModifier(modifier == null ? pa1.a : modifier);
        measurePolicy.invoke(new SubcomposeScope(composer), null);
        ViewNode.end(composer);
        composer.p(false);
    }

    /** The SubcomposeMeasureScope of layout: subcompose composes the content in place. */
    public static final class SubcomposeScope {
        private final SlotComposer composer;

        SubcomposeScope(SlotComposer composer) {
            this.composer = composer;
        }

        /** subcompose(slotId, content): composes content under a group keyed by slotId. */
        public List subcompose(Object slotId, Object content) {
            composer.startGroup(KEY_SUBCOMPOSE + 1, slotId);
            ViewNode.invokeContent(content, composer);
            composer.p(false);
            return Collections.emptyList();
        }
    }
}
