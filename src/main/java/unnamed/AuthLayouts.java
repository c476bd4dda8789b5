package unnamed;

import android.content.Context;

/**
 * The main screen's second page (ToolbarContent's settings page; AuthLayoutFunction is its restart
 * lambda): one column holding the account overview of ContentLambda3 (overview, message and its
 * action button, which runs refresh), then the referral card (WithdrawalContent; its payout button
 * runs action6, requestReferralPayout), then a payment section (ed0.k, PaymentSectionContent) for
 * each plan from GET plans: its pay button runs content (createOrder: the plan, the account's
 * receipt e-mail, and whether the reward balance pays part), its secondary button handler2
 * (openOffer, the plan's terms).
 */
public final class AuthLayouts {
    private AuthLayouts() {
    }

    public static final void showAuthLayout(ScreenState screenState, boolean loading, boolean enabled, jg0 action1,
            jg0 action2, jg0 action3, jg0 action4, jg0 refresh, kotlin.jvm.functions.Function3 content, ug0 handler1,
            ug0 handler2, ug0 handler3, jg0 action6, jg0 action7, jg0 action8, rh0 composer, int changed) {
        composer.startRestartGroup(-1146229911);
        if (composer.shouldExecute(changed & 1, true)) {
            ViewNode.layout(composer, pa1.a, new ContentLambda3(screenState, refresh, 0));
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
