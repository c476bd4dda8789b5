/*
 * One-argument function object that places a held component at the origin of the PlacementContext
 * passed to invoke. The integer variant, fixed at construction, picks which of three placement
 * calls is used, and invoke returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;

public final class ActionWrapper extends FunctionBase implements ActivityLog {
   public final int variant;
   public final ComponentBase component;

   public ActionWrapper(ComponentBase component, int variant) {
      super(1);
      this.variant = variant;
      this.component = component;
   }

   // Places the component at the origin, using the placement mode selected by the variant.
   @Override
   public final Object invoke(Object scope) {
      int kind = this.variant;
      Unit result = Unit.INSTANCE;
      ComponentBase target = this.component;
      // Variants 1 and 5 use placeRelativeAt; 0, 2, 3 and 4 use placeAt; any other value,
      // negatives included, falls through to placeLayeredAt. The scope must be a PlacementContext,
      // or the cast throws ClassCastException.
      switch(kind) {
      case 0:
         PlacementContext.placeAt((PlacementContext)scope, target, 0, 0);
         break;
      case 1:
         PlacementContext.placeRelativeAt((PlacementContext)scope, target, 0, 0);
         break;
      case 2:
         PlacementContext.placeAt((PlacementContext)scope, target, 0, 0);
         break;
      case 3:
         PlacementContext.placeAt((PlacementContext)scope, target, 0, 0);
         break;
      case 4:
         PlacementContext.placeAt((PlacementContext)scope, target, 0, 0);
         break;
      case 5:
         PlacementContext.placeRelativeAt((PlacementContext)scope, target, 0, 0);
         break;
      default:
         PlacementContext.placeLayeredAt((PlacementContext)scope, target, 0, 0);
      }

      return result;
   }
}
