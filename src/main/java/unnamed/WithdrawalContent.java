/*
 * Renders a referral and payout screen through a composer. Given PaymentData, it emits a card with
 * paid and pending amounts, a row of invited and paid counts, a bonus-progress card, a share
 * section and a payout section with a status line. All screen state comes from the five fields
 * captured at construction, while invoke takes the composer and flags from its arguments. Each
 * piece is wrapped in replaceable groups or reusable nodes whose start and end calls are paired. A
 * null data value shows only a placeholder text.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class WithdrawalContent implements zg0 {
    public final PaymentData $data;
    public final boolean $loggedIn;
    /**
     * Observable share error message: its value is read after the share section, and it is handed
     * to every newly built ShareAction.
     */
    public final ValueSetter $errorState;
    public final Context $context;
    /**
     * Click handler passed to the payout button along with the canRequest flag.
     */
    public final ClickAction $onClick;

    public WithdrawalContent(PaymentData data, boolean loggedIn, ValueSetter errorState, Context context, ClickAction onClick) {
        $data = data;
        $loggedIn = loggedIn;
        $errorState = errorState;
        $context = context;
        $onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // The second argument is false only when bit 0x10 is set and bit 0x1 is clear: flags 16
        // gives false, while 0, 1 or 17 give true. When shouldExecute returns false the whole body
        // is skipped through skipToGroupEnd.
        boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);
        Unit result = Unit.INSTANCE;
        if (shouldExecute) {
            PaymentData data = $data;
            boolean loggedIn = $loggedIn;
            // Without data none of the later sections can be built, so only a placeholder chosen
            // by loggedIn is shown, and the method returns right after closing its group.
            if (data == null) {
                composer.startReplaceableGroup(294999383);
                String placeholder = loggedIn ? "Загружаем приглашения…" : "Данные приглашений пока недоступны.";
                AppText2.appText(placeholder, null, ((AppThemeConfig) composer.consume(ThemeRuntimeKey.localAppThemeConfig)).bodyColor,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endGroup(false);
                return result;
            }
            int paidCount = data.paidCount;
            PayoutRequest request = data.request;
            Amount amount = data.pendingAmount;
            composer.startReplaceableGroup(295230023);
            composer.endGroup(false);
            String pendingText = UiHelpers.formatAmount(amount);
            String paidText = UiHelpers.formatAmount(data.paidAmount);
            // A missing request yields a null status and then index -1, so statusIndex is defined
            // in every case before requestActive is derived from it.
            ErrorKind reqStatus;
            if (request != null) {
                reqStatus = request.status;
            } else {
                reqStatus = null;
            }
            int statusIndex;
            if (reqStatus == null) {
                statusIndex = -1;
            } else {
                statusIndex = EnumMappings.errorKindIndex[reqStatus.ordinal()];
            }
            // Mapped statuses 1 to 3 mean a payout request is already in progress.
            boolean requestActive;
            if (statusIndex != 1 && statusIndex != 2 && statusIndex != 3) {
                requestActive = false;
            } else {
                requestActive = true;
            }
            boolean hasBalance;
            // Only a strictly positive pending amount counts as balance; zero or a negative value
            // disables the payout request.
            if (amount.value > 0L) {
                hasBalance = true;
            } else {
                hasBalance = false;
            }
            RoundedShape cardShape = ShapeAppearanceFactory.createShape(22.0F);
            long cardColor = UiDefaults.colors(composer).primaryColor;
            long cardContentColor = UiDefaults.colors(composer).secondaryColor;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The summary card gets its content from a remembered ScreenContentLambda that
            // captures the formatted paid and pending amounts and the data.
            Cards.card(Sizing.fillMaxWidth(modifier, 1.0F), cardShape, cardColor, cardContentColor, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(1501802880, new ScreenContentLambda(paidText, pendingText, data, 4), composer),
                    composer, 12582918, 112);
            UiModifier statsModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 4.0F, 0.0F, 2);
            RowPolicy statsPolicy = RowPolicies.create(LayoutHelpers.rowArrangement, UiDefaults.rowAlignment, composer, 6);
            int statsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues statsLocals = composer.getCurrentCompositionLocalMap();
            UiModifier statsMaterialized = LayoutHelpers.materializeModifier(composer, statsModifier);
            NodeFactory nodeFactory = NodeOps.nodeFactory;
            // Emits the stats row node: when the composer is inserting, a new node is created from
            // nodeFactory, otherwise the existing one is reused; the setters that follow apply
            // measure policy, locals, key hash and modifier to it, and endGroup(true) after both
            // count texts closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            UiHelpers.applySetter(setMeasurePolicy, composer, statsPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            UiHelpers.applySetter(setLocalMap, composer, statsLocals);
            Integer keyHash = statsKeyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            UiHelpers.applySetter(setKeyHash, composer, keyHash);
            NodeHashAction applyKeyHash = NodeOps.applyKeyHash;
            UiHelpers.runAction(composer, applyKeyHash);
            NodeSetter setModifier = NodeOps.setModifier;
            UiHelpers.applySetter(setModifier, composer, statsMaterialized);
            // Both count lines inside the row use the body typography and the body color.
            String invitedText = InlineHelpers.prefixed(data.invitedCount, "Приглашено: ");
            FontStyleSpec invitedStyle = UiDefaults.typography(composer).body;
            AppText2.appText(invitedText, null, UiDefaults.colors(composer).bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    invitedStyle, composer, 0, 0, 131066);
            String paidCountText = InlineHelpers.prefixed(paidCount, "Оплатили: ");
            FontStyleSpec paidStyle = UiDefaults.typography(composer).body;
            AppText2.appText(paidCountText, null, UiDefaults.colors(composer).bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    paidStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            RewardRule bonusRule = data.bonusRule;
            composer.startReplaceableGroup(298451326);
            int step = bonusRule.step;
            // Paid users still needed to reach the next bonus step, between 1 and step for a
            // positive step and non-negative count: with step 5, 7 paid gives 5 - 2 = 3, and 10
            // paid gives 5 - 0 = 5 rather than 0. A step of zero makes the remainder throw
            // ArithmeticException.
            int remaining = step - paidCount % step;
            RoundedShape progressShape = ShapeAppearanceFactory.createShape(18.0F);
            long progressColor = UiDefaults.colors(composer).accentColor;
            long progressContentColor = UiDefaults.colors(composer).onAccentColor;
            // The progress card content comes from a remembered CapturedLambda that holds the
            // remaining count and the bonus rule.
            Cards.card(Sizing.fillMaxWidth(modifier, 1.0F), progressShape, progressColor, progressContentColor, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(99043538, new CapturedLambda(remaining, 1, bonusRule), composer),
                    composer, 12582918, 112);
            composer.endGroup(false);
            // The note is shown only when it is not replaced by null after the blank check; each
            // branch opens a group with a distinct key and closes it before the divider.
            String note = "";
            if (StringChecks.isBlank("")) {
                note = null;
            }
            if (note == null) {
                composer.startReplaceableGroup(299751992);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(299751993);
                AppText2.appText(note, null, UiDefaults.colors(composer).bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
                composer.endGroup(false);
            }
            UiCommon.drawBackgroundBox(null, 0.0F, ButtonStyle.withAlpha(0.7F, UiDefaults.colors(composer).outlineColor), composer, 0);
            UiModifier shareModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 1);
            // The share column spaces its children by 10 and is emitted as a reusable node in the
            // same way as the stats row.
            SpacedArrangement shareArrangement = new SpacedArrangement(10.0F, true, new CommonOps(0));
            AlignmentSpec columnAlignment = UiDefaults.columnAlignment;
            ColumnPolicy sharePolicy = ColumnPolicies.create(shareArrangement, columnAlignment, composer, 6);
            int shareKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues shareLocals = composer.getCurrentCompositionLocalMap();
            UiModifier shareMaterialized = LayoutHelpers.materializeModifier(composer, shareModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.applySetter(setMeasurePolicy, composer, sharePolicy);
            UiHelpers.applySetter(setLocalMap, composer, shareLocals);
            // updateKeyHash receives the same setKeyHash and applyKeyHash operations that the
            // stats row applied one by one.
            InlineHelpers.updateKeyHash(shareKeyHash, composer, setKeyHash, composer, applyKeyHash);
            UiHelpers.applySetter(setModifier, composer, shareMaterialized);
            AppText2.appText("Поделиться приглашением", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    UiDefaults.typography(composer).title, composer, 6, 0, 131070);
            FontStyleSpec captionStyle = UiDefaults.typography(composer).caption;
            AppText2.appText("Личная ссылка скрыта и готова к отправке.", null, UiDefaults.colors(composer).bodyColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
            // The share button is enabled only while loggedIn is false.
            boolean shareEnabled = !loggedIn;
            UiModifier shareButtonModifier = Sizing.fillMaxWidth(modifier, 1.0F);
            ObservableValue shareError = $errorState;
            boolean errorChanged = composer.changed(shareError);
            Context context = $context;
            // The ShareAction is rebuilt only when the error state, context or data instance
            // changed, or when the remembered slot is still EMPTY; otherwise the stored action is
            // reused across recompositions.
            boolean invalid = errorChanged | composer.changedInstance(context) | composer.changedInstance(data);
            Object shareAction = composer.rememberedValue();
            if (invalid || shareAction == RememberSlots.EMPTY) {
                shareAction = new ShareAction(context, data, shareError, 7);
                composer.updateRememberedValue(shareAction);
            }
            Widgets.primaryButton("Поделиться", (ClickAction) shareAction, shareButtonModifier, shareEnabled, composer, 390, 0);
            composer.endGroup(true);
            // The error message is read after the share column is closed; a null message opens an
            // empty group, otherwise the error text is emitted, and the single endGroup that
            // follows closes either branch.
            String errorMessage = (String) shareError.getValue();
            if (errorMessage == null) {
                composer.startReplaceableGroup(300809774);
            } else {
                composer.startReplaceableGroup(300809775);
                Widgets.errorText(errorMessage, composer, 0);
            }
            composer.endGroup(false);
            UiCommon.drawBackgroundBox(null, 0.0F, ButtonStyle.withAlpha(0.7F, UiDefaults.colors(composer).outlineColor), composer, 0);
            // The payout column uses the same full-width padding and 10 spacing as the share
            // column.
            UiModifier payoutModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 1);
            ColumnPolicy payoutPolicy = ColumnPolicies.create(new SpacedArrangement(10.0F, true, new CommonOps(0)), columnAlignment,
                    composer, 6);
            int payoutKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues payoutLocals = composer.getCurrentCompositionLocalMap();
            UiModifier payoutMaterialized = LayoutHelpers.materializeModifier(composer, payoutModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.applySetter(setMeasurePolicy, composer, payoutPolicy);
            UiHelpers.applySetter(setLocalMap, composer, payoutLocals);
            InlineHelpers.updateKeyHash(payoutKeyHash, composer, setKeyHash, composer, applyKeyHash);
            UiHelpers.applySetter(setModifier, composer, payoutMaterialized);
            AppText2.appText("Как вывести средства", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    UiDefaults.typography(composer).title, composer, 6, 0, 131070);
            FontStyleSpec hintStyle = UiDefaults.typography(composer).body;
            AppText2.appText("Накопите бонусы, отправьте заявку и следите за её статусом здесь. Новая заявка станет доступна сразу после зачисления средств на баланс.",
                    null, UiDefaults.colors(composer).bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // Label priority: an active request wins, then an empty balance, otherwise the request
            // prompt; for example, a request mapped to index 2 with balance 0 shows the
            // in-progress label.
            String buttonLabel = requestActive
                    ? "Заявка уже в работе"
                    : !hasBalance
                    ? "Пока нечего выводить"
                    : "Запросить выплату";
            // The payout button is enabled only with a positive balance, no active request and
            // loggedIn false.
            boolean canRequest = hasBalance && !requestActive && !loggedIn;
            UiModifier payoutButtonModifier = Sizing.fillMaxWidth(modifier, 1.0F);
            Widgets.primaryButton(buttonLabel, $onClick, payoutButtonModifier, canRequest, composer, 384, 0);
            if (request == null) {
                composer.startReplaceableGroup(888089358);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(888089359);
                // The status line switches on the raw enum ordinal rather than the mapped
                // statusIndex; ordinals 0 to 4 each get a message, and any other ordinal calls
                // CommonOps.unreachable and returns null.
                int ordinal = request.status.ordinal();
                String statusText;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    CommonOps.unreachable();
                                    return null;
                                }
                                statusText = "Заявка проходит проверку.";
                            } else {
                                statusText = "Выплата не выполнена. Обратитесь в поддержку.";
                            }
                        } else {
                            statusText = "Выплата выполнена.";
                        }
                    } else {
                        statusText = "Выплата обрабатывается.";
                    }
                } else {
                    statusText = "Заявка на выплату отправлена.";
                }
                FontStyleSpec statusStyle = UiDefaults.typography(composer).body;
                AppText2.appText(statusText, null, UiDefaults.colors(composer).bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        statusStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // Closes the payout column node opened before its title.
            composer.endGroup(true);
            return result;
        }
        // When nothing needs executing, skipToGroupEnd moves past this content and Unit is still
        // returned.
        composer.skipToGroupEnd();
        return result;
    }
}
