// Stand-in for an R8-merged class (scrambled name AddressUtils): materializeModifier, draw
// modifiers, the Top/Start arrangements and their placement helpers, the outlined text field's
// colour roles, and small helpers (binarySearch, readBytes) merged into it.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Members of several originals that R8 merged under one name. The app-logic members
 * isValidAddress (delegating to HostRules) and isAcceptableDetail are written here.
 */
public final class AddressUtils {
    /** Arrangement.Top: children from the top, no gap. */
    public static final BoxSpec ARRANGE_TOP = new BoxSpec(0f, true, null);
    /** Arrangement.Start: children from the start, no gap. */
    public static final BoxSpec ARRANGE_START = new BoxSpec(0f, true, null);
    public static final BoxSpec VERTICAL_ARRANGEMENT = ARRANGE_TOP;
    public static final BoxSpec defaultArrangement = ARRANGE_TOP;
    public static final BoxSpec c = ARRANGE_TOP;

    /**
     * The text field's default key mapping as the platform mapping falls back to it: a holder of
     * the common mapping (NullSentinel variant 27, which has no fallback of its own).
     */
    public static final ObjectWrapper keyMappingRef = new ObjectWrapper(13, new NullSentinel(27));

    /** The shared integrity-service wrapper, created once under the class lock (IntegrityTokenRequester). */
    public static ObjectWrapper instance;

    // Outlined text field colour roles (OutlinedTextFieldTokens).
    public static final ColorRole focusedInputRole = ColorToken.OnSurface;
    public static final ColorRole inputRole = ColorToken.OnSurface;
    public static final ColorRole disabledInputRole = ColorToken.OnSurface;
    public static final ColorRole errorInputRole = ColorToken.OnSurface;
    public static final ColorRole caretRole = ColorToken.Primary;
    public static final ColorRole errorCaretRole = ColorToken.Error;
    public static final ColorRole focusedOutlineRole = ColorToken.Primary;
    public static final ColorRole outlineRole = ColorToken.Outline;
    public static final ColorRole disabledOutlineRole = ColorToken.OnSurface;
    public static final ColorRole errorOutlineRole = ColorToken.Error;
    public static final ColorRole focusedLeadingIconRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole leadingIconRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole disabledLeadingIconRole = ColorToken.OnSurface;
    public static final ColorRole errorLeadingIconRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole focusedTrailingIconRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole trailingIconRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole disabledTrailingIconRole = ColorToken.OnSurface;
    public static final ColorRole errorTrailingIconRole = ColorToken.Error;
    public static final ColorRole focusedLabelRole = ColorToken.Primary;
    public static final ColorRole labelRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole disabledLabelRole = ColorToken.OnSurface;
    public static final ColorRole errorLabelRole = ColorToken.Error;
    public static final ColorRole placeholderRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole focusedSupportingRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole supportingRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole disabledSupportingRole = ColorToken.OnSurface;
    public static final ColorRole errorSupportingRole = ColorToken.Error;
    public static final ColorRole prefixRole = ColorToken.OnSurfaceVariant;
    public static final ColorRole suffixRole = ColorToken.OnSurfaceVariant;

    private AddressUtils() {
    }

    // ---- modifiers ----

    /**
     * materializeModifier(composer, modifier): composed modifiers are resolved here in Compose;
     * the stand-in has none, so the chain comes back as it is.
     */
    public static CombinedModifier materialize(SlotComposer composer, Composer2 modifier) {
        return modifier instanceof CombinedModifier ? (CombinedModifier) modifier : CombinedModifier.of(pa1.a, modifier);
    }

    public static CombinedModifier x(SlotComposer composer, Composer2 modifier) {
        return materialize(composer, modifier);
    }

    public static CombinedModifier resolve(SlotComposer composer, Composer2 modifier) {
        return materialize(composer, modifier);
    }

    public static CombinedModifier resolveModifier(SlotComposer composer, Composer2 modifier) {
        return materialize(composer, modifier);
    }

    public static CombinedModifier applyTo(SlotComposer composer, Composer2 modifier) {
        return materialize(composer, modifier);
    }

