// Stand-in for androidx.compose.runtime.Composer.Companion (scrambled name EmptyRemember).
package unnamed;

/** Holds Composer.Empty, the value rememberedValue() gives for a slot not yet written. */
public final class EmptyRemember {
    public static final DispatchHelper EMPTY = NullSentinel.EMPTY;
    public static final DispatchHelper a = EMPTY;
    public static final DispatchHelper INSTANCE = EMPTY;

    private EmptyRemember() {
    }
}
