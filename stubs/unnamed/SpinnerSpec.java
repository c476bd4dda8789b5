// Stand-in for the class of the static that MiscUtils.DefaultIconContent reads only to load it (scrambled name SpinnerSpec).
package unnamed;

/** Not in the source: which class this is; it holds nothing. */
public final class SpinnerSpec {
}
