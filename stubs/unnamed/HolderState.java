// Stand-in for the holder a suspended state machine spills into ContinuationState.holder (scrambled name HolderState); which Compose type it is is not in the source, and no member is used.
package unnamed;

public class HolderState {
}
