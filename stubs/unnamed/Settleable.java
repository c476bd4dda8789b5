// Stand-in for the job OnCancelHandler watches (scrambled name Settleable; OnCancelHandler's
// first commit typed it as a function of no arguments, which has no isSettled).
package unnamed;

/** Work that is settled once it has completed, failed or been cancelled. */
public interface Settleable {
    boolean isSettled();
}
