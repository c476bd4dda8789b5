// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (scrambled name BaseNode).
package unnamed;

/**
 * The continuation base of suspend lambdas (IndexedItem): parent is the completion. The name is
 * also the base class of AutofillFocusTracker (a Modifier.Node there), which uses the no-argument
 * constructor and none of these members.
 */
public abstract class BaseNode extends ContinuationBase {
    public final Channel parent;

    public BaseNode(Channel completion) {
        super(completion);
        this.parent = completion;
    }

    protected BaseNode() {
        super((Channel) null);
        this.parent = null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
