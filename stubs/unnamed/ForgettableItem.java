// Stand-in for androidx.compose.runtime.RememberObserver as the slot removal sees it (scrambled name ForgettableItem).
package unnamed;

/** A remembered value that is told when it leaves the composition. */
public interface ForgettableItem {
    void onForgotten();
}
