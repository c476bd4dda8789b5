package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.waitFor;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobileapi.ServerState;
import ru.galbemex.app.MainActivity;
import unnamed.CancelToken;
import unnamed.Order;
import unnamed.OrderEntry;
import unnamed.OrderOutcome;
import unnamed.OrderPoller;
import unnamed.OrderStatus;
import unnamed.SuccessResult;

/** Issue 14: payment and the settings controls against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSettingsTest {
    @Test
    public void payingOpensThePaymentPageOfAnUnpaidOrder() throws Exception {
        ServerState.Session first = server().signIn("telegram", "1001", java.util.UUID.randomUUID().toString());
        server().detailsOf(first.account).receiptEmail = "user@example.com";
        ServerState.Session[] session = new ServerState.Session[1];
        MainActivity activity = AccountTest.signedIn(session);
        waitFor(activity, "Условия оферты");
        click(activity, "Перейти к оплате");
        Intent[] view = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            view[0] = next != null && !Intent.ACTION_VIEW.equals(next.getAction()) ? view[0] : next;
            return view[0] != null;
        });
        waitFor(activity, "Страница оплаты открыта.");
        ServerState.Order order = server().orders.values().iterator().next();
        assertEquals(ServerState.paymentUrl(order), view[0].getDataString());
        // The order's poller entry (nothing in the tree starts OrderPoller): GET orders/{id} answers
        // it still awaits payment, and the entry is polled again later.
        OrderPoller poller = activity.getAppComponent().services.mutationExecutor().orderRegistry;
        OrderEntry entry = (OrderEntry) poller.cache.load().iterator().next();
        OrderOutcome outcome = poller.poll(session[0].accessToken.toCharArray(), entry, System.currentTimeMillis(), new CancelToken());
        assertEquals(OrderStatus.AWAITING_PAYMENT, ((Order) ((SuccessResult) outcome.result).value).state);
        assertEquals(order.id, ((OrderEntry) poller.cache.load().iterator().next()).orderId);
    }

    @Test
    public void paymentIsUnavailableWithoutTheProvider() throws Exception {
        ServerState.Session first = server().signIn("telegram", "1001", java.util.UUID.randomUUID().toString());
        server().withoutPayment.add(first.account);
        MainActivity activity = AccountTest.signedIn(null);
        waitFor(activity, "Оплата временно недоступна.");
        click(activity, "Перейти к оплате");
        assertTrue(server().orders.isEmpty());
    }

    /** The field after the given label. */
    static EditText fieldAfter(MainActivity activity, String label) {
        View text = waitFor(activity, label);
        ViewGroup row = (ViewGroup) text.getParent();
        return ServerTests.field(row.getChildAt(row.indexOfChild(text) + 1));
    }

    @Test
    public void receiptEmailIsCheckedThenSaved() throws Exception {
        ServerState.Session[] session = new ServerState.Session[1];
        MainActivity activity = AccountTest.signedIn(session);
        waitFor(activity, "1/5");
        fieldAfter(activity, "Email для электронных чеков").setText("user@");
        click(activity, "Сохранить email");
        waitFor(activity, "Проверьте email для электронного чека.");
        fieldAfter(activity, "Email для электронных чеков").setText("user@example.com");
        click(activity, "Сохранить email");
        waitFor(activity, "Email для чеков сохранён.");
        assertEquals("user@example.com", server().detailsOf(session[0].account).receiptEmail);
    }

    @Test
    public void teamCodeIsRefused() throws Exception {
        MainActivity activity = AccountTest.signedIn(null);
        waitFor(activity, "1/5");
        View button = waitFor(activity, "Ввести код");
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        ViewGroup column = (ViewGroup) button.getParent();
        ServerTests.field(column.getChildAt(column.indexOfChild(button) - 1)).setText("SADEV-ABCD-EFGH-JKLM-NPQR-STUV-WXYZ");
        click(activity, "Ввести код");
        waitFor(activity, "Код команды не принят. Проверьте код и вход через Google.");
    }

    @Test
    public void feedbackIsSent() throws Exception {
        MainActivity activity = AccountTest.signedIn(null);
        waitFor(activity, "1/5");
        click(activity, "Всё хорошо");
        waitFor(activity, "Отзыв принят.");
        assertEquals("good", server().feedback.get(0));
    }
}
