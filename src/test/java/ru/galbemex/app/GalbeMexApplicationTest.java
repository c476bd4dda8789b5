/*
 * Checks what the application's onCreate leaves behind with no stored data: a container whose
 * services share the secret store's key store, stores bound to their named preference files, a
 * connection coordinator at NEEDS_ACTIVATION and a crash-reporting default uncaught exception
 * handler.
 */
package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;
import unnamed.ConnectionState;
import unnamed.CrashReportHandler;

/** The app process starts: GalbeMexApplication.onCreate builds the container. */
@RunWith(RobolectricTestRunner.class)
public class GalbeMexApplicationTest {

    @Test
    public void onCreateBuildsTheContainerWithoutASession() {
        GalbeMexApplication app = (GalbeMexApplication) RuntimeEnvironment.getApplication();
        AppContainer container = app.getContainer();
        assertNotNull(container.services);
        assertSame(container.services.keyStore, container.secretStore);
        // The stores read their preference files.
        assertSame(app.getSharedPreferences("safe_access_activation", 0), container.secretStore.prefs);
        assertSame(app.getSharedPreferences("safe_access_mobile_session", 0), container.mobileSessionStore.prefs);
        assertNotNull(container.configurationStore);
        assertNotNull(container.guestConfigurationStore);
        // No stored session: the coordinator starts at activation.
        assertEquals(ConnectionState.NEEDS_ACTIVATION, container.connectionCoordinator.current().state);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportHandler);
    }
}
