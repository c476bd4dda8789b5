package unnamed;

import kotlin.Unit;

public final class ContentWrapper2 implements BinaryOperator {

   public final ScreenState state;
   public final long delayMillis;
   public final boolean enabled;
   public final Modifier2 shape;
   public final BorderParams borderParams;

   public ContentWrapper2(ScreenState state, long delayMillis, boolean enabled, Modifier2 shape, BorderParams borderParams) {
      this.state = state;
      this.delayMillis = delayMillis;
      this.enabled = enabled;
      this.shape = shape;
      this.borderParams = borderParams;
   }

   /**
    * The form JsonValidator.Surface calls: its handle modifier typed as a plain modifier (every
    * stand-in modifier chain is a Modifier2) and its offset provider under the name PaddingValues
    * (the same object, a function of no arguments).
    */
   public ContentWrapper2(ScreenState state, long delayMillis, boolean enabled, Composer2 shape, PaddingValues offsetProvider) {
      this(state, delayMillis, enabled, (Modifier2) shape, (BorderParams) offsetProvider);
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      rh0 composer = (rh0)composerArg;
      int changed = (Integer)changedArg;
      // Bit 0 of changed, and whether its low two bits differ from 2, let composer.O decide
      // whether to render. If it returns false, R is called instead.
      if(composer.O(changed & 1, (changed & 3) != 2)) {
         // The screen state reaches TintedIconContent through AppLocals.screenState, and 56 is
         // passed as its changed flags.
         CanvasUtils.ProvidePresentLocal(AppLocals.screenState.provides(this.state), RouteDecider.lambdaInstance(1260045569, new TintedIconContent(this.delayMillis, this.enabled, this.shape, this.borderParams), composer), composer, 56);
      } else {
         composer.R();
      }

      return Unit.INSTANCE;
   }
}
