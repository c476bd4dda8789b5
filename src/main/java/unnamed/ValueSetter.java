/*
 * Combines several state interfaces and adds setValue(Object) for writing the value.
 */
package unnamed;

public interface ValueSetter extends ValueProvider, rd2, s10, StateValue, ObservableValue, StateFlowHolder, ValueState {
    public void setValue(Object object);
}
