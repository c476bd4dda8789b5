package unnamed;

public abstract class BaseTask2 extends StubBase implements AccountAccessor {
    public static final int NONE = 0;

    protected BaseTask2() {
        // Always passes 0 to StubBase, the same value as NONE.
        super(0);
    }
}
