/*
 * Abstract base that passes zero to BaseStub's constructor; DEFAULT_VALUE is also zero.
 */
package unnamed;

public abstract class AbstractNode extends BaseStub implements StubContract {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractNode() {
        super(0);
    }
}
