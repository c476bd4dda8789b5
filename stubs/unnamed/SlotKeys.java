// Stand-in for androidx.compose.runtime.ComposerKt's reference key (scrambled name SlotKeys).
package unnamed;

/** The object key of the group that keeps a composition context (rememberCompositionContext). */
public final class SlotKeys {
    public static final Object REFERENCE_KEY = new Object() {
        @Override
        public int hashCode() {
            return "compositionReference".hashCode();
        }

        @Override
        public String toString() {
            return "OpaqueKey(key=compositionReference)";
        }
    };

    private SlotKeys() {
    }
}
