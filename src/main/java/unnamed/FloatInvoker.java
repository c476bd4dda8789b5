/*
 * Deferred call that passes the stored float to receiver.y and returns the boxed result; every
 * kind value takes the same path.
 */
package unnamed;

public final class FloatInvoker implements ClickAction {

   public final int kind;
   public final k10 receiver;
   public final float argument;

   public FloatInvoker(k10 receiver, float argument, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
      case 0:
         return Float.valueOf(this.receiver.y(this.argument));
      default:
         return Float.valueOf(this.receiver.y(this.argument));
      }
   }
}
