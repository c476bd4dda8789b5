package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.find;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.start;
import static ru.galbemex.app.server.ServerTests.waitFor;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.UUID;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.galbemex.app.GalbeMexApplication;
import ru.galbemex.app.tv.TvMainActivity;

import unnamed.AuthSession;

/** TV sign-in by QR code against the server replacement; the phone is played here. */
@RunWith(RobolectricTestRunner.class)
public class TvPairingTest {
    private static final String SCAN = "Отсканируйте код телефоном. На сайте выберите удобный способ входа — вход на телевизоре подтвердится автоматически.";

    private static final String SAVED = "Вход сохранён. Пока не удалось загрузить профиль. Повторите загрузку — сканировать QR-код заново не нужно.";
    private static final String NO_ACCESS = "Для Android TV нужен полный доступ. Оформите или продлите подписку на portal.example, затем обновите доступ.";

    @Test
    public void newQrThenConfirmedPairingSignsInTheTv() {
        String installationId = UUID.randomUUID().toString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("installation_id_v1", installationId).commit();
        TvMainActivity activity = start(TvMainActivity.class, new Intent(Intent.ACTION_MAIN));
        waitFor(activity, SCAN);
        ServerState.TvPairing first = server().lastTvPairing();
        // The body carried the installation id kept in prefs.
        assertEquals(installationId, first.installationId);
        click(activity, "Обновить QR-код");
        assertTrue(waitUntil(() -> !first.pairingId.equals(server().lastTvPairing().pairingId)));
        waitFor(activity, SCAN);
        // The phone scans the QR code (its pairing URL) and its signed-in user confirms.
        String code = Uri.parse(activity.session.qrContent).getQueryParameter("c");
        assertEquals(server().lastTvPairing().code, code);
        assertTrue(server().confirmTvPairing(code, server().accountOf("telegram", "1001")));
        // The TV's poll gets the one-time code and signs in with it: no QR code any more, and the
        // access check ends on the saved sign-in or, for this unpaid account, on the full-access need.
        View screen = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> find(screen, SAVED) != null || find(screen, NO_ACCESS) != null));
        assertNull(find(screen, SCAN));
        assertEquals(1, server().accountOf("telegram", "1001").devices.size());
    }

    @Test
    public void expiredPairingEndsOnTheAppsText() {
        TvMainActivity activity = start(TvMainActivity.class, new Intent(Intent.ACTION_MAIN));
        waitFor(activity, SCAN);
        server().advance(ServerState.TV_PAIRING_MILLIS);
        waitFor(activity, "Не удалось проверить вход. Повторите сканирование QR-кода.");
    }

    /** A signed-in TV without full access signs in again from the phone, and activates. */
    @Test
    public void signedInTvSignsInAgainFromThePhone() throws Exception {
        keepSession();
        TvMainActivity activity = start(TvMainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(activity, "Повторить вход с телефона");
        waitFor(activity, SCAN);
        ServerState.Account phone = server().accountOf("telegram", UUID.randomUUID().toString());
        assertTrue(server().confirmTvPairing(Uri.parse(activity.session.qrContent).getQueryParameter("c"), phone));
        assertTrue(waitUntil(() -> phone.devices.size() == 1));
        View screen = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> find(screen, SAVED) != null || find(screen, NO_ACCESS) != null));
    }

    /** What the app keeps once an activation passed: a session of a new account's device on the replacement. */
    public static void keepSession() throws Exception {
        ServerState.Account account = server().accountOf("telegram", UUID.randomUUID().toString());
        ServerState.Session session = server().openSession(account, server().enroll(account, UUID.randomUUID().toString(), "android_tv"));
        ((GalbeMexApplication) RuntimeEnvironment.getApplication()).getContainer().services.settingsStore.save(new AuthSession(
                session.device.id, session.accessToken.toCharArray(), session.accessExpiresAt, session.refreshToken.toCharArray(), session.refreshExpiresAt, 1, 1));
    }
}
