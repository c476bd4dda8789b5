// Stand-in for androidx.compose.runtime.NeverEqualPolicy's type (scrambled name NeverEqualPolicy).
package unnamed;

/** A mutation policy under which no two values are the same (neverEqual). */
public interface NeverEqualPolicy {
    boolean neverEqual(Object a, Object b);
}
