/*
 * Runs onCancel when invoked, but only while job is not yet settled; the throwable argument is
 * ignored, and both id branches do the same.
 */
package unnamed;

import kotlin.Unit;

public final class OnCancelHandler implements ActivityLog {
   public final int id;
   public final Settleable job;
   public final NoArgFunction onCancel;

   public OnCancelHandler(Settleable job, NoArgFunction onCancel, int id) {
      this.id = id;
      this.job = job;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object throwable) {
      int id = this.id;
      Unit result = Unit.INSTANCE;
      NoArgFunction onCancel = this.onCancel;
      Settleable job = this.job;
      switch (id) {
         case 0:
            // A job that has already settled does not trigger onCancel.
            if (!job.isSettled()) {
               onCancel.invoke();
            }

            return result;
         default:
            if (!job.isSettled()) {
               onCancel.invoke();
            }

            return result;
      }
   }
}
