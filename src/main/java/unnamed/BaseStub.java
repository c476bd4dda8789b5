package unnamed;

/**
 * Base of AbstractNode, which passes 0 to it. Only AbstractNode names it, and nothing extends
 * AbstractNode. Not in the source: what the number means; it is kept as given.
 */
public abstract class BaseStub {
    public final int value;

    protected BaseStub(int value) {
        this.value = value;
    }
}
