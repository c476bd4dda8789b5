// Stand-in for com.google.android.gms.common.internal.Objects and other merged helpers (not served here).
// That is: a class R8 merged several originals into (scrambled name ProtocolUtils):
// com.google.android.gms.common.internal.Objects.equal (equalsNullSafe), kotlin Intrinsics.areEqual
// (safeEquals), kotlin SetsKt.setOf(element) (singletonSet), and Compose's packed float pairs
// (packFloatPair = Size/Offset packing, floatPairRawBits = IntSize.toSize).
// Transition.Crossfade as RecomposeAction calls it (renderAnimatedItem).
// Not written (their callers' owners may append here, keep this header):
// findRoot, and the draw-cache field sessionStore (a DrawCache,
// JsonValidator.renderToBitmap).
package unnamed;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProtocolUtils {
    /** The bitmap JsonValidator.renderToBitmap draws into, kept between calls (null until the first). */
    public static PathShape appConfig;
    /** The canvas over appConfig's bitmap, kept with it. */
    public static CanvasPainter vpnState;
    /** The draw scope renderToBitmap draws with, kept with the bitmap. */
    public static DrawCache sessionStore;

    private ProtocolUtils() {
    }

    /** Objects.equal: both null, or equal. */
    public static boolean equalsNullSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** Intrinsics.areEqual. */
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Transition.Crossfade(modifier, animationSpec, contentKey, content) as RecomposeAction calls it:
     * the stand-in does not animate, so it shows content for the transition's target state alone, in a
     * layout node with the modifier, in a group keyed by contentKey(targetState) (a new key composes
     * the content afresh). animationSpec is not used.
     */
    public static void renderAnimatedItem(kn2 transition, TransitionTarget modifier, Object animationSpec, Object contentKey,
            Function3 content, SlotComposer composer, int changed) {
        final Object state = transition.targetState.getValue();
        Object key = contentKey instanceof kotlin.jvm.functions.Function1
                ? ((kotlin.jvm.functions.Function1) contentKey).invoke(state) : state;
        composer.W(0x7E570060);
        composer.startGroup(0x7E570061, key);
        ViewNode.layout(composer, modifier == null ? pa1.a : modifier,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> content.invoke(state, c, 0));
        composer.p(false);
        composer.p(false);
    }

    /** setOf(element): an immutable one-element set. */
    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    /** Two floats packed into a long: the first in the high 32 bits. */
    public static long packFloatPair(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** An int pair (width in the high 32 bits, height in the low) as the float pair of the same values. */
    public static long floatPairRawBits(long intPair) {
        return packFloatPair((float) (int) (intPair >> 32), (float) (int) intPair);
    }

    /**
     * The VPN service's record of why the tunnel failed (app code): one warning line with the
     * failure's wire value, e.g. "TUNNEL_FAILURE control_probe_rejected".
     */
    public static void recordFailure(TunnelFailure reason) {
        android.util.Log.w("GalbeMexVpn", "TUNNEL_FAILURE " + (reason == null ? "none" : reason.value));
    }

    /** EncryptedMutationJournal's plaintext: the app's MutationJournalFormat. */
    public static java.util.ArrayList parseLeaseList(byte[] plaintext) {
        return MutationJournalFormat.parse(plaintext);
    }

    /** EncryptedMutationJournal's plaintext: the app's MutationJournalFormat. */
    public static byte[] serializeLeaseList(java.util.List entries) throws java.io.IOException {
        return MutationJournalFormat.serialize(entries);
    }

    /**
     * Compose's LookaheadDelegate.rootLookaheadDelegate: the topmost lookahead delegate reached by
     * walking up the wrappedBy chain of coordinators that have one.
     */
    public static NodeCoordinator findRoot(NodeCoordinator delegate) {
        NodeCoordinator current = delegate;
        while (true) {
            FocusEvent up = current.target.wrappedBy;
            NodeCoordinator next = up != null ? up.getLookaheadDelegate() : null;
            if (next == null) {
                return current;
            }
            current = next;
        }
    }

    /** Compose's Rect.toAndroidRectF: the same edges as an android.graphics.RectF. */
    public static android.graphics.RectF toAndroidRectF(Bounds rect) {
        return new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** invalidateLayout(node): asks the layout node the modifier node is attached to for a new layout pass. */
    public static void invalidateLayout(LayoutModifierNode node) {
        if (node.coordinator != null && node.coordinator.layoutNode != null) {
            LayoutNode.requestRelayout(node.coordinator.layoutNode, false, 1);
        }
    }
}
