// Stand-in for kotlin.Lazy (scrambled name Lazy).
package unnamed;

/** A value computed on first use. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
