package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The button contents and the update button that ComposableAction's kinds 0, 1 and 4 draw. Only
 * kind 2 of ComposableAction is ever built (SharedHandlers), so none of these is shown today.
 */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    /**
     * The content of kind 0's TextButton.
     * Not in the source: its label; an empty content (no text) is used.
     */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> PRIMARY_STYLE = (c, i) -> Unit.INSTANCE;

    /**
     * The content of kind 1's TextButton.
     * Not in the source: its label; an empty content (no text) is used.
     */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> SECONDARY_STYLE = (c, i) -> Unit.INSTANCE;

    /**
     * renderIcon(changed, onClick, composer, modifier, icon, tint, enabled): the clickable icon
     * under the "update available" alert (ComposableAction kind 4); a click runs onClick.
     * Not in the source: the icon drawn; the button holds no content, and it is enabled (the
     * caller passes false with no defaults mask).
     */
    public static void renderIcon(int changed, kotlin.jvm.functions.Function0 onClick, SlotComposer composer,
            Composer2 modifier, Object icon, Object tint, boolean enabled) {
        gq2.button(onClick, modifier, true, null, null, icon, composer);
    }
}
