// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (scrambled name Holder2).
package unnamed;

/** Gives a handle's position (a packed Offset). */
public interface Holder2 {
    long provide();
}
