// Stand-in for com.google.zxing.qrcode.decoder.Mode as CompatBuilder's compact-segment code names it (scrambled name QrMode).
package unnamed;

/** QR segment modes in ZXing's order (CompatBuilder switches on the ordinals: 1 numeric ... 6 Kanji). */
public enum QrMode {
    TERMINATOR(0, 0, 0),
    NUMERIC(10, 12, 14),
    ALPHANUMERIC(9, 11, 13),
    STRUCTURED_APPEND(0, 0, 0),
    BYTE(8, 16, 16),
    ECI(0, 0, 0),
    KANJI(8, 10, 12),
    FNC1_FIRST_POSITION(0, 0, 0),
    FNC1_SECOND_POSITION(0, 0, 0),
    HANZI(8, 10, 12);

    private final int[] characterCountBits;

    QrMode(int small, int medium, int large) {
        this.characterCountBits = new int[]{small, medium, large};
    }

    /** Width of the character-count field at the version (versions 1-9, 10-26, 27-40). */
    public int characterCountBits(QrVersion version) {
        int number = version.number;
        return characterCountBits[number <= 9 ? 0 : number <= 26 ? 1 : 2];
    }
}
