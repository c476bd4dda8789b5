/*
 * A Runnable that branches on a fixed mode to do one of four jobs. Mode 0 runs a route probe for
 * GalbeMexRouter and starts any probe queued behind it. The other modes apply the results of
 * Google sign-in, account operations or device disconnection to MainActivity's screen state. The
 * inputs sit in four untyped slots, and each branch casts them to the types it expects, so callers
 * must fill the slots in that branch's order. Probe tasks coordinate through the router's
 * pairStates map, where a per-pair RouteState marks a probe in flight and holds at most one queued
 * follow-up. The UI branches read the current ScreenState, build a new one and set it back; any
 * throwable leaves run() unchecked.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;
import java.util.List;

import ru.galbemex.app.MainActivity;

/**
 * The mode is final, so a task always runs the same branch. Because the slots are Object, a wrong
 * argument order only shows up as a ClassCastException inside run(), which is rethrown unchanged.
 */
public final class MainActivityTask implements Runnable {
    /**
     * What each slot holds depends on the mode. For 0: owner is the router, payload the request
     * id, extra the pair key and holder the probe request. For 1: owner is the activity, payload
     * the auth result, extra the result holder and holder the mutation identity. For any mode
     * above 2: owner is the result, payload the activity, extra the earlier account and holder the
     * earlier device list.
     */
    public final Object extra;
    public final Object holder;
    public final int mode;
    public final Object owner;
    public final Object payload;

    /**
     * Shortcut for mode 2. It puts the progress text in payload, the holder in owner, the result
     * in extra and the activity in holder, which is exactly where case 2 casts them back from.
     */
    public MainActivityTask(String progressText, ResultHolder resultHolder, AuthResult authResult, MainActivity mainActivity) {
        this.mode = 2;
        this.payload = progressText;
        this.owner = resultHolder;
        this.extra = authResult;
        this.holder = mainActivity;
    }

