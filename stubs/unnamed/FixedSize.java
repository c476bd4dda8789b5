// Stand-in for a small library singleton that WindowBoundsProvider keeps two of (scrambled name FixedSize); only its constructor is called.
package unnamed;

/** Holds the int it was built with; nothing reads it yet. */
public final class FixedSize {
    public final int kind;

    public FixedSize(int kind) {
        this.kind = kind;
    }
}
