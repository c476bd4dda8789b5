// Stand-in for androidx.compose.runtime.State (scrambled name rd2).
package unnamed;

/** A readable state under another of its names; see State. */
public interface rd2 extends State {
}
