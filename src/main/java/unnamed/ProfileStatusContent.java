/*
 * Composable body that draws a profile status card. An outer gradient node holds a row; the row
 * holds the profile icon, an inner node with a tinted surface and the connect button, then the
 * title, the subtitle, contextual messages and text buttons. Click handlers are kept in the
 * composer slot table and rebuilt only when one of their inputs changed or the slot is still
 * empty. Three nodes are opened, each with Z followed by k or j0, and closed by three p(true)
 * calls, so any new branch must keep its groups balanced.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;

public final class ProfileStatusContent implements BinaryOperator {
   public final ProfileInfo profile;
   public final boolean fullProfile;
   public final ClickAction primaryAction;
   public final boolean reserveActive;
   public final boolean highlighted;
   public final boolean galbeMexEnabled;
   public final ConnectionSnapshot accessState;
   public final ClickAction telegramAction;
   public final ClickAction activationAction;
   public final Context context;
   public final boolean isLoading;
   public final String identifier;
   public final ValueSetter onConnect;
   public final ValueSetter onDisconnect;
   public final ClickAction onSupport;
   public final ClickAction onRenew;
   public final ValueSetter onCopy;
   public final ClickAction onPayment;
   public final boolean showBanner;
   public final boolean showSupport;
   /**
    * Read through getValue, and only in the reserve branch, where its value is treated as a
    * ReserveValue.
    */
   public final StateFlowHolder statusFlow;

   public ProfileStatusContent(ProfileInfo profile,
      boolean fullProfile,
      ClickAction primaryAction,
      boolean reserveActive,
      boolean highlighted,
      boolean galbeMexEnabled,
      ConnectionSnapshot accessState,
      ClickAction telegramAction,
      ClickAction activationAction,
      Context context,
      boolean isLoading,
      String identifier,
      ValueSetter onConnect,
      ValueSetter onDisconnect,
      ClickAction onSupport,
      ClickAction onRenew,
      ValueSetter onCopy,
      ClickAction onPayment,
      boolean showBanner,
      boolean showSupport,
      ValueSetter statusFlow) {
      super();
      this.profile = profile;
      this.fullProfile = fullProfile;
      this.primaryAction = primaryAction;
      this.reserveActive = reserveActive;
      this.highlighted = highlighted;
      this.galbeMexEnabled = galbeMexEnabled;
      this.accessState = accessState;
      this.telegramAction = telegramAction;
      this.activationAction = activationAction;
      this.context = context;
      this.isLoading = isLoading;
      this.identifier = identifier;
      this.onConnect = onConnect;
      this.onDisconnect = onDisconnect;
      this.onSupport = onSupport;
      this.onRenew = onRenew;
      this.onCopy = onCopy;
      this.onPayment = onPayment;
      this.showBanner = showBanner;
      this.showSupport = showSupport;
      this.statusFlow = statusFlow;
   }

   @Override
   public final Object f(Object o, Object o1) {
      ProfileInfo profile = this.profile;
      // The accent color tints the gradient start, the surface fill and the surface border.
      long accent = profile.accentColor;
      rh0 composer = (rh0) o;
      int changed = (Integer) o1;
      if(composer.O(changed & 1, (changed & 3) != 2)) {
         pa1 modifier = pa1.a;
         Composer2 fullWidth = ModifierFactory.withFraction(modifier, 1.0F);
         ButtonStyle[] gradientStops = new ButtonStyle[2];
         // The gradient runs from the accent at 18% alpha to BORDER_COLOR across the full width.
         long startColor = ButtonStyle.withAlpha(0.18F, accent);
         gradientStops[0] = new ButtonStyle(startColor);
         long endColor = ButtonStyle.BORDER_COLOR;
         gradientStops[1] = new ButtonStyle(endColor);
         List gradientColors = gq2.E(gradientStops);
         Composer2 withBackground = ContainerNode.background(fullWidth, new GradientBrush(gradientColors));
         Composer2 outerModifier = ContainerNode.sized(withBackground, 22.0F, 24.0F);
         yi center = WindowBoundsProvider.CENTER;
         p31 outerPolicy = ButtonRow.measurePolicy(center, false);
         // The key hash and the locals are read before the node is opened and are then written
         // into it by the setters below.
         int outerKeyHash = Long.hashCode(composer.T);
         MapBuilder outerLocals = composer.l();
         Composer2 outerResolved = AddressUtils.resolveModifier(composer, outerModifier);
         NodeFactory.CONSTRUCTOR.getClass();
         ComposerCallback constructor = ComposerKeys.CONSTRUCTOR;
         // The node is created with k(constructor) when composer.S is set; otherwise j0 is called.
         // The row and the inner node follow the same pattern.
         composer.Z();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }

         ComposeNodeSetter setMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
         // The setters apply the measure policy, the locals, the key hash and the resolved
         // modifier to the node just opened. For the later nodes, bd2.q covers the key-hash step.
         ed0.U(setMeasurePolicy, composer, outerPolicy);
         ComposeNodeSetter setLocalMap = ComposerKeys.SET_LOCAL_MAP;
         ed0.U(setLocalMap, composer, outerLocals);
         ComposeNodeSetter setKeyHash = ComposerKeys.SET_COMPOSITE_KEY_HASH;
         Integer outerKeyHashValue = outerKeyHash;
         ed0.U(setKeyHash, composer, outerKeyHashValue);
         DrawPhase key = ComposerKeys.KEY;
         ed0.T(composer, key);
         ComposeNodeSetter setModifier = ComposerKeys.SET_MODIFIER;
         ed0.U(setModifier, composer, outerResolved);
         AlignmentVertical verticalCenter = WindowBoundsProvider.VERTICAL_CENTER;
         // Row children are spaced 14 units apart and centred vertically.
         BoxSpec rowSpacing = new BoxSpec(14.0F, true, new se(0));
         BoxContent rowPolicy = BoxLayoutFactory.box(rowSpacing, verticalCenter, composer, 54);
         int rowKeyHash = Long.hashCode(composer.T);
         MapBuilder rowLocals = composer.l();
         Composer2 rowResolved = AddressUtils.resolveModifier(composer, modifier);
         composer.Z();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }

         ed0.U(setMeasurePolicy, composer, rowPolicy);
         ed0.U(setLocalMap, composer, rowLocals);
         bd2.q(rowKeyHash, composer, setKeyHash, composer, key);
         ed0.U(setModifier, composer, rowResolved);
         // The profile icon is the row's first child and uses the same accent color as the
         // gradient.
         ComposeRenderer.renderProfileIcon(profile.logo, profile.accentColor, null, composer, 0);
         p31 innerPolicy = ButtonRow.measurePolicy(center, false);
         int innerKeyHash = Long.hashCode(composer.T);
         MapBuilder innerLocals = composer.l();
         Composer2 innerResolved = AddressUtils.resolveModifier(composer, modifier);
         composer.Z();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }

         ed0.U(setMeasurePolicy, composer, innerPolicy);
         ed0.U(setLocalMap, composer, innerLocals);
         bd2.q(innerKeyHash, composer, setKeyHash, composer, key);
         ed0.U(setModifier, composer, innerResolved);
         // The surface is 184 units wide, filled with the accent at 10% alpha and bordered with a
         // 1-unit stroke of the accent at 24% alpha; the button below is 158 units wide.
         Composer2 cardModifier = ModifierFactory.width(modifier, 184.0F);
         CornerShape shape = ShapeAppearanceFactory.DEFAULT_SHAPE;
         SurfaceComposable.render(cardModifier, shape, ButtonStyle.withAlpha(0.1F, accent), 0L, 0.0F, 0.0F, w6.a(1.0F, ButtonStyle.withAlpha(0.24F, accent)), RouteDecider.leadingIconLambda, composer, 12582918, 56);
         Composer2 buttonModifier = ModifierFactory.width(modifier, 158.0F);
         boolean fullProfile = this.fullProfile;
         // composer.g and composer.f report whether each input changed since the last composition.
         // Any change forces a new VpnToggleAction instead of the one stored in the slot.
         boolean toggleChanged = composer.g(fullProfile);
         boolean isLoading = this.isLoading;
         toggleChanged = toggleChanged | composer.g(isLoading);
         boolean reserveActive = this.reserveActive;
         toggleChanged = toggleChanged | composer.g(reserveActive);
         boolean highlighted = this.highlighted;
         toggleChanged = toggleChanged | composer.g(highlighted);
         String identifier = this.identifier;
         toggleChanged = toggleChanged | composer.f(identifier);
         Object toggle = composer.L();
         NullSentinel empty = EmptyRemember.EMPTY;
         // EMPTY marks a slot that was never written, so the first composition always builds the
         // action and stores it with g0.
         if(toggleChanged || toggle == empty) {
            VpnToggleAction toggleAction = new VpnToggleAction(fullProfile, isLoading, reserveActive, highlighted, identifier);
            composer.g0(toggleAction);
            toggle = toggleAction;
         }

         Composer2 clickable = ClickModifiers.clickable(buttonModifier, false, (ActivityLog)toggle);
         SessionState contentPadding = new SessionState(8.0F, 12.0F, 8.0F, 12.0F);
         SessionState defaultPadding = jl.a;
         long containerColor;
         // Each color branch opens and closes its own W group with a distinct key. When
         // highlighted, the enabled colors are used; otherwise the disabled ones.
         if(highlighted) {
            composer.W(1988367924);
            containerColor = TelephonyTag.currentColors(composer).enabledColor;
            composer.p(false);
         } else {
            composer.W(1988481012);
            containerColor = TelephonyTag.currentColors(composer).disabledColor;
            composer.p(false);
         }

         long contentColor;
         if(highlighted) {
            composer.W(1988647730);
            contentColor = TelephonyTag.currentColors(composer).enabledContentColor;
            composer.p(false);
         } else {
            composer.W(1988762802);
            contentColor = TelephonyTag.currentColors(composer).disabledContentColor;
            composer.p(false);
         }

         il buttonColors = jl.a(containerColor, contentColor, WindowBoundsProvider.readLocalA(composer).leadingPadding, WindowBoundsProvider.readLocalA(composer).trailingPadding, composer, 0);
         qj buttonBorder = w6.a(1.0F, ButtonStyle.withAlpha(0.24F, ButtonStyle.OUTLINE_COLOR));
         ButtonShape buttonShape = jl.b(30);
         ValueSetter onConnect = this.onConnect;
         boolean actionChanged = composer.f(onConnect);
         ConnectionSnapshot state = this.accessState;
         // ConnectionStateAction captures twelve values, and each one is checked here. Adding a
         // captured value without adding its check would keep a stale handler remembered.
         actionChanged = actionChanged | composer.h(state) | composer.g(fullProfile) | composer.g(isLoading);
         ValueSetter onDisconnect = this.onDisconnect;
         actionChanged |= composer.f(onDisconnect);
         ClickAction onSupport = this.onSupport;
         actionChanged = actionChanged | composer.f(onSupport) | composer.g(reserveActive) | composer.g(highlighted);
         ClickAction onRenew = this.onRenew;
         actionChanged |= composer.f(onRenew);
         ClickAction primaryAction = this.primaryAction;
         actionChanged |= composer.f(primaryAction);
         ValueSetter onCopy = this.onCopy;
         actionChanged |= composer.f(onCopy);
         ClickAction onPayment = this.onPayment;
         actionChanged |= composer.f(onPayment);
         Object stateAction = composer.L();
         if(actionChanged || stateAction == empty) {
            stateAction = new ConnectionStateAction(state, fullProfile, isLoading, onSupport, reserveActive, highlighted, onRenew, primaryAction, onCopy, onPayment, onConnect, onDisconnect);
            composer.g0(stateAction);
         }

         ClickAction onClick = (ClickAction)stateAction;
         // The button label is remembered from showSupport, highlighted and identifier.
         ComputedValue label = RouteDecider.rememberLambda(356724498, new StatusLabelComposable(this.showSupport, highlighted, identifier), composer);
         gq2.a(onClick, clickable, this.showBanner, shape, buttonColors, buttonShape, buttonBorder, contentPadding, label, composer, 819462144, 256);
         // Closes the inner node; the title and subtitle that follow become row children after it.
         composer.p(true);
         String title = profile.title;
         AnnotatedText titleStyle = WindowBoundsProvider.readLocalB(composer).titleStyle;
         AlertPresenter.text(title, null, 0L, 0L, null, 0L, new Icon2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
         String subtitle = profile.subtitle;
         Composer2 subtitleModifier = ModifierFactory.height(modifier, 440.0F);
         AnnotatedText subtitleStyle = WindowBoundsProvider.readLocalB(composer).bodyStyle;
         AlertPresenter.text(subtitle, subtitleModifier, WindowBoundsProvider.readLocalA(composer).trailingPadding, 0L, null, 0L, new Icon2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 130040);
         // At most one message branch runs, in this order: full profile, then an active reserve
         // while highlighted, then TELEGRAM_ONLY access when the enable flag is set. Otherwise
         // only an empty group is opened and closed.
         if(fullProfile) {
            composer.W(-1659064475);
            AnnotatedText messageStyle = WindowBoundsProvider.readLocalB(composer).bodyStyle;
            AlertPresenter.text("Полный профиль готов. Бесплатное подключение продолжает работать до вашего переподключения.", null, 0L, 0L, null, 0L, new Icon2(3), 0L, 0, false, 0, 0, messageStyle, composer, 6, 0, 130046);
            gq2.f(primaryAction, null, false, null, ComposeRenderer.textButtonColors(composer), null, RouteDecider.fullProfileLabel, composer, 805306368, 494);
            composer.p(false);
         } else if(reserveActive && highlighted) {
            composer.W(-1658546496);
            ReserveValue reserve = (ReserveValue)this.statusFlow.getValue();
            ReserveState verified = ReserveState.VERIFIED_RESERVE_AVAILABLE;
            // The verified-reserve text is chosen whenever the flow holds any non-null value,
            // because the ternary yields VERIFIED_RESERVE_AVAILABLE exactly then; a null value
            // gives the plain reserve-available text.
            String message = (reserve != null ? verified : null) == verified
               ? "Текущее подключение не пропускает трафик. Проверен рабочий резерв — нажмите «Переподключиться»."
               : "Доступен рабочий резерв подключения.";
            AnnotatedText messageStyle = WindowBoundsProvider.readLocalB(composer).bodyStyle;
            AlertPresenter.text(message, null, 0L, 0L, null, 0L, new Icon2(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130046);
            gq2.f(primaryAction, null, false, null, ComposeRenderer.textButtonColors(composer), null, RouteDecider.reserveLabel, composer, 805306368, 494);
            composer.p(false);
         } else if(this.galbeMexEnabled && state.accessLevel == AccessLevel.TELEGRAM_ONLY) {
            composer.W(-1657799923);
            AnnotatedText messageStyle = WindowBoundsProvider.readLocalB(composer).bodyStyle;
            AlertPresenter.text("Доступен только бесплатный режим: Telegram и Safe Access. Для продления подписки перейдите к оплате.", null, 0L, 0L, null, 0L, new Icon2(3), 0L, 0, false, 0, 0, messageStyle, composer, 6, 0, 130046);
            il textColors = ComposeRenderer.textButtonColors(composer);
            ComputedValue paymentLabel = RouteDecider.telegramIcon;
            gq2.f(this.telegramAction, null, false, null, textColors, null, paymentLabel, composer, 805306368, 494);
            composer.p(false);
         } else {
            composer.W(-1657326150);
            composer.p(false);
         }

         // Independently of the branch above, an activation button is added whenever the status is
         // NEEDS_ACTIVATION.
         if(state.status == ConnectionState.NEEDS_ACTIVATION) {
            composer.W(-1657248650);
            il textColors = ComposeRenderer.textButtonColors(composer);
            ComputedValue activationLabel = RouteDecider.activationLabel;
            gq2.f(this.activationAction, null, false, null, textColors, null, activationLabel, composer, 805306368, 494);
            composer.p(false);
         } else {
            composer.W(-1656998790);
            composer.p(false);
         }

         Context context = this.context;
         boolean contextChanged = composer.h(context);
         Object contextAction = composer.L();
         // The context callback is rebuilt only when a different Context instance arrives.
         if(contextChanged || contextAction == empty) {
            contextAction = new ContextCallback(context, 0);
            composer.g0(contextAction);
         }

         gq2.f((ClickAction)contextAction, null, false, null, ComposeRenderer.textButtonColors(composer), null, RouteDecider.contextLabel, composer, 805306368, 494);
         // These two closes end the row and then the outer gradient node, matching the two opens
         // still pending.
         composer.p(true);
         composer.p(true);
      } else {
         // Skip path, taken when O allows skipping; nothing is emitted.
         composer.R();
      }

      return Unit.INSTANCE;
   }
}
