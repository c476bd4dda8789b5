package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Starts and stops the VPN service; the bodies are CacheFactory's (connect, disconnect, refreshAppBypass). */
public final class VpnControlHelpers {
    private VpnControlHelpers() {
    }

    /** Records the wish to be connected and starts the VPN service in the foreground. */
    public static void startVpnConnection(Context context) {
        CacheFactory.connect(context);
    }

    /** Clears the wish and asks the service to disconnect; false when it could not be reached. */
    public static boolean stopVpnConnection(Context context) {
        return CacheFactory.disconnect(context);
    }

    /** Asks a wanted connection to re-read the bypassed apps. */
    public static void refreshAppBypass(Context context) {
        CacheFactory.refreshAppBypass(context);
    }

    /** Writes one control request (GET without body, or POST) over the tunnel's TLS stream. */
    public static void writeHttpRequest(java.io.OutputStream stream, java.net.URI uri, String method,
            java.util.LinkedHashMap headers, byte[] body) throws IOException {
        CacheFactory.writeControlRequest(stream, uri, method, headers, body);
    }

    /** Reads one control response (status, lower-case headers, whole body); null after a rejection. */
    public static ControlResponse readControlResponse(java.io.BufferedInputStream stream) throws IOException {
        return CacheFactory.readControlResponse(stream);
    }

    /** Header of a stored mobile session record ("SAMS") and its format version. */
    private static final int SESSION_RECORD_MAGIC = 0x53414D53;
    private static final int SESSION_RECORD_VERSION = 1;
    private static final int MAX_TOKEN_LENGTH = 4096;

    /**
     * The plaintext SessionStore encrypts: header, device id, access token and its expiry, refresh
     * token and its expiry, profile and routes versions.
     */
    public static byte[] serializeRecord(SecretSession session) throws IOException {
        byte[] uuid = session.uuid.getBytes(StandardCharsets.US_ASCII);
        byte[] access = asciiBytes(session.prefixA);
        byte[] refresh = asciiBytes(session.prefixR);
        ByteArrayOutputStream output = new ByteArrayOutputStream(64 + access.length + refresh.length);
        try (DataOutputStream data = new DataOutputStream(output)) {
            data.writeInt(SESSION_RECORD_MAGIC);
            data.writeShort(SESSION_RECORD_VERSION);
            writeBlock(data, uuid);
            writeBlock(data, access);
            data.writeLong(session.start);
            writeBlock(data, refresh);
            data.writeLong(session.end);
            data.writeLong(session.interval);
            data.writeLong(session.period);
            return output.toByteArray();
        } finally {
            Arrays.fill(access, (byte) 0);
            Arrays.fill(refresh, (byte) 0);
        }
    }

