/*
 * Composable lambda whose behaviour is chosen by kind. A nonzero kind wraps a kind-0 copy of
 * itself, with the same content and defaultContent, in a remembered lambda and hands it to
 * ContentWrapper.provide. Kind 0 renders the optional content and then defaultContent. Both kinds
 * call composer.R instead when the changed bits allow skipping.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSlot implements BinaryOperator {
   public final int kind;
   public final yg0 content;
   public final ComputedValue defaultContent;

   public ComposableSlot(yg0 content, ComputedValue defaultContent, int kind) {
      super();
      this.kind = kind;
      this.content = content;
      this.defaultContent = defaultContent;
   }

   @Override
   public final Object f(Object o, Object o1) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ComputedValue defaultContent = this.defaultContent;
      yg0 content = this.content;
      rh0 composer = (rh0)o;
      int changed = ((Number)o1).intValue();
      Integer noChanges = 0;
      if(kind != 0) {
         // O receives bit 0 of changed and whether the low two bits differ from 2; a false answer
         // takes the skip branch.
         if(composer.O(changed & 1, (changed & 3) != 2)) {
            SessionState padding = ContentWrapper.DEFAULT_PADDING;
            // The remembered lambda is a kind-0 instance, so the wrapper runs the content branch
            // below rather than wrapping again.
            ComputedValue wrapped = RouteDecider.rememberLambda(-459506658, new ComposableSlot(content, defaultContent, 0), composer);
            ContentWrapper.provide(wrapped, composer, 438);
         } else {
            composer.R();
         }
      } else if(composer.O(changed & 1, (changed & 3) != 2)) {
         // The null and non-null content paths open W groups with different keys; the single
         // p(false) after them closes whichever one was opened.
         if(content == null) {
            composer.W(-1102039173);
         } else {
            composer.W(795734342);
            content.f(composer, noChanges);
         }

         composer.p(false);
         defaultContent.f(composer, noChanges);
      } else {
         composer.R();
      }

      return unit;
   }
}
