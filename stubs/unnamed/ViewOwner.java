// Stand-in for androidx.lifecycle.LifecycleOwner (scrambled name ViewOwner; the same interface as
// LifecycleSource), as a fragment's view lifecycle owner.
package unnamed;

public interface ViewOwner extends LifecycleSource {
}
