// Stand-in for androidx.compose.runtime.State (scrambled name ValueState).
package unnamed;

/** A readable state under another of its names; see State. */
public interface ValueState extends State {
}
