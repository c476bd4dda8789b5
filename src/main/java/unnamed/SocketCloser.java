package unnamed;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

/**
 * HttpsProber's cancel action: takes the socket now in use out of the shared slot and closes it,
 * which breaks off a blocked connect, handshake or read. Close errors are ignored.
 */
public final class SocketCloser implements ClickAction {
    public final HttpsProber prober;
    public final AtomicReference<Socket> slot;

    public SocketCloser(HttpsProber prober, AtomicReference<Socket> slot) {
        this.prober = prober;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        Socket socket = this.slot.getAndSet(null);
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