    /** drawBehind(onDraw): kept in the chain, not drawn. */
    public static CombinedModifier drawBehind(Composer2 modifier, Object onDraw) {
        return CombinedModifier.with(modifier, CombinedModifier.Element.OTHER, Float.NaN, Float.NaN, Float.NaN, Float.NaN,
                onDraw);
    }

    /** drawBehind(onDraw), as GlowKt spells it. */
    public static CombinedModifier decorate(Composer2 modifier, Object onDraw) {
        return drawBehind(modifier, onDraw);
    }

    /** drawWithContent(onDraw): kept in the chain, not drawn. */
    public static CombinedModifier drawBody(Composer2 modifier, Object onDraw) {
        return drawBehind(modifier, onDraw);
    }

    /** modifier.then(element) for a click element the project builds itself. */
    public static CombinedModifier withClickHandler(Composer2 modifier, Object element) {
        return element instanceof Composer2 ? modifier.then((Composer2) element) : materialize(null, modifier);
    }

    // ---- arrangement placement (Arrangement.Center / SpaceBetween) ----

    /** Centres the sizes in totalSize, writing each start to outPositions. */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        for (int k = 0; k < sizes.length; k++) {
            int index = reverseInput ? sizes.length - 1 - k : k;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }

    /** Spreads the sizes over totalSize with equal gaps between them and none at the ends. */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int gaps = Math.max(sizes.length - 1, 1);
        float gap = (float) (totalSize - consumed) / gaps;
        float current = reverseInput && sizes.length == 1 ? gap : 0f;
        for (int k = 0; k < sizes.length; k++) {
            int index = reverseInput ? sizes.length - 1 - k : k;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    // ---- helpers merged here ----

    /** Binary search of key in the first size entries of the sorted keys; ~insertion point when absent. */
    public static int binarySearch(int[] keys, int size, int key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int value = keys[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Reads exactly count bytes from the stream. */
    public static byte[] readBytes(InputStream in, int count) throws IOException {
        byte[] buffer = new byte[count];
        int offset = 0;
        while (offset < count) {
            int read = in.read(buffer, offset, count - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + count);
            }
            offset += read;
        }
        return buffer;
    }

    /**
     * NaiveEndpoint's server address check. Not in the source: the address policy is missing from
     * the code; the same rule as the Reality outbounds' (HostRules.isAllowedHost) is used.
     */
    public static boolean isValidAddress(String address) {
        return HostRules.isAllowedHost(address);
    }

    /**
     * Whether a diagnostic event's "detail" object has the form DiagnosticEvent writes: exactly
     * the keys version, operation, phase, reason, method and action, optionally attempt; version
     * 1; each named field one of its enum's constant names lowercased (Locale.ROOT); attempt, when
     * present, a UUID in canonical form. Any failure while reading counts as not acceptable.
     */
    public static boolean isAcceptableDetail(JsonElement detail) {
        try {
            Object value = detail;
            if (!(value instanceof JsonObject)) {
                return false;
            }
            java.util.Map content = ((JsonObject) value).content;
            java.util.Set required = new java.util.HashSet(java.util.Arrays.asList(
                    "version", "operation", "phase", "reason", "method", "action"));
            java.util.Set withAttempt = new java.util.HashSet(required);
            withAttempt.add("attempt");
            if (!content.keySet().equals(required) && !content.keySet().equals(withAttempt)) {
                return false;
            }
            if (JsonElements.getInt(JsonElements.getIncome((JsonItem) content.get("version"))) != 1) {
                return false;
            }
            if (!isConstantName(ApiKind.values(), content.get("operation"))
                    || !isConstantName(ProbeStage.values(), content.get("phase"))
                    || !isConstantName(FailureReason.values(), content.get("reason"))
                    || !isConstantName(DiagnosticMethod.values(), content.get("method"))
                    || !isConstantName(RecoveryAction.values(), content.get("action"))) {
                return false;
            }
            Object attempt = content.get("attempt");
            if (attempt != null) {
                String text = JsonElements.getIncome((JsonItem) attempt).getContent();
                return java.util.UUID.fromString(text).toString().equals(text);
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean isConstantName(Enum[] constants, Object element) {
        String content = JsonElements.getIncome((JsonItem) element).getContent();
        for (Enum constant : constants) {
            if (constant.name().toLowerCase(java.util.Locale.ROOT).equals(content)) {
                return true;
            }
        }
        return false;
    }
}
