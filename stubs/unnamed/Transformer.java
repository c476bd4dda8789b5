// Stand-in for kotlin.Function, the common supertype of the function types (scrambled name Transformer).
package unnamed;

/** Any function value; the merged sequence class (CompositeSequence) holds its transform under this type. */
public interface Transformer {
}
