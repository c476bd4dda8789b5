// Stand-in for sing-box libbox CommandClient (not served here).
package io.nekohasekai.libbox;

import java.io.IOException;
import java.util.Collections;

/**
 * A client of the command server: connect reaches the started server, tells the handler, and
 * then forwards what it subscribed to (command 4: connection events).
 */
public final class CommandClient {
    static final int COMMAND_CONNECTIONS = 4;

    private final CommandClientHandler handler;
    private final CommandClientOptions options;
    private CommandServer server;

    CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    public void connect() throws Exception {
        CommandServer target;
        synchronized (this) {
            if (server != null) {
                return;
            }
            target = CommandServer.active();
            if (target == null) {
                throw new IOException("dial command server: connection refused");
            }
            server = target;
        }
        target.attach(this);
        handler.connected();
        if (options.commands.contains(COMMAND_CONNECTIONS)) {
            // Connection events reach the handler on the caller's thread before connect returns,
            // whereas the library reads them from the server connection on a separate goroutine.
            handler.writeConnectionEvents(target.connectionEvents());
        }
    }

    public void disconnect() throws Exception {
        CommandServer target;
        synchronized (this) {
            target = server;
            server = null;
        }
        if (target != null) {
            target.detach(this);
        }
    }

    public void selectOutbound(String groupTag, String outboundTag) throws Exception {
        CommandServer target;
        synchronized (this) {
            target = server;
        }
        if (target == null) {
            throw new IOException("command client not connected");
        }
        target.selectOutbound(groupTag, outboundTag);
    }

    /** The service started, reloaded or stopped: the connections start over. */
    void serviceChanged() {
        CommandServer target;
        synchronized (this) {
            target = server;
        }
        if (target != null && options.commands.contains(COMMAND_CONNECTIONS)) {
            handler.writeConnectionEvents(target.connectionEvents());
        }
    }

    /** A connection opened or closed through the running service. */
    void connectionEvent(ConnectionEvent event) {
        CommandServer target;
        synchronized (this) {
            target = server;
        }
        if (target != null && options.commands.contains(COMMAND_CONNECTIONS)) {
            handler.writeConnectionEvents(new ConnectionEvents(false, Collections.singletonList(event)));
        }
    }

    void serverClosed(String message) {
        synchronized (this) {
            if (server == null) {
                return;
            }
            server = null;
        }
        handler.disconnected(message);
    }
}
