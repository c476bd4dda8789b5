// Stand-in for the library observer that SwitchRunnable's default branch attaches (R8 name StateObserver).
package unnamed;

/** Told when it has been attached to its registration. */
public interface StateObserver {
    void onAttached(ObserverRegistration registration);
}
