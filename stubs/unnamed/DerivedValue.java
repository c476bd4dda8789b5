// Stand-in for androidx.compose.runtime.State (scrambled name DerivedValue).
package unnamed;

/** A readable state under another of its names; see State. */
public interface DerivedValue extends State {
}
