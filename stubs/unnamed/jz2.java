// Stand-in for the library base class of FlagBase (R8 name jz2; the first commit does not hold it).
package unnamed;

/** The base FlagBase extends; its one caller passes a flags value of 0 to the constructor. */
public abstract class jz2 {
    /** The value the subclass passed. */
    public final int flags;

    protected jz2(int flags) {
        this.flags = flags;
    }
}
