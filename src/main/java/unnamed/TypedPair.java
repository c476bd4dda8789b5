/*
 * Holds one Token2 and one IntRect in two final fields.
 */
package unnamed;

public final class TypedPair {
    public final Token2 left;
    public final IntRect right;

    public TypedPair(Token2 left, IntRect right) {
        this.left = left;
        this.right = right;
    }
}
