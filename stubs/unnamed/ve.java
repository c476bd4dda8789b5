// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (scrambled name ve).
package unnamed;

/** Arrangement.spacedBy(space) under its R8 name; see {@link BoxSpec}. */
public final class ve extends BoxSpec {
    public ve(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
