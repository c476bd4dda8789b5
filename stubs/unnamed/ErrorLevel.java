// Stand-in for com.google.zxing.qrcode.decoder.ErrorCorrectionLevel as CompatBuilder names it (scrambled name ErrorLevel).
package unnamed;

/** An error-correction level; the values are ErrorCorrectionLevel's constants. */
public interface ErrorLevel {
}
