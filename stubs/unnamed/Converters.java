// Stand-in for androidx.compose.animation.core.VectorConvertersKt (scrambled name Converters).
package unnamed;

public final class Converters {
    private Converters() {
    }

    /** Float.VectorConverter: Float to and from AnimationVector1D (callers use no conversion yet). */
    public static final ValueConverter FLOAT = new ValueConverter() {
        @Override
        public String toString() {
            return "Float.VectorConverter";
        }
    };
}
