// Stand-in for androidx.lifecycle.LiveData (scrambled name PendingValueHolder; the same class as
// FragmentRef): its post-value runnable swaps value for emptyMarker under lock, then setValue.
package unnamed;

public class PendingValueHolder extends FragmentRef {
}
