package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.start;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.content.Intent;
import android.net.Uri;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galbemex.app.MainActivity;
import unnamed.AccessChangedEvent;
import unnamed.AccessLevel;
import unnamed.ConnectRequestEvent;
import unnamed.ConnectedEvent;
import unnamed.ConnectionRequest;
import unnamed.EventBus;
import unnamed.StartRequestEvent;

/** Telegram sign-in against the server replacement, the bot played by the test. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The guest tunnel up with Telegram-only access, as the app has it once a guest profile passed
     * its signature check (which every profile fails here, so the test begins behind it).
     */
    private static void guestTunnelUp(MainActivity activity) {
        EventBus coordinator = activity.getAppComponent().connectionCoordinator;
        coordinator.dispatch(new AccessChangedEvent(1L, AccessLevel.TELEGRAM_ONLY));
        coordinator.dispatch(ConnectRequestEvent.INSTANCE);
        coordinator.dispatch(StartRequestEvent.INSTANCE);
        coordinator.dispatch(new ConnectionRequest(null, null));
        coordinator.dispatch(new ConnectedEvent(null));
    }

    /** Clicks "Telegram" and returns the start parameter of the bot link the app opened. */
    private static String openBot(MainActivity activity) {
        click(activity, "Telegram");
        Uri opened = SignInMoreTest.opened(activity);
        String link = opened.toString();
        assertTrue(link, link.startsWith("tg://") || link.startsWith("https://t.me/"));
        return opened.getQueryParameter("start");
    }

    @Test
    public void telegramConfirmationSignsInAndKeepsTheSession() {
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        guestTunnelUp(activity);
        String start = openBot(activity);
        assertTrue(server().confirm(start, "1001"));
        waitUntil(activity::isSignedIn);
        assertTrue(activity.isSignedIn());
        // The session the server opened is kept in the app's store, for the one device it enrolled.
        assertTrue(activity.getAppComponent().services.activation().remoteVerifier.hasSession());
        assertEquals(1, server().accountOf("telegram", "1001").devices.size());
    }

    @Test
    public void anExpiredLoginRequestEndsOnTheExpiryText() {
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        guestTunnelUp(activity);
        String start = openBot(activity);
        server().advance(ServerState.LOGIN_REQUEST_MILLIS);
        String expired = "Запрос входа истёк. Нажмите «Войти через Telegram» ещё раз.";
        waitUntil(() -> expired.equals(activity.getUiState().message));
        assertEquals(expired, activity.getUiState().message);
        assertFalse(server().confirm(start, "1001"));
        assertFalse(activity.isSignedIn());
    }
}
