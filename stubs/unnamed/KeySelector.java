// Stand-in for R8-merged kotlin one-argument lambdas (scrambled name KeySelector); kind 21 is the identity key of Sequence.distinct().
package unnamed;

import kotlin.sequences.Sequence;

/** kind 21: the element is its own key. */
public final class KeySelector implements ActivityLog {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (kind == 21) {
            return element;
        }
        throw new UnsupportedOperationException("KeySelector kind " + kind + " is not written");
    }
}
