/*
 * Drives MainActivity against the in-process server replacement through the shared ServerTests
 * helpers: each test prepares server state, signs the app in through AccountTest, clicks visible
 * texts and then checks both the screen and the server's records. The payment test follows one
 * order from the opened payment page through two forced polls of the app's OrderPoller, first
 * unpaid and then paid. The other tests cover a missing payment provider, the receipt email check,
 * a refused team code, the notification switch across a refresh, and feedback. fieldAfter and
 * switchBeside find a control as the sibling right after its label in the label's parent row.
 */
package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.waitFor;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.text.DateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobileapi.ServerState;
import ru.galbemex.app.MainActivity;
import unnamed.AccessState;
import unnamed.OrderEntry;
import unnamed.OrderPoller;
import unnamed.OrderStatus;
import unnamed.RequestMeta;

/** Payment and the settings controls against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSettingsTest {
    @Test
    public void payingOpensThePaymentPageOfAnUnpaidOrder() throws Exception {
        // Opens a server session for Telegram user 1001 under a fresh random installation id, so
        // the account exists with a receipt email before the app signs in.
        ServerState.Session first = server().signIn("telegram", "1001", java.util.UUID.randomUUID().toString());
        server().detailsOf(first.account).receiptEmail = "user@example.com";
        ServerState.Session[] session = new ServerState.Session[1];
        MainActivity activity = AccountTest.signedIn(session);
        waitFor(activity, "Условия оферты");
        click(activity, "Перейти к оплате");
        Intent[] view = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A non-view intent keeps the earlier value, and a null next intent sets it back to
            // null, so the wait ends only in the poll that dequeues an ACTION_VIEW intent.
            view[0] = next != null && !Intent.ACTION_VIEW.equals(next.getAction()) ? view[0] : next;
            return view[0] != null;
        });
        waitFor(activity, "Страница оплаты открыта.");
        // Takes the first order in the server's map, which the test expects to be the one the
        // click created.
        ServerState.Order order = server().orders.values().iterator().next();
        assertEquals(ServerState.paymentUrl(order), view[0].getDataString());
        // The account refresh polls the order once its poller entry is due (the test makes it due
        // at once rather than in 30 s): still unpaid, the entry is polled again later.
        OrderPoller poller = activity.getAppComponent().services.mutationExecutor().orderRegistry;
        // Without this, the entry would wait out its normal delay and the attempt count checked
        // below would not change in time.
        makeDue(poller);
        click(activity, "Обновить данные");
        // One poll of the still-unpaid order brings the entry's attempts to 1 and leaves it in the
        // cache.
        assertTrue(waitUntil(() -> ((OrderEntry) poller.cache.load().get(0)).meta.attempts == 1));
        assertEquals(order.id, ((OrderEntry) poller.cache.load().get(0)).orderId);
        // The refresh button takes a tap again once nothing loads.
        assertTrue(waitUntil(() -> !activity.getUiState().refreshing && !activity.getUiState().loading));
        // Paid (by the test), the next poll brings the active order to the screen and ends the entry,
        // and the account shows the access the order gave: the plan and the devices with its end.
        order.paidAt = server().now();
        // The first poll scheduled the entry for later, so it must be made due again for the
        // second poll.
        makeDue(poller);
        click(activity, "Обновить данные");
        // An empty poller cache means the paid order's entry was dropped rather than rescheduled.
        assertTrue(waitUntil(() -> poller.cache.load().isEmpty() && activity.getUiState().order.state == OrderStatus.ACTIVE
                && !activity.getUiState().refreshing));
        // The end date is the payment time plus 30 days: 30 × 86_400_000 ms = 2_592_000_000 ms,
        // past int range, hence the long literal. It is formatted in the default locale's MEDIUM
        // date style after the device count.
        waitFor(activity, "2/5 · " + DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(order.paidAt + 30 * 86_400_000L)));
        // Beyond the visible text, the UI state must hold the paid access and the plan name that
        // the order gave.
        assertEquals(AccessState.PAID, activity.getUiState().account.access.state);
        assertEquals("Месяц", activity.getUiState().account.access.planName);
    }

    /**
     * Replaces the first cached entry with a copy whose third RequestMeta value is 0, which the
     * test above treats as due at once. The id, creation time, attempts, order id and entry
     * creation time all stay.
     */
    private static void makeDue(OrderPoller poller) {
        OrderEntry entry = (OrderEntry) poller.cache.load().get(0);
        poller.cache.put(new OrderEntry(new RequestMeta(entry.meta.id, entry.meta.createdAtMillis, 0L, entry.meta.attempts),
                entry.orderId, entry.createdAt));
    }

    @Test
    public void paymentIsUnavailableWithoutTheProvider() throws Exception {
        ServerState.Session first = server().signIn("telegram", "1001", java.util.UUID.randomUUID().toString());
        // Listing the account in withoutPayment makes the server offer no payment for it, which
        // the screen must report.
        server().withoutPayment.add(first.account);
        MainActivity activity = AccountTest.signedIn(null);
        waitFor(activity, "Оплата временно недоступна.");
        click(activity, "Перейти к оплате");
        // The payment button still takes the click, but no order may reach the server.
        assertTrue(server().orders.isEmpty());
    }

    /** The field after the given label. */
    static EditText fieldAfter(MainActivity activity, String label) {
        // Waits for the label, then searches the next sibling in the label's parent for its first
        // EditText. If nothing follows the label, getChildAt gives null and so does field.
        View text = waitFor(activity, label);
        ViewGroup row = (ViewGroup) text.getParent();
        return ServerTests.field(row.getChildAt(row.indexOfChild(text) + 1));
    }

    @Test
    public void receiptEmailIsCheckedThenSaved() throws Exception {
        ServerState.Session[] session = new ServerState.Session[1];
        MainActivity activity = AccountTest.signedIn(session);
        waitFor(activity, "1/5");
        // An address with nothing after the @ must be refused with the check message; the full
        // address is then saved and checked on the server.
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
        // The label itself has no click listener, so the loop climbs to the clickable ancestor,
        // whose previous sibling in its column holds the code field.
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        ViewGroup column = (ViewGroup) button.getParent();
        ServerTests.field(column.getChildAt(column.indexOfChild(button) - 1)).setText("SADEV-ABCD-EFGH-JKLM-NPQR-STUV-WXYZ");
        click(activity, "Ввести код");
        waitFor(activity, "Код команды не принят. Проверьте код и вход через Google.");
    }

    @Test
    public void notificationSwitchIsSavedAndSurvivesARefresh() throws Exception {
        ServerState.Session[] session = new ServerState.Session[1];
        MainActivity activity = AccountTest.signedIn(session);
        // The switch takes the account's preferences once the screen composes with them.
        assertTrue(waitUntil(() -> switchBeside(activity, "Доступ и оплата").isChecked()));
        switchBeside(activity, "Доступ и оплата").performClick();
        waitFor(activity, "Настройки сохранены.");
        // The switch beside "Доступ и оплата" changes salesOffers only; maintenance keeps its true
        // value.
        assertFalse(server().detailsOf(session[0].account).salesOffers);
        assertTrue(server().detailsOf(session[0].account).maintenance);
        // The refresh that brings a second device also brings the saved preferences back.
        server().enroll(session[0].account, "4f1c2a00-0000-0000-0000-000000000000", "android");
        click(activity, "Обновить данные");
        waitFor(activity, "2/5");
        assertTrue(waitUntil(() -> !activity.getUiState().refreshing));
        // The switch is still off after the refresh, so the saved preferences came back from the
        // server and were not reset.
        assertFalse(switchBeside(activity, "Доступ и оплата").isChecked());
    }

    private static CompoundButton switchBeside(MainActivity activity, String label) {
        View text = waitFor(activity, label);
        ViewGroup row = (ViewGroup) text.getParent();
        // Unlike fieldAfter, the sibling after the label must itself be the switch, or the cast
        // fails.
        return (CompoundButton) row.getChildAt(row.indexOfChild(text) + 1);
    }

    @Test
    public void feedbackIsSent() throws Exception {
        MainActivity activity = AccountTest.signedIn(null);
        waitFor(activity, "1/5");
        click(activity, "Всё хорошо");
        waitFor(activity, "Отзыв принят.");
        // The first recorded feedback entry is "good", sent for "Всё хорошо".
        assertEquals("good", server().feedback.get(0));
    }
}
