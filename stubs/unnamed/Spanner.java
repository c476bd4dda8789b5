// Stand-in for the text classification result of androidx.compose.foundation.text (scrambled name Spanner).
package unnamed;

import android.view.textclassifier.TextClassification;

/** A classification made for one range of one text. */
public final class Spanner {
    public final long range;
    public final String text;
    public final TextClassification classification;

    public Spanner(long range, String text, TextClassification classification) {
        this.range = range;
        this.text = text;
        this.classification = classification;
    }
}
