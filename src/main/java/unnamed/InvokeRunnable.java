/*
 * Runs the wrapped ClickAction. Each kind, including unknown ones, makes the same single invoke
 * call, so kind does not change what runs.
 */
package unnamed;

public final class InvokeRunnable implements Runnable {
   public final int kind;
   public final ClickAction action;

   public InvokeRunnable(final int kind, final ClickAction action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      ClickAction action = this.action;
      switch(kind) {
      case 0:
         action.invoke();
         return;
      case 1:
         action.invoke();
         return;
      case 2:
         action.invoke();
         return;
      default:
         action.invoke();
      }
   }
}
