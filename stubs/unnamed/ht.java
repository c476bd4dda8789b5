// Stand-in for androidx.compose.runtime.Composer.Companion (scrambled name ht).
package unnamed;

/** Holds Composer.Empty (a), the value rememberedValue() gives for a slot not yet written. */
public final class ht {
    public static final DispatchHelper a = NullSentinel.EMPTY;

    private ht() {
    }
}
