/*
 * Gathers unrelated helpers in one class whose variant field picks the behaviour of each interface
 * method: arrangement placement, content scaling, key-to-text-action mapping and toString all
 * switch on it. Static helpers build HostProbeResult values, map credential error types, classify
 * HTTP status codes and bound waits with the clamped SystemClock helpers. probeDns and
 * awaitWithDeadline run their work on a fresh single-thread executor, and once a task is submitted
 * they cancel the future and shut the executor down on every exit path. createSessionFile keeps
 * the shared SessionRouteFile.activePaths set locked while it clears stale session files and
 * registers a new one.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Network;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.view.KeyEvent;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;

public class NullSentinel implements HorizontalArrangement, VerticalArrangement, ContentScaler, ComposerEmptyHolder {

    /**
     * Chooses the branch each switch below takes: 2 uses placeCenter, 10 always scales with
     * minSizeScale, 27 is the base key mapping, and other values take the default branches.
     */
    public final int variant;

    public NullSentinel() {
        // 4 is named by no switch, so an instance from this constructor takes every default
        // branch.
        variant = 4;
        new SizedPool(16);
        long[] table = PackedScales.table;
        new DefaultState();
    }

    // Milliseconds elapsed since the given timestamp, kept between 0 and 5000.
    public static int elapsedMillis(long j) {
        // Clamping before the int cast keeps the result in range: a timestamp 1200 ms ago yields
        // 1200, one 9000 ms ago yields 5000, and a future timestamp yields 0.
        return (int) FloatArrays.clamp(SystemClock.elapsedRealtime() - j, 0L, 5000L);
    }

    /**
     * One of three HostProbeResult factories, with successResult and tlsFailedResult: nothing
     * observed, no status code, and CANCELLED as the failure.
     */
    public static HostProbeResult cancelledResult() {
        return new HostProbeResult(ObservationResult.NOT_OBSERVED, ObservationResult.NOT_OBSERVED, ObservationResult.NOT_OBSERVED, ResponseStatus.NOT_OBSERVED, null, TunnelFailure.CANCELLED);
    }

    public static CredentialError toCredentialError(String str, String str2) {
        if (str != null) {
            // Each hash test only narrows the choice, and the equals call on the same literal
            // confirms it, so a colliding string still ends in the fallback. GET_CANCELED_TAG
            // gives CredentialCancelled, GET_INTERRUPTED code 1, GET_NO_CREDENTIALS code 4.
            int iHashCode = str.hashCode();
            if (iHashCode != -1567968963) {
                if (iHashCode != -154594663) {
                    if (iHashCode == 1996705159 && str.equals("GET_NO_CREDENTIALS")) {
                        return new CodedCredentialError(str2, 4);
                    }
                } else if (str.equals("GET_INTERRUPTED")) {
                    return new CodedCredentialError(str2, 1);
                }
            } else if (str.equals("GET_CANCELED_TAG")) {
                return new CredentialCancelled(str2);
            }
        }
        // A null type or any unrecognised string maps to code 3, keeping str2 as the message like
        // every other case.
        return new CodedCredentialError(str2, 3);
    }

    public static ConnectionSnapshot needsSetupSnapshot(boolean z) {
        // true gives NEEDS_PROFILE and false gives NEEDS_ACTIVATION; the flag is also stored as
        // the second field, and the remaining fields are null or false.
        return new ConnectionSnapshot(z ? ConnectionState.NEEDS_PROFILE : ConnectionState.NEEDS_ACTIVATION, z, null, null, null, false);
    }

    // Milliseconds left until the given deadline, kept between 0 and 5000.
    public static int remainingMillis(long j) {
        // A deadline 3000 ms ahead yields 3000; a passed deadline yields 0, which
        // awaitWithDeadline treats as already expired.
        return (int) FloatArrays.clamp(j - SystemClock.elapsedRealtime(), 0L, 5000L);
    }

    /**
     * Creates a new session file for the given route ("direct" or "tunnel"), first deleting
     * leftover session files that are not in use.
     */
    public static SessionRouteFile createSessionFile(File file, String str) throws ErrnoException, IOException {
        // Holding the lock on activePaths for the whole method means another call cannot run its
        // cleanup between this call creating its file and registering its path.
        synchronized (SessionRouteFile.activePaths) {
            // An unknown route is rejected before anything on disk is touched.
            if (!ZoneId.setOf(new String[]{"direct", "tunnel"}).contains(str)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // mkdirs returns false when the folder already exists, hence the isDirectory fallback;
            // only a path that is neither created nor an existing directory fails.
            File canonicalFile = new File(file, "safe-access-session-routes").getCanonicalFile();
            if (!(canonicalFile.mkdirs() || canonicalFile.isDirectory())) {
                throw new IllegalStateException("Check failed.");
            }
            // listFiles returns null on an I/O error; cleanup is then skipped, but a new file is
            // still created.
            File[] listedFiles = canonicalFile.listFiles();
            if (listedFiles != null) {
                ArrayList arrayList = new ArrayList();
                loop1:
                for (File file2 : listedFiles) {
                    // Comparing the canonical parent with the folder skips entries, such as
                    // symbolic links, whose real location lies elsewhere. Files of both routes are
                    // candidates, not only those of the requested route.
                    if (file2.isFile() && ComposeInternals.safeEquals(file2.getCanonicalFile().getParentFile(), canonicalFile)) {
                        for (String str2 : Closer.listOf(new String[]{"direct-session-", "tunnel-session-"})) {
                            String name = file2.getName();
                            name.getClass();
                            str2.getClass();
                            if (name.startsWith(str2)) {
                                // The two prefixes exclude each other and so do the three
                                // suffixes, so each file is added to the list at most once.
                                for (String str3 : Closer.listOf(new String[]{".json", ".json.bak", ".json.new"})) {
                                    String name2 = file2.getName();
                                    name2.getClass();
                                    str3.getClass();
                                    if (name2.endsWith(str3)) {
                                        // Files still used by an open session are kept.
                                        for (String str4 : SessionRouteFile.activePaths) {
                                            // An active path such as tunnel-session-42.json
                                            // shields itself and its .bak and .new siblings;
                                            // continue loop1 moves straight on to the next listed
                                            // file.
                                            if (ComposeInternals.safeEquals(file2.getPath(), str4)
                                                    || ComposeInternals.safeEquals(file2.getPath(), str4 + ".bak")
                                                    || ComposeInternals.safeEquals(file2.getPath(), str4 + ".new")) {
                                                continue loop1;
                                            }
                                        }
                                        arrayList.add(file2);
                                    }
                                }
                            }
                        }
                    }
                }
                // Deletion runs after the scan; the first failed delete throws, leaving later
                // candidates in place and creating no new file.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (!((File) it.next()).delete()) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
            }
            // createTempFile puts a unique part between prefix and suffix, e.g.
            // direct-session-<digits>.json, so the new file matches the cleanup patterns of later
            // calls.
            File tempFile = File.createTempFile(str.concat("-session-"), ".json", canonicalFile);
            SessionRouteFile sessionFile = new SessionRouteFile(Objects.requireNonNull(tempFile));
            HashSet<String> hashSet = SessionRouteFile.activePaths;
            // The canonical path is recorded so that later cleanups spare this file and its .bak
            // and .new companions.
            String canonicalPath = tempFile.getCanonicalPath();
            canonicalPath.getClass();
            hashSet.add(canonicalPath);
            // If writing the initial empty content fails, the session file is closed before the
            // exception propagates, so callers never receive a half-initialised instance.
            try {
                sessionFile.write(EmptyLists.EMPTY);
                return sessionFile;
            } catch (Exception e) {
                sessionFile.close();
                throw e;
            }
        }
    }

    public static SessionRouteFile createDirectSessionFile(File file) throws ErrnoException, IOException {
        // Shorthand for the direct route; it shares the locking and cleanup of createSessionFile.
        return createSessionFile(file, "direct");
    }

    public static ResponseStatus classifyStatus(int i) {
        // Ranges are half-open: 204 is SUCCESS, 301 REDIRECT, 404 CLIENT_ERROR, 599 SERVER_ERROR,
        // and anything below 200 or from 600 up, negatives included, is BLOCKED.
        if (200 <= i && i < 300) {
            return ResponseStatus.SUCCESS;
        }
        if (300 <= i && i < 400) {
            return ResponseStatus.REDIRECT;
        }
        if (400 <= i && i < 500) {
            return ResponseStatus.CLIENT_ERROR;
        }
        return 500 <= i && i < 600 ? ResponseStatus.SERVER_ERROR : ResponseStatus.BLOCKED;
    }

    public static void sendFailure(ResultReceiver resultReceiver, String str, String str2) {
        // The receiver is null-checked before the bundle is built; the failure goes out with
        // result code Integer.MAX_VALUE and the type and message strings as given, even when null.
        resultReceiver.getClass();
        Bundle bundle = new Bundle();
        bundle.putBoolean("FAILURE_RESPONSE", true);
        bundle.putString("EXCEPTION_TYPE", str);
        bundle.putString("EXCEPTION_MESSAGE", str2);
        resultReceiver.send(Integer.MAX_VALUE, bundle);
    }

    public static HostProbeResult successResult(ResponseStatus dnsState, int i) {
        // All three observations succeeded; the caller's status and numeric code are kept, and the
        // failure is NONE.
        return new HostProbeResult(ObservationResult.SUCCESS, ObservationResult.SUCCESS, ObservationResult.SUCCESS, dnsState, Integer.valueOf(i), TunnelFailure.NONE);
    }

    public static HostProbeResult tlsFailedResult(int i) {
        // The first two observations succeeded and the third failed, so no status is recorded; the
        // code is kept and the failure is TLS_FAILED.
        return new HostProbeResult(ObservationResult.SUCCESS, ObservationResult.SUCCESS, ObservationResult.FAILURE, ResponseStatus.NOT_OBSERVED, Integer.valueOf(i), TunnelFailure.TLS_FAILED);
    }

    // Resolves the host on the given network, waiting at most i milliseconds.
    public static TunnelFailure probeDns(Network network, String str, int i, CancellableScope scope) throws IOException {
        // tunnelFailure starts at DNS_FAILED and tunnelFailure2 at CANCELLED; each exit below
        // returns one of them, TIMEOUT or NONE.
        TunnelFailure tunnelFailure = TunnelFailure.DNS_FAILED;
        TunnelFailure tunnelFailure2 = TunnelFailure.CANCELLED;
        // A fresh executor per call runs the lookup, so the caller can stop waiting after i
        // milliseconds instead of blocking on the resolver.
        ExecutorService executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(7));
        Future future = executor.submit(new ResolveTask(network, str, 1));
        // Hands the future to the scope's hooks through a FutureCanceler; the registration is
        // closed in finally, so it ends with this call.
        Closeable registration = scope.hooks.register(new FutureCanceler(future, 1));
        try {
            try {
                // Traced: a true result with the scope live gives NONE, false with the scope live
                // gives DNS_FAILED, and either result with the scope cancelled gives CANCELLED.
                if (!((Boolean) future.get(i, TimeUnit.MILLISECONDS)).booleanValue() || scope.isCancelled()) {
                    if (scope.isCancelled()) {
                        tunnelFailure = tunnelFailure2;
                    }
                } else {
                    tunnelFailure = TunnelFailure.NONE;
                }
                return tunnelFailure;
            } catch (TimeoutException unused) {
                // No answer within i ms gives TIMEOUT.
                tunnelFailure2 = TunnelFailure.TIMEOUT;
                return tunnelFailure2;
            } catch (CancellationException unused2) {
                // A future cancelled before it finished counts as CANCELLED.
                return tunnelFailure2;
            } catch (InterruptedException unused3) {
                // The interrupt flag is restored so callers further up still see it; the probe
                // reports CANCELLED.
                Thread.currentThread().interrupt();
                return tunnelFailure2;
            } catch (Exception unused4) {
                // Any other failure, such as the lookup itself throwing, is DNS_FAILED unless the
                // scope was cancelled in the meantime.
                if (!scope.isCancelled()) {
                    tunnelFailure2 = tunnelFailure;
                }
                return tunnelFailure2;
            }
        } finally {
            // Runs on every exit: the future is cancelled with interruption, the hook is
            // unregistered, and shutdownNow interrupts the worker and stops the executor from
            // taking work.
            future.cancel(true);
            registration.close();
            executor.shutdownNow();
        }
    }

    // Runs the producer until the deadline; on timeout the connection is dropped and null returned.
    public static Object awaitWithDeadline(HttpsURLConnection httpsURLConnection, long j, ResultProducer producer) {
        Object result;
        Exception exc = null;
        int remaining = remainingMillis(j);
        // A deadline already reached returns null without starting a thread, so the producer never
        // runs.
        if (remaining <= 0) {
            return null;
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The producer runs on a worker thread, so this thread can give up at the deadline.
        Future future = executor.submit(() -> producer.invoke());
        try {
            // Waits only the time left, e.g. 1500 ms for a deadline 1500 ms away. On timeout the
            // connection is disconnected and null returned, the same result as an expired
            // deadline.
            result = future.get(remaining, TimeUnit.MILLISECONDS);
        } catch (TimeoutException unused) {
            httpsURLConnection.disconnect();
            result = null;
        } catch (ExecutionException e) {
            // A producer failure is rethrown as its original Exception, checked or not, via
            // sneakyThrow; a cause that is an Error or absent becomes a plain IOException. The
            // throw keyword only tells the compiler that sneakyThrow does not return.
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                exc = (Exception) cause;
            }
            throw sneakyThrow(exc == null ? new IOException() : exc);
        } catch (InterruptedException unused2) {
            // Interruption restores the flag, disconnects and returns null, like a timeout.
            Thread.currentThread().interrupt();
            httpsURLConnection.disconnect();
            result = null;
        } finally {
            // Every path after submission cancels the future and shuts the executor down.
            future.cancel(true);
            executor.shutdownNow();
        }
        return result;
    }

    @Override
    public float getSpacing() {
        // Every variant, 2 included, returns 0.0f.
        switch (this.variant) {
            case 2:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    @Override // unnamed.HorizontalArrangement
    public void placeHorizontal(SessionOpener sessionOpener, int i, int[] iArr, Source source, int[] iArr2) {
        // Variant 2 uses placeCenter and every other variant uses placeSpaceBetween; the trailing
        // flag is false only for Source.Ltr and true for any other direction.
        switch (this.variant) {
            case 2:
                if (source == Source.Ltr) {
                    AddressUtils.placeCenter(i, iArr, iArr2, false);
                    break;
                } else {
                    AddressUtils.placeCenter(i, iArr, iArr2, true);
                    break;
                }
            default:
                if (source == Source.Ltr) {
                    AddressUtils.placeSpaceBetween(i, iArr, iArr2, false);
                    break;
                } else {
                    AddressUtils.placeSpaceBetween(i, iArr, iArr2, true);
                    break;
                }
        }
    }

    @Override // unnamed.VerticalArrangement
    public void placeVertical(int i, SessionOpener sessionOpener, int[] iArr, int[] iArr2) {
        // Same choice as placeHorizontal, but with no direction input the flag is always false.
        switch (this.variant) {
            case 2:
                AddressUtils.placeCenter(i, iArr, iArr2, false);
                break;
            default:
                AddressUtils.placeSpaceBetween(i, iArr, iArr2, false);
                break;
        }
    }

    // Returns both scale factors packed into one long (x in the high, y in the low 32 bits).
    public long coerceScale(long j, long j2) {
        // Variant 10 always uses minSizeScale. The low half is masked because a negative int would
        // otherwise sign-extend and overwrite the high 32 bits.
        switch (this.variant) {
            case 10: {
                float minScale = ComposeInternals.minSizeScale(j, j2);
                long packed = (long) Float.floatToRawIntBits(minScale) << 32 | Float.floatToRawIntBits(minScale) & 0xffffffffL;
                int tag = PackedScale.tag;
                return packed;
            }
            default: {
                long packed;
                // When j is no larger than j2 in both halves, e.g. 100x50 within 200x200, both
                // factors are 1.0; if either half exceeds, minSizeScale decides and the same value
                // fills both halves.
                if (Float.intBitsToFloat((int) (j >> 32)) <= Float.intBitsToFloat((int) (j2 >> 32))
                        && Float.intBitsToFloat((int) (j & 0xffffffffL))
                        <= Float.intBitsToFloat((int) (j2 & 0xffffffffL))) {
                    packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
                    int tag = PackedScale.tag;
                } else {
                    float minScale = ComposeInternals.minSizeScale(j, j2);
                    packed = (long) Float.floatToRawIntBits(minScale) << 32 | Float.floatToRawIntBits(minScale) & 0xffffffffL;
                    int tag = PackedScale.tag;
                }
                return packed;
            }
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which asks for the signatures field to be filled;
        // an unknown package name throws NameNotFoundException.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * Maps a key event to a text editing action. Variant 27 holds the common mapping; the other
     * variants check their own shortcuts first and then fall back to the shared mapping.
     */
    public TextOperation mapKeyToAction(KeyEvent keyEvent) {
        // These four actions are shared by both branches; in the default branch selectLineStart
        // also seeds the code-8 Home case below.
        TextOperation selectLineStart = TextOperation.SELECT_LINE_START;
        TextOperation selectLineEnd = TextOperation.SELECT_LINE_END;
        TextOperation newLine = TextOperation.NEW_LINE;
        TextOperation deletePrevChar = TextOperation.DELETE_PREV_CHAR;
        switch (this.variant) {
            case 27: {
                // Modifier codes are compared for equality, so an unlisted combination returns
                // null, and 10 is handled only by its own case, not by the 2 or 8 cases.
                int meta = BitUtils.modifiers(keyEvent);
                if (meta == 10) {
                    // Under code 10 only Z is bound, to REDO.
                    if (!Keys.matches(CacheFactory.keyOf(keyEvent.getKeyCode()), Keys.KEY_Z)) {
                        return null;
                    }
                    return TextOperation.REDO;
                }
                if (meta == 2) {
                    long keyCode = CacheFactory.keyOf(keyEvent.getKeyCode());
                    // Under code 2 Insert copies, while under code 8 the same key pastes.
                    if (Keys.matches(keyCode, Keys.KEY_C) || Keys.matches(keyCode, Keys.INSERT) || Keys.matches(keyCode, Keys.NUMPAD_INSERT)) {
                        return TextOperation.COPY;
                    }
                    if (Keys.matches(keyCode, Keys.KEY_V)) {
                        return TextOperation.PASTE;
                    }
                    if (Keys.matches(keyCode, Keys.KEY_X)) {
                        return TextOperation.CUT;
                    }
                    if (Keys.matches(keyCode, Keys.KEY_A)) {
                        return TextOperation.SELECT_ALL;
                    }
                    if (Keys.matches(keyCode, Keys.KEY_Y)) {
                        return TextOperation.REDO;
                    }
                    if (Keys.matches(keyCode, Keys.KEY_Z)) {
                        return TextOperation.UNDO;
                    }
                    return null;
                }
                if (meta == 8) {
                    long keyCode = CacheFactory.keyOf(keyEvent.getKeyCode());
                    if (Keys.matches(keyCode, Keys.LEFT) || Keys.matches(keyCode, Keys.NUMPAD_LEFT)) {
                        return TextOperation.SELECT_LEFT_CHAR;
                    }
                    if (Keys.matches(keyCode, Keys.RIGHT) || Keys.matches(keyCode, Keys.NUMPAD_RIGHT)) {
                        return TextOperation.SELECT_RIGHT_CHAR;
                    }
                    if (Keys.matches(keyCode, Keys.UP) || Keys.matches(keyCode, Keys.NUMPAD_UP)) {
                        return TextOperation.SELECT_UP;
                    }
                    if (Keys.matches(keyCode, Keys.DOWN) || Keys.matches(keyCode, Keys.NUMPAD_DOWN)) {
                        return TextOperation.SELECT_DOWN;
                    }
                    if (Keys.matches(keyCode, Keys.PAGE_UP) || Keys.matches(keyCode, Keys.NUMPAD_PAGE_UP)) {
                        return TextOperation.SELECT_PAGE_UP;
                    }
                    if (Keys.matches(keyCode, Keys.PAGE_DOWN) || Keys.matches(keyCode, Keys.NUMPAD_PAGE_DOWN)) {
                        return TextOperation.SELECT_PAGE_DOWN;
                    }
                    if (Keys.matches(keyCode, Keys.HOME) || Keys.matches(keyCode, Keys.NUMPAD_HOME)) {
                        return selectLineStart;
                    }
                    if (Keys.matches(keyCode, Keys.END) || Keys.matches(keyCode, Keys.NUMPAD_END)) {
                        return selectLineEnd;
                    }
                    if (Keys.matches(keyCode, Keys.INSERT) || Keys.matches(keyCode, Keys.NUMPAD_INSERT)) {
                        return TextOperation.PASTE;
                    }
                    return null;
                }
                // Any unlisted code yields null; code 0 maps plain navigation and editing keys.
                if (meta != 0) {
                    return null;
                }
                long keyCode = CacheFactory.keyOf(keyEvent.getKeyCode());
                if (Keys.matches(keyCode, Keys.LEFT) || Keys.matches(keyCode, Keys.NUMPAD_LEFT)) {
                    return TextOperation.LEFT_CHAR;
                }
                if (Keys.matches(keyCode, Keys.RIGHT) || Keys.matches(keyCode, Keys.NUMPAD_RIGHT)) {
                    return TextOperation.RIGHT_CHAR;
                }
                if (Keys.matches(keyCode, Keys.UP) || Keys.matches(keyCode, Keys.NUMPAD_UP)) {
                    return TextOperation.UP;
                }
                if (Keys.matches(keyCode, Keys.DOWN) || Keys.matches(keyCode, Keys.NUMPAD_DOWN)) {
                    return TextOperation.DOWN;
                }
                if (Keys.matches(keyCode, Keys.CENTER)) {
                    return TextOperation.CENTER;
                }
                if (Keys.matches(keyCode, Keys.PAGE_UP) || Keys.matches(keyCode, Keys.NUMPAD_PAGE_UP)) {
                    return TextOperation.PAGE_UP;
                }
                if (Keys.matches(keyCode, Keys.PAGE_DOWN) || Keys.matches(keyCode, Keys.NUMPAD_PAGE_DOWN)) {
                    return TextOperation.PAGE_DOWN;
                }
                if (Keys.matches(keyCode, Keys.HOME) || Keys.matches(keyCode, Keys.NUMPAD_HOME)) {
                    return TextOperation.LINE_START;
                }
                if (Keys.matches(keyCode, Keys.END) || Keys.matches(keyCode, Keys.NUMPAD_END)) {
                    return TextOperation.LINE_END;
                }
                if (Keys.matches(keyCode, Keys.ENTER) || Keys.matches(keyCode, Keys.NUMPAD_ENTER)) {
                    return newLine;
                }
                if (Keys.matches(keyCode, Keys.BACKSPACE)) {
                    return deletePrevChar;
                }
                if (Keys.matches(keyCode, Keys.DELETE)) {
                    return TextOperation.DELETE_NEXT_CHAR;
                }
                if (Keys.matches(keyCode, Keys.PASTE)) {
                    return TextOperation.PASTE;
                }
                if (Keys.matches(keyCode, Keys.CUT)) {
                    return TextOperation.CUT;
                }
                if (Keys.matches(keyCode, Keys.COPY)) {
                    return TextOperation.COPY;
                }
                if (Keys.matches(keyCode, Keys.TAB)) {
                    return TextOperation.TAB;
                }
                return null;
            }
            default: {
                // Shortcuts for codes 9 and 1 come first, then the Backspace and Enter rule, then
                // word and paragraph moves, and only when all of these give null the mapping held
                // in AddressUtils.keyMappingRef.
                int meta = BitUtils.modifiers(keyEvent);
                TextOperation action;
                if (meta == 9) {
                    long keyCode = CacheFactory.keyOf(keyEvent.getKeyCode());
                    if (Keys.matches(keyCode, Keys.LEFT)) {
                        action = TextOperation.SELECT_LINE_LEFT;
                    } else if (Keys.matches(keyCode, Keys.RIGHT)) {
                        action = TextOperation.SELECT_LINE_RIGHT;
                    } else if (Keys.matches(keyCode, Keys.UP)) {
                        action = TextOperation.SELECT_HOME;
                    } else if (Keys.matches(keyCode, Keys.DOWN)) {
                        action = TextOperation.SELECT_END;
                    } else {
                        action = null;
                    }
                } else if (meta == 1) {
                    long keyCode = CacheFactory.keyOf(keyEvent.getKeyCode());
                    if (Keys.matches(keyCode, Keys.LEFT)) {
                        action = TextOperation.LINE_LEFT;
                    } else if (Keys.matches(keyCode, Keys.RIGHT)) {
                        action = TextOperation.LINE_RIGHT;
                    } else if (Keys.matches(keyCode, Keys.UP)) {
                        action = TextOperation.HOME;
                    } else if (Keys.matches(keyCode, Keys.DOWN)) {
                        action = TextOperation.END;
                    } else if (Keys.matches(keyCode, Keys.BACKSPACE)) {
                        // Backspace with code 1 is claimed here, before the shared Backspace rule
                        // below sees it.
                        action = TextOperation.DELETE_FROM_LINE_START;
                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }
                if (action == null) {
                    ObjectWrapper fallback = AddressUtils.keyMappingRef;
                    int meta2 = BitUtils.modifiers(keyEvent);
                    long keyCode2 = CacheFactory.keyOf(keyEvent.getKeyCode());
                    // editAction starts as NEW_LINE. Backspace with 0, 8 or 12 deletes one char
                    // and with 2 or 10 a word; Enter keeps NEW_LINE with 0, 8, 2 or 10. For
                    // example, Enter with code 1 gives null and moves on.
                    TextOperation editAction = newLine;
                    if (Keys.matches(keyCode2, Keys.BACKSPACE)) {
                        if (meta2 == 0 || meta2 == 8 || meta2 == 12) {
                            editAction = deletePrevChar;
                        } else if (meta2 == 2 || meta2 == 10) {
                            editAction = TextOperation.DELETE_PREV_WORD;
                        } else {
                            editAction = null;
                        }
                    } else if (!Keys.matches(keyCode2, Keys.ENTER) && !Keys.matches(keyCode2, Keys.NUMPAD_ENTER)
                            || meta2 != 0 && meta2 != 8 && meta2 != 2 && meta2 != 10) {
                        editAction = null;
                    }
                    if (editAction != null) {
                        action = editAction;
                    } else {
                        int meta3 = BitUtils.modifiers(keyEvent);
                        TextOperation wordAction = selectLineStart;
                        if (meta3 == 10) {
                            long keyCode3 = CacheFactory.keyOf(keyEvent.getKeyCode());
                            if (Keys.matches(keyCode3, Keys.LEFT) || Keys.matches(keyCode3, Keys.NUMPAD_LEFT)) {
                                wordAction = TextOperation.SELECT_LEFT_WORD;
                            } else if (Keys.matches(keyCode3, Keys.RIGHT) || Keys.matches(keyCode3, Keys.NUMPAD_RIGHT)) {
                                wordAction = TextOperation.SELECT_RIGHT_WORD;
                            } else if (Keys.matches(keyCode3, Keys.UP) || Keys.matches(keyCode3, Keys.NUMPAD_UP)) {
                                wordAction = TextOperation.SELECT_PREV_PARAGRAPH;
                            } else if (Keys.matches(keyCode3, Keys.DOWN) || Keys.matches(keyCode3, Keys.NUMPAD_DOWN)) {
                                wordAction = TextOperation.SELECT_NEXT_PARAGRAPH;
                            } else {
                                wordAction = null;
                            }
                        } else if (meta3 == 2) {
                            long keyCode3 = CacheFactory.keyOf(keyEvent.getKeyCode());
                            if (Keys.matches(keyCode3, Keys.LEFT) || Keys.matches(keyCode3, Keys.NUMPAD_LEFT)) {
                                wordAction = TextOperation.LEFT_WORD;
                            } else if (Keys.matches(keyCode3, Keys.RIGHT) || Keys.matches(keyCode3, Keys.NUMPAD_RIGHT)) {
                                wordAction = TextOperation.RIGHT_WORD;
                            } else if (Keys.matches(keyCode3, Keys.UP) || Keys.matches(keyCode3, Keys.NUMPAD_UP)) {
                                wordAction = TextOperation.PREV_PARAGRAPH;
                            } else if (Keys.matches(keyCode3, Keys.DOWN) || Keys.matches(keyCode3, Keys.NUMPAD_DOWN)) {
                                wordAction = TextOperation.NEXT_PARAGRAPH;
                            } else if (Keys.matches(keyCode3, Keys.KEY_H)) {
                                // Under code 2, H also deletes the previous char, and Backslash
                                // below deselects.
                                wordAction = deletePrevChar;
                            } else if (Keys.matches(keyCode3, Keys.DELETE)) {
                                wordAction = TextOperation.DELETE_NEXT_WORD;
                            } else if (Keys.matches(keyCode3, Keys.BACKSLASH)) {
                                wordAction = TextOperation.DESELECT;
                            } else {
                                wordAction = null;
                            }
                        } else if (meta3 == 8) {
                            long keyCode3 = CacheFactory.keyOf(keyEvent.getKeyCode());
                            // wordAction already holds SELECT_LINE_START, so Home under code 8
                            // skips this block and keeps it; End gives SELECT_LINE_END and other
                            // keys give null.
                            if (!Keys.matches(keyCode3, Keys.HOME) && !Keys.matches(keyCode3, Keys.NUMPAD_HOME)) {
                                if (Keys.matches(keyCode3, Keys.END) || Keys.matches(keyCode3, Keys.NUMPAD_END)) {
                                    wordAction = selectLineEnd;
                                } else {
                                    wordAction = null;
                                }
                            }
                        } else if (meta3 == 1 && Keys.matches(CacheFactory.keyOf(keyEvent.getKeyCode()), Keys.DELETE)) {
                            wordAction = TextOperation.DELETE_TO_LINE_END;
                        } else {
                            wordAction = null;
                        }
                        if (wordAction == null) {
                            // The value in keyMappingRef is cast to NullSentinel, so any other
                            // type fails with ClassCastException; its mapKeyToAction supplies the
                            // remaining mapping.
                            action = ((NullSentinel) fallback.value).mapKeyToAction(keyEvent);
                        } else {
                            action = wordAction;
                        }
                    }
                }
                return action;
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Variants 2, 3, 7 and 8 have fixed names; the rest fall back to Object's class-and-hash
        // form.
        switch (this.variant) {
            case 2:
                return "Arrangement#Center";
            case 3:
                return "Arrangement#SpaceBetween";
            case 7:
                return "Empty";
            case 8:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public NullSentinel(int i) {
        // Unlike the no-arg constructor, this one only stores the variant.
        this.variant = i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged; T is inferred as
        // RuntimeException at the call site, so nothing has to be declared, and the method never
        // returns normally.
        throw (T) thrown;
    }
}
