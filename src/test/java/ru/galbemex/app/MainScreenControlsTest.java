/*
 * Clicks the main screen's controls on MainActivity and checks what each leads to: the access-code
 * dialog with a malformed and a well-formed code, the retry button, the quick-settings tile
 * request, the status and personal profile refreshes, the version shown, and Apple linking. The
 * start and idle helpers launch a fresh activity and let one second of main-looper time pass.
 * TileRequestShadow stands in for StatusBarManager's tile request only in the test configured with
 * it. Where a control shows only in a certain state, setUiState with ScreenState.copy forces that
 * state first.
 */
package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.count;
import static ru.galbemex.app.server.ServerTests.field;
import static ru.galbemex.app.server.ServerTests.find;
import static ru.galbemex.app.server.ServerTests.waitFor;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import ru.galbemex.app.server.ServerTests;
import ru.galbemex.app.vpn.GalbeMexQuickSettingsTileService;

import unnamed.AuthState;
import unnamed.ScreenState;

/** The main screen's controls, clicked on MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenControlsTest {

    private static MainActivity start() {
        return ServerTests.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    private static void idle() {
        // One second of virtual time lets posted and delayed main-looper work run, so typed text
        // or a forced state reaches the screen before the next lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The host's status bar answers a tile request as a user who adds the tile would. */
    @Implements(StatusBarManager.class)
    public static class TileRequestShadow {
        /**
         * Static, so the test can read which component was last requested; the test clears it
         * before its click.
         */
        static ComponentName requested;

        @Implementation
        protected void requestAddTileService(ComponentName tile, CharSequence label, Icon icon, Executor executor,
                Consumer<Integer> callback) {
            requested = tile;
            // The answer goes through the caller's executor with
            // TILE_ADD_REQUEST_RESULT_TILE_ADDED, so the app's result handling runs as it would
            // after the user added the tile.
            executor.execute(() -> callback.accept(StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED));
        }
    }

    @Test
    public void codeButtonOpensTheDialogWhichRefusesAMalformedCode() {
        MainActivity activity = start();
        click(activity, "У меня есть код");
        assertNotNull(find(activity, "Код доступа"));
        // Unlike "SA-0123ABCD-ABCDEFGHJK" in the next test, this code fails the format check, so
        // the auth state stays SIGNED_OUT.
        field(activity.getWindow().getDecorView()).setText("SA-123");
        idle();
        click(activity, "Подтвердить код");
        assertNotNull(find(activity, "Проверьте точный формат кода доступа."));
        assertEquals(AuthState.SIGNED_OUT, activity.getUiState().authState);
    }

    @Test
    public void wellFormedCodeGoesToActivation() {
        MainActivity activity = start();
        click(activity, "У меня есть код");
        field(activity.getWindow().getDecorView()).setText("SA-0123ABCD-ABCDEFGHJK");
        idle();
        click(activity, "Подтвердить код");
        // The server replacement refuses every activation code: the code's own refusal shows.
        waitFor(activity, "Код не подтверждён. Проверьте его и попробуйте снова.");
        // The answer closes the dialog ("Проверяем код…" does not stay).
        assertTrue(ServerTests.waitUntil(() -> find(activity, "Код доступа") == null));
    }

    @Test
    public void retryOpensTheCodeDialog() {
        MainActivity activity = start();
        activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, null, null, null, false, null, null,
                null, null, "Ссылка не открылась. Введите код из сообщения бота.", null, 24575));
        idle();
        // Before the message is forced, the code dialog is not open, so the one found after the
        // click was opened by "Попробовать снова".
        assertNull(find(activity, "Код доступа"));
        click(activity, "Попробовать снова");
        assertNotNull(find(activity, "Код доступа"));
    }

    @Test
    @Config(shadows = TileRequestShadow.class)
    public void tileButtonRequestsTheTileAndShowsTheResult() {
        MainActivity activity = start();
        // Counting from the toasts already shown keeps earlier ones out; exactly one more must
        // appear.
        int toasts = ShadowToast.shownToastCount();
        TileRequestShadow.requested = null;
        click(activity, "Добавить кнопку в шторку");
        // The component the shadow recorded must be the app's own tile service class.
        assertEquals(GalbeMexQuickSettingsTileService.class.getName(), TileRequestShadow.requested.getClassName());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Кнопка Safe Access добавлена в быстрые настройки", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusRefreshShowsTheStatus() {
        MainActivity activity = start();
        click(activity, "Обновить");
        // waitFor is used rather than find, so the status text may appear some time after the
        // click returns.
        waitFor(activity, "Статус сервиса недоступен");
    }

    @Test
    public void personalProfileRefreshShowsOnlyWithASavedActivation() {
        MainActivity activity = start();
        // Without a saved activation only one "Обновить" is on screen.
        assertEquals(1, count(activity.getWindow().getDecorView(), "Обновить"));
        // Any value under "activation_envelope" is enough; commit writes it synchronously, before
        // the second activity starts and shows a second "Обновить".
        RuntimeEnvironment.getApplication().getSharedPreferences("safe_access_activation", 0).edit()
                .putString("activation_envelope", "saved").commit();
        activity = start();
        assertEquals(2, count(activity.getWindow().getDecorView(), "Обновить"));
    }

    @Test
    public void aboutShowsTheVersionCode() {
        MainActivity activity = start();
        // 133 is the version code the about section must show.
        assertNotNull(find(activity, "133"));
    }

    @Test
    public void linkAppleShowsWhileSignedInAndStartsTheAppleSignIn() {
        MainActivity activity = start();
        // Forcing SIGNED_IN makes "Привязать Apple" appear; the trailing number is passed
        // unchanged to copy.
        activity.setUiState(ScreenState.copy(activity.getUiState(), AuthState.SIGNED_IN, false, null, null, null, false,
                null, null, null, null, null, null, 24574));
        idle();
        click(activity, "Привязать Apple");
        // The Apple sign-in ran: the screen shows its outcome (with no server here, "unavailable").
        String message = activity.getUiState().message;
        // Only "Apple" in the message is required, since the outcome text depends on how the
        // sign-in ended; the same text must also be on screen.
        assertTrue(message, message.contains("Apple"));
        assertNotNull(find(activity, message));
    }
}
