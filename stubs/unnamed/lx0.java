// Stand-in for androidx.lifecycle.LifecycleOwner (scrambled name lx0).
package unnamed;

/** What a view tree's lifecycle-owner tag holds; no member is called. */
public interface lx0 {
}
