/*
 * A three-argument function bound to a MainActivity receiver that starts creating an order for a
 * product. It finds the product by id in the current UI state's products and requires the payment
 * provider unless the product is free for the given downgrade flag and has a trial. When that
 * check fails it sets an unavailable message on the UI state; otherwise it records the chosen
 * provider and starts order creation with a CreateKeyAction.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

public final class CreateOrderFunction extends AdaptedFunction implements zg0 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String productId = (String) first;
        String providerId = (String) second;
        boolean downgrade = ((Boolean) third).booleanValue();
        // getClass throws a NullPointerException for a null product or provider id before any
        // state changes.
        productId.getClass();
        providerId.getClass();
        MainActivity mainActivity = (MainActivity) this.receiver;
        List list = MainActivity.ITEMS;
        Iterator it = mainActivity.getUiState().products.iterator();
        Object objNext;
        while (true) {
            if (!it.hasNext()) {
                objNext = null;
                break;
            }
            objNext = it.next();
            // The first product with a matching id is used; if none matches, info stays null and
            // the payment check below always fails.
            if (ComposeInternals.areEqual(((Info) objNext).id, productId)) {
                break;
            }
        }
        Info info = (Info) objNext;
        TrialPeriod trial;
        // Paid products and products without a free period need YooKassa to be available
        if (info == null || info.priceFor(downgrade).amount != 0L || (trial = info.trial) == null || trial.duration <= 0L) {
            MobileAccountOverview overview = mainActivity.getUiState().accountOverview;
            Set capabilities = overview != null ? overview.paymentCapabilities : null;
            // A missing account overview or capability set counts as no providers; for example, a
            // product that is free but has a trial duration of 0 still needs the provider in both
            // sets.
            Set availableProviders = capabilities == null ? EmptySet.INSTANCE : capabilities;
            PaymentProvider yookassa = PaymentProvider.YOOKASSA;
            if (!availableProviders.contains(yookassa) || info == null || !info.paymentProviders.contains(yookassa)) {
                mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, null, "Оплата временно недоступна. Попробуйте позже.", 16383));
                return Unit.INSTANCE;
            }
        }
        mainActivity.selectedPaymentProvider = providerId;
        mainActivity.startOrderCreation("Создаём заказ…", new CreateKeyAction(mainActivity, productId, providerId, downgrade));
        return Unit.INSTANCE;
    }

    public CreateOrderFunction(int i, int i2, Class<?> cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
