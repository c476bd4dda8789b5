/*
 * Composable body that draws a centered column holding a status mark, an 8-unit spacer and then
 * the label text. When inProgress is set, the mark is a 24-unit Button2 indicator colored by done.
 * Otherwise done selects a check-mark text, and not done selects an idle indicator from
 * CipherKeys. When composer.O rejects the changed flags, the body calls composer.R() instead.
 */
package unnamed;

import kotlin.Unit;

public final class StatusLabelComposable implements zg0 {
   public final boolean inProgress;
   public final boolean done;
   public final String label;

   public StatusLabelComposable(boolean inProgress, boolean done, String label) {
      this.inProgress = inProgress;
      this.done = done;
      this.label = label;
   }

   @Override
   public final Object c(Object var1, Object var2, Object var3) {
      ChatContext scope = (ChatContext) var1;
      rh0 composer = (rh0) var2;
      int changed = (Integer) var3;
      scope.getClass();
      // The second argument is false only when bits 0 and 4 of changed equal 16: changed 16 gives
      // false, while 17 or 0 gives true.
      if (composer.O(changed & 1, (changed & 17) != 16)) {
         wi alignment = AlignmentKeys.centerHorizontally;
         ColumnContent content = ColumnLayoutFactory.create(ComposeLayout.defaultArrangement, alignment, composer, 54);
         // The hash of composer.T is passed below as the node's key hash.
         int keyHash = Long.hashCode(composer.T);
         CompositionLocalValue locals = composer.l();
         pa1 base = pa1.a;
         Modifier2 modifier = ComposeLayout.resolveModifier(composer, base);
         UiNode.companion.getClass();
         ComposerCallback factory = ComposerKeys.nodeFactory;
         composer.Z();
         // composer.S chooses between k(factory) and j0() before the node's fields are set.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         // Measure policy, locals, key hash and modifier are set in this order, with the reuse
         // check between key hash and modifier.
         ComposeNodeHelper.set(ComposerKeys.measurePolicy, composer, content);
         ComposeNodeHelper.set(ComposerKeys.localMap, composer, locals);
         ComposeNodeHelper.set(ComposerKeys.keyHash, composer, Integer.valueOf(keyHash));
         ComposeNodeHelper.check(composer, ComposerKeys.reuseCheck);
         ComposeNodeHelper.set(ComposerKeys.modifier, composer, modifier);
         // Each W(key) call in the branches below is matched by a p(false) in the same branch, so
         // both paths leave the same nesting.
         if (this.inProgress) {
            composer.W(275029858);
            Modifier2 indicatorModifier = ModifierFactory.size(base, 24.0F);
            long color;
            if (this.done) {
               composer.W(275216292);
               // Active color when done, inactive color otherwise, both read from
               // TelephonyTag.local.
               color = ((Settings3) composer.j(TelephonyTag.local)).activeColor;
               composer.p(false);
            } else {
               composer.W(275339300);
               color = ((Settings3) composer.j(TelephonyTag.local)).inactiveColor;
               composer.p(false);
            }

            Button2.render(indicatorModifier, color, 3.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.p(false);
         } else {
            composer.W(275529516);
            if (this.done) {
               composer.W(275600847);
               AnnotatedText checkStyle = ((sq2) composer.j(SettingsKey.local)).g;
               AlertPresenter.text("✓", null, 0L, 0L, ColorPalette.heavy, 0L, null, 0L, 0, false, 0, 0, checkStyle, composer, 1572870, 0, 131006);
               composer.p(false);
            } else {
               composer.W(275865060);
               CipherKeys.idleIndicator(0L, 0L, composer, 0, 3);
               composer.p(false);
            }

            composer.p(false);
         }

         ReportSchema.spacer(composer, ModifierFactory.length(base, 8.0F));
         CompositionKey typography = SettingsKey.local;
         AnnotatedText labelStyle = ((sq2) composer.j(typography)).h;
         ColorPalette weight = ColorPalette.medium;
         String label = this.label;
         long fontSize;
         // Labels that start with this prefix get a fixed size from ParcelHelper.scaled(14); all
         // others keep the font size of the h style.
         if (label.startsWith("Переподключ")) {
            composer.W(1255840330);
            composer.p(false);
            fontSize = ParcelHelper.scaled(14);
         } else {
            composer.W(1255841776);
            fontSize = ((sq2) composer.j(typography)).h.style.fontSize;
            composer.p(false);
         }

         AlertPresenter.text(label, null, 0L, fontSize, weight, 0L, new Icon2(3), 0L, 0, false, 1, 0, labelStyle, composer, 1572864, 27648, 105390);
         // p(true) comes after every child of the column has been emitted.
         composer.p(true);
      } else {
         composer.R();
      }

      return Unit.INSTANCE;
   }
}
