/*
 * Abstract r43 base that passes 0 to jz2's constructor.
 */
package unnamed;

public abstract class FlagBase extends jz2 implements r43 {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected FlagBase() {
        super(0);
    }
}
