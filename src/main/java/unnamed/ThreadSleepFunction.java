/*
 * Exposes Thread.sleep(long) as a one-argument function object through a shared INSTANCE. Invoking
 * it sleeps for the given number of milliseconds and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ThreadSleepFunction extends AdaptedFunction implements ActivityLog {
   public static final ThreadSleepFunction INSTANCE = new ThreadSleepFunction(1, Thread.class, "sleep", "sleep(J)V", 0);

   public ThreadSleepFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object millis) {
      try {
         Thread.sleep(((Number) millis).longValue());
         return Unit.INSTANCE;
      } catch (Throwable e) {
         // InterruptedException and any other failure are rethrown unchanged through sneakyThrow,
         // without wrapping.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
