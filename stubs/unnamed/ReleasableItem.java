// Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback as the slot removal sees it (scrambled name ReleasableItem).
package unnamed;

/** A node that is released when its slot is removed. */
public interface ReleasableItem {
    void release();
}
