// Stand-in for the SideEffect of rememberSaveable (scrambled name SaveableUpdateEffect).
package unnamed;

import kotlin.Unit;

/** Kind 1: hands the latest saver, registry, key, value and inputs to the holder. */
public final class SaveableUpdateEffect implements ClickAction<Object> {
    private final SaveableHolder holder;
    private final StateSaver saver;
    private final SaveableRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;
    private final int kind;

    public SaveableUpdateEffect(SaveableHolder holder, StateSaver saver, SaveableRegistry registry, String key, Object value, Object[] inputs, int kind) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown effect kind " + kind);
        }
        holder.update(saver, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
