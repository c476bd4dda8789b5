// Stand-in for androidx.lifecycle.LifecycleOwner (scrambled name LifecycleHost; the same interface
// as LifecycleSource).
package unnamed;

public interface LifecycleHost extends LifecycleSource {
}
