// Stand-in for an R8-merged static helper class (scrambled name IoUtils): here
// com.google.android.gms.tasks.Tasks.await; also the app's own storeFor/profilesFor/openPrepared
// (AppContainer profile store by access level) and serializeList/deserializeList (the pending
// mobile mutation journal's record form). Also readText/readFileText/appendText (kotlin.io). Other roles
// of this name (lerpShadow, ...) belong to their callers' owners: append them here. Also Compose's
// ScopeMap operations (newScopeMap/addValue/removeValue/removeKey) as DependencyTracker calls them.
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
    private static final int KIND_ORDER = 2;
    private static final int KIND_LOGIN_REQUEST = 3;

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
                if (mutation instanceof Session) {
                    Session session = (Session) mutation;
                    data.writeByte(KIND_ACTIVATION);
                    writeMeta(data, session.meta);
                    writeIdentity(data, session.identity);
                    data.writeLong(session.expiresAt);
                } else if (mutation instanceof OrderEntry) {
                    OrderEntry order = (OrderEntry) mutation;
                    data.writeByte(KIND_ORDER);
                    writeMeta(data, order.meta);
                    writeAscii(data, order.orderId);
                    data.writeLong(order.createdAt);
                } else if (mutation instanceof fo1) {
                    fo1 request = (fo1) mutation;
                    data.writeByte(KIND_LOGIN_REQUEST);
                    writeMeta(data, request.a);
                    writeIdentity(data, request.b);
                    data.writeLong(request.c);
                } else {
                    throw new IllegalStateException("No journal form for " + mutation.getClass().getName());
                }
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
                RequestMeta meta = readMeta(data);
                if (kind == KIND_ACTIVATION) {
                    MobileMutationIdentity identity = readIdentity(data);
                    result.add(new Session(meta, identity, data.readLong()));
                } else if (kind == KIND_ORDER) {
                    String orderId = readAscii(data, 128);
                    result.add(new OrderEntry(meta, orderId, data.readLong()));
                } else if (kind == KIND_LOGIN_REQUEST) {
                    MobileMutationIdentity identity = readIdentity(data);
                    result.add(new fo1(meta, identity, data.readLong()));
                } else {
                    throw new InvalidFormatException("Unknown pending operation kind");
                }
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
        if (!FormatChecks.isUuid(id)) {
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

    private static void writeIdentity(DataOutputStream data, MobileMutationIdentity identity) throws IOException {
        writeAscii(data, identity.idempotencyKey);
        writeAscii(data, identity.clientNonceBase64Url);
    }

    private static MobileMutationIdentity readIdentity(DataInputStream data) throws IOException {
        return new MobileMutationIdentity(readAscii(data, 64), readAscii(data, 86));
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

    /**
     * androidx.core.view.WindowCompat.setDecorFitsSystemWindows: false lets the content draw
     * under the system bars.
     */
    public static void configure(android.view.Window window, boolean decorFitsSystemWindows) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else {
            android.view.View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            int layout = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decor.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~layout : flags | layout);
        }
    }

    /**
     * The per-app selectors of a VPN session (app code): in STANDARD mode, one AppEntry for each
     * installed app of PackageList's fixed list (installed = the check answers TRUE), with the
     * selector "sa-app-" + the first 8 bytes (hex) of SHA-256 over "PACKAGE_NAME:" + the package
     * name, the same scheme as the route groups' "sa-ru-" tags; in any other mode none.
     */
    public static PackageList load(InstalledPackageCheck installed, Mode mode) {
        ArrayList entries = new ArrayList();
        if (mode == Mode.STANDARD) {
            for (String packageName : PackageList.excludedPackages) {
                if (Boolean.TRUE.equals(installed.invoke(packageName))) {
                    entries.add(new AppEntry(packageName, appSelector(packageName)));
                }
            }
        }
        return new PackageList(entries);
    }

    /** "sa-app-" and 16 lower-case hex digits derived from the package name. */
    public static String appSelector(String packageName) {
        byte[] digest;
        try {
            digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(("PACKAGE_NAME:" + packageName).getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder tag = new StringBuilder("sa-app-");
        for (int i = 0; i < 8; i++) {
            tag.append(Character.forDigit((digest[i] >> 4) & 0xF, 16)).append(Character.forDigit(digest[i] & 0xF, 16));
        }
        return tag.toString();
    }

    /** kotlin.io readText(File): the whole file as UTF-8 text (an IOException passes unchecked, as from Kotlin). */
    public static String readText(java.io.File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw IoUtils.<RuntimeException>passUnchecked(e);
        }
    }

    /** The same as readText. */
    public static String readFileText(java.io.File file) {
        return readText(file);
    }

    /** kotlin.io appendText(File, text, charset): appends the text to the end of the file. */
    public static void appendText(java.io.File file, String text, java.nio.charset.Charset charset) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file, true)) {
            out.write(text.getBytes(charset));
        } catch (IOException e) {
            throw IoUtils.<RuntimeException>passUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T passUnchecked(Throwable e) throws T {
        throw (T) e;
    }

    /** WindowCompat.setDecorFitsSystemWindows under its own name (FullScreenDialog): the same as configure. */
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) {
        configure(window, decorFitsSystemWindows);
    }

    /**
     * The lazy list's interval search (Compose IntervalList binarySearch): the index in intervals
     * (a MutableVector of Segment, sorted by start) of the segment that holds itemIndex.
     */
    public static int findSegment(int itemIndex, ChunkList intervals) {
        int left = 0;
        int right = intervals.size - 1;
        while (left < right) {
            int middle = left + (right - left) / 2;
            int middleStart = ((Segment) intervals.segments[middle]).start;
            if (middleStart == itemIndex) {
                return middle;
            }
            if (middleStart < itemIndex) {
                left = middle + 1;
                if (itemIndex < ((Segment) intervals.segments[left]).start) {
                    return middle;
                }
            } else {
                right = middle - 1;
            }
        }
        return left;
    }

    /**
     * ObserverModifierNode.observeReads(block): runs the block. As in SnapshotObserver, this
     * stand-in records no state reads, so onObservedReadsChanged is not called by state writes.
     */
    public static void observeReads(ReadObserverNode node, Object block) {
        ((kotlin.jvm.functions.Function0) block).invoke();
    }

    /** HandlerCompat.createAsync(looper) under this merged name. */
    public static android.os.Handler handlerFor(android.os.Looper looper) {
        return MainHandlers.create(looper);
    }

    /**
     * requireOwner(node), as ActionFunction spells it: the owner of the attached modifier node
     * these coordinates belong to; fails when it has none.
     */
    public static SnapshotHolder requireOwner(PlacementInfo node) {
        return ComposeInternals.requireOwner((LayoutTreeNode) node);
    }

    // ---- androidx.compose.runtime.collection.ScopeMap: a key to one value, or to a HashMapTable of values ----

    /** An empty scope map. */
    public static ObserverMap newScopeMap() {
        return new ObserverMap();
    }

    /** ScopeMap.add(key, value): the key's one value becomes a set of both when another value comes. */
    public static void addValue(ObserverMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            map.set(key, value);
        } else if (existing instanceof HashMapTable) {
            ((HashMapTable) existing).add(value);
        } else if (existing != value) {
            HashMapTable set = new HashMapTable();
            set.add(existing);
            set.add(value);
            map.set(key, set);
        }
    }

    /** ScopeMap.remove(key, value): the key goes when its last value goes. */
    public static void removeValue(ObserverMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return;
        }
        if (existing instanceof HashMapTable) {
            HashMapTable set = (HashMapTable) existing;
            set.remove(value);
            if (set.isEmpty()) {
                map.remove(key);
            }
        } else if (existing.equals(value)) {
            map.remove(key);
        }
    }

    /** ScopeMap.removeScope(key): the key and all its values. */
    public static void removeKey(ObserverMap map, Object key) {
        map.remove(key);
    }

    /**
     * Shadow lerp (androidx.compose.ui.graphics.lerp(Shadow, Shadow, fraction)): colour, offset (x in the
     * high 32 bits, y in the low 32) and blur radius each blended.
     */
    public static ShadowValue lerpShadow(ShadowValue start, ShadowValue stop, float fraction) {
        float x = ComposeInternals2.lerp(Float.intBitsToFloat((int) (start.offset >>> 32)),
                Float.intBitsToFloat((int) (stop.offset >>> 32)), fraction);
        float y = ComposeInternals2.lerp(Float.intBitsToFloat((int) start.offset),
                Float.intBitsToFloat((int) stop.offset), fraction);
        long offset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        return new ShadowValue(Applicable2.lerpColor(start.color, stop.color, fraction), offset,
                ComposeInternals2.lerp(start.blurRadius, stop.blurRadius, fraction));
    }
}
