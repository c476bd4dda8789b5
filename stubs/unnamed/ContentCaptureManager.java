// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (scrambled name ContentCaptureManager).
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A compose view's content capture manager: the translation state of the view, and its current
 * semantics nodes by id. The stand-in composer keeps no semantics tree, so there are none.
 */
public final class ContentCaptureManager {
    private static final Map<Object, ContentCaptureManager> BY_OWNER = new WeakHashMap<>();

    public TranslationState translationState = TranslationState.SHOW_ORIGINAL;
    private final NodeMap nodes = new NodeMap();

    /** The manager of owner, made on first use. */
    static ContentCaptureManager of(Object owner) {
        synchronized (BY_OWNER) {
            return BY_OWNER.computeIfAbsent(owner, o -> new ContentCaptureManager());
        }
    }

    /** The current semantics nodes by id (SemanticsNodeEntry values). */
    public NodeMap currentSemanticsNodes() {
        return nodes;
    }
}
