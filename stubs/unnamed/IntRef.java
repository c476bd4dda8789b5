// Stand-in for kotlin.jvm.internal.Ref.IntRef (scrambled name IntRef).
package unnamed;

/** A mutable int captured by a lambda. Callers use one of the two field spellings consistently. */
public final class IntRef implements java.io.Serializable {
    public int element;
    public int value;

    public IntRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.element != 0 ? this.element : this.value);
    }
}
