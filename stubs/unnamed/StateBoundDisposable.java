// Stand-in for a holder of a boolean state and a disposable handle (EffectLambda 7 disposes the handle while
// the state reads false). The first commit names it ValueState there, which elsewhere is the State interface.
package unnamed;

public class StateBoundDisposable {
    /** State of Boolean. */
    public ValueState state;
    /** The handle, or null. */
    public Disposable disposable;
}
