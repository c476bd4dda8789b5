/*
 * Drives SupportActivity against the server replacement, either signed in through a session that
 * signedIn writes straight into the app's settings store, or as a guest. Each test types into the
 * window's first text field and clicks through ServerTests. clickWhenIdle is used wherever the
 * chat client may still be busy, since a click during its job is dropped. The tests cover paged
 * history and sends, a guest send held behind the server's lock, the rate limit and its retry, and
 * attachments. Attachments come from pick, which answers the file picker through Robolectric's
 * content resolver shadow.
 */
package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.field;
import static ru.galbemex.app.server.ServerTests.find;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.start;
import static ru.galbemex.app.server.ServerTests.waitFor;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;

import ru.galbemex.app.GalbeMexApplication;
import ru.galbemex.app.support.SupportActivity;

import unnamed.AuthSession;
import unnamed.ComposeRenderer;

/** Support chat signed in and without sign-in against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /** Starts behind sign-in: the server's session for a new account, stored as a completed sign-in stores it. */
    static ServerState.Account signedIn() throws Exception {
        // Creates the account and its session on the server for Telegram user 1001 with a fixed
        // installation id; no sign-in screen runs.
        ServerState.Session session = server().signIn("telegram", "1001", "test-installation");
        GalbeMexApplication app = (GalbeMexApplication) RuntimeEnvironment.getApplication();
        // Copies the server's device id, tokens and expiry times into an AuthSession in the app's
        // settings store, tokens as char arrays, so the activity started next finds a stored
        // session.
        app.getContainer().services.settingsStore.store(new AuthSession(session.device.id, session.accessToken.toCharArray(),
                session.accessExpiresAt, session.refreshToken.toCharArray(), session.refreshExpiresAt, 1, 1));
        return session.account;
    }

    /** Clicks once the chat client's job before is done (it runs one at a time and drops the rest). */
    static void clickWhenIdle(Activity activity, String text) {
        // Waits up to 20 s for the chat client's started flag to clear. The wait's result is
        // ignored, so the click happens even if the job never ended.
        waitUntil(() -> !ComposeRenderer.chatClient.started.get());
        click(activity, text);
    }

    static void type(Activity activity, String text) {
        // Writes into the first EditText found anywhere in the window, the only field these tests
        // type into.
        field(activity.getWindow().getDecorView()).setText(text);
    }

    @Test
    public void signedInChatShowsHistorySendsAndLoadsEarlierMessages() throws Exception {
        ServerState.Account account = signedIn();
        // 21 operator replies are more than the first load shows: the newest appears and "Ответ 1"
        // does not until earlier messages are loaded.
        for (int i = 1; i <= 21; i++) {
            server().operatorReply(account, "Ответ " + i);
        }
        SupportActivity activity = start(SupportActivity.class, new Intent());
        waitFor(activity, "Ответ 21");
        // find matches whole texts, so "Ответ 1" is not mistaken for "Ответ 10" or "Ответ 21".
        assertNull(find(activity.getWindow().getDecorView(), "Ответ 1"));
        clickWhenIdle(activity, "Ранние сообщения");
        waitFor(activity, "Ответ 1");

        // A send of only spaces must not reach the server: the count below is 21 replies + 1 user
        // message = 22, not 23.
        type(activity, "  ");
        clickWhenIdle(activity, "Отправить сообщение");
        type(activity, "Не работает VPN");
        clickWhenIdle(activity, "Отправить сообщение");
        waitFor(activity, "Не работает VPN");
        ServerState.SupportThread thread = server().threadOf(account);
        assertTrue(waitUntil(() -> thread.messages.size() == 22));
        // Index 21 is the 22nd and last message, the user's.
        assertEquals("user", thread.messages.get(21).role);
        // The operator's answer shows with the next load of the thread.
        server().operatorReply(account, "Проверим подключение");
        // Sending "Спасибо" gives the thread its next load, which is where the operator's reply is
        // expected to show.
        type(activity, "Спасибо");
        clickWhenIdle(activity, "Отправить сообщение");
        waitFor(activity, "Проверим подключение");
    }

    @Test
    public void guestWritesWithoutSignInAndSeesTheOperatorsReply() {
        SupportActivity activity = start(SupportActivity.class, new Intent());
        click(activity, "Написать без входа");
        // The conversation carries text only: "Прикрепить" goes once it is open.
        assertTrue(waitUntil(() -> find(activity.getWindow().getDecorView(), "Прикрепить") == null));
        type(activity, "Сайт не открывается");
        // A second send while the first is on its way (held behind the replacement's lock) keeps its text in the field.
        synchronized (server()) {
            click(activity, "Отправить сообщение");
            type(activity, "Второе сообщение");
            click(activity, "Отправить сообщение");
        }
        waitFor(activity, "Сайт не открывается");
        // The second send was refused while the first was pending, so its text stays in the field
        // instead of being cleared.
        assertEquals("Второе сообщение", field(activity.getWindow().getDecorView()).getText().toString());
        // Takes the first conversation in the server's map, expected to be this guest's only one.
        ServerState.Conversation conversation = server().conversations.values().iterator().next();
        // The open conversation is asked for its status at the answer's next_poll_ms: no new message.
        server().operatorReply(conversation, "Оператор на связи");
        waitFor(activity, "Оператор на связи");
        // The two turns are the guest's first message and the operator's reply; the second message
        // never went out.
        assertEquals(2, conversation.turns.size());
    }

    @Test
    public void sendRefusedByTheRateLimitCanBeRepeated() throws Exception {
        ServerState.Account account = signedIn();
        SupportActivity activity = start(SupportActivity.class, new Intent());
        // Six quick sends: the server stores five and refuses the sixth with the wait message.
        for (int i = 1; i <= 6; i++) {
            type(activity, "Сообщение " + i);
            clickWhenIdle(activity, "Отправить сообщение");
        }
        waitFor(activity, "Слишком много отправок. Подождите минуту и повторите.");
        assertEquals(5, server().threadOf(account).messages.size());
        // Moving the server's clock 60 s on lets the repeated send through, taking the count from
        // 5 to 6.
        server().advance(60_000L);
        clickWhenIdle(activity, "Повторить отправку");
        assertTrue(waitUntil(() -> server().threadOf(account).messages.size() == 6));
        waitFor(activity, "Сообщение 6");
    }

    /** The file picker answers with a content URI of this name and content. */
    static void pick(SupportActivity activity, String name, byte[] content) {
        // Each name gets its own content URI, so the three picks in one test register separate
        // streams and cursors.
        Uri uri = Uri.parse("content://picked.files/" + name);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        resolver.registerInputStream(uri, new ByteArrayInputStream(content));
        // The cursor always has a first row and answers any column with the file name, so any name
        // query the app makes on this URI reads it; close does nothing.
        resolver.setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return name;
            }

            @Override
            public void close() {
            }
        });
        // The attach click starts the picker for a result, and the test answers that same intent
        // with RESULT_OK and the URI, as a picker would.
        clickWhenIdle(activity, "Прикрепить");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void attachmentsAreUploadedOrCancelledAndAWrongTypeGetsTheCodesMessage() throws Exception {
        ServerState.Account account = signedIn();
        SupportActivity activity = start(SupportActivity.class, new Intent());
        // A one-byte .exe is refused by its type, with the message listing the allowed kinds.
        pick(activity, "notes.exe", new byte[] {1});
        waitFor(activity, "Выберите фото, PDF, TXT, LOG или ZIP. Журнал отправляется отдельной кнопкой.");
        // A 16-byte PDF is picked and then removed with "Убрать", and its server attachment must
        // end as "cancelled".
        pick(activity, "draft.pdf", new byte[16]);
        clickWhenIdle(activity, "Убрать");
        // Takes the first attachment in the server's map, expected to be the PDF's.
        assertTrue(waitUntil(() -> server().attachments.values().iterator().next().status.equals("cancelled")));
        // The 2048-byte PNG stays attached and goes out with the message "Снимок экрана".
        pick(activity, "screen.png", new byte[2048]);
        waitFor(activity, "Убрать");
        type(activity, "Снимок экрана");
        clickWhenIdle(activity, "Отправить сообщение");
        waitFor(activity, "Снимок экрана");
        waitFor(activity, "Вложение: screen.png");
        assertTrue(waitUntil(() -> !server().threadOf(account).messages.isEmpty()));
        // The thread's first message is the one sent here. It carries one attachment holding all
        // 2048 bytes, marked "sent".
        ServerState.SupportMessage message = server().threadOf(account).messages.get(0);
        assertEquals(1, message.attachments.size());
        assertEquals(2048, message.attachments.get(0).content.length);
        assertEquals("sent", message.attachments.get(0).status);
    }
}
