package unnamed;

/**
 * The TV pairing bodies under the names QrLoginRunnable uses; {@link PairingJsonParser} does the
 * work.
 */
public final class QrLoginCodec {
    private QrLoginCodec() {
    }

    /** Body of POST tv/pairings. */
    public static byte[] encodeStartRequest(String installationId, String nonce) {
        return PairingJsonParser.buildRegistrationBody(installationId, nonce);
    }

    /** The pairing in a 200/201 answer to POST tv/pairings. */
    public static PairingCode decodeStartResponse(byte[] body) {
        return PairingJsonParser.parsePairing(body);
    }

    /** Body of POST tv/pairings/status. */
    public static byte[] encodePollRequest(String pairingId, String installationId, String nonce, char[] pollToken) {
        return PairingJsonParser.buildPollRequestBody(pairingId, installationId, nonce, pollToken);
    }

    /** The confirmed pairing in a 200 answer to the poll. */
    public static ActivationResult decodePollResponse(byte[] body) {
        return PairingJsonParser.parseActivation(body);
    }

    /** Checks a 202 answer to the poll (still pending). */
    public static void checkPendingResponse(byte[] body) {
        PairingJsonParser.validatePendingStatus(body);
    }
}
