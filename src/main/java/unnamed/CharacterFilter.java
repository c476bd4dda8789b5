/*
 * Adds a value getter and an accept test to MatchCallback.
 */
package unnamed;

public interface CharacterFilter extends MatchCallback {
    Object getValue();

    boolean accepts(CharSequence charSequence, int i, int i2, MatchState matchState);
}
