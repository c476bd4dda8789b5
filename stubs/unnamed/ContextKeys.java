// Stand-in for androidx.compose.ui.MotionDurationScale.Key (scrambled name ContextKeys).
package unnamed;

/** FLOAT_KEYED is the context key of the motion duration scale element (FloatKeyed). */
public final class ContextKeys {
    public static final ElementKey FLOAT_KEYED = new ElementKey() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    private ContextKeys() {
    }
}
