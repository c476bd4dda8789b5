// Stand-in for androidx.compose.runtime.State (scrambled name StateValue).
package unnamed;

/** A readable state under another of its names; see State. */
public interface StateValue extends State {
}