    /**
     * General constructor for the other modes, including the follow-up probe task that mode 0
     * schedules; the caller must match the slot order of the chosen branch.
     */
    public MainActivityTask(Object owner, Object payload, Object extra, Object holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Checked exceptions (e.g. from close()) are rethrown unchanged.
        try {
            String googleNotice;
            // mode 0: route probe; 1: Google sign-in result; 2: account operation result; other: device disconnect result
            switch (this.mode) {
                // Runs one probe for a pair and passes any usable result to chooseRoute. It then
                // clears the pair's in-flight flag and starts the queued probe if one is waiting.
                case 0:
                    GalbeMexRouter galbeMexRouter = (GalbeMexRouter) this.owner;
                    String requestId = (String) this.payload;
                    String pairKey = (String) this.extra;
                    ProbeRequest probeRequest = (ProbeRequest) this.holder;
                    Object probeResult;
                    try {
                        // If the router has stopped, no probe is sent; probeResult stays null and
                        // only the cleanup below runs, so the in-flight flag is still cleared.
                        if (!galbeMexRouter.running.get()) {
                            probeResult = null;
                        } else {
                            AdaptivePathPair adaptivePathPairProbe = galbeMexRouter.primaryExecutor.probe(probeRequest.host);
                            probeResult = adaptivePathPairProbe;
                            if (galbeMexRouter.running.get()) {
                                Pattern2 hostPattern = GalbeMexRouter.safeHostPattern;
                                // When ImageUtils.isUsable accepts the primary executor's result,
                                // the secondary executor probes the same host and its result
                                // replaces the primary one; otherwise the primary result stands.
                                // The running flag is read again first, so a router stopped during
                                // the primary probe starts no second one.
                                if (ImageUtils.isUsable(adaptivePathPairProbe)) {
                                    probeResult = galbeMexRouter.secondaryExecutor.probe(probeRequest.host);
                                }
                            }
                        }
                    } catch (Throwable error) {
                        // Any throwable from either probe is wrapped here and turned into null
                        // just below. A failing probe therefore acts like an empty one and does
                        // not skip the state cleanup.
                        probeResult = new Failure(error);
                    }
                    if (probeResult instanceof Failure) {
                        probeResult = null;
                    }
                    AdaptivePathPair adaptivePathPair = (AdaptivePathPair) probeResult;
                    // A route is chosen only for a non-null result while the router is still
                    // running; the flag is read again because stopping can happen during the
                    // probes.
                    if (adaptivePathPair != null && galbeMexRouter.running.get()) {
                        galbeMexRouter.chooseRoute(requestId, pairKey, adaptivePathPair, probeRequest);
                    }
                    ProbeRequest queuedProbe;
                    // Under the pairStates lock this task clears inFlight and takes the queued
                    // probe, emptying the slot so that probe is started at most once.
                    synchronized (galbeMexRouter.pairStates) {
                        RouteState routeState = (RouteState) galbeMexRouter.pairStates.get(pairKey);
                        if (routeState != null) {
                            routeState.inFlight = false;
                            queuedProbe = routeState.queuedProbe;
                            routeState.queuedProbe = null;
                            // A queued probe without a connector is dropped when the finished
                            // probe had one. Example: finished connector set, queued connector
                            // null gives queuedProbe = null, so nothing is chained.
                            if (probeRequest.connector != null && (queuedProbe != null ? queuedProbe.connector : null) == null) {
                                queuedProbe = null;
                            }
                        } else {
                            queuedProbe = null;
                        }
                    }
                    if (queuedProbe != null && galbeMexRouter.running.get()) {
                        // The lock was released in between, so the state is read again. If the
                        // pair is gone or another task has already set inFlight, the queued probe
                        // is dropped rather than run twice.
                        synchronized (galbeMexRouter.pairStates) {
                            RouteState currentState = (RouteState) galbeMexRouter.pairStates.get(pairKey);
                            if (currentState != null && !currentState.inFlight) {
                                currentState.inFlight = true;
                            } else {
                                queuedProbe = null;
                            }
                        }
                        if (queuedProbe != null) {
                            // The follow-up runs as a new mode 0 task on the router's workers,
                            // with the same request id and pair key. When it finishes, it repeats
                            // this release-and-chain step.
                            galbeMexRouter.workers.execute(new MainActivityTask(galbeMexRouter, requestId, pairKey, queuedProbe, 0));
                            return;
                        }
                        return;
                    }
                    return;
                // Applies a Google sign-in result. On each handled outcome the char array in
                // resultHolder.secret is either zero-filled or handed to a DeviceSession.
                case 1:
                    AuthState authState = AuthState.SIGNED_IN;
                    MainActivity mainActivity = (MainActivity) this.owner;
                    AuthResult authResult = (AuthResult) this.payload;
                    ResultHolder resultHolder = (ResultHolder) this.extra;
                    MobileMutationIdentity mobileMutationIdentity = (MobileMutationIdentity) this.holder;
                    // The pending flag is cleared before any branch runs, so it is reset whatever
                    // the outcome.
                    mainActivity.googleSignInPending = false;
                    char[] secret = (char[]) resultHolder.secret;
                    // A SuccessResult wraps a DeviceResult. DeviceListSuccess leads to the
                    // device-limit dialog, and ClosableHolder completes the sign-in.
                    if (authResult instanceof SuccessResult) {
                        DeviceResult deviceResult = (DeviceResult) ((SuccessResult) authResult).value;
                        if (deviceResult instanceof DeviceListSuccess) {
                            if (secret != null) {
                                // The previous device-limit session is closed before it is
                                // replaced, so it is not left open. The new DeviceSession takes
                                // the list handle, the secret and the mutation identity, which is
                                // why the secret is not wiped on this path.
                                Closeable closeable = mainActivity.deviceLimitHandle;
                                if (closeable != null) {
                                    closeable.close();
                                }
                                DeviceListSuccess deviceListSuccess = (DeviceListSuccess) deviceResult;
                                mainActivity.deviceLimitHandle = new DeviceSession(deviceListSuccess.handle, secret, mobileMutationIdentity);
                                mainActivity.setUiState(mainActivity.errorState("Лимит устройств заполнен. Выберите устройство, на котором нужно выйти."));
                                mainActivity.showDeviceLimitDialog();
                                return;
                            }
                            if (secret != null) {
                                Arrays.fill(secret, 0, secret.length, (char) 0);
                            }
                            ((DeviceListSuccess) deviceResult).handle.close();
                            mainActivity.setUiState(mainActivity.errorState("Не удалось открыть список устройств. Повторите вход."));
                            return;
                        }
                        if (deviceResult instanceof ClosableHolder) {
                            ((ClosableHolder) deviceResult).handle.close();
                            if (secret != null) {
                                Arrays.fill(secret, 0, secret.length, (char) 0);
                            }
                            mainActivity.dismissDeviceDialog(null);
                            // Both values are read before setSignedIn(true). wasSignedIn tells
                            // whether a session already existed, and googleLinked selects the
                            // ownership notice and the security dialog.
                            boolean wasSignedIn = mainActivity.isSignedIn();
                            boolean googleLinked = mainActivity.isProviderAvailable(DeviceProvider.GOOGLE);
                            mainActivity.setSignedIn(true);
                            if (wasSignedIn) {
                                ScreenState uiState = mainActivity.getUiState();
                                if (googleLinked) {
                                    googleNotice = "Мы заметили, что эта учётная запись тоже принадлежит вам. Если это не так, обратитесь в техподдержку.";
                                } else {
                                    googleNotice = "Вход через Google подтверждён.";
                                }
                                // For an existing session the new state is derived from the
                                // current one through ScreenState.of; a fresh sign-in builds a new
                                // ScreenState with the confirmation message.
                                mainActivity.setUiState(ScreenState.of(uiState, authState, false, null, null, null, false, null, null, null, null, googleNotice, null, 24572));
                            } else {
                                mainActivity.setUiState(new ScreenState(authState, null, null, "Вход через Google подтверждён.", 24574));
                            }
                            if (googleLinked) {
                                mainActivity.showSecurityNotice();
                            }
                            mainActivity.getAppComponent().connectionCoordinator.emit(Signal.INSTANCE);
                            // This is set before connectWithAccess, so it records whether access
                            // was TELEGRAM_ONLY before FULL_ACCESS was requested.
                            mainActivity.upgradeFromTelegram = mainActivity.getConnectionState().accessLevel == AccessLevel.TELEGRAM_ONLY;
                            MainActivity.connectWithAccess(mainActivity, AccessLevel.FULL_ACCESS, 12);
                            // refreshAccount gets false when a session already existed and true
                            // after a fresh sign-in.
                            if (wasSignedIn) {
                                mainActivity.refreshAccount(false);
                                return;
                            } else {
                                mainActivity.refreshAccount(true);
                                return;
                            }
                        }
                        // Any other DeviceResult type is treated as impossible and handed to
                        // Unreachable.fail.
                        Unreachable.fail();
                        return;
                    }
                    // Each failure outcome below wipes the secret and shows a Russian error
                    // message; update-required first opens the update prompt.
                    if (Equality.areEqual(authResult, UpdateRequiredState.INSTANCE)) {
                        if (secret != null) {
                            Arrays.fill(secret, 0, secret.length, (char) 0);
                        }
                        mainActivity.showUpdateRequired();
                        mainActivity.setUiState(mainActivity.errorState("Для входа через Google требуется обновление приложения."));
                        return;
                    }
                    if (authResult instanceof RateLimitedOutcome) {
                        if (secret != null) {
                            Arrays.fill(secret, 0, secret.length, (char) 0);
                        }
                        mainActivity.setUiState(mainActivity.errorState("Слишком много попыток входа. Подождите немного."));
                        return;
                    } else if (Equality.areEqual(authResult, UnavailableOutcome.INSTANCE) || Equality.areEqual(authResult, CancelledMarker.INSTANCE)) {
                        if (secret != null) {
                            Arrays.fill(secret, 0, secret.length, (char) 0);
                        }
                        mainActivity.setUiState(mainActivity.errorState("Не удалось проверить вход через Google. Проверьте интернет и повторите."));
                        return;
                    } else if (Equality.areEqual(authResult, UnauthorizedOutcome.INSTANCE) || Equality.areEqual(authResult, AccessRequiredOutcome.INSTANCE) || authResult instanceof ErrorOutcome) {
                        if (secret != null) {
                            Arrays.fill(secret, 0, secret.length, (char) 0);
                        }
                        mainActivity.setUiState(mainActivity.errorState("Не удалось подтвердить аккаунт Google. Повторите вход."));
                        return;
                    } else {
                        Unreachable.fail();
                        return;
                    }
                // Applies the result of an account operation. progressText, the text shown while
                // the operation ran, marks order creation when it equals the order-creating
                // message.
                case 2:
                    String progressText = (String) this.payload;
                    ResultHolder pendingHolder = (ResultHolder) this.owner;
                    AuthResult operationResult = (AuthResult) this.extra;
                    MainActivity activity = (MainActivity) this.holder;
                    List log = MainActivity.pendingLog;
                    // creatingOrder also needs the holder to carry a secret. contractMismatch
                    // narrows that to a contract_mismatch error, which the message below reports
                    // as "payment status not yet confirmed".
                    boolean creatingOrder = progressText.equals("Создаём заказ…") && pendingHolder.secret != null;
                    boolean contractMismatch = creatingOrder && (operationResult instanceof ErrorOutcome) && Equality.areEqual(((ErrorOutcome) operationResult).code, "contract_mismatch");
                    // A failed order creation clears pendingOrderText except on that mismatch.
                    // Example: plan_unavailable clears it, while contract_mismatch with a secret
                    // keeps it.
                    if (progressText.equals("Создаём заказ…") && !(operationResult instanceof SuccessResult) && !contractMismatch) {
                        activity.pendingOrderText = null;
                    }
                    if (operationResult instanceof SuccessResult) {
                        ResultBase resultBase = (ResultBase) ((SuccessResult) operationResult).value;
                        // A created order. pendingOrderText is read and cleared up front, so it is
                        // applied at most once.
                        if (resultBase instanceof ResultOk) {
                            String pendingText = activity.pendingOrderText;
                            activity.pendingOrderText = null;
                            Order order = ((ResultOk) resultBase).value;
                            OrderStatus orderStatus = order.status;
                            NotificationEvent notificationEvent = order.notification;
                            Money money = order.discount;
                            // Example: status ACTIVE, balance 0 and discount 150 counts as paid
                            // from balance. With a null or zero discount, the message depends on
                            // whether a payment notification came back.
                            boolean paidFromBalance = orderStatus == OrderStatus.ACTIVE && order.balance.value == 0 && money != null && money.amount > 0;
                            String resultText = paidFromBalance ? "Тариф оплачен накопленным балансом. Доступ продлён." : notificationEvent != null ? "Заказ создан. Открываем страницу оплаты…" : "Заказ создан. Страница оплаты ещё готовится — обновите данные через несколько секунд.";
                            ScreenState screenState = activity.getUiState();
                            MobileAccountOverview account = null;
                            // A pending text is copied into the current account overview. With no
                            // account there is nothing to copy, and the account read from the
                            // state is kept.
                            if (pendingText != null) {
                                MobileAccountOverview currentAccount = activity.getUiState().account;
                                if (currentAccount != null) {
                                    account = MobileAccountOverview.copy(currentAccount, null, pendingText, 55);
                                }
                                if (account == null) {
                                    account = activity.getUiState().account;
                                }
                            } else {
                                account = activity.getUiState().account;
                            }
                            // The order and the chosen message go into the new state before
                            // handlePayment runs. A balance payment also refreshes the account
                            // with false.
                            activity.setUiState(ScreenState.of(screenState, null, false, account, null, null, false, null, null, order, null, resultText, resultText, 7929));
                            if (notificationEvent != null) {
                                activity.handlePayment(notificationEvent);
                            }
                            if (paidFromBalance) {
                                activity.refreshAccount(false);
                                return;
                            }
                            return;
                        }
                        // Notification settings: a CompletedValue carries the saved preferences.
                        // Otherwise the current settings are kept and the message says saving is
                        // still in progress.
                        if (resultBase instanceof ResultVariantV) {
                            ScreenState notificationState = activity.getUiState();
                            ResultPayload settingsPayload = ((ResultVariantV) resultBase).value;
                            CompletedValue savedSettings = settingsPayload instanceof CompletedValue ? (CompletedValue) settingsPayload : null;
                            activity.setUiState(ScreenState.of(notificationState, null, false, null, null, null, false, null, savedSettings != null ? (MobileNotificationPreferences) savedSettings.value : activity.getUiState().notificationSettings, null, null, savedSettings != null ? "Настройки сохранены." : "Настройки сохраняются. Статус обновится автоматически.", null, 24445));
                            return;
                        }
                        // Receipt email: a completed save writes the returned email into the
                        // account. A null email there selects the "email removed" message.
                        if (resultBase instanceof ResultVariantW) {
                            ResultPayload emailPayload = ((ResultVariantW) resultBase).value;
                            CompletedValue savedEmail = emailPayload instanceof CompletedValue ? (CompletedValue) emailPayload : null;
                            ScreenState emailState = activity.getUiState();
                            MobileAccountOverview updatedAccount = null;
                            if (savedEmail != null) {
                                ReceiptEmail receiptEmail = (ReceiptEmail) savedEmail.value;
                                MobileAccountOverview emailAccount = activity.getUiState().account;
                                if (emailAccount != null) {
                                    updatedAccount = MobileAccountOverview.copy(emailAccount, null, receiptEmail.email, 55);
                                }
                                if (updatedAccount == null) {
                                    updatedAccount = activity.getUiState().account;
                                }
                            } else {
                                updatedAccount = activity.getUiState().account;
                            }
                            // Without a completed save, the message says the email is still being
                            // saved and does not need to be repeated.
                            activity.setUiState(ScreenState.of(emailState, null, false, updatedAccount, null, null, false, null, null, null, null, savedEmail != null ? ((ReceiptEmail) savedEmail.value).email == null ? "Email для чеков удалён." : "Email для чеков сохранён." : "Email сохраняется. Повторять не нужно.", null, 24569));
                            return;
                        }
                        // Feedback result: a CompletedValue selects the "accepted" message, and
                        // anything else the "sent" message.
                        if (resultBase instanceof ResultVariantU) {
                            activity.setUiState(ScreenState.of(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, ((ResultVariantU) resultBase).value instanceof CompletedValue ? "Отзыв принят." : "Отзыв отправлен.", null, 24573));
                            return;
                        } else if (resultBase instanceof ResultVariantX) {
                            ScreenState payoutState = activity.getUiState();
                            // Only an accepted payout request refreshes the account; a pending one
                            // just reports that the request is already being processed.
                            boolean payoutAccepted = ((ResultVariantX) resultBase).value instanceof CompletedValue;
                            activity.setUiState(ScreenState.of(payoutState, null, false, null, null, null, false, null, null, null, null, payoutAccepted ? "Заявка на выплату отправлена." : "Заявка уже обрабатывается.", null, 24573));
                            if (payoutAccepted) {
                                activity.refreshAccount(true);
                                return;
                            }
                            return;
                        } else if (resultBase instanceof ResultVariantT) {
                            activity.setUiState(ScreenState.of(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Устройство отключено.", null, 24541));
                            return;
                        } else {
                            // Any other ResultBase type is treated as impossible.
                            Unreachable.fail();
                            return;
                        }
                    }
                    // Each failure outcome sets a general message plus a second text from
                    // resolveOrderText, which also receives progressText. Only Unauthorized also
                    // switches the auth state to SIGNED_OUT.
                    if (Equality.areEqual(operationResult, UnauthorizedOutcome.INSTANCE)) {
                        activity.setUiState(ScreenState.of(activity.getUiState(), AuthState.SIGNED_OUT, false, null, null, null, false, null, null, null, null, "Вход истёк. Войдите снова.", MainActivity.resolveOrderText(progressText, "Вход истёк. Войдите снова."), 8188));
                        return;
                    }
                    if (Equality.areEqual(operationResult, AccessRequiredOutcome.INSTANCE)) {
                        activity.setUiState(ScreenState.of(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Для операции нужен активный доступ или повторная проверка в Telegram.", MainActivity.resolveOrderText(progressText, "Для оплаты войдите снова через Telegram."), 8189));
                        return;
                    }
                    if (Equality.areEqual(operationResult, UpdateRequiredState.INSTANCE)) {
                        activity.showUpdateRequired();
                        activity.setUiState(ScreenState.of(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Для операции нужно обновить приложение.", MainActivity.resolveOrderText(progressText, "Нужно обновить приложение."), 8189));
                        return;
                    }
                    // local_persistence_failed and contract_mismatch are checked first. For
                    // contract_mismatch during order creation, a present secret gives the
                    // payment-not-confirmed text and a missing one the order-not-created text.
                    // Codes not listed get a generic retry message.
                    if (operationResult instanceof ErrorOutcome) {
                        String errorCode = ((ErrorOutcome) operationResult).code;
                        boolean persistenceFailed = Equality.areEqual(errorCode, "local_persistence_failed");
                        boolean mismatch = Equality.areEqual(errorCode, "contract_mismatch");
                        String errorText = persistenceFailed ? "Не удалось безопасно сохранить операцию. Она не начата — повторите попытку." : mismatch ? progressText.equals("Создаём заказ…") ? creatingOrder ? "Статус оплаты пока не подтверждён. Не повторяйте оплату — обновите данные через несколько секунд." : "Заказ не был создан. Не удалось проверить ответ сервиса до запуска оплаты — обновите данные и попробуйте снова." : "Статус операции пока не подтверждён. Не повторяйте её — обновите данные через несколько секунд." : Equality.areEqual(errorCode, "plan_unavailable") ? "Тариф изменился или больше недоступен. Обновите список тарифов." : Equality.areEqual(errorCode, "idempotency_conflict") ? "Статус заказа требует проверки. Не создавайте новый заказ — обновите данные." : Equality.areEqual(errorCode, "transport_rejected") ? "Не удалось безопасно проверить ответ сервиса. Обновите данные и попробуйте снова." : "Не удалось выполнить операцию. Проверьте данные и попробуйте снова.";
                        ScreenState failureState = activity.getUiState();
                        // The detail text differs from errorText only for invalid_request and the
                        // two receipt-email codes. Each hash match is confirmed with equals, so a
                        // different code with the same hash still gets errorText.
                        int codeHash = errorCode.hashCode();
                        String detailText;
                        if (codeHash != -1992810867) {
                            if (codeHash != -1279679031) {
                                if (codeHash != 2117379143 || !errorCode.equals("invalid_request")) {
                                    detailText = errorText;
                                } else {
                                    detailText = "Сервис не принял данные заказа. Обновите данные и попробуйте снова.";
                                }
                            } else if (!errorCode.equals("receipt_email_required")) {
                                detailText = errorText;
                            } else {
                                detailText = "Проверьте email для электронного чека.";
                            }
                        } else if (!errorCode.equals("invalid_receipt_email")) {
                            detailText = errorText;
                        } else {
                            detailText = "Проверьте email для электронного чека.";
                        }
                        activity.setUiState(ScreenState.of(failureState, null, false, null, null, null, false, null, null, null, null, errorText, MainActivity.resolveOrderText(progressText, detailText), 8189));
                        return;
                    }
                    if (operationResult instanceof RateLimitedOutcome) {
                        activity.setUiState(ScreenState.of(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Слишком много попыток. Попробуйте немного позже.", MainActivity.resolveOrderText(progressText, "Слишком много попыток. Попробуйте немного позже."), 8189));
                        return;
                    }
                    // Cancellation and unavailability pass order texts that tell the user not to
                    // create a new order and to wait for, or check, its status.
                    if (Equality.areEqual(operationResult, CancelledMarker.INSTANCE)) {
                        activity.setUiState(ScreenState.of(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Операция прервана.", MainActivity.resolveOrderText(progressText, "Создание заказа прервано. Статус обновится автоматически."), 8189));
                        return;
                    } else if (Equality.areEqual(operationResult, UnavailableOutcome.INSTANCE)) {
                        activity.setUiState(ScreenState.of(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Сервис временно не ответил. Повторим ту же операцию безопасно.", MainActivity.resolveOrderText(progressText, "Сервис оплаты временно не ответил. Проверьте статус заказа через несколько секунд; новый заказ не создавайте."), 8189));
                        return;
                    } else {
                        Unreachable.fail();
                        return;
                    }
                // Applies a device disconnect result. previousAccount and previousDevices are what
                // applySignedInState restores whenever the disconnect is not confirmed.
                default:
                    AuthResult disconnectResult = (AuthResult) this.owner;
                    MainActivity hostActivity = (MainActivity) this.payload;
                    MobileAccountOverview previousAccount = (MobileAccountOverview) this.extra;
                    List previousDevices = (List) this.holder;
                    List devicesLog = MainActivity.pendingLog;
                    if (disconnectResult instanceof SuccessResult) {
                        // Only a ResultVariantT confirms the disconnect. The account overview, if
                        // present, and the device list from the current state are then saved
                        // through the credential store.
                        if (((SuccessResult) disconnectResult).value instanceof ResultVariantT) {
                            hostActivity.setUiState(ScreenState.of(hostActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Устройство отключено.", null, 24541));
                            MobileAccountOverview savedAccount = hostActivity.getUiState().account;
                            if (savedAccount != null) {
                                AccountSnapshotStore.saveOverview(hostActivity.getCredentialStore(), savedAccount);
                            }
                            AccountSnapshotStore.saveDevices(hostActivity.getCredentialStore(), hostActivity.getUiState().deviceList);
                            return;
                        }
                        // A success carrying any other variant is reported as unconfirmed, and the
                        // earlier account and devices are restored.
                        MainActivity.applySignedInState(previousAccount, hostActivity, previousDevices, "Не удалось подтвердить отключение устройства.");
                        return;
                    }
                    if (Equality.areEqual(disconnectResult, UpdateRequiredState.INSTANCE)) {
                        hostActivity.showUpdateRequired();
                        MainActivity.applySignedInState(previousAccount, hostActivity, previousDevices, "Для управления устройствами нужно обновить приложение.");
                        return;
                    } else if (Equality.areEqual(disconnectResult, UnauthorizedOutcome.INSTANCE)) {
                        MainActivity.applySignedInState(previousAccount, hostActivity, previousDevices, "Вход истёк. Войдите снова.");
                        return;
                    } else if (Equality.areEqual(disconnectResult, AccessRequiredOutcome.INSTANCE)) {
                        MainActivity.applySignedInState(previousAccount, hostActivity, previousDevices, "Для управления устройствами нужен вход.");
                        return;
                    } else if (disconnectResult instanceof RateLimitedOutcome) {
                        MainActivity.applySignedInState(previousAccount, hostActivity, previousDevices, "Слишком много попыток. Повторите немного позже.");
                        return;
                    } else if (Equality.areEqual(disconnectResult, UnavailableOutcome.INSTANCE) || Equality.areEqual(disconnectResult, CancelledMarker.INSTANCE) || (disconnectResult instanceof ErrorOutcome)) {
                        MainActivity.applySignedInState(previousAccount, hostActivity, previousDevices, "Не удалось отключить устройство. Проверьте интернет и повторите.");
                        return;
                    } else {
                        // Any other outcome type is treated as impossible.
                        Unreachable.fail();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Runnable.run cannot declare checked exceptions, so sneakyThrow rethrows the original
            // throwable as it is. The throw keyword only ends the method, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
