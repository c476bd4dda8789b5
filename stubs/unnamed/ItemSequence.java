// Stand-in for kotlin.sequences.Sequence (scrambled name ItemSequence).
package unnamed;

/**
 * A lazily iterated sequence. Of the names Sequence goes by in the app (ValueSequence, Sequence),
 * this one is a subtype of all of them; the sequence classes implement it.
 */
public interface ItemSequence<T> extends ValueSequence<T>, Sequence<T> {
}
