// Stand-in for androidx.lifecycle.LifecycleOwner (scrambled name InitResult; the same interface as
// LifecycleSource), as DefaultLifecycleObserver callbacks receive it.
package unnamed;

public interface InitResult extends LifecycleSource {
}
