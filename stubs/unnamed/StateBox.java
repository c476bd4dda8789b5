// Stand-in for the state a suspended state machine spills into ContinuationState.state (scrambled name StateBox); which Compose type it is is not in the source, and no member is used.
package unnamed;

public class StateBox {
}
