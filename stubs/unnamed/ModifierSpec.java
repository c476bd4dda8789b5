// Stand-in for the spec ContentFunction hands to ContentRenderer.render (scrambled name ModifierSpec).
package unnamed;

/** No member of it is read. */
public interface ModifierSpec {
}
