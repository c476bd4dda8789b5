// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (scrambled name StateReader).
package unnamed;

/** A read-only view of a state flow: the value is the flow's current value. */
public final class StateReader {
    private final ChatStateHolder flow;

    public StateReader(ChatStateHolder flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
