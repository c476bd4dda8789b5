// Stand-in for androidx.compose.foundation.gestures.PressGestureScope (scrambled name hs1): the receiver of a press handler; no member is called.
package unnamed;

public interface hs1 {
}
