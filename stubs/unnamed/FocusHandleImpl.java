// Stand-in for the releasable focus state handle (FocusHandleImpl, DrawPhase case 24).
package unnamed;

public abstract class FocusHandleImpl implements FocusHandle {
    public abstract void release();
}
