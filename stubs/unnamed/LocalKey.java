// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal as ComposeLambda names it (scrambled name LocalKey).
package unnamed;

/** A composition local read through composer.consume; see {@link Factory}. */
public final class LocalKey extends Factory {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ValueHolder2 wrap(Object value) {
        return new ValueHolder2(this, value, value == null, null, true);
    }
}
