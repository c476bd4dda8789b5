/*
 * Implements two boolean checks in one suspend-block class, chosen by kind: kind 0 tests whether a
 * WorkerState is ShutDown, and kind 1 whether a LaunchCommand is anything but START. f calls
 * newInstance, which builds a fresh instance of the same kind, stores f's first argument in state
 * and takes f's second argument as its mw result. f then runs execute with Unit. execute passes
 * its argument to ParcelHelper.throwIfFailure before comparing state.
 */
package unnamed;

import kotlin.Unit;

public final class StateCheckContinuation extends SuspendBlock implements BinaryOperator {
  /**
   * Set only by newInstance. An instance built by the constructor alone has null state, so its
   * execute returns false for kind 0 and true for kind 1.
   */
  public Object state;

  public final int kind;

  public StateCheckContinuation(int id, mw result, int kind) {
    super(id, result);
    this.kind = kind;
  }

  @Override
  public final Object f(Object dist, Object src) {
    Object result;

    switch (kind) {
      case 0: {
        result = f_0(dist, src);
        break;
      }

      default: {
        result = f_1(dist, src);
        break;
      }
    }

    return result;
  }

  @Override
  public final mw newInstance(mw result, Object state) {
    mw r;

    switch (kind) {
      case 0: {
        r = n_0(result, state);
        break;
      }

      default: {
        r = n_1(result, state);
        break;
      }
    }

    return r;
  }

  private final Object f_0(Object worker, Object state) {
    WorkerState worker2 = (WorkerState) worker;
    SuspendBlock c = ((SuspendBlock) newInstance((mw) state, worker2));

    Unit unit = Unit.INSTANCE;
    return c.execute(unit);
  }

  private final mw n_0(mw result, Object state) {
    // Each copy gets id 2 and keeps its creator's kind, so a kind 0 instance only ever produces
    // WorkerState checks.
    StateCheckContinuation c = new StateCheckContinuation(2, result, 0);
    c.state = state;

    return (mw) c;
  }

  private final Object p_0(Object attachmentState) {
    ParcelHelper.throwIfFailure(attachmentState);
    // Identity comparison, so only the ShutDown constant itself yields true; any other state,
    // including null, yields false.
    return (((WorkerState) state) == WorkerState.ShutDown);
  }

  private final Object f_1(Object src, Object dest) {
    LaunchCommand src2 = (LaunchCommand) src;
    SuspendBlock c = ((SuspendBlock) newInstance((mw) dest, src2));

    Unit unit = Unit.INSTANCE;
    return c.execute(unit);
  }

  private final mw n_1(mw result, Object state) {
    StateCheckContinuation c = new StateCheckContinuation(2, result, 1);
    c.state = state;

    return (mw) c;
  }

  private final Object p_1(Object attachmentState) {
    ParcelHelper.throwIfFailure(attachmentState);
    return (((LaunchCommand) state) != LaunchCommand.START);
  }

  @Override
  public final Object execute(Object createState) {
    Object r;

    switch (kind) {
      case 0: {
        r = p_0(createState);
        break;
      }

      default: {
        r = p_1(createState);
        break;
      }
    }

    return r;
  }
}
