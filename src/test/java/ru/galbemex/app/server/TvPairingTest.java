package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

/** Issue 13, J33 and J37: TV sign-in by QR code against the server replacement; the phone is played here. */
@RunWith(RobolectricTestRunner.class)
public class TvPairingTest {
    private static final String SCAN = "Отсканируйте код телефоном. На сайте выберите удобный способ входа — вход на телевизоре подтвердится автоматически.";

    private static final String SAVED = "Вход сохранён. Пока не удалось загрузить профиль. Повторите загрузку — сканировать QR-код заново не нужно.";
    private static final String NO_ACCESS = "Для Android TV нужен полный доступ. Оформите или продлите подписку на portal.example, затем обновите доступ.";

    @Test
    public void confirmedPairingReachesActivationAndNewQrGetsANewCode() {
        String installationId = UUID.randomUUID().toString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("installation_id_v1", installationId).commit();
        TvMainActivity activity = start(TvMainActivity.class, new Intent(Intent.ACTION_MAIN));
        waitFor(activity, SCAN);
        ServerState.TvPairing pairing = server().lastTvPairing();
        // J37: the body carried the installation id kept in prefs.
        assertEquals(installationId, pairing.installationId);
        // The phone scans the QR code (its pairing URL) and its signed-in user confirms.
        String code = Uri.parse(activity.session.qrContent).getQueryParameter("c");
        assertTrue(server().confirmTvPairing(code, server().accountOf("telegram", "1001")));
        // The TV's poll gets the activation code and signs in with it; the replacement refuses every
        // activation code (the licence check stays with the real server).
        waitFor(activity, "Подтверждение истекло или больше недействительно. Отсканируйте новый QR-код и подтвердите вход с телефона.");
        click(activity, "Новый QR-код");
        waitFor(activity, SCAN);
        assertNotEquals(pairing.pairingId, server().lastTvPairing().pairingId);
    }

    @Test
    public void expiredPairingEndsOnTheAppsText() {
        TvMainActivity activity = start(TvMainActivity.class, new Intent(Intent.ACTION_MAIN));
        waitFor(activity, SCAN);
        server().advance(ServerState.TV_PAIRING_MILLIS);
        waitFor(activity, "Не удалось проверить вход. Повторите сканирование QR-кода.");
    }

    /** What the app keeps once an activation passed: a session of a new account's device on the replacement. */
    public static void keepSession() throws Exception {
        ServerState.Account account = server().accountOf("telegram", UUID.randomUUID().toString());
        ServerState.Session session = server().openSession(account, server().enroll(account, UUID.randomUUID().toString(), "android_tv"));
        ((GalbeMexApplication) RuntimeEnvironment.getApplication()).getContainer().services.settingsStore.save(new AuthSession(
                session.device.id, session.accessToken.toCharArray(), session.accessExpiresAt, session.refreshToken.toCharArray(), session.refreshExpiresAt, 1, 1));
    }

    /** Behind the activation check (which the replacement never passes): the session it gives is kept. */
    @Test
    public void signedInTvChecksItsAccess() throws Exception {
        keepSession();
        TvMainActivity activity = start(TvMainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Signed in: no QR code; the access check ends on the saved sign-in (no profile path yet) or,
        // for this unpaid account, on the full-access requirement.
        View screen = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> find(screen, SAVED) != null || find(screen, NO_ACCESS) != null));
        assertNull(find(screen, SCAN));
        assertNull(activity.session);
    }
}
