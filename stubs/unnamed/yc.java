// Stand-in for androidx.compose.foundation.layout.BoxScope (R8 name yc).
package unnamed;

/** The scope a box's content receives (ContentScopes.INSTANCE). */
public interface yc {
}
