/*
 * Renders a click action as a composable step: apply treats its first argument as the composer and
 * calls ClickActionUi.render with the stored sequence, source and enabled flag. It always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdater implements BinaryOperator {
   public final ClickAction source;
   public final long sequence;
   public final boolean enabled;

   public StateUpdater(long sequence, ClickAction source, boolean enabled, int changed) {
      this.sequence = sequence;
      this.source = source;
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object v1, Object v2) {
      UiComposer composer = (UiComposer) v1;
      int flags = BitUtils.updateFlags(1);
      ClickActionUi.render(this.sequence, this.source, this.enabled, composer, flags);
      return Unit.INSTANCE;
   }
}
