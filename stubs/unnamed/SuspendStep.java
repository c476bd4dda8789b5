// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (scrambled name SuspendStep).
package unnamed;

/** A continuation whose step is named invokeStep. */
public abstract class SuspendStep extends ContinuationBase {
    public SuspendStep(Channel completion) {
        super(completion);
    }

    public abstract Object invokeStep(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return invokeStep(result);
    }
}
