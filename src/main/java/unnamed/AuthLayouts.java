package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The main screen's second page (ToolbarContent's settings page; AuthLayoutFunction is its restart
 * lambda): one column holding the account overview of AccountSection (overview, message and its
 * action button, which runs refresh), then the referral card (WithdrawalContent; its payout button
 * runs action6, requestReferralPayout), then a payment section (ed0.k, PaymentSectionContent) for
 * each plan from GET plans: its pay button runs content (createOrder: the plan, the account's
 * receipt e-mail, and whether the reward balance pays part), its secondary button handler2
 * (openOffer, the plan's terms).
 */
public final class AuthLayouts {
    private AuthLayouts() {
    }

    public static final void showAuthLayout(ScreenState screenState, boolean loading, boolean enabled, Function0 action1,
            Function0 action2, Function0 action3, Function0 action4, Function0 refresh, kotlin.jvm.functions.Function3 content, ug0 handler1,
            ug0 handler2, ug0 handler3, Function0 action6, Function0 action7, Function0 action8, rh0 composer, int changed) {
        composer.startRestartGroup(-1146229911);
        if (composer.shouldExecute(changed & 1, true)) {
            ViewNode.layout(composer, pa1.a, new AccountSection(screenState, refresh, 0));
            // The referral card (invite link and payout) once GET referrals has answered.
            if (screenState.paymentData instanceof PaymentData) {
                Object shareError = composer.rememberedValue();
                if (shareError == RememberDefaults.empty) {
                    shareError = StateFactory.stateOf(null);
                    composer.updateRememberedValue(shareError);
                }
                new WithdrawalContent((PaymentData) screenState.paymentData, screenState.refreshing, (ValueSetter) shareError,
                        (Context) composer.consume(LocalContextKeys.LOCAL_CONTEXT), (ClickAction) action6).invoke(null, composer, 0);
            }
            MobileAccountOverview overview = screenState.accountOverview;
            String email = overview != null ? overview.receiptEmail : null;
            // The receipt e-mail (its group keyed by the saved address, so the field starts from it):
            // "Email для электронных чеков" (ScreenActionFunction 8), the field, the check's message,
            // "Сохранить email" (MenuItemContent 16, VerificationCodeAction 0 hands a well-formed
            // address to handler3, saveReceiptEmail) and "Удалить" (MenuItemContent 17, kind 1 saves none).
            composer.startReplaceGroup(0x5E774101 ^ java.util.Objects.hashCode(email));
            Object emailInput = composer.rememberedValue();
            if (emailInput == RememberDefaults.empty) {
                emailInput = StateFactory.stateOf(email == null ? "" : email);
                composer.updateRememberedValue(emailInput);
            }
            Object emailStatus = composer.rememberedValue();
            if (emailStatus == RememberDefaults.empty) {
                emailStatus = StateFactory.stateOf(null);
                composer.updateRememberedValue(emailStatus);
            }
            final ValueSetter emailField = (ValueSetter) emailInput;
            new ScreenActionFunction(8).apply(composer, 0);
            ViewNode field = ViewNode.emit(composer, ViewNode.FIELD);
            field.setText((String) emailField.getValue());
            field.setOnValueChange((kotlin.jvm.functions.Function1<Object, Object>) value -> {
                emailField.setValue(String.valueOf(value));
                return Unit.INSTANCE;
            });
            ViewNode.end(composer);
            String emailMessage = (String) ((ValueSetter) emailStatus).getValue();
            if (emailMessage != null) {
                wk2.b(emailMessage, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            gq2.c(new VerificationCodeAction((ActionType) handler3, emailField, (ValueSetter) emailStatus, 0), pa1.a,
                    !screenState.loading, null, null, null, null, new MenuItemContent(16), composer, 0, 0);
            gq2.f(new VerificationCodeAction((ActionType) handler3, emailField, (ValueSetter) emailStatus, 1), pa1.a,
                    !screenState.loading, null, null, null, new MenuItemContent(17), composer, 0, 0);
            composer.endGroup(false);
            for (Object item : screenState.products != null ? screenState.products : java.util.Collections.emptyList()) {
                Info plan = (Info) item;
                // As CreateOrderFunction checks: YooKassa enabled for the account and offered by the plan.
                boolean available = overview != null && overview.paymentCapabilities != null
                        && overview.paymentCapabilities.contains(PaymentProvider.YOOKASSA)
                        && plan.paymentProviders.contains(PaymentProvider.YOOKASSA);
                boolean useBalance = plan.discount != null;
                composer.startReplaceGroup(plan.id.hashCode());
                ed0.k(plan, plan.discount, plan.priceFor(useBalance), screenState.loading, available, plan.badge != null,
                        (ClickAction) () -> ((zg0) content).invoke(plan.id, email == null ? "" : email, useBalance),
                        (ClickAction) () -> handler2.invoke(plan.termsUrl), composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        fw1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new AuthLayoutFunction(screenState, loading, enabled, action1, action2, action3, action4, refresh,
                    (zg0) content, handler1, handler2, handler3, action6, action7, action8, changed);
        }
    }
}
