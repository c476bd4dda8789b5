// Stand-in for com.google.zxing.qrcode.encoder.MinimalEncoder.ResultList (scrambled name SegmentList).
package unnamed;

import java.util.ArrayList;

/**
 * The segments of a compact encoding in order, and the smallest version of the size class
 * (1-9, 10-26, 27-40) that holds them at the builder's level.
 */
public final class SegmentList {
    public final SegmentSetBuilder encoder;
    public final ArrayList<SegmentEntry> nodes = new ArrayList<>();
    public final Version version;

    SegmentList(SegmentSetBuilder encoder, Version classVersion, SegmentSetBuilder.Edge last) {
        this.encoder = encoder;
        boolean containsEci = false;
        int length = 0;
        SegmentSetBuilder.Edge current = last;
        while (current != null) {
            length += current.characterLength;
            SegmentSetBuilder.Edge previous = current.previous;
            boolean needEci = current.needsEci();
            containsEci |= needEci;
            if (previous == null || previous.mode != current.mode || needEci) {
                nodes.add(0, new SegmentEntry(this, current.mode, current.fromPosition, current.charsetEncoderIndex, length));
                length = 0;
            }
            if (needEci) {
                nodes.add(0, new SegmentEntry(this, Mode.ECI, current.fromPosition, current.charsetEncoderIndex, 0));
            }
            current = previous;
        }
        if (encoder.isGs1) {
            // FNC1 in first position; when an ECI is used anywhere, an ECI must come before it.
            if (!nodes.isEmpty() && nodes.get(0).mode != Mode.ECI && containsEci) {
                nodes.add(0, new SegmentEntry(this, Mode.ECI, 0, 0, 0));
            }
            int at = !nodes.isEmpty() && nodes.get(0).mode == Mode.ECI ? 1 : 0;
            nodes.add(at, new SegmentEntry(this, Mode.FNC1_FIRST_POSITION, 0, 0, 0));
        }

        int number = classVersion.versionNumber;
        int lower = number <= 9 ? 1 : number <= 26 ? 10 : 27;
        int upper = number <= 9 ? 9 : number <= 26 ? 26 : 40;
        int size = getSize(classVersion);
        ErrorCorrectionLevel level = encoder.errorCorrectionLevel;
        while (number < upper && !QrEncoderUtils.fitsVersion(size, Version.forNumber(number), level)) {
            number++;
        }
        while (number > lower && QrEncoderUtils.fitsVersion(size, Version.forNumber(number - 1), level)) {
            number--;
        }
        this.version = Version.forNumber(number);
    }

    /** Total bits of all segments at the version. */
    public int getSize(Version version) {
        int size = 0;
        for (SegmentEntry node : nodes) {
            size += node.getSize(version);
        }
        return size;
    }
}
