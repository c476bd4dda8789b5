// Stand-in for static members R8 merged under one name (ProfileFormat): androidx.profileinstaller
// ProfileTranscoder's file magics and its reading and writing of the P (010) profile format, and the composition-locals update of CompositionLocalProvider
// (androidx.compose.runtime.updateCompositionMap), and SemanticsNode.enabled() of the accessibility
// delegate (supportsPageActions).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ProfileFormat {
    /** ProfileTranscoder.MAGIC_PROF: "pro\0", the start of a baseline profile. */
    public static final byte[] profileMagic = {'p', 'r', 'o', '\0'};
    /** ProfileTranscoder.MAGIC_PROFM: "prm\0", the start of a profile metadata file. */
    public static final byte[] profileMetaMagic = {'p', 'r', 'm', '\0'};

    private ProfileFormat() {
    }

    /** updateCompositionMap(values, parentScope, previous): the locals map with the provided values; see MapBuilder.resolve. */
    public static MapBuilder resolveLocals(ValueHolder2[] values, MapBuilder parentScope, MapBuilder previous) {
        return MapBuilder.resolve(values, parentScope, previous);
    }

    /** SemanticsNode.enabled(): page actions are offered only for a node without Disabled. */
    public static boolean supportsPageActions(Token2 node) {
        return node.configuration.values.getOrNull(Buttons.DISABLED) == null;
    }

    /** ProfileVersion.V010_P: the format of the bundled baseline profile. */
    private static final byte[] V010_P = {'0', '1', '0', '\0'};

    /**
     * readProfile: a profile body of the P format (the one the baseline asset uses) after its magic
     * and version: the dex count, the uncompressed and compressed sizes, then the zlib-compressed
     * headers and bodies. Any other version, a size mismatch or bytes after the end are an error.
     */
    public static ProfileLine[] parseBaselineProfile(InputStream in, byte[] version, String apkName) throws IOException {
        if (!Arrays.equals(version, V010_P)) {
            throw new IllegalStateException("Unsupported version");
        }
        int dexCount = readUInt(in, 1);
        int uncompressedSize = readUInt(in, 4);
        int compressedSize = readUInt(in, 4);
        byte[] data = inflate(AddressUtils.readBytes(in, compressedSize), uncompressedSize);
        if (in.read() > 0) {
            throw new IllegalStateException("Content found after the end of file");
        }
        java.io.ByteArrayInputStream body = new java.io.ByteArrayInputStream(data);
        String[] keys = new String[dexCount];
        int[] classSets = new int[dexCount];
        int[] hotSizes = new int[dexCount];
        long[] checksums = new long[dexCount];
        int[] methodCounts = new int[dexCount];
        int[] keySizes = new int[dexCount];
        for (int i = 0; i < dexCount; i++) {
            keySizes[i] = readUInt(body, 2);
            classSets[i] = readUInt(body, 2);
            hotSizes[i] = readUInt(body, 4);
            checksums[i] = readUInt(body, 4) & 0xFFFFFFFFL;
            methodCounts[i] = readUInt(body, 4);
            keys[i] = new String(AddressUtils.readBytes(body, keySizes[i]), StandardCharsets.UTF_8);
        }
        ProfileLine[] lines = new ProfileLine[dexCount];
        for (int i = 0; i < dexCount; i++) {
            int bitmapSize = ((methodCounts[i] * 2 + 7) & ~7) / 8;
            byte[] dexBody = AddressUtils.readBytes(body, hotSizes[i] + classSets[i] * 2 + bitmapSize);
            lines[i] = new ProfileLine(apkName, keys[i], checksums[i], classSets[i], hotSizes[i], methodCounts[i], dexBody);
        }
        if (body.read() >= 0) {
            throw new IllegalStateException("Content found after the end of the profile data");
        }
        return lines;
    }

    /**
     * readMeta: the metadata only adds what transcoding to the S format needs; this stand-in writes
     * the P format only, so the metadata stream is left unread and the profile stays as parsed.
     */
    public static ProfileLine[] parseMetadataProfile(InputStream in, byte[] metadataVersion, byte[] desiredVersion, ProfileLine[] profile) {
        return profile;
    }

    /**
     * transcodeAndWriteBody: writes the profile body in the desired format after the magic and
     * version the caller wrote. Only the P format is written; for any other the answer is false
     * (the caller reports the desired format as unsupported).
     */
    public static boolean writeProfile(OutputStream out, byte[] desiredVersion, ProfileLine[] profile) throws IOException {
        if (!Arrays.equals(desiredVersion, V010_P)) {
            return false;
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (ProfileLine line : profile) {
            byte[] key = dexKey(line.apkName, line.dexName).getBytes(StandardCharsets.UTF_8);
            writeUInt(data, key.length, 2);
            writeUInt(data, line.classSetSize, 2);
            writeUInt(data, line.hotMethodRegionSize, 4);
            writeUInt(data, (int) line.dexChecksum, 4);
            writeUInt(data, line.numMethodIds, 4);
            data.write(key);
        }
        for (ProfileLine line : profile) {
            data.write(line.body);
        }
        byte[] uncompressed = data.toByteArray();
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        deflater.setInput(uncompressed);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        writeUInt(out, profile.length, 1);
        writeUInt(out, uncompressed.length, 4);
        writeUInt(out, compressed.size(), 4);
        out.write(compressed.toByteArray());
        return true;
    }

    /** generateDexKey for the P format ('!' separates the apk from the dex name). */
    private static String dexKey(String apkName, String dexName) {
        if (apkName == null || apkName.isEmpty()) {
            return dexName.replace(':', '!');
        }
        if (dexName.equals("classes.dex")) {
            return apkName;
        }
        if (dexName.contains("!") || dexName.contains(":")) {
            return dexName.replace(':', '!');
        }
        if (dexName.endsWith(".apk")) {
            return dexName;
        }
        return apkName + "!" + dexName;
    }

    /** A little-endian unsigned value of size bytes. */
    private static int readUInt(InputStream in, int size) throws IOException {
        byte[] bytes = AddressUtils.readBytes(in, size);
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) (bytes[i] & 0xFF) << (8 * i);
        }
        return (int) value;
    }

    private static void writeUInt(OutputStream out, int value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    private static byte[] inflate(byte[] compressed, int uncompressedSize) {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            inflater.setInput(compressed);
            int total = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && total < uncompressedSize) {
                int n = inflater.inflate(result, total, uncompressedSize - total);
                if (n == 0 && inflater.needsInput()) {
                    break;
                }
                total += n;
            }
            if (!inflater.finished() || total != uncompressedSize) {
                throw new IllegalStateException("Inflater did not finish or the size does not match");
            }
            return result;
        } catch (DataFormatException e) {
            throw new IllegalStateException(e.getMessage());
        } finally {
            inflater.end();
        }
    }
}
