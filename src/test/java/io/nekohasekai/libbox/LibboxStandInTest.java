package io.nekohasekai.libbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What J7's engine rests on in the libbox stand-in: config check, server life, TUN request, client events. */
@RunWith(RobolectricTestRunner.class)
public class LibboxStandInTest {

    /** A handler of the given interface recording each call by name (answers: 0, false, null). */
    private static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (method.getName().equals("openTun") ? ":" + ((TunOptions) args[0]).getMTU() : ""));
            Class<?> r = method.getReturnType();
            return r == int.class ? 3 : r == boolean.class ? Boolean.FALSE : null;
        }));
    }

    @Test
    public void serverStartsTheServiceWithATunAndClientsHearItsEvents() throws Exception {
        try {
            Libbox.checkConfig("{\"outbounds\": [");
            fail("broken JSON must be refused");
        } catch (Exception expected) {
        }
        String config = "{\"inbounds\":[{\"type\":\"tun\",\"tag\":\"tun-in\",\"mtu\":1500}],"
                + "\"outbounds\":[{\"type\":\"direct\",\"tag\":\"direct\"}],\"route\":{\"final\":\"direct\"}}";
        Libbox.checkConfig(config);

        List<String> platform = new ArrayList<>();
        List<String> client = new ArrayList<>();
        CommandServer server = new CommandServer(recorder(CommandServerHandler.class, new ArrayList<>()), recorder(PlatformInterface.class, platform));
        server.start();
        CommandClientOptions options = new CommandClientOptions();
        options.addCommand(CommandClient.COMMAND_CONNECTIONS);
        CommandClient commands = Libbox.newCommandClient(recorder(CommandClientHandler.class, client), options);
        commands.connect();
        server.startOrReloadService(config, new OverrideOptions());
        assertEquals(List.of("openTun:1500", "startDefaultInterfaceMonitor"), platform);
        server.close();
        assertTrue(platform.contains("closeDefaultInterfaceMonitor"));
        assertEquals(List.of("connected", "writeConnectionEvents", "writeConnectionEvents", "writeConnectionEvents", "disconnected"), client);
    }
}
