// Stand-in for androidx.compose.runtime.State (scrambled name ObservableValue).
package unnamed;

/** A readable state under another of its names; see State. */
public interface ObservableValue extends State {
}
