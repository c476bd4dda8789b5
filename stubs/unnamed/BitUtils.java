// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags and other static helpers (scrambled name BitUtils; R8 merged several classes' statics here).
package unnamed;

import kotlin.Lazy;

/**
 * Static helpers (R8 merged several classes' statics here). The compose ones rework the changed flags a restart lambda passes when it calls
 * its composable again (updateChangedFlags under its several names). Other helpers add their own
 * static members to this file.
 */
public final class BitUtils {
    /** The low bit of each parameter's three-bit changed field (bits 1, 4, 7, ...). */
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private BitUtils() {
    }

    /**
     * Turns "same" (high bit) and "different" (low bit) parameter states into the "uncertain" and
     * "same/different" states a recomposition may rely on; other bits pass through.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int encodeFlag(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updatedBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int remapChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * kotlin's lazy(mode, initializer): a Lazy whose value initializer (a kotlin Function0) makes
     * on first use. The synchronized form serves every mode.
     */
    public static LazyValue lazy(Object mode, Object initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue createLazy(Object mode, Object initializer) {
        return new LazyValue(initializer);
    }

    /** androidx Preconditions.checkNotNull: reference, or NullPointerException(message) if null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * HttpsProber's connect budget for one address: the time left shared evenly among this
     * address and the later ones, at least 1 ms.
     */
    public static int perSocketTimeout(int remainingMillis, int attemptsLeft) {
        return Math.max(1, remainingMillis / Math.max(1, attemptsLeft));
    }

    /** kotlin.io.encoding Base64.Default.encode: standard alphabet with padding. */
    public static String toBase64(byte[] bytes) {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    /** True when the array length lies in [min, max]. */
    public static boolean isLengthWithin(char[] value, int min, int max) {
        return value.length >= min && value.length <= max;
    }
    /**
     * The modifier keys held during a key event as bits: 1 Alt, 2 Ctrl, 4 Meta, 8 Shift (the text
     * field key mapping compares against 2 = Ctrl, 10 = Ctrl+Shift, 9 = Alt+Shift and so on).
     */
    public static int modifiers(android.view.KeyEvent event) {
        int bits = 0;
        if (event.isAltPressed()) {
            bits |= 1;
        }
        if (event.isCtrlPressed()) {
            bits |= 2;
        }
        if (event.isMetaPressed()) {
            bits |= 4;
        }
        if (event.isShiftPressed()) {
            bits |= 8;
        }
        return bits;
    }

    /**
     * kotlinx.serialization.json's JsonDecodingException message (offset, message, input): the
     * message, after "Unexpected JSON token at offset N: " when the offset is known (>= 0), and
     * followed by the JSON input when one is given. The last two arguments are unused here.
     */
    public static String formatMessage(int offset, String message, CharSequence input, Object unused1, Object unused2) {
        String text = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message;
        return input != null ? text + "\nJSON input: " + input : text;
    }
    /**
     * TextField (material3) as SharedHandlers.renderCard calls it: the stand-in shows an EditText
     * whose hint is the label; value, options, slots and colours are not shown (nothing in the
     * project calls renderCard).
     */
    public static void renderTextField(String label, Object value, TextFieldState options, Content placeholder, Object isError,
            boolean enabled, boolean readOnly, Settings2 interactionSource, ShapeSpec shape, ColorSchemeData colors,
            Content trailingIcon, Composer composer, int changed, int changed1) {
        ViewNode field = ViewNode.emit(composer, ViewNode.FIELD);
        field.setText("");
        ViewNode.end(composer);
    }

    /**
     * drawOutline(canvas, outline, color) as CallbackDispatcher 9 calls it. Not in the source: the
     * outline type (ErrorMapping) carries no geometry here, so nothing is drawn.
     */
    public static void drawMapped(Canvas2 canvas, ErrorMapping outline, long color) {
    }

    /**
     * staticCompositionLocalOf(defaultFactory) as GradientSurfaces calls it when it loads: a new
     * composition local with that default (the result is not kept there).
     */
    public static ResultFactory2 register(ClickAction defaultFactory) {
        return new ResultFactory2(1, defaultFactory);
    }
}
