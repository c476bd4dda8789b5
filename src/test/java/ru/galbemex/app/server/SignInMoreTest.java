package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.count;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.start;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.galbemex.app.MainActivity;
import unnamed.StartupPending;

/**
 * Apple, Yandex and MAX sign-in, the device limit, sign-out and refresh against the server
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInMoreTest {

    /**
     * Waits up to two minutes: signed in, the app's full-profile fetch holds the session's token
     * lock through its retries while the replacement leaves GET profile unanswered (another area's).
     */
    private static void waitLong(BooleanSupplier condition) {
        for (int i = 0; i < 6 && !waitUntil(condition); i++) {
        }
    }

    /** The link of the next ACTION_VIEW the app starts (the browser or the provider's app). */
    static Uri opened(MainActivity activity) {
        Intent[] opened = new Intent[1];
        waitLong(() -> {
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        assertTrue("no page opened; the screen says " + activity.getUiState().message, opened[0] != null);
        return opened[0].getData();
    }

    /** Signs in through Yandex, the page confirmed for this Yandex user. */
    private static MainActivity signedIn(String yandexUser) {
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(activity, "Яндекс");
        assertTrue(server().confirm(opened(activity).getQueryParameter("request"), yandexUser));
        waitUntil(activity::isSignedIn);
        // The account refresh and the profile check that follow sign-in have run (the refresh's
        // outcome would cancel a job a click started).
        waitLong(() -> activity.getUiState().account != null && !activity.getUiState().refreshing
                && activity.getStartupState() != StartupPending.INSTANCE);
        return activity;
    }

    /** Apple shows only signed in, as "Привязать Apple" on "Ещё": the page links Apple to the account and a new session is kept. */
    @Test
    public void appleConfirmationLinksTheAccount() {
        MainActivity activity = signedIn("yandex-2");
        click(activity, "Привязать Apple");
        Uri page = opened(activity);
        assertEquals("login-gate.example", page.getHost());
        assertEquals("/app/apple-login", page.getPath());
        assertTrue(server().confirm(page.getQueryParameter("request"), "apple-2"));
        // The Apple page's session (the status answer) is the second one of this one device.
        waitUntil(() -> server().sessions.size() == 2);
        ServerState.Account account = server().accountOf("yandex", "yandex-2");
        assertEquals("apple-2", account.providers.get("apple"));
        assertEquals(1, account.devices.size());
        assertEquals(2, server().sessions.size());
        assertTrue(activity.isSignedIn());
    }

    @Test
    public void aSixthDeviceSignsOneOutAndCompletesTheSignIn() {
        ServerState.Account account = server().accountOf("yandex", "yandex-6");
        for (int i = 0; i < ServerState.DEVICE_LIMIT; i++) {
            server().enroll(account, UUID.randomUUID().toString(), "android");
        }
        String first = account.devices.keySet().iterator().next();
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(activity, "Яндекс");
        assertTrue(server().confirm(opened(activity).getQueryParameter("request"), "yandex-6"));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Лимит устройств", shadowOf(dialog).getTitle().toString());
        View list = dialog.getWindow().getDecorView();
        assertEquals(5, count(list, "Выйти"));
        ServerTests.find(list, "Выйти").performClick();
        assertFalse(dialog.isShowing());
        waitUntil(activity::isSignedIn);
        assertTrue(activity.getUiState().message, activity.isSignedIn());
        assertFalse(account.devices.containsKey(first));
        assertEquals(5, account.devices.size());
    }

    /**
     * "Отмена" on the device list gives that sign-in up, and another account's MAX sign-in
     * activates.
     */
    @Test
    public void cancelledDeviceListLetsAnotherSignInActivate() {
        ServerState.Account account = server().accountOf("yandex", "yandex-7");
        for (int i = 0; i < ServerState.DEVICE_LIMIT; i++) {
            server().enroll(account, UUID.randomUUID().toString(), "android");
        }
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(activity, "Яндекс");
        assertTrue(server().confirm(opened(activity).getQueryParameter("request"), "yandex-7"));
        assertTrue(waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        click(activity, "MAX");
        assertTrue(server().confirm(opened(activity).getQueryParameter("startapp"), "max-7"));
        waitUntil(activity::isSignedIn);
        assertTrue(activity.getUiState().message, activity.isSignedIn());
        waitLong(() -> !activity.getUiState().refreshing && activity.getStartupState() != StartupPending.INSTANCE);
    }

    /** The refresh token expired, the app counts itself signed out and Yandex signs in anew. */
    @Test
    public void anExpiredRefreshSignsOutAndANewSignInFollows() {
        MainActivity activity = signedIn("yandex-31");
        server().advance(ServerState.REFRESH_MILLIS);
        click(activity, "Обновить данные");
        assertTrue(waitUntil(() -> "Вход истёк. Войдите снова.".equals(activity.getUiState().message)));
        assertFalse(activity.isSignedIn());
        click(activity, "Яндекс");
        assertTrue(server().confirm(opened(activity).getQueryParameter("request"), "yandex-31"));
        waitUntil(activity::isSignedIn);
        assertTrue(activity.getUiState().message, activity.isSignedIn());
        waitLong(() -> !activity.getUiState().refreshing && activity.getStartupState() != StartupPending.INSTANCE);
    }

    @Test
    public void signingOutOnThisDeviceEndsTheSession() {
        MainActivity activity = signedIn("yandex-23");
        String access = server().sessions.get(0).accessToken;
        click(activity, "Выйти на этом устройстве");
        waitLong(() -> !activity.isSignedIn());
        assertFalse(activity.isSignedIn());
        assertNull(server().byAccessToken(access));
        assertFalse(activity.getAppComponent().services.getHttpClient().store.hasSession());
    }

    /**
     * The replacement's clock past the access token's expiry: "Привязать Apple" (a call the token
     * guards) is refused once, the pair renewed through session/refresh, the call made again.
     */
    @Test
    public void anExpiredAccessTokenIsRenewedAndTheNewPairKept() throws Exception {
        MainActivity activity = signedIn("yandex-24");
        ServerState.Session session = server().sessions.get(0);
        String refresh = session.refreshToken;
        server().advance(ServerState.ACCESS_MILLIS);
        click(activity, "Привязать Apple");
        assertEquals("login-gate.example", opened(activity).getHost());
        assertNotEquals(refresh, session.refreshToken);
        assertEquals(session.accessToken, new String(activity.getAppComponent().services.getHttpClient().store.load().prefixA));
    }

    @Test
    public void yandexConfirmationSignsIn() {
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(activity, "Яндекс");
        Uri page = opened(activity);
        assertEquals("guardline.example", page.getHost());
        assertTrue(server().confirm(page.getQueryParameter("request"), "yandex-1"));
        waitUntil(activity::isSignedIn);
        assertTrue(activity.getUiState().message, activity.isSignedIn());
    }

    @Test
    public void maxConfirmationSignsIn() {
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(activity, "MAX");
        Uri app = opened(activity);
        assertEquals("max.ru", app.getHost());
        assertTrue(server().confirm(app.getQueryParameter("startapp"), "max-1"));
        waitUntil(activity::isSignedIn);
        assertTrue(activity.getUiState().message, activity.isSignedIn());
    }
}
