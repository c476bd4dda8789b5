/*
 * Value record describing one network by name and index, with expensive, constrained and validated
 * flags; equals, hashCode and toString all cover exactly these five fields.
 */
package unnamed;

public final class UnderlyingNetwork {
    public final int index;
    public final boolean constrained;
    public final boolean expensive;
    public final String name;
    public final boolean validated;

    public UnderlyingNetwork(String name, int index, boolean expensive, boolean constrained,
                             boolean validated) {
        this.name = name;
        this.index = index;
        this.expensive = expensive;
        this.constrained = constrained;
        this.validated = validated;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnderlyingNetwork)) return false;
        UnderlyingNetwork that = (UnderlyingNetwork) o;
        // name is dereferenced without a null check, so equals and hashCode both need a non-null
        // name.
        return this.name.equals(that.name)
                && this.index == that.index
                && this.expensive == that.expensive
                && this.constrained == that.constrained
                && this.validated == that.validated;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, passing 31 as the multiplier
        // to each helper; the hash of validated is added last.
        int result = name.hashCode() * 31;
        result = InlineHelpers.hashInt(index, result, 31);
        result = HashHelpers.hashBoolean(result, 31, expensive);
        result = HashHelpers.hashBoolean(result, 31, constrained);
        return Boolean.hashCode(validated) + result;
    }

    @Override
    public String toString() {
        return "UnderlyingNetwork(name=" + name + ", index=" + index
                + ", expensive=" + expensive + ", constrained=" + constrained
                + ", validated=" + validated + ")";
    }
}
