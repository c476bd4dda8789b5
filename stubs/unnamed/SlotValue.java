// Stand-in for androidx.compose.runtime.ValueHolder (scrambled name SlotValue).
package unnamed;

import java.util.Objects;

/** The holder of a provided composition local value; equal when the values are. */
public final class SlotValue implements Value {
    public final Object value;

    public SlotValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlotValue && Objects.equals(((SlotValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
