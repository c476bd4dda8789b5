/*
 * Passes one float to the FloatSink given as receiver, 1.0 when fixed is true and otherwise the
 * Number from valueProvider, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FloatSetterAction implements ActivityLog {
    public final boolean fixed;
    public final ClickAction valueProvider;

    public FloatSetterAction(ClickAction valueProvider, boolean fixed) {
        this.fixed = fixed;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object receiver) {
        FloatSink sink = (FloatSink) receiver;
        sink.accept(this.fixed ? 1.0f : ((Number) this.valueProvider.invoke()).floatValue());
        return Unit.INSTANCE;
    }
}
