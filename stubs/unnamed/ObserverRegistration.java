// Stand-in for the library observer registration that SwitchRunnable's default branch completes (R8 name ObserverRegistration).
package unnamed;

/**
 * One observer registration: once released it never gets an observer; otherwise the observer is
 * stored here before it is told it is attached.
 */
public class ObserverRegistration {
    public volatile boolean released;
    public volatile StateObserver observer;
}
