// Stand-in for androidx.lifecycle.LifecycleOwner (scrambled name LifecycleHolder; the same
// interface as LifecycleSource), as the SavedStateRegistry owner sees it.
package unnamed;

public interface LifecycleHolder extends LifecycleSource {
}
