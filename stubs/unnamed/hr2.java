// Stand-in for kotlin.ULong as a boxed value (R8 name hr2).
package unnamed;

/** A boxed unsigned long: the 64 bits in data. */
public final class hr2 {
    public final long data;

    public hr2(long data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hr2 && ((hr2) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.data);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(this.data);
    }
}
