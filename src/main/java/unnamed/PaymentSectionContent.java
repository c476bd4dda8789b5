/*
 * Composable lambda body with two modes chosen by kind. Kind 0, from the first constructor, emits
 * a payment card: a padded column with a header row (optional badge, plan title, optional
 * description), a price row, an optional price note, a hint, a pay button, a secondary button and
 * an optional unavailable notice. Kind 1, from the second constructor, calls ed0.k with the same
 * fields and fixed change flags. Each layout node is built the same way: compute policy, hash,
 * locals and modifier, start the node, then apply the setters in a fixed order.
 */
package unnamed;

import kotlin.Unit;

public final class PaymentSectionContent implements BinaryOperator {
   public final int kind;
   public final Info info;
   public final Amount balanceDiscount;
   public final Amount amountToPay;
   public final boolean processing;
   public final boolean paymentAvailable;
   public final boolean recommended;
   public final ClickAction onPayClick;
   public final ClickAction onSecondaryClick;

   /**
    * Sets kind 0, so f renders the card inline; its parameters come in a different order from the
    * second constructor's.
    */
   public PaymentSectionContent(Amount balanceDiscount, Amount amountToPay, boolean processing, boolean paymentAvailable, ClickAction onPayClick, ClickAction onSecondaryClick, Info info, boolean recommended) {
      this.kind = 0;
      this.info = info;
      this.balanceDiscount = balanceDiscount;
      this.amountToPay = amountToPay;
      this.processing = processing;
      this.paymentAvailable = paymentAvailable;
      this.recommended = recommended;
      this.onPayClick = onPayClick;
      this.onSecondaryClick = onSecondaryClick;
   }

   /**
    * Sets kind 1; the changed argument is not stored, since f derives its own flags from
    * BitUtils.changedFlags(1).
    */
   public PaymentSectionContent(Info info, Amount balanceDiscount, Amount amountToPay, boolean processing, boolean paymentAvailable, boolean recommended, ClickAction onPayClick, ClickAction onSecondaryClick, int changed) {
      this.kind = 1;
      this.info = info;
      this.balanceDiscount = balanceDiscount;
      this.amountToPay = amountToPay;
      this.processing = processing;
      this.paymentAvailable = paymentAvailable;
      this.recommended = recommended;
      this.onPayClick = onPayClick;
      this.onSecondaryClick = onSecondaryClick;
   }

