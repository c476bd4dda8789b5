package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.internal.net.VpnConfig;

import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.OverrideOptions;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import ru.galbemex.app.VpnBuilderShadow;
import unnamed.LibboxPlatform;
import unnamed.Mode;
import unnamed.SharedHandlers;

/** The tunnel half of connect (J7, J9, J32), from behind the profile check. */
@RunWith(RobolectricTestRunner.class)
public class TunnelTest {

    @Test
    public void commandServerOpensTheTunnelThroughTheServiceBuilder() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        LibboxPlatform platform = new LibboxPlatform(service, service.resolveDns(Mode.MAXIMUM), Mode.MAXIMUM,
                Collections.emptyList());
        CommandServer server = new CommandServer(SharedHandlers.SIX, platform);
        server.start();
        server.startOrReloadService("{\"inbounds\":[{\"type\":\"tun\",\"tag\":\"tun-in\",\"mtu\":1280,\"auto_route\":true}]}",
                new OverrideOptions());
        assertTrue(platform.hasValidTun());
        VpnConfig tun = VpnBuilderShadow.lastConfig;
        assertEquals(service.getString(2131623968), tun.session);
        assertEquals("[10.203.0.2/30, fd42:7361:6665:0:0:0:0:2/126]", tun.addresses.toString());
        assertEquals(2, tun.routes.size());
        assertEquals("[1.1.1.1]", tun.dnsServers.toString());
        assertEquals(1280, tun.mtu);
        server.close();
    }
}
