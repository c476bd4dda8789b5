package unnamed;

import android.net.Network;

/** A physical network with the score NetworkConnectionOpener gave it; the highest score wins. */
public final class NetworkCandidate {
    public final Network network;
    public final int score;

    public NetworkCandidate(Network network, int score) {
        this.network = network;
        this.score = score;
    }
}
