// Stand-in for com.google.zxing.EncodeHintType (scrambled name EncodeHintType; t90 is the same enum, unused).
package unnamed;

/** Hint keys that the QR writer reads. */
public enum EncodeHintType {
    ERROR_CORRECTION,
    CHARACTER_SET,
    MARGIN,
    QR_VERSION,
    QR_MASK_PATTERN,
    QR_COMPACT,
    GS1_FORMAT
}
