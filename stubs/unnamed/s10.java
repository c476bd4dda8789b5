// Stand-in for androidx.compose.runtime.State (scrambled name s10).
package unnamed;

/** A readable state under another of its names; see State. */
public interface s10 extends State {
}
