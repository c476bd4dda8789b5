/*
 * Drives a drag-like session on the shared DefaultDragState. runSuspend runs a block under the
 * scope's priority mutex. onDelay and onPayload launch coroutine tasks only while the node is
 * attached and the matching update value is not at its boundary. The connected flag is reported
 * through isConnected.
 */
package unnamed;

import kotlin.Unit;

public final class ConnectionSession extends SuspendFunctionOwner {
   public DefaultDragState scope;
   public xi1 store;
   public boolean connected;
   public ComposableFunction startUpdate;
   public ComposableFunction pendingUpdate;

   @Override
   public final Object runSuspend(yg0 block, mw continuation) {
      DefaultDragState scope = this.scope;
      IndexedSuspendLambda lambda = new IndexedSuspendLambda(block, this, null, 11);
      PriorityMutex mutex = (PriorityMutex)scope.mutex;
      InputPriority priority = InputPriority.UserInput;
      MutexBlockTask task = new MutexBlockTask(scope, lambda, null);
      // The block runs under the mutex at UserInput priority, so work at other priorities is
      // ordered against it by the mutex.
      Object result = mutex.runWithPriority(priority, task, continuation);
      Unit unit = Unit.INSTANCE;
      ux suspended = ux.COROUTINE_SUSPENDED;
      // Any non-suspended result is collapsed to Unit, so callers get either the suspension marker
      // or Unit and never the block's own value.
      if (result != suspended) {
         result = unit;
      }

      if (result == suspended) {
         return result;
      } else {
         return unit;
      }
   }

   @Override
   public final void onDelay(long delta) {
      // Nothing is launched when startUpdate equals START or when the node is detached.
      if (this.isAttached && !ComposeInternals.safeEquals(this.startUpdate, PackedOffsetUtils.START)) {
         ComposeRenderer.launch(this.coroutineScope(), null, new DeltaTask(this, delta, null), 1);
      }
   }

   @Override
   public final void onPayload(VelocityEvent event) {
      // Events are dropped while pendingUpdate equals END or when the node is detached.
      if (this.isAttached && !ComposeInternals.safeEquals(this.pendingUpdate, PackedOffsetUtils.END)) {
         ComposeRenderer.launch(this.coroutineScope(), null, new IndexedSuspendLambda(this, event, null, 12), 1);
      }
   }

   @Override
   public final boolean isConnected() {
      return this.connected;
   }

   public ConnectionSession(final ActionType onEvent, final boolean enabled, final InteractionTracker tracker, final xi1 orientation) {
      super(onEvent, enabled, tracker, orientation);
   }
}
