/*
 * Builds one of two UI sections from a shared ScreenState, chosen by kind. Kind 0 shows either a
 * fixed status text or an account overview row and card, then an optional message and a button
 * wired to onClick. Any other kind shows an indicator, a status text picked by authState, and a
 * button. In c, o1 is always cast to the composer and o2 to an Integer of changed flags, while o
 * is read only by the non-zero branch. Each composer.W call is paired with a later
 * composer.p(false), so these groups must stay balanced when branches are edited.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSection implements zg0 {

   /**
    * Selects the branch in c: 0 for the account section, any other value for the indicator branch.
    */
   public final int kind;
   public final ScreenState state;
   /**
    * Passed unchanged as the first argument to both gq2.c calls, so the same callback backs
    * whichever button is shown.
    */
   public final Function0 onClick;

   public AccountSection(ScreenState state, Function0 onClick, int kind) {
      this.kind = kind;
      this.state = state;
      this.onClick = onClick;
   }

   @Override
   public final Object c(Object o, Object o1, Object o2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      pa1 modifier = pa1.a;
      ScreenState screen = this.state;
      switch (kind) {
      case 0: {
         rh0 composer = (rh0) o1;
         int changed = (Integer) o2;
         // Content is emitted only when composer.O returns true for bit 0 of changed and for the
         // 0x11 bits not equal to 16; otherwise composer.R is called and nothing is drawn.
         if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            MobileAccountOverview overview = screen.overview;
            // Read once here and reused for the button at the end, whose third argument becomes
            // !loading.
            boolean loading = screen.isLoading;
            if (overview == null) {
               composer.W(-1707051748);
               // With no overview yet, the first fixed string is shown while loading and the
               // second otherwise, with the s field of the value read through nq.a passed as the
               // third argument.
               String text = loading
                     ? "\u041f\u043e\u043b\u0443\u0447\u0430\u0435\u043c \u0434\u0430\u043d\u043d\u044b\u0435\u2026"
                     : "\u0414\u0430\u043d\u043d\u044b\u0435 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b. \u041f\u043e\u043a\u0443\u043f\u043a\u0438 \u0438 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f \u043f\u043e\u043a\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b.";
               wk2.b(text, null, ((lq) composer.j(nq.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                     262138);
               composer.p(false);
            } else {
               MobileAccessSummary access = overview.access;
               composer.W(-1706683902);
               sa1 rowModifier = cb2.b(modifier, 1.0F);
               xi centerVertically = h4.q;
               e12 rowPolicy = d12.a(new ve(12.0F, true, new se(0)), centerVertically, composer, 54);
               // The key hash, locals and materialized modifier are captured before composer.Z;
               // the node is then created through composer.k when composer.S is true, or
               // composer.j0 otherwise.
               int rowKeyHash = Long.hashCode(composer.T);
               to1 rowLocals = composer.l();
               sa1 rowMaterialized = lz2.x(composer, rowModifier);
               wt nodeFactory = at.b;
               composer.Z();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               // The setters run in a fixed order: measure policy, locals, key hash, then
               // modifier. The column below repeats the same sequence, with bd2.q covering the key
               // hash steps.
               wc setMeasurePolicy = at.e;
               ed0.U(setMeasurePolicy, composer, rowPolicy);
               wc setLocals = at.d;
               ed0.U(setLocals, composer, rowLocals);
               Integer rowKey = rowKeyHash;
               wc setKeyHash = at.f;
               ed0.U(setKeyHash, composer, rowKey);
               c6 applyKeyHash = at.g;
               ed0.T(composer, applyKeyHash);
               wc setModifier = at.c;
               ed0.U(setModifier, composer, rowMaterialized);
               // The column is materialized with this weight instead of the full-width row
               // modifier.
               zu0 weight = new zu0(1.0F, true);
               wq columnPolicy = uq.a(lz2.c, h4.s, composer, 0);
               int columnKeyHash = Long.hashCode(composer.T);
               to1 columnLocals = composer.l();
               sa1 columnMaterialized = lz2.x(composer, weight);
               composer.Z();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               ed0.U(setMeasurePolicy, composer, columnPolicy);
               ed0.U(setLocals, composer, columnLocals);
               bd2.q(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
               ed0.U(setModifier, composer, columnMaterialized);
               // Title and subtitle come from ed0 helpers given the same access summary; the
               // subtitle uses style k and the same s field as the status text.
               String title = ed0.formatTitle(access);
               AccessState accessState = access.state;
               z70 typography = uq2.a;
               wk2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sq2) composer.j(typography)).g, composer, 0, 0,
                     131070);
               String subtitle = ed0.formatSubtitle(access);
               nl2 subtitleStyle = ((sq2) composer.j(typography)).k;
               z70 colors = nq.a;
               wk2.b(subtitle, null, ((lq) composer.j(colors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                     131066);
               composer.p(true);
               // Icon and colour are both derived from access.state, so one AccessState value
               // drives both.
               ComposeRenderer.drawStatus(ed0.statusIcon(accessState), ed0.statusColor(accessState, composer), null, composer, 0);
               composer.p(true);
               // The card uses an 18-unit shape, fields r and s of the nq.a value, and an
               // AccountOverviewCard built from the same overview object.
               sz1 cardShape = tz1.a(18.0F);
               long containerColor = ((lq) composer.j(colors)).r;
               long contentColor = ((lq) composer.j(colors)).s;
               jg2.a(cb2.b(modifier, 1.0F), cardShape, containerColor, contentColor, 0.0F, 0.0F, null,
                     lq0.G(-2021378208, new AccountOverviewCard(overview), composer), composer, 12582918, 112);
               composer.p(false);
            }

            // The message block sits outside the overview branch, so it is shown in both layouts
            // whenever message is non-null; the two W keys differ by one so each case gets its own
            // group.
            String message = screen.message;
            if (message == null) {
               composer.W(-1705122712);
            } else {
               composer.W(-1705122711);
               ComposeRenderer.drawMessage(message, composer, 0);
            }

            composer.p(false);
            sz1 buttonShape = tz1.a(16.0F);
            sa1 buttonModifier = cb2.b(modifier, 1.0F);
            il buttonColors = ComposeRenderer.createBorder(0L, 0L, composer, 3);
            cs content = ComposeRenderer.iconButtonColors;
            gq2.c(this.onClick, buttonModifier, !loading, buttonShape, buttonColors, null, null, content, composer, 805306416, 480);
         } else {
            composer.R();
         }

         return unit;
      }
      default: {
         xq scope = (xq) o;
         rh0 composer = (rh0) o1;
         int changed = (Integer) o2;
         // When bits 6 of changed are clear, the scope is folded in first: 4 if composer.f(scope)
         // is true, else 2, before the check with mask 0x13.
         if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
         }

         if (composer.O(1 & changed, (changed & 0x13) != 18)) {
            // The indicator is placed through scope with alignment h4.t and field e of the sl2.e
            // value.
            ru1.a(scope.a(modifier, h4.t), ((z22) composer.j(sl2.e)).e, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
            // Shows the first fixed string while authState is ACTIVATING and the second for any
            // other state, at full width with zh2(3) passed.
            wk2.b(screen.authState == AuthState.ACTIVATING
                  ? "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u043a\u043e\u0434\u2026"
                  : "\u0421\u0432\u044f\u0437\u044c \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0435\u043c \u0441\u043d\u043e\u0432\u0430 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438.",
                  cb2.b(modifier, 1.0F), 0L, 0L, null, 0L, new zh2(3), 0L, 0, false, 0, 0, null, composer, 48, 0,
                  261116);
            sa1 buttonModifier = cb2.b(modifier, 1.0F);
            il buttonColors = ComposeRenderer.createBorder(0L, 0L, composer, 3);
            cs content = lq0.K;
            // Unlike the kind 0 button, the third argument is always false and the shape slot is
            // null, with mask 492 instead of 480.
            gq2.c(this.onClick, buttonModifier, false, null, buttonColors, null, null, content, composer, 805306416, 492);
         } else {
            composer.R();
         }

         return unit;
      }
      }
   }
}
