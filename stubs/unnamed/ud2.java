// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (R8 name ud2).
package unnamed;

/** MutableStateFlow under its R8 name: i(expected, value) is updateState. */
public class ud2 extends ChatStateHolder {
    public ud2(Object initialValue) {
        super(initialValue);
    }

    public final boolean i(Object expected, Object newValue) {
        return updateState(expected, newValue);
    }
}
