/*
 * Hosts the content held in contentState and renders it from b. After rendering, b stores a
 * ComposeLambda over this and changed in the d field of the scope returned by composer.r, when
 * there is one. The attach flag is a plain field that the overridden getter returns.
 */
package unnamed;

import android.content.Context;

public final class ComposeContainerView extends r {
   public boolean shouldCreateCompositionOnAttachedToWindow;
   public final cm1 contentState = b31.M(js.a);

   public ComposeContainerView(Context context) {
      super(context);
   }

   @Override
   public final void b(int changed, rh0 composer) {
      composer.X(576708319);
      // Bit 4 or 2 records composer.h(this); the content is skipped through composer.R when
      // composer.O returns false.
      int dirty = (composer.h(this) ? 4 : 2) | changed;
      if (composer.O(dirty & 1, (dirty & 3) != 2)) {
         ((yg0) this.contentState.getValue()).f(composer, 0);
      } else {
         composer.R();
      }

      fw1 scope = composer.r();
      if (scope != null) {
         scope.d = new ComposeLambda(changed, 15, this);
      }

   }

   @Override
   public final boolean getShouldCreateCompositionOnAttachedToWindow() {
      return this.shouldCreateCompositionOnAttachedToWindow;
   }
}
