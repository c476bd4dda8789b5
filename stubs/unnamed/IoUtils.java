// Stand-in for an R8-merged static helper class (scrambled name IoUtils): here
// com.google.android.gms.tasks.Tasks.await; also the app's own storeFor/profilesFor/openPrepared
// (AppContainer profile store by access level) and serializeList/deserializeList (the pending
// mobile mutation journal's record form). Other roles of this name (readText, appendText,
// lerpShadow, ...) belong to their callers' owners: append them here.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Tasks.await(task, seconds, SECONDS): blocks until the Play task completes or the time runs
     * out, then gives its result; a failed task throws ExecutionException with its exception.
     */
    public static Object await(Object task, long seconds)
            throws ExecutionException, InterruptedException, TimeoutException {
        UpdateTask t = (UpdateTask) task;
        if (!t.isComplete()) {
            // The latch listener is ObjectWrapper type 25: success or failure counts it down.
            ObjectWrapper latch = new ObjectWrapper(25);
            t.addSuccessListener(DirectExecutor.INSTANCE, latch);
            t.addFailureListener(DirectExecutor.INSTANCE, latch);
            if (!((CountDownLatch) latch.value).await(seconds, TimeUnit.SECONDS)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        if (t.isSuccessful()) {
            return t.getResult();
        }
        throw new ExecutionException(t.getException());
    }

    /** The protected profile store of one access level. */
    public static ProfileStore storeFor(AppContainer container, AccessLevel level) {
        return level == AccessLevel.FULL_ACCESS ? container.configurationStore : container.guestConfigurationStore;
    }

    /** The same as storeFor. */
    public static ProfileStore profilesFor(AppContainer container, AccessLevel level) {
        return storeFor(container, level);
    }

    /** The same as storeFor. */
    public static ProfileStore openPrepared(AppContainer container, AccessLevel level) {
        return storeFor(container, level);
    }

    /** Header of the pending mobile mutation journal ("SAMP"), its format version and size cap. */
    private static final int PENDING_MAGIC = 0x53414D50;
    private static final int PENDING_VERSION = 1;
    private static final int MAX_PENDING_ENTRIES = 256;
    /** Entry kinds of the journal. Other PendingMutation kinds need a kind of their own here. */
    private static final int KIND_ACTIVATION = 1;

    /**
     * The plaintext PendingMutationStore encrypts: header, count, then each entry as its kind and
     * its fields (request meta first).
     */
    public static byte[] serializeList(List<PendingMutation> mutations) throws IOException {
        if (mutations.size() > MAX_PENDING_ENTRIES) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(64 + 192 * mutations.size());
        try (DataOutputStream data = new DataOutputStream(output)) {
            data.writeInt(PENDING_MAGIC);
            data.writeShort(PENDING_VERSION);
            data.writeShort(mutations.size());
            for (PendingMutation mutation : mutations) {
                if (!(mutation instanceof Session)) {
                    throw new IllegalStateException("No journal form for " + mutation.getClass().getName());
                }
                Session session = (Session) mutation;
                data.writeByte(KIND_ACTIVATION);
                writeMeta(data, session.meta);
                writeAscii(data, session.identity.idempotencyKey);
                writeAscii(data, session.identity.clientNonceBase64Url);
                data.writeLong(session.expiresAt);
            }
        }
        return output.toByteArray();
    }

    /** Reads serializeList's form; any other bytes give InvalidFormatException. */
    public static List<PendingMutation> deserializeList(byte[] bytes) {
        try (DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes))) {
            if (data.readInt() != PENDING_MAGIC || data.readUnsignedShort() != PENDING_VERSION) {
                throw new InvalidFormatException("Unknown pending operation format");
            }
            int count = data.readUnsignedShort();
            if (count > MAX_PENDING_ENTRIES) {
                throw new InvalidFormatException("Too many pending operations");
            }
            ArrayList<PendingMutation> result = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                int kind = data.readUnsignedByte();
                if (kind != KIND_ACTIVATION) {
                    throw new InvalidFormatException("Unknown pending operation kind");
                }
                RequestMeta meta = readMeta(data);
                MobileMutationIdentity identity = new MobileMutationIdentity(readAscii(data, 64), readAscii(data, 86));
                result.add(new Session(meta, identity, data.readLong()));
            }
            if (data.read() != -1) {
                throw new InvalidFormatException("Trailing bytes after the pending operations");
            }
            return result;
        } catch (InvalidFormatException e) {
            throw e;
        } catch (IOException | IllegalArgumentException e) {
            throw new InvalidFormatException("Damaged pending operation");
        }
    }

    private static void writeMeta(DataOutputStream data, RequestMeta meta) throws IOException {
        writeAscii(data, meta.id);
        data.writeLong(meta.createdAtMillis);
        data.writeLong(meta.nextAttemptAt);
        data.writeInt(meta.attempts);
    }

    private static RequestMeta readMeta(DataInputStream data) throws IOException {
        String id = readAscii(data, 36);
        if (!TokenValidator2.isUuid(id)) {
            throw new InvalidFormatException("Invalid pending operation id");
        }
        long createdAt = data.readLong();
        long nextAttemptAt = data.readLong();
        int attempts = data.readInt();
        if (attempts < 0) {
            throw new InvalidFormatException("Invalid pending operation attempts");
        }
        return new RequestMeta(id, createdAt, nextAttemptAt, attempts);
    }

    private static void writeAscii(DataOutputStream data, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.US_ASCII);
        if (bytes.length > 255) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        data.writeByte(bytes.length);
        data.write(bytes);
    }

    /** A length-prefixed string of 1 to max printable ASCII characters. */
    private static String readAscii(DataInputStream data, int max) throws IOException {
        int length = data.readUnsignedByte();
        if (length < 1 || length > max) {
            throw new InvalidFormatException("Invalid pending operation field");
        }
        byte[] bytes = new byte[length];
        data.readFully(bytes);
        for (byte b : bytes) {
            if (b < 33 || b >= 127) {
                throw new InvalidFormatException("Invalid pending operation field");
            }
        }
        return new String(bytes, StandardCharsets.US_ASCII);
    }
}
