package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Static helpers that R8 gathered under one name. Here: the HTTP step of a route probe, after the
 * TLS handshake with the probed host has passed; and two texts of the main screen (AccountHeader,
 * ErrorText).
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /**
     * Sends a HEAD request for "/" over the open TLS socket and reads the status line. A line that
     * is not an HTTP status line fails as a protocol error; a server error status (5xx) throws
     * ProbeFailure with that status. Any other answer shows the host is reachable on this path.
     */
    public static void checkHttpResponse(Socket socket, String host) throws IOException {
        String request = "HEAD / HTTP/1.1\r\nHost: " + host + "\r\nAccept: */*\r\nConnection: close\r\n"
                + "User-Agent: GalbeMexAndroid/0.3\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        out.write(request.getBytes(StandardCharsets.US_ASCII));
        out.flush();
        String statusLine = readLine(new BufferedInputStream(socket.getInputStream()));
        if (statusLine == null || !statusLine.startsWith("HTTP/")) {
            throw new ProtocolException("No HTTP status line");
        }
        String[] parts = statusLine.split(" ", 3);
        int status;
        try {
            status = parts.length >= 2 ? Integer.parseInt(parts[1]) : -1;
        } catch (NumberFormatException e) {
            status = -1;
        }
        if (status < 100 || status > 599) {
            throw new ProtocolException("Bad HTTP status line");
        }
        if (status >= 500) {
            throw new ProbeFailure(status);
        }
    }

    /** One CRLF-terminated line of at most 4096 bytes, without the CRLF; null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (bytes.size() < 4096) {
            int value = in.read();
            if (value < 0) {
                return null;
            }
            if (value == '\n') {
                byte[] line = bytes.toByteArray();
                int end = line.length > 0 && line[line.length - 1] == '\r' ? line.length - 1 : line.length;
                return new String(line, 0, end, StandardCharsets.US_ASCII);
            }
            bytes.write(value);
        }
        return null;
    }

    /**
     * The account header of the main screen's connection page: the account's display name, when
     * there is one. subtitle is shown below it when given (the connection page passes none).
     */
    public static void AccountHeader(String displayName, String subtitle, SlotComposer composer, int changed) {
        composer.W(-1146229909);
        if (displayName != null) {
            ViewNode.text(composer, displayName, pa1.a, 20.0f, ButtonStyle.UNSPECIFIED, 0, 1);
        }
        if (subtitle != null) {
            ViewNode.text(composer, subtitle, pa1.a, 14.0f, ButtonStyle.UNSPECIFIED, 0, Integer.MAX_VALUE);
        }
        composer.p(false);
    }

    /** An error message of the main screen's connection page, as a plain text. */
    public static void ErrorText(String message, SlotComposer composer, int changed) {
        ViewNode.text(composer, message, pa1.a, 14.0f, ButtonStyle.UNSPECIFIED, 0, Integer.MAX_VALUE);
    }
}
