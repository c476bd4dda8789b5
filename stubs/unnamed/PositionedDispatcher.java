// Stand-in for the owner's onPositioned dispatcher (scrambled name PositionedDispatcher, EffectLambda 12):
// pending is the scheduled dispatch, cleared when it runs.
package unnamed;

public abstract class PositionedDispatcher {
    public Object pending;

    /** Dispatches onPositioned callbacks. */
    public abstract void dispatch();
}
