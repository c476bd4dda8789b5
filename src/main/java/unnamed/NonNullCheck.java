/*
 * A step that passes its input to throwIfFailure, then returns that input unchanged.
 */
package unnamed;

public final class NonNullCheck extends SuspendStep {
    public NonNullCheck(Channel channel) {
        super(channel);
    }

    @Override
    public final Object invokeStep(Object obj) {
        ParcelHelper.throwIfFailure(obj);
        return obj;
    }
}