    /** Reads serializeRecord's form; any other bytes give InvalidMobileSessionException. */
    public static SecretSession parseBinaryRecord(byte[] bytes) {
        byte[] uuid = null;
        byte[] access = null;
        byte[] refresh = null;
        char[] accessChars = null;
        char[] refreshChars = null;
        try (DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes))) {
            if (data.readInt() != SESSION_RECORD_MAGIC || data.readUnsignedShort() != SESSION_RECORD_VERSION) {
                throw new InvalidMobileSessionException();
            }
            uuid = readBlock(data, 36);
            access = readBlock(data, MAX_TOKEN_LENGTH);
            long accessExpiresAt = data.readLong();
            refresh = readBlock(data, MAX_TOKEN_LENGTH);
            long refreshExpiresAt = data.readLong();
            long profileVersion = data.readLong();
            long routesVersion = data.readLong();
            if (data.read() != -1) {
                throw new InvalidMobileSessionException();
            }
            accessChars = asciiChars(access);
            refreshChars = asciiChars(refresh);
            return new SecretSession(new String(uuid, StandardCharsets.US_ASCII), accessChars, accessExpiresAt,
                    refreshChars, refreshExpiresAt, profileVersion, routesVersion);
        } catch (InvalidMobileSessionException e) {
            throw e;
        } catch (IOException | IllegalArgumentException e) {
            // Truncated bytes, or values SecretSession refuses.
            throw new InvalidMobileSessionException();
        } finally {
            if (access != null) {
                Arrays.fill(access, (byte) 0);
            }
            if (refresh != null) {
                Arrays.fill(refresh, (byte) 0);
            }
            if (accessChars != null) {
                Arrays.fill(accessChars, '\0');
            }
            if (refreshChars != null) {
                Arrays.fill(refreshChars, '\0');
            }
        }
    }

    private static void writeBlock(DataOutputStream data, byte[] bytes) throws IOException {
        if (bytes.length > MAX_TOKEN_LENGTH) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        data.writeShort(bytes.length);
        data.write(bytes);
    }

    /** A length-prefixed block of 1 to max printable ASCII bytes. */
    private static byte[] readBlock(DataInputStream data, int max) throws IOException {
        int length = data.readUnsignedShort();
        if (length < 1 || length > max) {
            throw new InvalidMobileSessionException();
        }
        byte[] bytes = new byte[length];
        data.readFully(bytes);
        for (byte b : bytes) {
            if (b < 33 || b >= 127) {
                Arrays.fill(bytes, (byte) 0);
                throw new InvalidMobileSessionException();
            }
        }
        return bytes;
    }

    private static byte[] asciiBytes(char[] chars) {
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c < 33 || c >= 127) {
                Arrays.fill(bytes, (byte) 0);
                throw new IllegalArgumentException("Failed requirement.");
            }
            bytes[i] = (byte) c;
        }
        return bytes;
    }

    private static char[] asciiChars(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            chars[i] = (char) bytes[i];
        }
        return chars;
    }

    /** QR mask penalty rule 1 (runs of five or more same-coloured modules); see QrMatrixBuilder. */
    public static int computeRunPenalty(ByteMatrix matrix, boolean horizontal) {
        return QrMatrixBuilder.computeRunPenalty(matrix, horizontal);
    }

    /**
     * Guava MapJoiner.appendTo as CborMap.toString uses it: the entries as key + " : " + value,
     * separated by ",\n  " (no trailing separator; nothing for no entries).
     */
    public static void appendJsonEntries(StringBuilder builder, java.util.Iterator iterator, JsonQuoter quoter) throws IOException {
        boolean first = true;
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
            if (!first) {
                builder.append(",\n  ");
            }
            first = false;
            builder.append(JsonQuoter.quote(entry.getKey()));
            builder.append(" : ");
            builder.append(JsonQuoter.quote(entry.getValue()));
        }
    }

    /**
     * rememberSaveable(inputs, init) as Popup calls it: the value init gives, kept while none of
     * the inputs changes (the stand-in composition saves no instance state).
     */
    public static Object rememberWithKeys(Object[] inputs, ClickAction init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == NullSentinel.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
    /**
     * MaterialTheme.motionScheme's animation spec for a motion token (SharedHandlers' text field).
     * The Compose stand-in does not animate, so every token gives the no-animation spec.
     */
    public static FloatSpec motionSpec(AnimationSpeed speed, SlotComposer composer) {
        return FloatSpec.NONE;
    }

    /**
     * TextStyle.resolveDefaults(style, layoutDirection) as AssetDbLoader and ViewState call it: the
     * style with every value it leaves open given the text default (black, 14 sp, normal weight,
     * start alignment); a line height left open stays open. The layout direction does not change
     * any value this style holds.
     */
    public static AnnotatedText resolveTextStyle(AnnotatedText style, Source layoutDirection) {
        return new AnnotatedText(
                ButtonStyle.isSpecified(style.color) ? style.color : GalbeMexUi.colorOf(0xFF000000),
                Float.isNaN(style.fontSize) ? 14.0f : style.fontSize,
                style.fontWeight != null ? style.fontWeight : ColorPalette.h,
                style.textAlign != null ? style.textAlign : new Icon2(5),
                style.lineHeight);
    }

    /**
     * renderScreen, a composable wrapping its content (DispatchAction kind 2 is its restart lambda). Not in the source: the body; the composable
     * takes only its content, which it shows in a full-width column.
     */
    public static void renderScreen(ComputedValue content, SlotComposer composer, int changed) {
        HeaderPanel.renderColumn(0x4EAD0003, 2, content, composer, changed);
    }
}
