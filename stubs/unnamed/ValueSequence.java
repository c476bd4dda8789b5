// Stand-in for kotlin.sequences.Sequence (scrambled name ValueSequence).
package unnamed;

/** A lazily iterated sequence of values. */
public interface ValueSequence<T> extends kotlin.sequences.Sequence<T> {
}
