// Stand-in for androidx.compose.animation.core.AnimationVector (scrambled name VectorValue).
package unnamed;

import java.util.Arrays;

/** A fixed-size vector of floats an animation runs on (1 to 4 dimensions). */
public class VectorValue {
    private final float[] values;

    public VectorValue(float... values) {
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** The single value of a one-dimensional vector (AnimationVector1D.value). */
    public float floatValue() {
        return values[0];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VectorValue && Arrays.equals(((VectorValue) other).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + Arrays.toString(values);
    }
}
