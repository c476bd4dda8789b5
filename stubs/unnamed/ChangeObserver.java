// Stand-in for the observer interface ItemTracker implements (scrambled name ChangeObserver); no caller reaches ItemTracker through it.
package unnamed;

public interface ChangeObserver {
}
