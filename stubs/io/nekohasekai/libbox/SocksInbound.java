// Stand-in for sing-box's SOCKS inbound (part of the libbox stand-in; not served here).
package io.nekohasekai.libbox;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A socks inbound of the running service: SOCKS5 with its users' names and passwords on its
 * loopback listen port. A CONNECT is carried only to a destination that resolves to this machine
 * (the stand-in has no outbound beyond it, so the app's own server replacement is all it reaches);
 * any other destination is answered "host unreachable".
 */
final class SocksInbound implements Runnable {
    private final ServerSocket listener;
    private final Map<String, String> users = new HashMap<>();

    SocksInbound(JSONObject inbound) throws Exception {
        JSONArray list = inbound.optJSONArray("users");
        for (int i = 0; list != null && i < list.length(); i++) {
            users.put(list.getJSONObject(i).getString("username"), list.getJSONObject(i).getString("password"));
        }
        listener = new ServerSocket();
        listener.bind(new InetSocketAddress(InetAddress.getByName(inbound.optString("listen", "127.0.0.1")),
                inbound.getInt("listen_port")));
        Thread thread = new Thread(this, "libbox-socks");
        thread.setDaemon(true);
        thread.start();
    }

    void close() {
        try {
            listener.close();
        } catch (IOException ignored) {
            // Closed either way.
        }
    }

    @Override
    public void run() {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                Thread thread = new Thread(() -> serve(client), "libbox-socks-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (client) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            if (in.readUnsignedByte() != 5) {
                return;
            }
            byte[] methods = new byte[in.readUnsignedByte()];
            in.readFully(methods);
            // Username/password is always chosen, whatever methods the client offered. A listener
            // with no users therefore rejects every login here, while sing-box's socks inbound
            // with no users accepts clients without authentication.
            out.write(new byte[]{5, 2});
            in.readUnsignedByte();
            String user = new String(in.readNBytes(in.readUnsignedByte()), StandardCharsets.UTF_8);
            String password = new String(in.readNBytes(in.readUnsignedByte()), StandardCharsets.UTF_8);
            boolean allowed = password.equals(users.get(user));
            out.write(new byte[]{1, (byte) (allowed ? 0 : 1)});
            if (!allowed) {
                return;
            }
            in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            int type = in.readUnsignedByte();
            byte[] destination = in.readNBytes(type == 3 ? in.readUnsignedByte() : type == 4 ? 16 : 4);
            int port = in.readUnsignedShort();
            InetAddress address;
            try {
                // Here the system resolver turns a domain into an address before any check.
                // sing-box instead hands the domain itself to its router.
                address = type == 3 ? InetAddress.getByName(new String(destination, StandardCharsets.US_ASCII))
                        : InetAddress.getByAddress(destination);
            } catch (UnknownHostException unknown) {
                address = null;
            }
            // Only CONNECT is carried. UDP ASSOCIATE, which sing-box's socks inbound also serves,
            // gets reply 7 here like any other command.
            if (command != 1 || address == null || !address.isLoopbackAddress()) {
                out.write(new byte[]{5, (byte) (command != 1 ? 7 : 4), 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            try (Socket target = new Socket()) {
                try {
                    target.connect(new InetSocketAddress(address, port), 5000);
                } catch (IOException refused) {
                    out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                    return;
                }
                out.write(new byte[]{5, 0, 0, 1, 127, 0, 0, 1, 0, 0});
                Thread upstream = new Thread(() -> pipe(in, target), "libbox-socks-up");
                upstream.setDaemon(true);
                upstream.start();
                pipe(target.getInputStream(), client);
            }
        } catch (IOException ignored) {
            // The app or the destination closed the connection.
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            OutputStream out = to.getOutputStream();
            from.transferTo(out);
            to.shutdownOutput();
        } catch (IOException ignored) {
            // One side closed.
        }
    }
}
