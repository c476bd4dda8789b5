// Stand-in for androidx.compose.foundation.layout.BoxScope (scrambled name gw).
package unnamed;

/** Receiver of a box's content lambda. */
public interface gw {
}
