// Stand-in for kotlin.sequences.Sequence (scrambled name Sequence).
package unnamed;

/** A lazily iterated sequence, under the real name (the app's Java code declares it in package unnamed). */
public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
