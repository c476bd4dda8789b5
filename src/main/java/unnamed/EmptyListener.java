/*
 * Implements v72 with a j0 that ignores its receiver and does nothing.
 */
package unnamed;

public final class EmptyListener extends ra1 implements v72 {
   @Override
   public final void j0(f82 receiver) {
   }
}
