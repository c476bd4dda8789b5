/*
 * Captures the arguments of one ContainerNode.render call and replays them when invoked with a
 * Composer, acting as a two-argument function that returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SetupLambda implements BinaryOperator {
   public final String profileName;
   public final ClickAction callback;
   public final boolean enabled;
   public final int flags;
   public final int retryCount;

   public SetupLambda(String profileName, ClickAction callback, boolean enabled, int flags, int retryCount) {
      super();
      this.profileName = profileName;
      this.callback = callback;
      this.enabled = enabled;
      this.flags = flags;
      this.retryCount = retryCount;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer = (Composer)arg0;
      // Bit 1 is always set on the stored flags before BitUtils.updateFlags runs, and arg1 is not
      // read.
      int updatedFlags = BitUtils.updateFlags(this.flags | 1);
      ContainerNode.render(
         this.profileName,
         this.callback,
         this.enabled,
         composer,
         updatedFlags,
         this.retryCount
      );
      return Unit.INSTANCE;
   }
}
