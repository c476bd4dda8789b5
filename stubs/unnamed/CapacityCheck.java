// Stand-in for com.google.zxing.qrcode.encoder.Encoder.willFit as CompatBuilder names it (scrambled name CapacityCheck).
package unnamed;

public final class CapacityCheck {
    private CapacityCheck() {
    }

    /** Whether numInputBits fit the data codewords of the version at the level. */
    public static boolean willFit(int numInputBits, QrVersion version, ErrorLevel level) {
        return QrEncoderUtils.fitsVersion(numInputBits, (Version) version, (ErrorCorrectionLevel) level);
    }
}
