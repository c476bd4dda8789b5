// Stand-in for androidx.compose.runtime.State (scrambled name StateFlowHolder).
package unnamed;

/** A readable state under another of its names; see State. */
public interface StateFlowHolder extends State {
}
