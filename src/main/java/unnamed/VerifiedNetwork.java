package unnamed;

import android.net.Network;

/**
 * The tunnel's VPN network as last proven to carry traffic: the network, the check that must
 * still accept it, and the elapsedRealtime of the proof.
 */
public final class VerifiedNetwork {
    public final Network network;
    public final Object validator;
    public final long verifiedAt;

    public VerifiedNetwork(Network network, Object validator, long verifiedAt) {
        this.network = network;
        this.validator = validator;
        this.verifiedAt = verifiedAt;
    }

    /** True while the validator (a one-argument function of the network) still accepts it. */
    public final boolean isStillValid() {
        if (validator instanceof kotlin.jvm.functions.Function1) {
            Object answer = ((kotlin.jvm.functions.Function1) validator).invoke(network);
            return Boolean.TRUE.equals(answer);
        }
        return false;
    }
}
