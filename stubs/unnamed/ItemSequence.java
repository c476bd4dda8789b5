// Stand-in for kotlin.sequences.Sequence (scrambled name ItemSequence).
package unnamed;

import kotlin.sequences.Sequence;

/**
 * A lazily iterated sequence (a kotlin Sequence); the sequence classes implement it.
 */
public interface ItemSequence<T> extends Sequence<T> {
}
