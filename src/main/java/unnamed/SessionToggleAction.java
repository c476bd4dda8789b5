/*
 * A click action keyed by kind. Kind 0 attaches or detaches the owner's SessionTask depending on
 * whether an ActivityState is currently available for the owner; other kinds return
 * StateDefaults.fallback.
 */
package unnamed;

import kotlin.Unit;

public final class SessionToggleAction implements ClickAction {
   public final int kind;
   public final SessionOwner owner;

   public SessionToggleAction(SessionOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      SessionOwner owner = this.owner;
      ActivityState state = (ActivityState)ContainerNode.currentValue(owner, StateKey.key);
      switch(kind) {
      case 0: {
         SessionTask task = owner.task;
         // With no state, any existing task is detached and the field is cleared.
         if (state == null) {
            if (task != null) {
               owner.detach(task);
            }

            owner.task = null;
         } else if (task == null) {
            SessionCallback callback = new SessionCallback(owner);
            SessionToggleAction toggle = new SessionToggleAction(owner, 1);
            Settings settings = owner.settings;
            boolean enabled = owner.enabled;
            task = new SessionTask(settings, enabled, owner.size, callback, toggle);
            owner.attach(task);
            owner.task = task;
         }
         return Unit.INSTANCE;
      }
      default:
         return StateDefaults.fallback;
      }
   }
}
