// Stand-in for androidx.compose.animation.core.Animatable (scrambled name AnimatableValue).
package unnamed;

/**
 * A value that animates towards targets. Animatable(initialValue, typeConverter,
 * visibilityThreshold, label) with the Kotlin default mask last; callers use only the constructor,
 * so the stand-in holds the value and does not animate.
 */
public final class AnimatableValue {
    public Object value;
    public final ValueConverter typeConverter;
    public final Object visibilityThreshold;

    public AnimatableValue(Object initialValue, ValueConverter typeConverter, Object visibilityThreshold, int defaults) {
        this.value = initialValue;
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
    }

    public Object getValue() {
        return value;
    }
}
