// Stand-in for kotlin.sequences.EmptySequence (scrambled name EmptyValueSequence).
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The sequence with no elements. */
public final class EmptyValueSequence implements ItemSequence {
    public static final EmptyValueSequence INSTANCE = new EmptyValueSequence();

    private EmptyValueSequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
