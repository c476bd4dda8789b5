package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.app.Notification;
import android.app.NotificationManager;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An operator's reply in the support thread is posted by the account refresh as notification
 * 9104.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportReplyNotificationTest {
    @Test
    public void operatorReplyIsPostedByTheAccountRefresh() throws Exception {
        // The support team answers in the thread of the account that the app then signs in to.
        server().operatorReply(server().signIn("telegram", "1001", "4f1c2a00-0000-0000-0000-000000000000").account, "Проверим подключение");
        AccountTest.signedIn(null);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(waitUntil(() -> shadowOf(manager).getNotification(9104) != null));
        Notification notification = shadowOf(manager).getNotification(9104);
        assertEquals("Поддержка Safe Access ответила", shadowOf(notification).getContentTitle());
        assertEquals("Проверим подключение", shadowOf(notification).getContentText());
    }
}
