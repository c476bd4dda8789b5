/*
 * Converts the list of pending authenticated mutations to one byte array and back. serialize
 * writes a header (magic, version, count) and then, for each request, a kind byte, the RequestMeta
 * fields and the kind's own fields. parse reads the same fields in the same order and rebuilds
 * each request. The write order in serialize and the read order in parse must match field for
 * field, because nothing in the stream marks where a field starts. parse reports any mismatch as a
 * JournalFormatException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The plaintext of the authenticated mutation journal (EncryptedMutationJournal): "SAAM", format
 * version 1, the entry count, then each MutationRequest as its kind byte, its RequestMeta and its
 * own fields. Strings are UTF-8 with a length prefix; an absent string is a 0 flag byte.
 */
public final class MutationJournalFormat {
    /**
     * parse compares the first four bytes with this value and rejects anything else.
     */
    private static final int MAGIC = 0x5341414D;
    private static final int VERSION = 1;
    /**
     * serialize refuses to write more entries than this, and parse refuses a larger count before
     * it allocates the result list.
     */
    private static final int MAX_ENTRIES = 256;
    /**
     * These kind numbers are stored in the journal bytes, so changing one makes journals already
     * written parse as another kind or fail.
     */
    private static final int KIND_ORDER = 1;
    private static final int KIND_PREFERENCES = 2;
    private static final int KIND_RECEIPT_EMAIL = 3;
    private static final int KIND_FEEDBACK = 4;
    private static final int KIND_REFERRAL_PAYOUT = 5;
    private static final int KIND_DEVICE_DELETE = 6;

    private MutationJournalFormat() {
    }

    public static byte[] serialize(List entries) throws IOException {
        // Above 256 entries the header count is not written at all, so callers must settle or drop
        // entries first.
        if (entries.size() > MAX_ENTRIES) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Starts with a size guess that the stream grows past as needed, for example 3 entries
        // give 64 + 480 = 544 bytes.
        ByteArrayOutputStream output = new ByteArrayOutputStream(64 + 160 * entries.size());
        // Try-with-resources closes the stream before toByteArray reads the buffer.
        try (DataOutputStream data = new DataOutputStream(output)) {
            data.writeInt(MAGIC);
            data.writeShort(VERSION);
            // writeShort keeps only the low 16 bits; the 256 cap keeps the count exact, and parse
            // reads it back unsigned.
            data.writeShort(entries.size());
            for (Object entry : entries) {
                MutationRequest request = (MutationRequest) entry;
                // Each branch writes the head first, so parse can read the kind and RequestMeta
                // before it knows which fields follow.
                if (request instanceof ConfirmSubmitRequest) {
                    ConfirmSubmitRequest order = (ConfirmSubmitRequest) request;
                    writeHead(data, KIND_ORDER, order.meta);
                    writeIdentity(data, order.identity);
                    writeString(data, order.reference);
                    writeString(data, order.orderId);
                    data.writeBoolean(order.confirmed);
                } else if (request instanceof PreferencesRequest) {
                    PreferencesRequest preferences = (PreferencesRequest) request;
                    writeHead(data, KIND_PREFERENCES, preferences.meta);
                    writeIdentity(data, preferences.identity);
                    data.writeBoolean(preferences.preferences.salesOffersEnabled);
                    data.writeBoolean(preferences.preferences.maintenanceNotificationsEnabled);
                    data.writeBoolean(preferences.preferences.channelPromotionsEnabled);
                } else if (request instanceof ReceiptEmailRequest) {
                    ReceiptEmailRequest email = (ReceiptEmailRequest) request;
                    writeHead(data, KIND_RECEIPT_EMAIL, email.meta);
                    writeIdentity(data, email.identity);
                    writeString(data, email.email);
                } else if (request instanceof FeedbackRequest) {
                    FeedbackRequest feedback = (FeedbackRequest) request;
                    writeHead(data, KIND_FEEDBACK, feedback.meta);
                    writeIdentity(data, feedback.identity);
                    // The feedback type is stored by its enum name, and parse restores it with
                    // ContentType.valueOf, so renaming a constant makes older journals malformed.
                    writeString(data, feedback.feedback.name());
                    writeString(data, feedback.message);
                } else if (request instanceof ReferralPayoutRequest) {
                    ReferralPayoutRequest payout = (ReferralPayoutRequest) request;
                    writeHead(data, KIND_REFERRAL_PAYOUT, payout.meta);
                    writeIdentity(data, payout.identity);
                } else if (request instanceof DeviceDeleteRequest) {
                    DeviceDeleteRequest device = (DeviceDeleteRequest) request;
                    writeHead(data, KIND_DEVICE_DELETE, device.meta);
                    // A device removal carries no MobileMutationIdentity, only the device id after
                    // its head.
                    writeString(data, device.deviceId);
                } else {
                    // A request type with no branch here fails the whole serialize call, and no
                    // partial bytes are returned.
                    throw new IllegalStateException("No journal form for " + request.getClass().getName());
                }
            }
        }
        return output.toByteArray();
    }

