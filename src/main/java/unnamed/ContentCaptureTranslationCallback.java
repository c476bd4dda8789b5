/*
 * Answers the platform's view-translation callbacks for a Compose view. Each callback records a
 * translation state on the view's content-capture manager, then walks every current semantics
 * node. The node map is scanned word by word through its metadata array, one control byte per
 * slot. Nodes carrying a showingTranslation entry have their clear or show translation action
 * invoked. The three callbacks share this scan and differ only in the state they record, which
 * nodes they pick and the argument they pass, and each returns true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ContentCaptureTranslationCallback implements ViewTranslationCallback {
    public static final ContentCaptureTranslationCallback INSTANCE = new ContentCaptureTranslationCallback();

    /**
     * Switches to showing original text. For each node with any showingTranslation value, it
     * invokes that node's clearTranslation action if one is set.
     */
    public final boolean onClearTranslation(View view) {
        view.getClass();
        // The view must be a ComposeOwner; any other view throws ClassCastException here.
        ContentCaptureManager manager = ((ComposeOwner) view).getContentCaptureManager$ui();
        manager.getClass();
        manager.translationState = TranslationState.SHOW_ORIGINAL;
        NodeMap nodes = manager.currentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Index of the last metadata word scanned. A metadata array shorter than two words means
        // nothing is scanned and the method returns true.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                // A word that fails this mask test is skipped without reading any of its eight
                // slots.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // This gives 8 for every word before the last and 7 for the last. With length
                    // 3, i = 1 gives ~(-2) = 1, shifted to 0, while i = 3 gives ~0 = -1, shifted
                    // to 1.
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only slots whose low control byte is below 128 hold a node to read.
                        if ((255 & word) < 128) {
                            // Word i covers value slots i*8 through i*8+7, so word 2, slot 5 reads
                            // values[21].
                            SemanticsConfig config = ((SemanticsNodeEntry) values[(i << 3) + slot]).node.semanticsInfo.config;
                            Object shown = config.getOrNull(Buttons.showingTranslation);
                            if (shown != null) {
                                SemanticsAction action = (SemanticsAction) config.getOrNull(SemanticsActionKeys.clearTranslation);
                                ClickAction onClear = action != null ? (ClickAction) action.action : null;
                                if (onClear != null) {
                                    Boolean result = (Boolean) onClear.invoke();
                                }
                            }
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        word >>= 8;
                    }
                    // A short last word ends the scan here, before the i == length check is
                    // reached.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        } else {
            return true;
        }
    }

    /**
     * Switches to showing original text. Each node whose showingTranslation is exactly TRUE gets
     * FALSE passed to its showTranslation action.
     */
    public final boolean onHideTranslation(View view) {
        view.getClass();
        ContentCaptureManager manager = ((ComposeOwner) view).getContentCaptureManager$ui();
        manager.getClass();
        manager.translationState = TranslationState.SHOW_ORIGINAL;
        NodeMap nodes = manager.currentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            SemanticsConfig config = ((SemanticsNodeEntry) values[(i << 3) + slot]).node.semanticsInfo.config;
                            Object shown = config.getOrNull(Buttons.showingTranslation);
                            // Null and FALSE both fail this test, so nodes without the entry, or
                            // already showing original text, are left alone.
                            if (ComposeInternals.safeEquals(shown, Boolean.TRUE)) {
                                SemanticsAction action = (SemanticsAction) config.getOrNull(SemanticsActionKeys.showTranslation);
                                ActivityLog callback = action != null ? (ActivityLog) action.action : null;
                                if (callback != null) {
                                    Boolean result = (Boolean) callback.apply(Boolean.FALSE);
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        } else {
            return true;
        }
    }

    /**
     * Mirror of onHideTranslation: records the translated state and passes TRUE to the
     * showTranslation action of each node whose showingTranslation is exactly FALSE.
     */
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ContentCaptureManager manager = ((ComposeOwner) view).getContentCaptureManager$ui();
        manager.getClass();
        manager.translationState = TranslationState.SHOW_TRANSLATED;
        NodeMap nodes = manager.currentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            SemanticsConfig config = ((SemanticsNodeEntry) values[(i << 3) + slot]).node.semanticsInfo.config;
                            Object shown = config.getOrNull(Buttons.showingTranslation);
                            if (ComposeInternals.safeEquals(shown, Boolean.FALSE)) {
                                SemanticsAction action = (SemanticsAction) config.getOrNull(SemanticsActionKeys.showTranslation);
                                ActivityLog callback = action != null ? (ActivityLog) action.action : null;
                                if (callback != null) {
                                    Boolean result = (Boolean) callback.apply(Boolean.TRUE);
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        } else {
            return true;
        }
    }
}
