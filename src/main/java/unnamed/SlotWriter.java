/*
 * UiBuilderBase subclass whose setValue maps the type through ErrorFactory.mapType and applies the
 * value's platform form to the inherited builder.
 */
package unnamed;

public class SlotWriter extends UiBuilderBase {
    @Override
    public void setValue(int type, BoundsValue value) {
        ResultDispatcher.apply(builder, ErrorFactory.mapType(type), value.toPlatform());
    }

    public SlotWriter() {
    }

    public SlotWriter(ContextLike context) {
        super(context);
    }
}
