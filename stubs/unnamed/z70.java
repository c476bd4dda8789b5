// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (scrambled name z70).
package unnamed;

/**
 * A composition local made from a default-value factory (a kotlin Function0). Kind 0 is a
 * dynamic local (compositionLocalOf), any other kind a static one (staticCompositionLocalOf);
 * both are read the same way here.
 */
public final class z70 extends Factory {
    public final int kind;

    public z70(int kind, Object defaultFactory) {
        super(defaultFactory);
        this.kind = kind;
    }

    @Override
    public final ValueHolder2 wrap(Object value) {
        return new ValueHolder2(this, value, value == null, null, true);
    }
}
