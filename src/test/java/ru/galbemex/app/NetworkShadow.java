package ru.galbemex.app;

import android.net.Network;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Robolectric's Network shadow plus openConnection: android-all's own version resolves names through
 * a libcore call the JVM lacks. Here a connection opens as on the JVM, so a request reaches the
 * machine's network (none, in the tests) and ends in the app's own offline handling.
 */
@Implements(Network.class)
public class NetworkShadow extends ShadowNetwork {
    @Implementation
    protected URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }
}
