// Stand-in for com.google.zxing.qrcode.encoder.MinimalEncoder.ResultList.ResultNode (scrambled name SegmentEntry).
package unnamed;

/** One segment of a compact encoding: mode, the slice of the text it covers and its charset. */
public final class SegmentEntry {
    public final SegmentList list;
    public final Mode mode;
    public final int fromPosition;
    /** Index into the builder's EncoderTable (the ECI in force). */
    public final int charsetEncoderIndex;
    /** Characters covered; 0 for ECI and FNC1 entries. */
    public final int characterLength;

    public SegmentEntry(SegmentList list, Mode mode, int fromPosition, int charsetEncoderIndex, int characterLength) {
        this.list = list;
        this.mode = mode;
        this.fromPosition = fromPosition;
        this.charsetEncoderIndex = charsetEncoderIndex;
        this.characterLength = characterLength;
    }

    /** The count written after the mode: bytes in byte mode, characters otherwise. */
    public int getCharacterCountIndicator() {
        if (mode == Mode.BYTE) {
            SegmentSetBuilder builder = list.encoder;
            return builder.encoders.encode(builder.content.substring(fromPosition, fromPosition + characterLength),
                    charsetEncoderIndex).length;
        }
        return characterLength;
    }

    /** Bits this segment takes at the version: mode, count field and payload. */
    public int getSize(Version version) {
        int size = 4 + mode.getCharacterCountBits(version);
        if (mode == Mode.KANJI) {
            size += 13 * characterLength;
        } else if (mode == Mode.ALPHANUMERIC) {
            size += characterLength / 2 * 11 + (characterLength % 2 == 1 ? 6 : 0);
        } else if (mode == Mode.NUMERIC) {
            int rest = characterLength % 3;
            size += characterLength / 3 * 10 + (rest == 1 ? 4 : rest == 2 ? 7 : 0);
        } else if (mode == Mode.BYTE) {
            size += 8 * getCharacterCountIndicator();
        } else if (mode == Mode.ECI) {
            size += 8;
        }
        return size;
    }
}
