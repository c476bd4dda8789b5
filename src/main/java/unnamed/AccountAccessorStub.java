/*
 * Abstract AccountAccessor base that passes 0 to the StubBase constructor.
 */
package unnamed;

public abstract class AccountAccessorStub extends StubBase implements AccountAccessor {
    public static final int NONE = 0;

    protected AccountAccessorStub() {
        super(0);
    }
}