    /** Reads serialize's form; anything else is a JournalFormatException. */
    public static ArrayList parse(byte[] bytes) {
        try (DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes))) {
            // A stream with the wrong magic fails at once, and the version is not read.
            if (data.readInt() != MAGIC || data.readUnsignedShort() != VERSION) {
                throw new JournalFormatException("Unknown authenticated operation format");
            }
            int count = data.readUnsignedShort();
            if (count > MAX_ENTRIES) {
                throw new JournalFormatException("Too many authenticated operations");
            }
            ArrayList result = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                int kind = data.readUnsignedByte();
                // Java evaluates arguments left to right, so this reads the id, created time, next
                // attempt time and attempts in writeHead's order.
                RequestMeta meta = new RequestMeta(readRequired(data), data.readLong(), data.readLong(), data.readInt());
                switch (kind) {
                    case KIND_ORDER:
                        // Reads the identity, reference, order id and confirmed flag in the order
                        // serialize wrote them; reordering these arguments would shift every later
                        // field.
                        result.add(new ConfirmSubmitRequest(meta, readIdentity(data), readRequired(data), readRequired(data),
                                data.readBoolean()));
                        break;
                    case KIND_PREFERENCES: {
                        MobileMutationIdentity identity = readIdentity(data);
                        // The three booleans are read as sales offers, maintenance notifications
                        // and channel promotions, the same order as in serialize.
                        result.add(new PreferencesRequest(meta, identity,
                                new MobileNotificationPreferences(data.readBoolean(), data.readBoolean(), data.readBoolean())));
                        break;
                    }
                    case KIND_RECEIPT_EMAIL:
                        // The email uses readString rather than readRequired, so a null email
                        // written by serialize comes back as null.
                        result.add(new ReceiptEmailRequest(meta, readIdentity(data), readString(data)));
                        break;
                    case KIND_FEEDBACK: {
                        MobileMutationIdentity identity = readIdentity(data);
                        ContentType type = ContentType.valueOf(readRequired(data));
                        result.add(new FeedbackRequest(meta, identity, type, readString(data)));
                        break;
                    }
                    case KIND_REFERRAL_PAYOUT:
                        result.add(new ReferralPayoutRequest(meta, readIdentity(data)));
                        break;
                    case KIND_DEVICE_DELETE:
                        result.add(new DeviceDeleteRequest(meta, readRequired(data)));
                        break;
                    default:
                        throw new JournalFormatException("Unknown authenticated operation kind");
                }
            }
            // Bytes left after the last entry make the whole journal malformed, not merely
            // ignored.
            if (data.read() != -1) {
                throw new JournalFormatException("Trailing bytes after the authenticated operations");
            }
            return result;
        } catch (IOException | IllegalArgumentException e) {
            // Truncated data, a bad enum name or values the constructors refuse.
            throw new JournalFormatException("Authenticated operation journal is malformed");
        }
    }

    private static void writeHead(DataOutputStream data, int kind, RequestMeta meta) throws IOException {
        data.writeByte(kind);
        writeString(data, meta.id);
        data.writeLong(meta.createdAtMillis);
        data.writeLong(meta.nextAttemptAt);
        data.writeInt(meta.attempts);
    }

    private static void writeIdentity(DataOutputStream data, MobileMutationIdentity identity) throws IOException {
        writeString(data, identity.idempotencyKey);
        writeString(data, identity.clientNonceBase64Url);
    }

    private static MobileMutationIdentity readIdentity(DataInputStream data) throws IOException {
        return new MobileMutationIdentity(readRequired(data), readRequired(data));
    }

    /**
     * Writes a flag byte 0 for null; otherwise it writes flag 1, the UTF-8 byte length as an int,
     * then the bytes.
     */
    private static void writeString(DataOutputStream data, String value) throws IOException {
        if (value == null) {
            data.writeByte(0);
            return;
        }
        // For example "héllo" is 6 UTF-8 bytes, because é takes two, so it is written as 1, then
        // 6, then those 6 bytes, 11 bytes in all.
        byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        data.writeByte(1);
        data.writeInt(bytes.length);
        data.write(bytes);
    }

    private static String readString(DataInputStream data) throws IOException {
        int flag = data.readUnsignedByte();
        if (flag == 0) {
            return null;
        }
        // Any flag byte other than 0 or 1 means the stream is out of step with the writer.
        if (flag != 1) {
            throw new JournalFormatException("Bad string flag");
        }
        int length = data.readInt();
        // The length is checked before the array is allocated, so a corrupt length cannot request
        // a huge buffer.
        if (length < 0 || length > 65536) {
            throw new JournalFormatException("Bad string length");
        }
        byte[] bytes = new byte[length];
        data.readFully(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * For fields that every kind needs, an absent string is treated as a format error rather than
     * passed on as null.
     */
    private static String readRequired(DataInputStream data) throws IOException {
        String value = readString(data);
        if (value == null) {
            throw new JournalFormatException("Missing value");
        }
        return value;
    }
}
