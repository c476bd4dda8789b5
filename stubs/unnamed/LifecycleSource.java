// Stand-in for androidx.lifecycle.LifecycleOwner (scrambled name LifecycleSource).
package unnamed;

/** Something with a lifecycle. */
public interface LifecycleSource {
    ObserverHost getLifecycle();
}
