package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;

import com.android.internal.net.VpnConfig;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

import ru.galbemex.app.VpnBuilderShadow;
import unnamed.AccessLevel;
import unnamed.Decision;
import unnamed.DecisionAccepted;
import unnamed.ParserPolicy;
import unnamed.ProfileInput;
import unnamed.ProfileKind;
import unnamed.ProtocolVersion;
import unnamed.StrictDirectServiceRules;
import unnamed.TunnelEndpoint;
import unnamed.ValidatedTunnelProfile;
import unnamed.ValidatedTunnelProfile2;
import unnamed.VpnEngineController;

/**
 * The engine path of the service (J7, J9, J32) from behind the profile check: ProfileParserShadow
 * hands the engine the profile as the parser builds it once validation has passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProfileParserShadow.class)
public class EngineTest {
    private static final long HOUR = 3600000L;

    /** A personal full-access profile: one REALITY entry and routes with a strict direct app. */
    private static ValidatedTunnelProfile personal(long now) {
        TunnelEndpoint entry = new TunnelEndpoint("tunnel.example.com", 443, "www.cloudflare.com",
                "0f6d3c1e-7b2a-4e59-9c1d-2a8b4f6e0d13".toCharArray(), "x".repeat(43).toCharArray(), "0a1b".toCharArray(),
                ProtocolVersion.MODERN_26_3_27, null);
        ParserPolicy routes = new ParserPolicy(5L, List.of(), List.of(), List.of(), List.of(), List.of(), List.of(), List.of(),
                new StrictDirectServiceRules(List.of("bank.example"), List.of("org.example.bank"), true));
        return new ValidatedTunnelProfile(new ValidatedTunnelProfile2(9L, 5L, ProfileKind.PERSONAL, AccessLevel.FULL_ACCESS,
                entry, null, routes, new byte[64], now - HOUR, now + HOUR));
    }

    /** The stored profile as the service holds it once its signature was checked. */
    private static ProfileInput stored(long now) {
        return new ProfileInput(1, AccessLevel.FULL_ACCESS, 9L, 5L, now - HOUR, now + HOUR, 133, "key",
                "{}".getBytes(StandardCharsets.UTF_8), new byte[64]);
    }

    /** A network with the internet capability and a DNS server of its own (Robolectric's has neither). */
    private static void network() throws Exception {
        ConnectivityManager connectivity = VpnControlReceiverTest.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        LinkProperties link = new LinkProperties();
        link.addDnsServer(InetAddress.getByName("10.0.2.3"));
        shadowOf(connectivity).setLinkProperties(connectivity.getActiveNetwork(), link);
    }

    @After
    public void reset() {
        ProfileParserShadow.parsed = null;
    }

    @Test
    public void engineStartOpensTheTunnelThroughTheServiceBuilder() throws Exception {
        long now = System.currentTimeMillis();
        ProfileParserShadow.parsed = () -> personal(now);
        ShadowVpnService.setPrepareResult(null);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        network();
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        VpnEngineController engine = service.getComponents().tunnelEngine;
        Decision started = engine.start(stored(now));
        assertTrue(String.valueOf(started), started instanceof DecisionAccepted);
        VpnConfig tun = VpnBuilderShadow.lastConfig;
        assertEquals(service.getString(2131623968), tun.session);
        System.out.println(tun.addresses + " " + tun.routes + " " + tun.dnsServers + " " + tun.disallowedApplications);
        engine.stop();
    }
}
