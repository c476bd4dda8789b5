// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextClassificationContextMenuItem
// (scrambled name ClassificationMenuEntry).
package unnamed;

import android.view.textclassifier.TextClassification;

/**
 * An item from a TextClassification: actionIndex < 0 is the classification's own label, icon and
 * intent; otherwise the remote action at that index.
 */
public final class ClassificationMenuEntry extends MenuEntry {
    public final TextClassification classification;
    public final int actionIndex;

    public ClassificationMenuEntry(Object key, TextClassification classification, int actionIndex) {
        super(key);
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}
