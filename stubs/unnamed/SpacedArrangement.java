// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (scrambled name
// SpacedArrangement).
package unnamed;

/** Arrangement.spacedBy(space) under another name; see {@link BoxSpec}. */
public final class SpacedArrangement extends BoxSpec {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
