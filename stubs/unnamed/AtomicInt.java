// Stand-in for androidx.compose.runtime.MutableIntState (scrambled name AtomicInt; IntStateHolder is its implementation).
package unnamed;

public interface AtomicInt {
    /** The value, boxed. */
    Integer getValue();

    /** Sets the value (a boxed Integer). */
    void setValue(Object value);

    int getIntValue();

    void setIntValue(int value);
}
