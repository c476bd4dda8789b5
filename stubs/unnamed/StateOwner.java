// Stand-in for a holder of a mutable state that an effect writes Unit into to signal (scrambled name StateOwner).
package unnamed;

public class StateOwner {
    public final ValueSetter state;

    public StateOwner(ValueSetter state) {
        this.state = state;
    }
}
