/*
 * Draws one frame of a connection-and-login screen: renderScreen takes a composer object and an
 * Integer flag word and returns Unit.INSTANCE, or null when an unhandled state is reached. The
 * constructor only stores its inputs: a connection snapshot, an optional error, a login state,
 * seven click actions, an Android Context and two value holders, which renderScreen reads but
 * never changes. The method builds an outer column and an inner column and puts a heading in them.
 * It turns the connection state into a status ButtonState, then shows either that status with
 * connection controls or a panel for the current login state. Every path that does not return null
 * ends with the same two footer buttons.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import kotlin.Unit;

public final class GalbeMexScreenContent implements BinaryOperator {
    /**
     * Supplies the ConnectionState (field a), the AccessLevel (field d) and the boolean f that
     * picks between the two ordinal-4 status texts.
     */
    public final ConnectionSnapshot vpnController;
    /**
     * When non-null and the state is not STOPPING, its retry text replaces every state-based
     * status text.
     */
    public final ConnectionError connectionError;
    /**
     * Chooses between the status panel and a login panel, and picks which login panel is drawn.
     */
    public final LoginState loginState;
    public final ClickAction onReconnect;
    public final ClickAction onDisconnect;
    public final ClickAction onRetry;
    public final ClickAction onSelectDevice;
    public final ClickAction onFinishLogin;
    public final ClickAction onConnectGalbeMex;
    public final ClickAction onUpdateAccess;
    public final Context context;
    /**
     * Only checked for a non-null getValue(), and only while the state is CONNECTED.
     */
    public final StateFlowHolder vpnStateFlow;
    /**
     * Captured by the Source built for the privacy footer button.
     */
    public final ValueSetter coroutineScope;

    public GalbeMexScreenContent(ConnectionSnapshot vpnController, ConnectionError connectionError, LoginState loginState, ClickAction onReconnect, ClickAction onDisconnect, ClickAction onRetry, ClickAction onSelectDevice, ClickAction onFinishLogin, ClickAction onConnectGalbeMex, ClickAction onUpdateAccess, Context context, ValueSetter stateFlow, ValueSetter coroutineScope) {
        this.vpnController = vpnController;
        this.connectionError = connectionError;
        this.loginState = loginState;
        this.onReconnect = onReconnect;
        this.onDisconnect = onDisconnect;
        this.onRetry = onRetry;
        this.onSelectDevice = onSelectDevice;
        this.onFinishLogin = onFinishLogin;
        this.onConnectGalbeMex = onConnectGalbeMex;
        this.onUpdateAccess = onUpdateAccess;
        this.context = context;
        this.vpnStateFlow = stateFlow;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object renderScreen(Object composer, Object slotTable) {
        Composer uiComposer = (Composer) composer;
        int changed = ((Integer) slotTable).intValue();
        // For example, changed = 2 passes (0, false) and changed = 3 passes (1, true). When O
        // returns false, only the closing else runs: it calls R and nothing is emitted.
        if (uiComposer.O(changed & 1, (changed & 3) != 2)) {
            Composer2 paddedModifier = ContainerNode.Q(ContainerNode.n(ModifierFactory.b, ((ThemeConfig) uiComposer.j(ThemeKeys.a)).n, ImageUtils.n), 56.0F, 36.0F);
            BiasAlignmentVertical alignment = WindowBoundsProvider.CENTER;
            Measurable3 columnPolicy = ButtonRow.c(alignment, false);
            // The key hash, the locals and the resolved modifier are all read before Z. The
            // setters below then run in a fixed order: policy, locals, key, groupKey, modifier.
            int currentKey = Long.hashCode(uiComposer.T);
            MapBuilder localState = uiComposer.l();
            Composer2 columnModifier = AddressUtils.x(uiComposer, paddedModifier);
            ComposerRuntime.instance.getClass();
            ComposerCallback factory = ComposerKeys.constructNode;
            uiComposer.Z();
            // k(factory) runs when S is true and j0 runs otherwise; the same choice is repeated
            // for each nested layout.
            if (uiComposer.S) {
                uiComposer.k(factory);
            } else {
                uiComposer.j0();
            }
            ComposeNodeSetter setColumnPolicy = ComposerKeys.setMeasurePolicy;
            FloatArrays.U(setColumnPolicy, uiComposer, columnPolicy);
            ComposeNodeSetter setLocals = ComposerKeys.setLocalMap;
            FloatArrays.U(setLocals, uiComposer, localState);
            ComposeNodeSetter setKey = ComposerKeys.setKeyHash;
            Integer keyWriter = currentKey;
            FloatArrays.U(setKey, uiComposer, keyWriter);
            DrawPhase compositionSlot = ComposerKeys.groupKey;
            FloatArrays.T(uiComposer, compositionSlot);
            ComposeNodeSetter setColumnModifier = ComposerKeys.setModifier;
            FloatArrays.U(setColumnModifier, uiComposer, columnModifier);
            ContentScale scaleAnchor = ContentScale.a;
            Composer2 centeredColumnModifier = ModifierFactory.b(scaleAnchor, 1.0F);
            VerticalAlignment verticalAnchor = WindowBoundsProvider.VERTICAL_CENTER;
            BoxContent centeredColumnPolicy = BoxLayoutFactory.a(new BoxSpec(18.0F, true, new Preconditions(0)), verticalAnchor, uiComposer, 54);
            int childrenKey = Long.hashCode(uiComposer.T);
            MapBuilder childrenLocals = uiComposer.l();
            Composer2 childrenModifier = AddressUtils.x(uiComposer, centeredColumnModifier);
            uiComposer.Z();
            if (uiComposer.S) {
                uiComposer.k(factory);
            } else {
                uiComposer.j0();
            }
            FloatArrays.U(setColumnPolicy, uiComposer, centeredColumnPolicy);
            FloatArrays.U(setLocals, uiComposer, childrenLocals);
            // Takes the place of the separate key write and groupKey call used for the outer
            // column.
            ResourceUtils.emitSetterAndCall(childrenKey, uiComposer, setKey, uiComposer, compositionSlot);
            FloatArrays.U(setColumnModifier, uiComposer, childrenModifier);
            // Heading in the displaySmall style with color ColorPalette.k; the trailing integers
            // are passed through unchanged.
            AlertPresenter.b("Safe Access", null, 0L, 0L, ColorPalette.k, 0L, null, 0L, 0, false, 0, 0, ((Typography) uiComposer.j(SettingsKey.a)).displaySmall, uiComposer, 1572870, 0, 131006);
            ConnectionSnapshot snapshot = this.vpnController;
            snapshot.getClass();
            AccessLevel usageMode = snapshot.d;
            ConnectionState stateForUi = snapshot.a;
            ConnectionState uiSwitch = ConnectionState.STOPPING;
            AccessLevel requiredMode = AccessLevel.TELEGRAM_ONLY;
            // Always null, so the reserve check below depends only on whether the holder's value
            // is null.
            ReserveState reserveState = null;
            ButtonState button;
            // STOPPING is the only case that gives a ButtonState with b = false, so no connection
            // buttons are shown while stopping.
            if (stateForUi == uiSwitch) {
                button = new ButtonState("Отключаем…", false);
            } else {
                ConnectionError error = this.connectionError;
                // A non-null error outranks every ordinal below, except STOPPING. Its text is
                // retry.b and retry.c joined by a newline.
                if (error != null) {
                    ServerInfo retry = MiscUtils.buildRetryMessage(error);
                    button = new ButtonState(ResourceUtils.concatThreeStrings(retry.b, "\n", retry.c), true);
                } else {
                    // Dispatches on declaration order, so reordering ConnectionState changes which
                    // text appears. Ordinals 3, 4 and 5 give text; any other ordinal leaves button
                    // null.
                    int index = stateForUi.ordinal();
                    if (index == 3) {
                        button = new ButtonState("Ожидаем разрешение VPN…", true);
                    } else if (index == 4) {
                        button = new ButtonState(snapshot.f ? "Туннель создан. Проверяем передачу данных…" : "Подключаем защищённый доступ…", true);
                    } else if (index != 5) {
                        button = null;
                    } else if (usageMode == requiredMode) {
                        button = new ButtonState("Для Android TV нужен полный доступ. Текущее подключение ограничено.", true);
                    } else {
                        button = new ButtonState("Подключено. Полный доступ.", true);
                    }
                }
            }
            LoginState login = this.loginState;
            boolean blocking = login instanceof QrLoginState;
            WaitingLoginState blockedState = WaitingLoginState.a;
            ConnectingLoginState activeState = ConnectingLoginState.a;
            // Set to 1 for a QrLoginState, ConnectingLoginState.a or WaitingLoginState.a. Those
            // states take over the screen even when a status text exists.
            int otherwise = !blocking && !ComposeInternals.safeEquals(login, activeState) && !ComposeInternals.safeEquals(login, blockedState) ? 0 : 1;
            // Despite the local names, reconnect holds onRetry, and onReconnect is read later into
            // action.
            ClickAction disconnect = this.onDisconnect;
            ClickAction reconnect = this.onRetry;
            DispatchHelper fallbackContext = EmptyRemember.a;
            // The status panel needs a status text and a login state outside the three above. For
            // example, ordinal 4 with a QrLoginState still goes to the QR panel.
            if (button != null && otherwise == 0) {
                uiComposer.W(-829945153);
                ContainerNode.j(button.a, uiComposer, 0);
                boolean showVpnControls = button.b;
                ConnectionState expectedState = ConnectionState.CONNECTED;
                ClickAction action = this.onReconnect;
                if (!showVpnControls) {
                    uiComposer.W(-829327819);
                    uiComposer.p(false);
                } else {
                    uiComposer.W(-829865018);
                    if (stateForUi == expectedState) {
                        // The condition is true exactly when getValue() is non-null: the ternary
                        // then yields VERIFIED_RESERVE_AVAILABLE, and otherwise it yields null.
                        ReserveValue writeValue = (ReserveValue) vpnStateFlow.getValue();
                        ReserveState neutralState = ReserveState.VERIFIED_RESERVE_AVAILABLE;
                        if ((writeValue != null ? neutralState : reserveState) == neutralState) {
                            uiComposer.W(-829672849);
                            ContainerNode.j("Текущее подключение не пропускает трафик. Доступен проверенный рабочий резерв.", uiComposer, 6);
                            // Both reconnect here and the full-access button below use
                            // onReconnect.
                            ContainerNode.i("Переподключиться", action, false, uiComposer, 6, 4);
                            ContainerNode.i("Отключить", disconnect, true, uiComposer, 390, 0);
                            uiComposer.p(false);
                        } else {
                            // Both disconnect-only branches use the same key, -719490960, so they
                            // are emitted identically.
                            uiComposer.W(-719490960);
                            ContainerNode.i("Отключить", disconnect, false, uiComposer, 6, 4);
                            uiComposer.p(false);
                        }
                    } else {
                        uiComposer.W(-719490960);
                        ContainerNode.i("Отключить", disconnect, false, uiComposer, 6, 4);
                        uiComposer.p(false);
                    }
                    // Pairs with the W call at the top of this else branch; on each path every W
                    // call has its own p(false).
                    uiComposer.p(false);
                }
                // The full-access prompt is shown only when CONNECTED and TELEGRAM_ONLY hold
                // together.
                if (stateForUi != expectedState || usageMode != requiredMode) {
                    uiComposer.W(-828773291);
                    uiComposer.p(false);
                } else {
                    uiComposer.W(-829128861);
                    // An ErrorMessage whose b flag is set offers to connect full access; any other
                    // login state offers the phone sign-in through onRetry.
                    if (login instanceof ErrorMessage && ((ErrorMessage) login).b) {
                        uiComposer.W(-829053810);
                        ContainerNode.j("Полный доступ готов к подключению.", uiComposer, 6);
                        ContainerNode.i("Подключить полный доступ", action, true, uiComposer, 390, 0);
                        uiComposer.p(false);
                    } else {
                        uiComposer.W(-719473909);
                        ContainerNode.i("Войти с телефона", reconnect, true, uiComposer, 390, 0);
                        uiComposer.p(false);
                    }
                    uiComposer.p(false);
                }
                uiComposer.p(false);
            } else {
                // Login panels, tried in order. A state that matches none of them reaches the
                // final else and makes renderScreen return null.
                uiComposer.W(-828615656);
                if (ComposeInternals.safeEquals(login, activeState)) {
                    uiComposer.W(-719468647);
                    ContainerNode.j("Подготавливаем безопасный вход…", uiComposer, 6);
                    uiComposer.p(false);
                } else if (ComposeInternals.safeEquals(login, blockedState)) {
                    uiComposer.W(-719465792);
                    ContainerNode.j("Подтверждаем вход и загружаем профиль…", uiComposer, 6);
                    uiComposer.p(false);
                } else if (login instanceof ErrorResponse) {
                    uiComposer.W(-828478915);
                    LoginFailure errorState = ((ErrorResponse) login).a;
                    ContainerNode.j(errorState.a, uiComposer, 0);
                    // This also dispatches on an ordinal: 0 finishes login, 1 issues a new QR, 2
                    // offers device selection plus a retry, and 3 shows only the message. Any
                    // other value aborts the frame through Preconditions.r() and returns null
                    // instead of Unit.INSTANCE.
                    int authAction = errorState.b.ordinal();
                    // onFinishLogin serves both the finish-login button and the check-again
                    // button.
                    ClickAction refresh = this.onFinishLogin;
                    if (authAction == 0) {
                        uiComposer.W(-719448262);
                        ContainerNode.i("Завершить вход", refresh, false, uiComposer, 6, 4);
                        uiComposer.p(false);
                    } else if (authAction == 1) {
                        uiComposer.W(-719444971);
                        ContainerNode.i("Новый QR-код", reconnect, false, uiComposer, 6, 4);
                        uiComposer.p(false);
                    } else if (authAction == 2) {
                        uiComposer.W(-828317467);
                        ContainerNode.i("Выбрать устройство", this.onSelectDevice, false, uiComposer, 6, 4);
                        ContainerNode.i("Проверить снова", refresh, true, uiComposer, 390, 0);
                        uiComposer.p(false);
                    } else if (authAction == 3) {
                        uiComposer.W(-719441871);
                        uiComposer.p(false);
                    } else {
                        uiComposer.W(-719459236);
                        uiComposer.p(false);
                        Preconditions.r();
                        return null;
                    }
                    // Pairs with the W at the start of the ErrorResponse branch.
                    uiComposer.p(false);
                } else if (ComposeInternals.safeEquals(login, FinishedLoginState.a)) {
                    uiComposer.W(-827759498);
                    ContainerNode.j("Подключение завершено или прервано. Можно повторить попытку.", uiComposer, 6);
                    // Reconnects through onConnectGalbeMex, not through onRetry or onReconnect.
                    ContainerNode.i("Подключить Safe Access", this.onConnectGalbeMex, false, uiComposer, 6, 4);
                    uiComposer.p(false);
                } else if (blocking) {
                    uiComposer.W(-827474143);
                    // A row holding the QR image and a text column, laid out with BoxSpec spacing
                    // 32 and horizontal centering.
                    RowLayoutPolicy qrLayout = ImageLayoutFactory.a(new BoxSpec(32.0F, true, new Preconditions(0)), WindowBoundsProvider.HORIZONTAL_CENTER, uiComposer, 54);
                    int qrLayoutKey = Long.hashCode(uiComposer.T);
                    MapBuilder qrLocals = uiComposer.l();
                    Composer2 qrLayoutModifier = AddressUtils.x(uiComposer, scaleAnchor);
                    uiComposer.Z();
                    if (uiComposer.S) {
                        uiComposer.k(factory);
                    } else {
                        uiComposer.j0();
                    }
                    FloatArrays.U(setColumnPolicy, uiComposer, qrLayout);
                    FloatArrays.U(setLocals, uiComposer, qrLocals);
                    ResourceUtils.emitSetterAndCall(qrLayoutKey, uiComposer, setKey, uiComposer, compositionSlot);
                    FloatArrays.U(setColumnModifier, uiComposer, qrLayoutModifier);
                    QrHolder qrCode = ((QrLoginState) login).a;
                    Bitmap qrBitmap = qrCode.a;
                    Composer2 qrImageModifier = ModifierFactory.f(scaleAnchor, 240.0F);
                    // The painter is rebuilt when f reports that qrCode differs or when the stored
                    // slot is the EmptyRemember.a marker.
                    boolean keyChanged = uiComposer.f(qrCode);
                    Object cachedPainter = uiComposer.L();
                    if (keyChanged || cachedPainter == fallbackContext) {
                        // Width in the high 32 bits, height in the low 32 bits.
                        long fullSize = (long) qrBitmap.getWidth() << 32 | (long) qrBitmap.getHeight() & 4294967295L;
                        cachedPainter = new QrCodePainter(qrCode, fullSize);
                        ((QrCodePainter) cachedPainter).g = 1;
                        uiComposer.g0((QrCodePainter) cachedPainter);
                    }
                    // The image is sized 240 and aligned with the same center alignment as the
                    // outer column.
                    MiscUtils.ManagedIconLabel((QrCodePainter) cachedPainter, "QR-код для входа в Safe Access", qrImageModifier, alignment, ImageScale.a, 1.0F, uiComposer, 25016, 0);
                    // The text column next to the image gets WeightModifier(1.0F, true).
                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    BoxContent boxPolicy = BoxLayoutFactory.a(new BoxSpec(12.0F, true, new Preconditions(0)), verticalAnchor, uiComposer, 54);
                    int boxComposite = Long.hashCode(uiComposer.T);
                    MapBuilder boxLocals = uiComposer.l();
                    Composer2 boxModifier = AddressUtils.x(uiComposer, weightModifier);
                    uiComposer.Z();
                    if (uiComposer.S) {
                        uiComposer.k(factory);
                    } else {
                        uiComposer.j0();
                    }
                    FloatArrays.U(setColumnPolicy, uiComposer, boxPolicy);
                    FloatArrays.U(setLocals, uiComposer, boxLocals);
                    ResourceUtils.emitSetterAndCall(boxComposite, uiComposer, setKey, uiComposer, compositionSlot);
                    FloatArrays.U(setColumnModifier, uiComposer, boxModifier);
                    AlertPresenter.b("Отсканируйте код телефоном. На сайте выберите удобный способ входа — вход на телевизоре подтвердится автоматически.", null, 0L, 0L, null, 0L, new Icon2(3), 0L, 0, false, 0, 0, ((Typography) uiComposer.j(SettingsKey.a)).titleMedium, uiComposer, 6, 0, 130046);
                    // Refreshing the QR code runs onRetry, the same action the other retry buttons
                    // use.
                    ContainerNode.i("Обновить QR-код", reconnect, true, uiComposer, 390, 0);
                    // A status text exists here only because the QR state overrides the status
                    // panel. In that case Disconnect stays reachable beside the code.
                    if (button != null) {
                        uiComposer.W(905034676);
                        ContainerNode.i("Отключить", disconnect, true, uiComposer, 390, 0);
                        uiComposer.p(false);
                    } else {
                        uiComposer.W(905154801);
                        uiComposer.p(false);
                    }
                    // The two p(true) calls pair with the two nested nodes emitted in this branch
                    // (the row and the text column). The following p(false) pairs with this
                    // branch's W.
                    uiComposer.p(true);
                    uiComposer.p(true);
                    uiComposer.p(false);
                } else if (login instanceof ErrorMessage) {
                    uiComposer.W(-825893763);
                    String message = ((ErrorMessage) login).a;
                    // A null message falls back to a fixed confirmation text.
                    if (message == null) {
                        message = "Вход подтверждён. Можно подключаться.";
                    }
                    AlertPresenter.b(message, null, 0L, 0L, null, 0L, new Icon2(3), 0L, 0, false, 0, 0, ((Typography) uiComposer.j(SettingsKey.a)).headlineSmall, uiComposer, 0, 0, 130046);
                    ContainerNode.i("Подключить Safe Access", this.onConnectGalbeMex, false, uiComposer, 6, 4);
                    uiComposer.p(false);
                } else if (ComposeInternals.safeEquals(login, NoErrorResult.a)) {
                    uiComposer.W(-825473465);
                    ContainerNode.j("Для Android TV нужен полный доступ. Оформите или продлите подписку на portal.example, затем обновите доступ.", uiComposer, 6);
                    // Both the no-access panel and the saved-profile panel below use
                    // onUpdateAccess.
                    ContainerNode.i("Обновить доступ", this.onUpdateAccess, false, uiComposer, 6, 4);
                    ContainerNode.i("Повторить вход с телефона", reconnect, true, uiComposer, 390, 0);
                    uiComposer.p(false);
                } else if (ComposeInternals.safeEquals(login, SavedLoginState.a)) {
                    uiComposer.W(-825092258);
                    ContainerNode.j("Вход сохранён. Пока не удалось загрузить профиль. Повторите загрузку — сканировать QR-код заново не нужно.", uiComposer, 6);
                    ContainerNode.i("Повторить загрузку профиля", this.onUpdateAccess, false, uiComposer, 6, 4);
                    uiComposer.p(false);
                } else if (login instanceof ReauthMessage) {
                    uiComposer.W(-824802005);
                    String reauthMessage = ((ReauthMessage) login).a;
                    // Shows the state's own text in the titleLarge style.
                    AlertPresenter.b(reauthMessage, null, 0L, 0L, null, 0L, new Icon2(3), 0L, 0, false, 0, 0, ((Typography) uiComposer.j(SettingsKey.a)).titleLarge, uiComposer, 0, 0, 130046);
                    ContainerNode.i("Попробовать снова", reconnect, false, uiComposer, 6, 4);
                    uiComposer.p(false);
                } else {
                    // An unmatched login type ends the frame here, the same way as the unmatched
                    // auth action above.
                    uiComposer.W(-719466198);
                    uiComposer.p(false);
                    Preconditions.r();
                    return null;
                }
                // Pairs with the W at the start of the login-panel branch.
                uiComposer.p(false);
            }
            Context context = this.context;
            // The support action is rebuilt when h reports a changed Context or the slot holds the
            // marker; otherwise the stored ContextCallback is reused.
            boolean needsContext = uiComposer.h(context);
            Object existingSupport = uiComposer.L();
            if (needsContext || existingSupport == fallbackContext) {
                existingSupport = new ContextCallback(context, 2);
                uiComposer.g0((ContextCallback) existingSupport);
            }
            ContainerNode.i("Поддержка", (ClickAction) existingSupport, true, uiComposer, 390, 0);
            Object existingPrivacy = uiComposer.L();
            // The only rebuild condition is the marker check, so later values of coroutineScope
            // never reach an existing Source.
            if (existingPrivacy == fallbackContext) {
                existingPrivacy = new Source(this.coroutineScope, 27);
                uiComposer.g0((Source) existingPrivacy);
            }
            ContainerNode.i("Конфиденциальность", (ClickAction) existingPrivacy, true, uiComposer, 438, 0);
            // These two p(true) calls pair with the outer and inner column nodes emitted at the
            // start.
            uiComposer.p(true);
            uiComposer.p(true);
        } else {
            // The path taken when O returned false: no node, text or button is emitted.
            uiComposer.R();
        }
        // Each path that did not return null reaches this line, including the one that emits
        // nothing.
        return Unit.INSTANCE;
    }
}