   @Override
   public Object f(Object target, Object flags) {
      switch(this.kind) {
      case 0:
         rh0 composer = (rh0)target;
         int changed = ((Integer)flags).intValue();
         // Passes the low bit of changed, and whether bits 0–1 equal 2, to composer.O. When it
         // returns false, composer.R is called and no card content is emitted.
         if(!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            break;
         }

         pa1 modifier = pa1.a;
         // The outer column gets 18 units of padding on the base modifier, and its children are
         // spaced 12 units apart and aligned to the top.
         ModifierChain padded = ContainerNode.padded(modifier, 18.0F);
         BoxSpec columnSpacing = new BoxSpec(12.0F, true, new se(0));
         ColumnAlign top = WindowBoundsProvider.VERTICAL_TOP;
         BoxContent columnPolicy = BoxLayoutFactory.columnPolicy(columnSpacing, top, composer, 6);
         int columnHash = Long.hashCode(composer.T);
         to1 columnLocals = composer.l();
         ModifierChain columnModifier = AddressUtils.materialize(composer, padded);
         ComposerCallback factory = ComposerKeys.CONSTRUCTOR;
         // After composer.Z, the factory goes to composer.k when composer.S is true, and
         // composer.j0 is called otherwise. The policy, locals, hash and modifier setters must
         // follow in this order before any child is emitted.
         composer.Z();
         if(composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         ComposeNodeSetter setPolicy = ComposerKeys.SET_MEASURE_POLICY;
         ed0.U(setPolicy, composer, columnPolicy);
         ComposeNodeSetter setLocals = ComposerKeys.SET_LOCALS;
         ed0.U(setLocals, composer, columnLocals);
         Integer columnHashValue = columnHash;
         ComposeNodeSetter setHash = ComposerKeys.SET_HASH;
         ed0.U(setHash, composer, columnHashValue);
         HashApplier applyHash = ComposerKeys.APPLY_HASH;
         ed0.T(composer, applyHash);
         ComposeNodeSetter setModifier = ComposerKeys.SET_MODIFIER;
         ed0.U(setModifier, composer, columnModifier);
         RowAlign start = WindowBoundsProvider.HORIZONTAL_START;
         // The header row spaces its children 8 units apart and aligns them to the start edge.
         e12 headerPolicy = ImageLayoutFactory.rowPolicy(new BoxSpec(8.0F, true, new se(0)), start, composer, 54);
         int headerHash = Long.hashCode(composer.T);
         to1 headerLocals = composer.l();
         ModifierChain headerModifier = AddressUtils.materialize(composer, modifier);
         composer.Z();
         if(composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         ed0.U(setPolicy, composer, headerPolicy);
         ed0.U(setLocals, composer, headerLocals);
         // bd2.q performs, in one call, the hash set-and-apply that the outer column did with
         // separate calls.
         bd2.q(headerHash, composer, setHash, composer, applyHash);
         ed0.U(setModifier, composer, headerModifier);
         // The weighted modifier gives the title column the row's remaining width.
         zu0 weight = new zu0(1.0F, true);
         BoxContent titlePolicy = BoxLayoutFactory.columnPolicy(AddressUtils.ARRANGE_TOP, top, composer, 0);
         int titleHash = Long.hashCode(composer.T);
         to1 titleLocals = composer.l();
         ModifierChain titleModifier = AddressUtils.materialize(composer, weight);
         composer.Z();
         if(composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         ed0.U(setPolicy, composer, titlePolicy);
         ed0.U(setLocals, composer, titleLocals);
         bd2.q(titleHash, composer, setHash, composer, applyHash);
         ed0.U(setModifier, composer, titleModifier);
         // Both branches open a group with a distinct key and close it with p(false), so the group
         // structure stays the same shape whichever way recommended goes.
         if(this.recommended) {
            composer.W(541841394);
            AnnotatedText badgeStyle = ((sq2)composer.j(SettingsKey.TEXT_STYLES)).o;
            AlertPresenter.showText("РЕКОМЕНДУЕМ", null, ((ColorHolder)composer.j(TelephonyTag.LOCAL_COLOR)).value, 0L, ColorPalette.BADGE, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 1572870, 0, 131002);
            composer.p(false);
         } else {
            composer.W(542139025);
            composer.p(false);
         }

         Info plan = this.info;
         AlertPresenter.showText(plan.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, WindowBoundsProvider.readLocalB(composer).g, composer, 0, 0, 131070);
         // Closes the title column opened above; the following p(true) at the end of the
         // description block closes the header row.
         composer.p(true);
         String description = plan.description;
         // A null description emits only an empty group. Otherwise the text is rendered with the e
         // color from TelephonyTag.colors.
         if(description == null) {
            composer.W(1941923557);
            composer.p(false);
         } else {
            composer.W(1941923558);
            ComposeRenderer.noteText(description, TelephonyTag.colors(composer).e, null, composer, 0);
            composer.p(false);
         }

         composer.p(true);
         RowAlign center = WindowBoundsProvider.HORIZONTAL_CENTER;
         // The price row places the amount to pay, with weight 1, before the duration label.
         e12 pricePolicy = ImageLayoutFactory.rowPolicy(AddressUtils.ARRANGE_START, center, composer, 48);
         int priceHash = Long.hashCode(composer.T);
         to1 priceLocals = composer.l();
         ModifierChain priceModifier = AddressUtils.materialize(composer, modifier);
         composer.Z();
         if(composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         ed0.U(setPolicy, composer, pricePolicy);
         ed0.U(setLocals, composer, priceLocals);
         bd2.q(priceHash, composer, setHash, composer, applyHash);
         ed0.U(setModifier, composer, priceModifier);
         Amount toPay = this.amountToPay;
         String toPayText = ed0.e0(toPay);
         AnnotatedText amountStyle = WindowBoundsProvider.readLocalB(composer).f;
         AlertPresenter.showText(toPayText, new zu0(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 131068);
         // Builds the duration label from plan.durationDays with the prefix "на " and the suffix "
         // дней".
         String durationText = bd2.g(plan.durationDays, "на ", " дней");
         AnnotatedText durationStyle = WindowBoundsProvider.readLocalB(composer).l;
         AlertPresenter.showText(durationText, null, WindowBoundsProvider.readLocalA(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, durationStyle, composer, 0, 0, 131066);
         composer.p(true);
         Amount discount = this.balanceDiscount;
         // The price note appears only when balanceDiscount is non-null. It joins the plan price
         // and the discount, both formatted by ed0.e0.
         if(discount == null) {
            composer.W(-317324326);
            composer.p(false);
         } else {
            composer.W(-317324325);
            String priceNote = "Цена " + ed0.e0(plan.price) + " · скидка с баланса −" + ed0.e0(discount);
            AnnotatedText noteStyle = WindowBoundsProvider.readLocalB(composer).l;
            AlertPresenter.showText(priceNote, null, TelephonyTag.colors(composer).f, 0L, ColorPalette.NOTE, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 1572864, 0, 131002);
            composer.p(false);
         }

         String hint;
         // An amount to pay of exactly 0 selects the balance-covers-everything hint; any other
         // value, negatives included, selects the external payment page hint.
         if(toPay.value == 0L) {
            hint = "Вся стоимость покрыта балансом. Доступ включится автоматически.";
         } else {
            hint = "Оплата на странице ЮKassa. Доступ включится автоматически.";
         }

         AnnotatedText hintStyle = WindowBoundsProvider.readLocalB(composer).l;
         AlertPresenter.showText(hint, null, WindowBoundsProvider.readLocalA(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
         boolean busy = this.processing;
         boolean available = this.paymentAvailable;
         boolean enabled;
         // The pay button is enabled only when not processing and payment is available. For
         // example, processing=true with paymentAvailable=true leaves it disabled.
         if(!busy && available) {
            enabled = true;
         } else {
            enabled = false;
         }

         CornerShape shape = ShapeAppearanceFactory.createShape(15.0F);
         ModifierChain buttonModifier = ModifierFactory.fillWidth(modifier, 1.0F);
         SessionState defaults = ButtonStyle.DEFAULTS;
         ButtonTint payTint = ButtonStyle.colors(TelephonyTag.colors(composer).a, TelephonyTag.colors(composer).b, 0L, 0L, composer, 12);
         // The pay button's label content is built from the amount to pay through EventSink
         // variant 4.
         cs payContent = RouteDecider.composableBlock(1700885255, new EventSink(4, toPay), composer);
         gq2.a(this.onPayClick, buttonModifier, enabled, shape, payTint, null, null, null, payContent, composer, 805306416, 480);
         ColumnAlign verticalCenter = WindowBoundsProvider.VERTICAL_CENTER;
         AlignmentWrapper alignment = new AlignmentWrapper(verticalCenter);
         ButtonTint secondaryTint = ComposeRenderer.secondaryColors(composer);
         cs secondaryContent = ComposeRenderer.SECONDARY_LABEL;
         gq2.f(this.onSecondaryClick, alignment, false, null, secondaryTint, null, secondaryContent, composer, 805306368, 492);
         // The unavailable notice appears under the buttons only when paymentAvailable is false,
         // even though the pay button is already disabled in that case.
         if(!available) {
            composer.W(-315488071);
            AnnotatedText unavailableStyle = WindowBoundsProvider.readLocalB(composer).l;
            AlertPresenter.showText("Оплата временно недоступна.", null, WindowBoundsProvider.readLocalA(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, unavailableStyle, composer, 6, 0, 131066);
            composer.p(false);
         } else {
            composer.W(-315272373);
            composer.p(false);
         }

         // Closes the outer padded column opened at the start of the card.
         composer.p(true);
         break;
      default:
         rh0 parentComposer = (rh0)target;
         // Any kind other than 0 ends up here. The forced flags come from BitUtils.changedFlags(1)
         // rather than from the flags argument, which this branch ignores.
         int forcedFlags = BitUtils.changedFlags(1);
         ed0.k(this.info, this.balanceDiscount, this.amountToPay, this.processing, this.paymentAvailable, this.recommended, this.onPayClick, this.onSecondaryClick, parentComposer, forcedFlags);
      }

      return Unit.INSTANCE;
   }
}
