/*
 * Restart lambda that re-invokes one of two composables with its captured arguments. Kind 0 calls
 * GradientSurfaces.drawGradientSurface and any other kind calls ProtocolUtils.renderAnimatedItem.
 * In both cases the second argument is only checked for being an Integer, and the captured flags
 * have bit 0 set and pass through BitUtils.updateChangedFlags before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RecomposeAction implements BinaryOperator {
   public final int kind;
   public final Object owner;
   public final Object modifier;
   public final Object paddingSpec;
   public final Object sizeSpec;
   public final Object content;
   public final int flags;

   public RecomposeAction(Object owner, Object modifier, Object paddingSpec, Object sizeSpec, Object content, int flags, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.modifier = modifier;
      this.paddingSpec = paddingSpec;
      this.sizeSpec = sizeSpec;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object f(Object o, Object o1) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int flags = this.flags;
      Object content = this.content;
      Object modifier = this.modifier;
      Object owner = this.owner;
      switch(kind) {
      // Here paddingSpec and sizeSpec are cast to ShapeSet and sq2, while the default branch
      // passes them on untyped.
      case 0:
         ThemeConfig theme = (ThemeConfig)owner;
         SurfaceSpec surface = (SurfaceSpec)modifier;
         ShapeSet shapes = (ShapeSet)this.paddingSpec;
         sq2 typography = (sq2)this.sizeSpec;
         ComputedValue body = (ComputedValue)content;
         rh0 composer = (rh0)o;
         ((Integer)o1).getClass();
         GradientSurfaces.drawGradientSurface(theme, surface, shapes, typography, body, composer, BitUtils.updateChangedFlags(flags | 1));
         return unit;
      default:
         kn2 animation = (kn2)owner;
         TransitionTarget target = (TransitionTarget)modifier;
         Function3 animatedContent = (Function3)content;
         rh0 itemComposer = (rh0)o;
         ((Integer)o1).getClass();
         // Setting bit 0 first means that flags 6, for example, becomes 7 before
         // updateChangedFlags is applied.
         flags = BitUtils.updateChangedFlags(flags | 1);
         ProtocolUtils.renderAnimatedItem(animation, target, this.paddingSpec, this.sizeSpec, animatedContent, itemComposer, flags);
         return unit;
      }
   }
}
