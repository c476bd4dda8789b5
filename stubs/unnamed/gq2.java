// Stand-in for an R8-merged class (scrambled name gq2): the material3 Button, OutlinedButton and
// TextButton composables, and the kotlin listOf / isWhitespace / closeFinally helpers merged
// into it.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class gq2 {
    private static final int KEY_BUTTON = 0x7E570010;

    private gq2() {
    }

    // ---- material3 buttons ----

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * content, composer, changed, defaults).
     */
    public static void a(kotlin.jvm.functions.Function0 onClick, Composer2 modifier, boolean enabled, Object shape,
            ButtonTint colors, Object elevation, Object border, SessionState contentPadding, Object content,
            SlotComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        SessionState padding = (defaults & 128) != 0 || contentPadding == null ? ButtonStyle.DEFAULTS : contentPadding;
        button(onClick, (defaults & 2) != 0 ? null : modifier, isEnabled, colors, padding, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults). */
    public static void c(kotlin.jvm.functions.Function0 onClick, Composer2 modifier, boolean enabled, Object shape,
            ButtonTint colors, Object elevation, Object border, Object content, SlotComposer composer, int changed,
            int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        button(onClick, (defaults & 2) != 0 ? null : modifier, isEnabled, colors, ButtonStyle.DEFAULTS, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults). */
    public static void f(kotlin.jvm.functions.Function0 onClick, Composer2 modifier, boolean enabled, Object shape,
            ButtonTint colors, Object border, Object content, SlotComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        button(onClick, (defaults & 2) != 0 ? null : modifier, isEnabled, colors, TEXT_BUTTON_PADDING, content, composer);
    }

    /** ButtonDefaults.TextButtonContentPadding. */
    private static final SessionState TEXT_BUTTON_PADDING = new SessionState(12.0f, 8.0f, 12.0f, 8.0f);

    /**
     * A button: a layout node whose click runs onClick, filled with the container colour, holding
     * what content (a RowScope lambda) emits.
     */
    static void button(kotlin.jvm.functions.Function0 onClick, Composer2 modifier, boolean enabled, ButtonTint colors,
            SessionState padding, Object content, SlotComposer composer) {
        composer.W(KEY_BUTTON);
        Composer2 chain = modifier == null ? pa1.a : modifier;
        if (colors != null && ButtonStyle.isSpecified(colors.containerColor(enabled))) {
            chain = CombinedModifier.with(chain, CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN,
                    Float.NaN, colors.containerColor(enabled));
        }
        chain = CombinedModifier.with(chain, CombinedModifier.Element.CLICK, enabled ? 1f : 0f, Float.NaN, Float.NaN,
                Float.NaN, onClick);
        if (padding != null) {
            chain = CombinedModifier.with(chain, CombinedModifier.Element.PADDING, padding.start, padding.top, padding.end,
                    padding.bottom, null);
        }
        ViewNode node = ViewNode.emit(composer, ViewNode.LAYOUT);
        node.setModifier(chain);
        node.setEnabled(enabled);
        ViewNode.withContentColor(colors != null ? colors.contentColor(enabled) : ButtonStyle.UNSPECIFIED, content,
                composer);
        ViewNode.end(composer);
        composer.p(false);
    }

    // ---- kotlin stdlib helpers merged here ----

    /** CollectionsKt.listOf(vararg elements). */
    public static List E(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** CollectionsKt.listOf(element). */
    public static List D(Object element) {
        return Collections.singletonList(element);
    }

    /** CharsKt.isWhitespace. */
    public static boolean C(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** CollectionsKt.throwCountOverflow. */
    public static void R() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** AutoCloseableKt.closeFinally: closes, adding a close failure to cause when there is one. */
    public static void q(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw gq2.<RuntimeException>sneaky(e);
            }
        } else {
            try {
                closeable.close();
            } catch (Throwable t) {
                cause.addSuppressed(t);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
