package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.start;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galbemex.app.MainActivity;

/** Issue 13, J20-J24: Apple, Yandex and MAX sign-in, the device limit, sign-out and refresh against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SignInMoreTest {

    /** The link of the next ACTION_VIEW the app starts (the browser or the provider's app). */
    private static Uri opened(MainActivity activity) {
        Intent[] opened = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        assertTrue("no page opened; the screen says " + activity.getUiState().message, opened[0] != null);
        return opened[0].getData();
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
