/*
 * Starts MainActivity from an activation link that carries a code in its fragment and expects the
 * refusal text as the UI message. The wait's result is ignored, so if the message never arrives it
 * is the assertEquals after it that fails the test.
 */
package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static ru.galbemex.app.server.ServerTests.start;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galbemex.app.MainActivity;

/** An activation link reaches the server replacement, which refuses every code. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private static final String REFUSED = "Код не подтверждён. Проверьте его и попробуйте снова.";

    @Test
    public void activationLinkIsRefusedByTheServer() {
        MainActivity activity = start(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://gate.example/app/activate#v1.sadl1_" + "A".repeat(100) + "." + "B".repeat(43))));
        waitUntil(() -> REFUSED.equals(activity.getUiState().message));
        assertEquals(REFUSED, activity.getUiState().message);
    }
}
