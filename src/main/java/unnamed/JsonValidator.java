/*
 * Holds a static grab-bag of helpers grouped under one abstract base. The base leaves result and
 * intent handling to subclasses, and createClient throws unless a subclass overrides it. One path
 * checks an event-record JSON object against a fixed key set, enum-derived vocabularies and
 * numeric ranges. Another maps credential-error type strings to exception objects. installProfile
 * copies and transcodes a profile from the app's assets into the device profile file, using a
 * timestamp marker file to skip repeat work. The rest are composable functions that track dirty
 * bits and restart scopes, modifier builders and small utilities; the Z-ordering reflection cache
 * and the bitmap caches in ProtocolUtils persist between calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Subclasses must supply resolveResult and buildIntent; the static helpers below need no instance.
 */
public abstract class JsonValidator {
    /**
     * Set by setZEnabled after its first reflective lookup on API levels below 29, whether or not
     * the lookup worked, so the lookup is never retried.
     */
    public static boolean barrierMethodsFetched;
    /**
     * Reflected barrier method invoked when Z is enabled below API 29; stays null if the lookup
     * failed, which turns that branch into a no-op.
     */
    public static Method insertReorderBarrierMethod;
    /**
     * Counterpart invoked when Z is disabled below API 29; null also means the call is skipped.
     */
    public static Method insertInorderBarrierMethod;
    /**
     * Bias -1 alignment that Surface picks when the handle is not anchored at the end.
     */
    public static final HorizontalBiasAlignment START_ALIGNMENT;
    /**
     * Bias 1 alignment that Surface picks when anchorEnd is true.
     */
    public static final HorizontalBiasAlignment END_ALIGNMENT;
    public static final ObserverKey FIRST_OBSERVER_KEY;
    public static final ObserverKey SECOND_OBSERVER_KEY;
    /**
     * Each ComputedValue below wraps a content object, false and a fixed int. The int differs from
     * one constant to the next, so keep each int paired with its content when editing.
     */
    public static final ComputedValue MENU_ITEM_CONTENT_4;
    public static final ComputedValue MENU_ITEM_CONTENT_7;
    public static final ComputedValue MENU_ITEM_CONTENT_8;
    public static final ComputedValue SCREEN_ACTION_3;
    public static final ComputedValue SCREEN_ACTION_4;
    public static final ComputedValue MENU_ITEM_CONTENT_9;
    public static final ComputedValue MENU_ITEM_CONTENT_10;
    public static final ComputedValue SCREEN_ACTION_5;
    public static final ComputedValue MENU_ITEM_CONTENT_5;
    public static final ComputedValue MENU_ITEM_CONTENT_6;
    public static final ComputedValue SCREEN_ACTION_1;
    public static final ComputedValue SCREEN_ACTION_2;
    public static final EmptyPair EMPTY_PAIR;
    public static final LazyFlag LAZY_FLAG;
    /**
     * Mutable static with no initializer, so it is null until something assigns it.
     */
    public static CompatBuilder compatBuilder;
    public static final CompatBuilder EMPTY_COMPAT_BUILDER;
    public static final JsonSerializer JSON_SERIALIZER;
    public static final ConfigurableHandler HANDLER_7;
    public static final ConfigurableHandler HANDLER_8;
    public static final ConfigurableHandler HANDLER_9;
    public static final ConfigurableHandler HANDLER_10;
    public static final ConfigurableHandler HANDLER_11;
    public static final CornerKind CORNER_FULL;
    public static final float SMALL_DIMENSION;
    public static final float LARGE_DIMENSION;
    public static final ParserFactory PARSER_FACTORY;
    public static final FactoryPair FACTORY_PAIR_19;
    public static final FactoryPair FACTORY_PAIR_20;
    public static final FactoryPair FACTORY_PAIR_22;
    public static final FactoryPair FACTORY_PAIR_24;
    public static final FactoryPair FACTORY_PAIR_26;
    public static final FactoryPair FACTORY_PAIR_28;
    public static final FactoryPair SEED_PAIR_0;
    public static final FactoryPair SEED_PAIR_2;
    public static final FactoryPair SEED_PAIR_4;
    public static volatile ProfileHolder profileHolder;
    public static ReportWriter reportWriter;
    public static final Object LOCK;

    public ApiClientBase buildClient(Context context, Looper looper, ClientOptions clientOptions, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        return this.createClient(context, looper, clientOptions, options, (ConnectionInfo2) connectionCallbacks, (ConnectionInfo2) failedListener);
    }

    public ApiClientBase createClient(Context context, Looper looper, ClientOptions clientOptions, Object options, ConnectionInfo2 connectionCallbacks, ConnectionInfo2 failedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public ObjectWrapper createAuthContext(Context context, Object options) {
        return null;
    }

    public abstract Object resolveResult(Intent intent, int resultCode);

    static {
        // Runs once when the class is first loaded and fixes every final static field below;
        // nothing here depends on a subclass.
        START_ALIGNMENT = new HorizontalBiasAlignment(-1.0f);
        END_ALIGNMENT = new HorizontalBiasAlignment(1.0f);
        FIRST_OBSERVER_KEY = new ObserverKey(0, null);
        SECOND_OBSERVER_KEY = new ObserverKey(1, null);
        // The menu-item and screen-action constants differ only in the index given to their
        // content object and their int key.
        MENU_ITEM_CONTENT_4 = new ComputedValue(
                new MenuItemContent(4), false,
                1379877371
        );
        MENU_ITEM_CONTENT_7 = new ComputedValue(
                new MenuItemContent(7), false,
                -1666308420
        );
        MENU_ITEM_CONTENT_8 = new ComputedValue(
                new MenuItemContent(8), false,
                2088229370
        );
        SCREEN_ACTION_3 = new ComputedValue(
                new ScreenActionFunction(3), false,
                -1842020971
        );
        SCREEN_ACTION_4 = new ComputedValue(
                new ScreenActionFunction(4), false,
                35247924
        );
        MENU_ITEM_CONTENT_9 = new ComputedValue(
                new MenuItemContent(9), false,
                -971589514
        );
        MENU_ITEM_CONTENT_10 = new ComputedValue(
                new MenuItemContent(10), false,
                922744372
        );
        SCREEN_ACTION_5 = new ComputedValue(
                new ScreenActionFunction(5), false,
                1868928015
        );
        MENU_ITEM_CONTENT_5 = new ComputedValue(
                new MenuItemContent(5), false,
                886641695
        );
        MENU_ITEM_CONTENT_6 = new ComputedValue(
                new MenuItemContent(6), false,
                275372637
        );
        SCREEN_ACTION_1 = new ComputedValue(
                new ScreenActionFunction(1), false,
                -975213192
        );
        SCREEN_ACTION_2 = new ComputedValue(
                new ScreenActionFunction(2), false,
                -1280847721
        );
        // Sentinel pair with no first value and a fresh EmptyCollector.
        EMPTY_PAIR = new EmptyPair(null, new EmptyCollector());
        LAZY_FLAG = new LazyFlag(false);
        EMPTY_COMPAT_BUILDER = new CompatBuilder(null, null, null, 14);
        JSON_SERIALIZER = new JsonSerializer(9);
        // The five handlers share the first argument 9, and each TypeFactory index is its
        // ValueFactory index plus 16, for example 7 with 23 and 11 with 27.
        HANDLER_7 = new ConfigurableHandler(
                9, new ValueFactory(7),
                new TypeFactory(23)
        );
        HANDLER_8 = new ConfigurableHandler(
                9, new ValueFactory(8),
                new TypeFactory(24)
        );
        HANDLER_9 = new ConfigurableHandler(
                9, new ValueFactory(9),
                new TypeFactory(25)
        );
        HANDLER_10 = new ConfigurableHandler(
                9, new ValueFactory(10),
                new TypeFactory(26)
        );
        HANDLER_11 = new ConfigurableHandler(
                9, new ValueFactory(11),
                new TypeFactory(27)
        );
        CORNER_FULL = CornerKind.CornerFull;
        SMALL_DIMENSION = 8.0F;
        LARGE_DIMENSION = 24.0F;
        PARSER_FACTORY = new ParserFactory(8);
        // Unlike the other factory pairs, which join two consecutive ParserFactory indexes, this
        // one joins ParserFactory 19 with SecureRandomSeed 6.
        FACTORY_PAIR_19 = new FactoryPair(new ParserFactory(19), new SecureRandomSeed(6));
        FACTORY_PAIR_20 = new FactoryPair(new ParserFactory(20), new ParserFactory(21));
        FACTORY_PAIR_22 = new FactoryPair(new ParserFactory(22), new ParserFactory(23));
        FACTORY_PAIR_24 = new FactoryPair(new ParserFactory(24), new ParserFactory(25));
        FACTORY_PAIR_26 = new FactoryPair(new ParserFactory(26), new ParserFactory(27));
        FACTORY_PAIR_28 = new FactoryPair(new ParserFactory(28), new ParserFactory(29));
        // The seed pairs use SecureRandomSeed indexes 0 to 5 in consecutive pairs; index 6 is
        // taken by FACTORY_PAIR_19.
        SEED_PAIR_0 = new FactoryPair(new SecureRandomSeed(0), new SecureRandomSeed(1));
        SEED_PAIR_2 = new FactoryPair(new SecureRandomSeed(2), new SecureRandomSeed(3));
        SEED_PAIR_4 = new FactoryPair(new SecureRandomSeed(4), new SecureRandomSeed(5));
        LOCK = new Object();
    }

    public abstract Intent buildIntent(Context context, Object data);

    /**
     * Returns true only when every structural, vocabulary and range check below passes. Any
     * exception thrown along the way is caught and reported as false, so callers never see a parse
     * error.
     */
    public static final boolean isValidEventRecord(JsonObject jsonObject) {
        Map content = jsonObject.content;
        try {
            // The key set is compared by set equality, so a record with a missing key or any extra
            // key fails. For example, the ten keys plus "trace" is rejected, while the ten keys
            // plus "detail" passes this step.
            Set eventRecordKeys = StringBuilders.setOf(new String[]{"at_ms", "session", "event", "outcome", "network", "transport", "error", "stage", "duration_ms", "status_code"});
            if (ObjectUtils.safeEquals(content.keySet(), eventRecordKeys) || ObjectUtils.safeEquals(content.keySet(), StringBuilders.withElement(eventRecordKeys, "detail"))) {
                // Null when the record has no "detail" key; an absent detail skips the
                // isAcceptableDetail check.
                JsonElement detail = (JsonElement) jsonObject.get("detail");
                if (detail != null && !AddressUtils.isAcceptableDetail(detail)) {
                    return false;
                } else if (!ObjectUtils.safeEquals(UUID.fromString(JsonElements.getIncome((JsonElement) JsonFieldLookup.getField("session", jsonObject)).getContent()).toString(), JsonElements.getIncome((JsonElement) JsonFieldLookup.getField("session", jsonObject)).getContent())) {
                    return false;
                } else {
                    // Each allowed-value list is built from an enum's entries as lowercased
                    // constant names. A constant named ABC allows only "abc" in the record, so
                    // "ABC" fails.
                    EntryList probeKinds = ProbeKind.entries;
                    ArrayList enumValuesEvent = new ArrayList<>(CollectionUtil.sizeOrDefault(probeKinds, 10));
                    IndexedIterator eventIterator = new IndexedIterator(0, probeKinds);
                    while (eventIterator.hasNext()) {
                        // Locale.ROOT keeps the lowercasing independent of the device locale, so
                        // the same record validates the same way everywhere.
                        enumValuesEvent.add(((ProbeKind) eventIterator.next()).name().toLowerCase(Locale.ROOT));
                    }
                    Pair eventEnumPair = new Pair("event", enumValuesEvent);
                    EntryList resultStates = ProbeResultState.entries;
                    ArrayList enumValuesOutcome = new ArrayList<>(CollectionUtil.sizeOrDefault(resultStates, 10));
                    IndexedIterator outcomeIterator = new IndexedIterator(0, resultStates);
                    while (outcomeIterator.hasNext()) {
                        enumValuesOutcome.add(((ProbeResultState) outcomeIterator.next()).name().toLowerCase(Locale.ROOT));
                    }
                    Pair outcomeEnumPair = new Pair("outcome", enumValuesOutcome);
                    EntryList networkStates = NetworkState.entries;
                    ArrayList enumValuesNetwork = new ArrayList<>(CollectionUtil.sizeOrDefault(networkStates, 10));
                    IndexedIterator networkIterator = new IndexedIterator(0, networkStates);
                    while (networkIterator.hasNext()) {
                        enumValuesNetwork.add(((NetworkState) networkIterator.next()).name().toLowerCase(Locale.ROOT));
                    }
                    Pair networkEnumPair = new Pair("network", enumValuesNetwork);
                    EntryList routeTargets = RouteTarget.entries;
                    ArrayList enumValuesTransport = new ArrayList<>(CollectionUtil.sizeOrDefault(routeTargets, 10));
                    IndexedIterator transportIterator = new IndexedIterator(0, routeTargets);
                    while (transportIterator.hasNext()) {
                        enumValuesTransport.add(((RouteTarget) transportIterator.next()).name().toLowerCase(Locale.ROOT));
                    }
                    Pair transportEnumPair = new Pair("transport", enumValuesTransport);
                    EntryList failureKinds = FailureKind.entries;
                    ArrayList enumValuesErrors = new ArrayList<>(CollectionUtil.sizeOrDefault(failureKinds, 10));
                    IndexedIterator errorIterator = new IndexedIterator(0, failureKinds);
                    while (errorIterator.hasNext()) {
                        enumValuesErrors.add(((FailureKind) errorIterator.next()).name().toLowerCase(Locale.ROOT));
                    }
                    Pair errorEnumPair = new Pair("error", enumValuesErrors);
                    EntryList routeSources = RouteSource.entries;
                    ArrayList enumValuesStage = new ArrayList<>(CollectionUtil.sizeOrDefault(routeSources, 10));
                    IndexedIterator stageIterator = new IndexedIterator(0, routeSources);
                    while (stageIterator.hasNext()) {
                        enumValuesStage.add(((RouteSource) stageIterator.next()).name().toLowerCase(Locale.ROOT));
                    }

                    // The linked map keeps insertion order, so the fields are checked as event,
                    // outcome, network, transport, error and then stage, and the first value not
                    // in its list returns false.
                    Map fields = JsonFieldLookup.linkedMapOf(
                            eventEnumPair, outcomeEnumPair, networkEnumPair, transportEnumPair, errorEnumPair,
                            new Pair("stage", enumValuesStage)
                    );
                    if (!fields.isEmpty()) {
                        Iterator iterator = fields.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            // Membership uses equals on the field's content, so the value must
                            // match an allowed name exactly, including case.
                            if (!((List) entry.getValue()).contains(JsonElements.getIncome(
                                    (JsonElement) JsonFieldLookup.getField(key, jsonObject)).getContent()))
                                return false;
                        }
                    }
                    // A timestamp of 0 or below fails.
                    long atMs = JsonElements.getLong(JsonElements.getIncome((JsonElement) JsonFieldLookup.getField("at_ms", jsonObject)));
                    if (atMs <= 0L) {
                        return false;
                    } else {
                        long durationMs = JsonElements.getLong(JsonElements.getIncome((JsonElement) JsonFieldLookup.getField("duration_ms", jsonObject)));
                        // The duration must lie between 0 and 3600000 inclusive. For example,
                        // 3600000 passes and 3600001 or -1 fails.
                        if (0L <= durationMs && durationMs < 3600001L) {
                            int statusCode = JsonElements.getInt(JsonElements.getIncome((JsonElement) JsonFieldLookup.getField("status_code", jsonObject)));
                            // Status codes 0 to 599 pass; 600 or a negative value fails.
                            return 0 <= statusCode && statusCode < 600;
                        } else {
                            return false;
                        }
                    }
                }
            } else {
                return false;
            }
        } catch (Throwable throwable) {
            // Catching Throwable turns a missing field, a wrong JSON type, a bad UUID or a number
            // conversion failure into a plain false.
            return false;
        }
    }

    /**
     * Exact matches on the known type strings come first. Then a prefix match on the public-key
     * DOM exception family is tried, and anything else becomes a generic exception that carries
     * the raw type string.
     */
    public static final CredentialError createCredentialException(CharSequence charSequence, String type) {
        // Each case picks a dedicated exception class or a GenericCredentialException with a
        // distinct int code. Callers that branch on that code depend on these pairings.
        switch (type) {
            case "android.credentials.GetCredentialException.TYPE_USER_CANCELED":
                return new CancelledCredentialException(charSequence);
            case "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL":
                return new GenericCredentialException(charSequence, 4);
            case "android.credentials.GetCredentialException.TYPE_INTERRUPTED":
                return new GenericCredentialException(charSequence, 1);
            case "android.credentials.GetCredentialException.TYPE_UNKNOWN":
                return new GenericCredentialException(charSequence, 3);
            case "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION":
                return new UnsupportedCredentialException(charSequence);
            case "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION":
                return new GenericCredentialException(charSequence, 2);
            default:
                break;
        }

        if (type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
            int typeCode = CredentialConstants.TYPE_CODE;
            // The DOM mapping takes a String, so the message is converted here; a null message
            // stays null.
            String str = charSequence != null ? charSequence.toString() : null;

            try {
                if (type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                    int checkedTypeCode = CredentialConstants.TYPE_CODE;
                    // ErrorMapping.fromDomError builds the specific DOM error for the type suffix.
                    // If it throws NoMatchException, the catch below falls back to a generic
                    // exception that keeps the type string.
                    return ErrorMapping.fromDomError(type, str);
                } else {
                    throw new NoMatchException();
                }
            } catch (NoMatchException noMatchException) {
                return new GenericCredentialException(str, type);
            }
        }
        // Reached only for type strings that match no exact case and lack the DOM prefix.
        return new GenericCredentialException(charSequence, type);
    }

    /**
     * Reports each step's outcome to sink or to the loader as an int code plus an optional
     * payload, and normally ends with ProfileCompletion.markComplete. Codes seen here: 7 for I/O
     * failures, 6 for a missing asset or destination, 8 for a bad magic or illegal state, 9 for
     * missing metadata, 4 for an unwritable destination, 5 when transcoding declines, 3 when no
     * target version exists, 2 for an up-to-date skip and 1 for a written profile.
     */
    public static void installProfile(Context context, final Executor executor, final Sink sink, final boolean forceWrite) {
        PackageInfo info;
        // The package name, application info and assets all come from the application context.
        // Only the file name of sourceDir is passed on to the loader.
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assets = applicationContext.getAssets();
        String name = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        // If the package lookup fails, the exception is reported with code 7 and completion is
        // marked false before any file is touched.
        try {
            info = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            sink.set(7, nameNotFoundException);
            ProfileCompletion.markComplete(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        boolean profileWritten = false;
        // Unless forceWrite is set, the marker file's stored long is compared with the package's
        // lastUpdateTime. An equal value reports code 2, logs the skip and stops. A missing or
        // unreadable marker lets installation proceed.
        if (!forceWrite) {
            File file = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean upToDate = false;
            if (file.exists()) {
                try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
                    // A read failure, including a file shorter than eight bytes, counts as not up
                    // to date rather than aborting.
                    upToDate = dataInputStream.readLong() == info.lastUpdateTime;
                } catch (IOException e) {
                    upToDate = false;
                }
                if (upToDate) {
                    sink.set(2, null);
                }
            }
            if (upToDate) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                ProfileCompletion.markComplete(context, false);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());

        byte[] profileMagic = ProfileFormat.profileMagic;

        // The destination is the current-profile file for this package under user 0's profile
        // directory.
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");

        // The loader carries the state that the following steps pass along: cipherKey holds the
        // target version bytes, lastSource holds parsed lines, cipherKeyOut holds the transcoded
        // bytes, listeners holds the destination file and callback holds the sink.
        AssetDbLoader assetDbBackend = new AssetDbLoader(assets, executor, sink, name, profileFile);
        byte[] cipherKey = (byte[]) assetDbBackend.cipherKey;
        // A null cipherKey skips every step and falls through to code 3 with the SDK level at the
        // end of the method.
        if (cipherKey != null) {
            // The destination must already be writable or be creatable here; otherwise code 4 is
            // dispatched and installation stops.
            if (profileFile.exists()) {
                if (!profileFile.canWrite()) {
                    assetDbBackend.dispatch(4, null);
                    ProfileCompletion.markComplete(context, false);
                    return;
                }
            } else {
                try {
                    if (!profileFile.createNewFile()) {
                        assetDbBackend.dispatch(4, null);
                        ProfileCompletion.markComplete(context, false);
                        return;
                    }
                } catch (IOException createException) {
                    assetDbBackend.dispatch(4, null);
                    ProfileCompletion.markComplete(context, false);
                    return;
                }
            }
            // Later steps check isOpen and call Checks.check instead of proceeding when it is
            // false, so it is set before any reading starts.
            assetDbBackend.isOpen = true;
            FileInputStream openAssetStream = null;
            try {
                // A missing baseline asset reports 6 and other I/O errors report 7. In both cases
                // the stream stays null and parsing is skipped.
                openAssetStream = assetDbBackend.openAssetStream(assets, "dexopt/baseline.prof");
            } catch (FileNotFoundException fileNotFoundException) {
                sink.set(6, fileNotFoundException);
            } catch (IOException iOException) {
                sink.set(7, iOException);
            }
            if (openAssetStream != null) {
                ProfileLine[] parsedProfile = null;
                try {
                    // The first four bytes must equal profileMagic. The next four bytes are read
                    // as the asset's version and handed to the parser with the loader's handle. A
                    // mismatch throws IllegalStateException, which is reported as 8.
                    if (Arrays.equals(profileMagic, AddressUtils.readBytes(openAssetStream, 4))) {
                        parsedProfile = ProfileFormat.parseBaselineProfile(openAssetStream, AddressUtils.readBytes(openAssetStream, 4), (String) assetDbBackend.handle);
                    } else {
                        throw new IllegalStateException("Invalid magic");
                    }
                } catch (IOException readException) {
                    sink.set(7, readException);
                } catch (IllegalStateException illegalStateException) {
                    sink.set(8, illegalStateException);
                } finally {
                    // The stream is closed on every path, and a close failure is reported as 7
                    // without discarding an already parsed result.
                    try {
                        openAssetStream.close();
                    } catch (IOException closeException) {
                        sink.set(7, closeException);
                    }
                }
                // Stores the parsed lines, or null when reading or parsing failed, for the
                // metadata and transcode steps.
                assetDbBackend.lastSource = parsedProfile;
            }
            ProfileLine[] baselineProfile = (ProfileLine[]) assetDbBackend.lastSource;
            // Metadata is merged only on API 31 and above, and only when the baseline parsed. Its
            // parse takes the metadata version bytes, cipherKey and the baseline lines, and its
            // result replaces lastSource.
            if (baselineProfile != null && Build.VERSION.SDK_INT >= 31) {
                try {
                    FileInputStream metadataStream = assetDbBackend.openAssetStream(assets, "dexopt/baseline.profm");
                    if (metadataStream != null) {
                        try {
                            if (Arrays.equals(ProfileFormat.profileMetaMagic, AddressUtils.readBytes(metadataStream, 4))) {
                                assetDbBackend.lastSource = ProfileFormat.parseMetadataProfile(metadataStream, AddressUtils.readBytes(metadataStream, 4), cipherKey, baselineProfile);
                            } else {
                                throw new IllegalStateException("Invalid magic");
                            }
                        } catch (Throwable th) {
                            // Closes the metadata stream before rethrowing and attaches any close
                            // failure as suppressed, so the original error reaches the catches
                            // below.
                            try {
                                metadataStream.close();
                            } catch (Throwable suppressed) {
                                th.addSuppressed(suppressed);
                            }
                            throw th;
                        }
                        metadataStream.close();
                    }

                } catch (FileNotFoundException metadataNotFound) {
                    // A missing metadata file reports 9 but leaves the parsed baseline in
                    // lastSource, so transcoding still runs without metadata.
                    sink.set(9, metadataNotFound);
                } catch (IOException metadataReadException) {
                    sink.set(7, metadataReadException);
                } catch (IllegalStateException metadataStateException) {
                    // A bad metadata magic clears lastSource, which skips both transcoding and
                    // writing.
                    assetDbBackend.lastSource = null;
                    sink.set(8, metadataStateException);
                }
            }

            // Transcoding needs both parsed lines and target version bytes. The output is the
            // magic, then the target version, then the body written by writeProfile.
            Sink request = (Sink) assetDbBackend.callback;
            ProfileLine[] profileData = (ProfileLine[]) assetDbBackend.lastSource;
            byte[] desiredVersion = (byte[]) assetDbBackend.cipherKey;
            if (!(profileData == null || desiredVersion == null)) {
                if (assetDbBackend.isOpen) {
                    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                        byteArrayOutputStream.write(profileMagic);
                        byteArrayOutputStream.write(desiredVersion);
                        boolean transcoded = ProfileFormat.writeProfile(byteArrayOutputStream, desiredVersion, profileData);

                        // When writeProfile returns false, code 5 is reported and nothing is kept
                        // for the write step.
                        if (!transcoded) {
                            request.set(5, null);
                            assetDbBackend.lastSource = null;
                        } else {
                            assetDbBackend.cipherKeyOut = byteArrayOutputStream.toByteArray();
                        }
                    } catch (IOException transcodeException) {
                        request.set(7, transcodeException);
                    } catch (IllegalStateException transcodeStateException) {
                        request.set(8, transcodeStateException);
                    }
                    // lastSource is cleared after every transcode attempt, because exceptions are
                    // caught above; only cipherKeyOut carries data forward.
                    assetDbBackend.lastSource = null;
                } else {
                    // Checks.check is called with the message and the method returns without
                    // marking completion.
                    Checks.check("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
            }

            // The write step runs only when transcoding produced bytes; otherwise profileWritten
            // stays false.
            byte[] transcodedProfile = (byte[]) assetDbBackend.cipherKeyOut;
            if (transcodedProfile != null) {
                if (assetDbBackend.isOpen) {
                    // The resources close in reverse order, so the lock is released before the
                    // channel and the streams.
                    try (InputStream profileInput = new ByteArrayInputStream(transcodedProfile);
                         FileOutputStream fileOutputStream = new FileOutputStream((File) assetDbBackend.listeners);
                         FileChannel channel = fileOutputStream.getChannel();
                         FileLock lock = channel.tryLock()) {
                        // tryLock returns null when another process holds the lock. Both that case
                        // and an invalid lock become an IOException, reported as 7.
                        if (lock == null || !lock.isValid()) {
                            throw new IOException("Unable to acquire a lock on the underlying file channel.");
                        }
                        // Copies in 512-byte chunks. ByteArrayInputStream returns -1 at the end,
                        // which the read <= 0 test treats as done.
                        byte[] buffer = new byte[512];
                        while (true) {
                            int read = profileInput.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        // Code 1 is dispatched only after every byte has been written while the
                        // lock is held.
                        assetDbBackend.dispatch(1, null);
                        profileWritten = true;
                    } catch (FileNotFoundException writeNotFound) {
                        profileWritten = false;
                        assetDbBackend.dispatch(6, writeNotFound);
                    } catch (IOException writeException) {
                        profileWritten = false;
                        assetDbBackend.dispatch(7, writeException);
                    } finally {
                        // The transcoded bytes and lines are dropped whether or not the write
                        // succeeded.
                        assetDbBackend.cipherKeyOut = null;
                        assetDbBackend.lastSource = null;
                    }
                } else {
                    Checks.check("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
            } else {
                profileWritten = false;
            }
            // The marker is updated only after a successful write, so a failed attempt is retried
            // on the next non-forced run.
            if (profileWritten) {
                writeLastUpdateTime(info, filesDir);
            }
            // Completion is marked true only when the profile was written and the call was forced.
            ProfileCompletion.markComplete(context, profileWritten && forceWrite);
            return;
        }
        // Reached only when cipherKey was null; the payload is the current SDK level.
        assetDbBackend.dispatch(3, Integer.valueOf(Build.VERSION.SDK_INT));
        ProfileCompletion.markComplete(context, false);
    }

    /**
     * Draws a clear background, an f by f rectangle and a circle of radius f centred at (f, f)
     * into a cached square bitmap, and returns the cached shape. The circle spans 0 to 2f, so the
     * side is the ceiling of f doubled. For example, f = 3.2 gives a ceiling of 4 and a side of 8.
     */
    public static final PathShape renderToBitmap(final DrawSource drawSource, final float f) {
        // Math.ceil is applied before the int cast, so a fractional radius still fits: f = 2.01
        // gives a side of 6, not 4.
        final int ceil = (int) ((float) Math.ceil(f)) * 2;
        PathShape cachedPath = ProtocolUtils.appConfig;
        CanvasPainter cachedCanvas = ProtocolUtils.vpnState;
        DrawCache cachedCache = ProtocolUtils.sessionStore;
        // The shape and its canvas are reallocated together when either is missing or the bitmap
        // is smaller than needed in either dimension. A larger cached bitmap is reused, so the
        // returned bitmap can exceed the requested size: a cached 10 by 10 serves f = 3, while a
        // cached 6 by 6 is replaced for f = 3.2.
        if (cachedPath == null || cachedCanvas == null || ceil > cachedPath.bitmap.getWidth() || ceil > cachedPath.bitmap.getHeight()) {
            cachedPath = CacheFactory.create(ceil, ceil, 1);
            ProtocolUtils.appConfig = cachedPath;
            Canvas canvas = DefaultCanvas.canvas;
            cachedCanvas = new CanvasPainter();
            cachedCanvas.canvas = new Canvas(ImageUtils.toBitmap(cachedPath));
            ProtocolUtils.vpnState = cachedCanvas;
        }
        // The draw cache is created once and kept apart from the bitmap, so resizing does not
        // replace it.
        if (cachedCache == null) {
            DrawCache drawCache = new DrawCache();
            cachedCache = drawCache;
            ProtocolUtils.sessionStore = drawCache;
        }
        DrawState drawState = cachedCache.drawState;
        Source layoutDirection = drawSource.owner.getLayoutDirection();
        Bitmap bitmap = cachedPath.bitmap;
        // Packs the width's float bits into the high 32 bits and the height's into the low 32
        // bits, the same packing used below for the f by f size.
        long packedSize = (((long) Float.floatToRawIntBits(bitmap.getWidth())) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(bitmap.getHeight())));

        // The shared drawState is pointed at this call's density, direction, canvas and size, and
        // then put back afterwards, so other users of the cache see their own values again.
        Density previousDensity = drawState.density;
        Source previousLayoutDirection = drawState.layoutDirection;
        DrawContext previousCanvas = drawState.canvas;
        long previousSize = drawState.size;
        drawState.density = drawSource;
        drawState.layoutDirection = layoutDirection;
        drawState.canvas = cachedCanvas;
        drawState.size = packedSize;
        // The save and restore calls bracket the drawing so canvas state changes do not carry over
        // to the next call on the cached canvas.
        cachedCanvas.save();
        // Clearing the full cache area first removes the previous call's drawing, which matters
        // because the bitmap is reused.
        Canvas2.drawRect(cachedCache, ButtonStyle.CLEAR, cachedCache.getSize(), 0.0f, 58);
        Canvas2.drawRect(cachedCache, GalbeMexUi.shiftLongLeft(4278190080L), (((long) Float.floatToRawIntBits(f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(f))), 0.0f, 120);
        Canvas2.drawCircle(cachedCache, GalbeMexUi.shiftLongLeft(4278190080L), f, (((long) Float.floatToRawIntBits(f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(f))), null, 120);
        cachedCanvas.restore();
        drawState.density = previousDensity;
        drawState.layoutDirection = previousLayoutDirection;
        drawState.canvas = previousCanvas;
        drawState.size = previousSize;
        // Callers receive the same shared object on the next call unless it had to grow, so its
        // bitmap is overwritten by later calls.
        return cachedPath;
    }

    // Dot product of a row of the first matrix and a column of the second, both 4x4 row-major
    public static final float dotRowColumn(float[] rows, int row, float[] columns, int column) {
        // Rows advance by 4 and columns step by 4. For example, row 1 with column 2 reads
        // rows[4..7] against columns[2], [6], [10] and [14].
        int rowStart = row * 4;
        return (((rows[rowStart] * columns[column]) + (rows[rowStart + 1] * columns[column + 4])) + (rows[rowStart + 2] * columns[column + 8])) + (rows[rowStart + 3] * columns[column + 12]);
    }

    /**
     * Replaces matrix with other times matrix: each result entry dots a row of other with a column
     * of matrix. All sixteen values are computed into locals before any write, because writing in
     * place would corrupt the columns still being read; this also keeps the result correct when
     * both arguments are the same array.
     */
    public static final void multiplyMatrices(float[] matrix, float[] other) {
        float e00 = dotRowColumn(other, 0, matrix, 0);
        float e01 = dotRowColumn(other, 0, matrix, 1);
        float e02 = dotRowColumn(other, 0, matrix, 2);
        float e03 = dotRowColumn(other, 0, matrix, 3);
        float e10 = dotRowColumn(other, 1, matrix, 0);
        float e11 = dotRowColumn(other, 1, matrix, 1);
        float e12 = dotRowColumn(other, 1, matrix, 2);
        float e13 = dotRowColumn(other, 1, matrix, 3);
        float e20 = dotRowColumn(other, 2, matrix, 0);
        float e21 = dotRowColumn(other, 2, matrix, 1);
        float e22 = dotRowColumn(other, 2, matrix, 2);
        float e23 = dotRowColumn(other, 2, matrix, 3);
        float e30 = dotRowColumn(other, 3, matrix, 0);
        float e31 = dotRowColumn(other, 3, matrix, 1);
        float e32 = dotRowColumn(other, 3, matrix, 2);
        float e33 = dotRowColumn(other, 3, matrix, 3);
        matrix[0] = e00;
        matrix[1] = e01;
        matrix[2] = e02;
        matrix[3] = e03;
        matrix[4] = e10;
        matrix[5] = e11;
        matrix[6] = e12;
        matrix[7] = e13;
        matrix[8] = e20;
        matrix[9] = e21;
        matrix[10] = e22;
        matrix[11] = e23;
        matrix[12] = e30;
        matrix[13] = e31;
        matrix[14] = e32;
        matrix[15] = e33;
    }

    /**
     * Wraps the raw color long in a ColorValue before building the brush.
     */
    public static final SolidBrush createSolidBrush(float width, long color) {
        return new SolidBrush(width, new ColorValue(color));
    }

    /**
     * The bits of defaults select which arguments are replaced by defaults: 1 for scaleX, 2 for
     * scaleY, 4 for alpha, 32 for shadow elevation and 2048 for shape. For example, defaults = 5
     * forces scaleX and alpha to 1.0 and ignores the values passed for them.
     */
    public static Composer2 scaleModifier(Composer2 composer2, float scaleX, float scaleY, float alpha, float shadowElevation, ShapeType shape, int defaults) {
        if ((defaults & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((defaults & 2) != 0) {
            scaleY = 1.0f;
        }
        if ((defaults & 4) != 0) {
            alpha = 1.0f;
        }
        if ((defaults & 32) != 0) {
            shadowElevation = 0.0f;
        }
        long origin = ColorConstants.CENTER;
        if ((defaults & 2048) != 0) {
            shape = ImageUtils.DEFAULT_SHAPE;
        }
        long shadowColor = ShadowColors.DEFAULT_COLOR;
        // The origin and both shadow colors are fixed, and the seventh node argument is false
        // here, whereas graphicsLayerAlpha passes true.
        return composer2.then(new ScaleModifierNode(scaleX, scaleY, alpha, shadowElevation, origin, shape, false, shadowColor, shadowColor));
    }

    /**
     * Uses the same bits as scaleModifier for alpha (4) and shape (2048). Scale is fixed at 1 and
     * elevation at 0.
     */
    public static Composer2 graphicsLayerAlpha(Composer2 composer2, float alpha, ShapeType shape, int defaults) {
        if ((defaults & 4) != 0) {
            alpha = 1.0f;
        }
        long origin = ColorConstants.CENTER;
        if ((defaults & 2048) != 0) {
            shape = ImageUtils.DEFAULT_SHAPE;
        }
        long shadowColor = ShadowColors.DEFAULT_COLOR;
        return composer2.then(new ScaleModifierNode(1.0f, 1.0f, alpha, 0.0f, origin, shape, true, shadowColor, shadowColor));
    }

    /**
     * In this builder, bit 4 resets topLeft and bit 16 resets alpha to 1.0, a different bit layout
     * from the scale builders.
     */
    public static Composer2 drawRectWithBrush(Composer2 composer2, ProbeTarget brush, Alignment topLeft, NullSentinel size, float alpha, BrushHolder colorFilter, int defaults) {
        if ((defaults & 4) != 0) {
            topLeft = WindowBoundsProvider.DEFAULT_ALIGNMENT;
        }
        if ((defaults & 16) != 0) {
            alpha = 1.0f;
        }
        return composer2.then(new ModifierNode2(brush, topLeft, size, alpha, colorFilter));
    }

    /**
     * Edges are inclusive, so a point on the border counts as inside. Bounds with left greater
     * than right contain no point.
     */
    public static final boolean containsPoint(Bounds bounds, float x, float y) {
        return bounds.left <= x && x <= bounds.right && bounds.top <= y && y <= bounds.bottom;
    }

    /**
     * Appends the pointer handler node after the existing chain; testTag below appends the same
     * way.
     */
    public static final Composer2 pointerModifier(Composer2 composer2, ActivityLog pointerInputEventHandler) {
        return composer2.then(new PointerModifierNode(pointerInputEventHandler));
    }

    public static final Composer2 testTag(Composer2 composer2, String str) {
        return composer2.then(new TestTagModifier(str));
    }

    /**
     * Only an attached node gets its coordinator's layer invalidated; a detached node is left
     * alone.
     */
    public static final void requestFocusIfNeeded(Measurable semanticsNode) {
        if (((LayoutModifierNode) semanticsNode).node.isAttached) {
            ObjectUtils.requireCoordinator(semanticsNode, 1).invalidateLayer();
        }
    }

    /**
     * Writes the eight-byte lastUpdateTime that installProfile compares against. An IOException is
     * swallowed, so a failed write only means the next non-forced install runs again.
     */
    public static void writeLastUpdateTime(PackageInfo info, File file) {
        File file1 = new File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try {
            DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file1));
            try {
                dataOutputStream.writeLong(info.lastUpdateTime);
                dataOutputStream.close();
            } catch (Throwable th) {
                dataOutputStream.close();
                throw th;
            }
        } catch (IOException e) {
        }
    }

    /**
     * Each parameter owns a bit slot in changedFlags. When the caller leaves a slot unset, the
     * composer is asked, and the result is recorded as 4 or 32 for changed and 2 or 16 for
     * unchanged.
     */
    public static final void LoadingBox(ClientRequest request, ComputedValue composable, Composer composer, int changedFlags) {
        composer.startGroup(1533506138);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(request) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(composable) ? 32 : 16;
        }
        // With both parameters unchanged, dirty & 19 equals 18, so the body is skipped unless bit
        // 0 forces the update.
        if (composer.shouldUpdate(dirty & 1, (dirty & 19) != 18)) {
            composer.startReplaceGroup(-885604480);
            // A request without content gets the empty placeholder; otherwise a painter is built
            // from the request's state and its runner objects. dirty & 112 forwards the
            // composable's bits.
            BoxUtils.drawContent(!request.hasContent() ? Placeholders.EMPTY : ImageUtils.createPainter(ObservableUtils.wrap(new ProfileTaskRunner(request, null, 0)), request.state, new ProfileTaskRunner2(request, null, 0), new ProfileTaskRunner3(request, null, 0), new ProfileTaskRunner4(request, 2)), composable, composer, dirty & 112);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it is given a block that re-runs this function with
        // the same arguments on recomposition.
        RecomposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingBoxRestart(request, composable, changedFlags, 0);
        }
    }

    /**
     * Provides one composition local around composable. The composer stack, providersInvalid,
     * providerCache and the two group ends must stay in the order shown, or nested providers read
     * the wrong scope.
     */
    public static final void ProvidePresentLocal(ValueHolder2 type, ComputedValue composable, Composer composer, int changedFlags) {
        composer.startGroup(-149765515);

        IntStack intStack = composer.providersInvalidStack;
        MapBuilder parentScope = composer.currentScope();
        composer.startProviders(201, ProviderKeys.PROVIDER);
        // The slot holds the previous state; the empty marker on first composition maps to null.
        Object slot = composer.nextSlot();
        SlotValue defaultValue;
        if (ObjectUtils.safeEquals(slot, EmptyRemember.EMPTY)) {
            defaultValue = null;
        } else {
            defaultValue = (SlotValue) slot;
        }

        Factory key = type.compositionLocal;
        // updatedStateOf derives the new state from the previous one, and the slot is rewritten
        // only when the result differs.
        SlotValue stateVal = key.updatedStateOf(type, defaultValue);
        boolean valueUnchanged = stateVal.equals(defaultValue);
        if (!valueUnchanged) {
            composer.updateValue(stateVal);
        }

        boolean lastFrameChanged;

        MapBuilder localScope = parentScope;
        // During insertion the value is added when the local may override, or when the parent does
        // not define it yet. Pending provider updates are then flagged for later.
        if (composer.inserting) {
            if (type.canOverride || !parentScope.containsKey(key)) {
                localScope = parentScope.putValue(key, stateVal);
            }
            composer.providerUpdatesPending = true;
            lastFrameChanged = false;
        } else {
            SlotReader reader = composer.reader;
            MapBuilder previousScope = (MapBuilder) reader.groupAux(reader.groups, reader.parent);

            // The previous scope is reused when the pass is skipping with an unchanged value, or
            // when a non-overridable key already exists in the parent. Even then, reuse happens
            // only while providersInvalid is false; otherwise a new scope with the value is built.
            if (composer.getSkipping() && valueUnchanged || !type.canOverride && parentScope.containsKey(key)) {
                if (valueUnchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    localScope = previousScope;
                }
            } else {
                localScope = parentScope.putValue(key, stateVal);
            }

            // The scope counts as changed when reusing, or when its object differs from the stored
            // one. A change is recorded only when not inserting.
            if (composer.reusing || previousScope != localScope) {
                lastFrameChanged = true;
            } else {
                lastFrameChanged = false;
            }
        }

        if (lastFrameChanged && !composer.inserting) {
            composer.recordProviderUpdate(localScope);
        }

        // Saves the outer invalid flag on the stack so the content sees this provider's change
        // state. The pop after both group ends restores the outer value.
        intStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = lastFrameChanged;
        composer.providerCache = localScope;

        composer.startKeyGroup(202, 0, ProviderKeys.PROVIDER_VALUES, localScope);
        // Moves the composable's two change bits from the 48 slot down to the first slot. For
        // example, changedFlags = 32 becomes 4.
        composable.invoke(composer, changedFlags >> 3 & 14);
        composer.endGroup(false);
        composer.endGroup(false);
        composer.providersInvalid = intStack.pop() != 0;
        composer.providerCache = null;

        RecomposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvidersRestart(changedFlags, 2, type, composable);
        }
    }

    /**
     * Array form of the provider function. During insertion all locals are resolved against the
     * parent scope and an empty map. Otherwise slot 0 of the parent group holds the last scope and
     * slot 1 holds the locals it was built from.
     */
    public static final void ProvideLocalsArray(ValueHolder2[] types, ComposableContent composable, Composer composer, int changedFlags) {
        composer.startGroup(415205898);

        IntStack intStack = composer.providersInvalidStack;
        MapBuilder parentScope = composer.currentScope();
        composer.startProviders(201, ProviderKeys.PROVIDER);

        MapBuilder localScope;
        boolean lastFrameChanged;
        if (composer.inserting) {
            localScope = composer.updateProviderMap(parentScope, ProfileFormat.resolveLocals(types, parentScope, MapBuilder.EMPTY));
            composer.providerUpdatesPending = true;
            lastFrameChanged = false;
        } else {
            SlotReader reader = composer.reader;
            MapBuilder lastLocals = (MapBuilder) reader.groupGet(reader.parent, 0);

            SlotReader reader2 = composer.reader;
            MapBuilder oldLocals = (MapBuilder) reader2.groupGet(reader2.parent, 1);

            MapBuilder newLocals = ProfileFormat.resolveLocals(types, parentScope, oldLocals);
            // When skipping, not reusing and the newly resolved locals equal the old ones, the
            // whole group is skipped, its node count is added to the composer's and the last scope
            // is reused unchanged.
            if (composer.getSkipping() && !composer.reusing && oldLocals.equals(newLocals)) {
                int nodeCount = composer.groupNodeCount;
                composer.groupNodeCount = composer.reader.skipGroup() + nodeCount;
                localScope = lastLocals;
                lastFrameChanged = false;
            } else {
                localScope = composer.updateProviderMap(parentScope, newLocals);
                // The scope counts as changed when reusing, or when the rebuilt map differs from
                // the last one.
                lastFrameChanged = composer.reusing || !ObjectUtils.safeEquals(localScope, lastLocals);
            }
        }
        if (lastFrameChanged && !composer.inserting) {
            composer.recordProviderUpdate(localScope);
        }

        intStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = lastFrameChanged;
        composer.providerCache = localScope;

        composer.startKeyGroup(202, 0, ProviderKeys.PROVIDER_VALUES, localScope);
        composable.invoke(composer, changedFlags >> 3 & 14);
        composer.endGroup(false);
        composer.endGroup(false);
        composer.providersInvalid = intStack.pop() != 0;
        composer.providerCache = null;

        RecomposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvidersRestart(changedFlags, 3, types, composable);
        }
    }

    /**
     * Bit 8 of changedFlags chooses how the state is compared: changedValue when it is clear,
     * changed when it is set. The alignment and content slots use 16 or 32 and 128 or 256.
     */
    public static final void Box(final PaddingValues state, final Alignment alignment, final ComputedValue content, Composer composer, final int changedFlags) {
        composer.startGroup(-1090171650);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changedValue(state) : composer.changed(state)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedValue(alignment) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low bit of each of the three slots; 146 means all three are
        // unchanged. The body is skipped only in that case with bit 0 clear.
        if (composer.shouldUpdate(dirty & 1, (dirty & 147) != 146)) {
            // The non-short-circuit | runs every composer check on each pass, so the sequence of
            // composer calls stays the same whichever condition is true.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedValue(state)));
            Object rememberedValue = composer.nextSlot();
            // The renderer is rebuilt when alignment or state changed or no value is stored yet;
            // otherwise the remembered instance is reused.
            if (invalid || rememberedValue == EmptyRemember.EMPTY) {
                rememberedValue = new LayoutRenderer(alignment, state);
                composer.updateValue(rememberedValue);
            }
            // Shifting dirty left by 3 and masking with 7168 moves the content bits up one slot.
            // For example, 256 becomes 2048, and 384 fills the slot below.
            ProfileScreens.showProfileScreen((LayoutRenderer) rememberedValue, null, new ScreenOptions(false, SecureMode.Inherit, false, 0), content, composer, (dirty << 3) & 7168 | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchingLambda(state, alignment, content, changedFlags, 0);
        }
    }

    /**
     * Dirty bits are tracked for state, startSide, direction, reversed, color and modifier; size
     * gets no slot of its own. The computed alignment and the remembered click handling feed into
     * Box.
     */
    public static final void Surface(final PaddingValues state, final boolean startSide, final ReadingDirection direction, final boolean reversed, long color, float size, Composer2 modifier, Composer composer, final int changedFlags) {
        composer.startGroup(-466280168);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changedValue(state) : composer.changed(state)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedFlag(startSide) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedFlag(reversed) ? 2048 : 1024;
        }
        // The color slot is always marked 8192 without asking the composer.
        if ((24576 & changedFlags) == 0) {
            dirty |= 8192;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer.changedValue(modifier) ? 1048576 : 524288;
        }
        long usedColor;
        // 533651 keeps bit 0 plus the low bit of each tracked slot, and 533650 is the
        // all-unchanged pattern.
        if (composer.shouldUpdate(dirty & 1, (533651 & dirty) != 533650)) {
            composer.startDefaults();
            int defaultsDirty;
            // Masking with -57345 clears the bits 8192, 16384 and 32768 of the color slot. Unless
            // the defaults group can be skipped, the color argument is replaced by the fixed
            // constant.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & -57345;
            } else {
                defaultsDirty = dirty & -57345;
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            boolean anchorEnd;
            // With startSide set, the handle anchors at the end for Ltr without reversal or Rtl
            // with reversal; without startSide the result is the inverse. For example, startSide
            // with Rtl and no reversal gives START_ALIGNMENT.
            if (startSide) {
                AccessibilityKey handleKey = SelectionHandles.HANDLE;
                anchorEnd = direction == ReadingDirection.Ltr && !reversed || direction == ReadingDirection.Rtl && reversed;
            } else {
                AccessibilityKey handleKey = SelectionHandles.HANDLE;
                anchorEnd = !(direction == ReadingDirection.Ltr && !reversed || direction == ReadingDirection.Rtl && reversed);
            }
            HorizontalBiasAlignment horizontalBiasAlignment = anchorEnd ? END_ALIGNMENT : START_ALIGNMENT;
            int stateFlags = defaultsDirty & 14;
            // Every check is joined with the non-short-circuit |, so each composer call runs on
            // each pass. The modifier is rebuilt when state, startSide or anchorEnd changes.
            boolean changed = (stateFlags == 4 || ((defaultsDirty & 8) != 0 && composer.changed(state))) | ((defaultsDirty & 112) == 32) | composer.changedFlag(anchorEnd);
            Object rememberedValue = composer.nextSlot();
            if (changed || rememberedValue == EmptyRemember.EMPTY) {
                rememberedValue = new SuspendingModifier(state, startSide, anchorEnd);
                composer.updateValue(rememberedValue);
            }
            ActivityLog activityLog = (ActivityLog) rememberedValue;
            // The remembered handler becomes the click behaviour added after the caller's
            // modifier.
            Composer2 handleModifier = ClickModifiers.clickable(modifier, false, activityLog);
            ScreenState lookupHolder = (ScreenState) composer.consume(LocalProviders.LOOKUP_HOLDER);
            usedColor = color;
            // Passes the state's own bits plus 384 for the content slot.
            Box(state, horizontalBiasAlignment, RouteDecider.composableLambda(1365123137, new ContentWrapper2(lookupHolder, usedColor, anchorEnd, handleModifier, state), composer), composer, stateFlags | 384);
        } else {
            composer.skipToGroupEnd();
            usedColor = color;
        }
        RecomposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives usedColor, which is the default constant whenever
            // defaults were applied.
            scope.block = new ContentLambda(state, startSide, direction, reversed, usedColor, size, modifier, changedFlags);
        }
    }

    /**
     * The modifier slot is compared only when the caller left it unset, while onClick and enabled
     * are compared on every call.
     */
    public static final void Badge(Composer2 modifier, ClickAction onClick, boolean enabled, Composer composer, final int changedFlags) {
        composer.startGroup(2111672474);
        int dirty = ((changedFlags & 6) == 0 ? (composer.changedValue(modifier) ? 4 : 2) | changedFlags : changedFlags) | (composer.changed(onClick) ? 32 : 16) | (composer.changedFlag(enabled) ? 256 : 128);
        if (composer.shouldUpdate(dirty & 1, (147 & dirty) != 146)) {
            AccessibilityKey handleKey = SelectionHandles.HANDLE;
            // Draws a 25 by 25 spacer with a click handler built from onClick and enabled.
            ErrorMapping.spacer(composer, AddressUtils.withClickHandler(CanvasUtils.size(modifier, 25.0f, 25.0f), new ClickHandler(onClick, enabled)));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeRestartBlock(modifier, onClick, enabled, changedFlags);
        }
    }

    /**
     * Adds up to four page actions, each only when configured. They are added only when the scope
     * supports page actions and the role is absent or its value is not 8.
     */
    public static final void addPageActions(SemanticsBuilder semanticsMessage, Token2 semanticsScope) {
        SlotTable2 semanticsConfiguration = semanticsScope.configuration;
        ObserverMap semanticsConfig = semanticsConfiguration.values;

        Object roleRaw = semanticsConfiguration.values.getOrNull(Buttons.ROLE);
        RoleInfo role = (RoleInfo) (roleRaw == null ? null : roleRaw);

        // The role check comes first, so a node with role value 8 gets none of the page actions.
        if (ProfileFormat.supportsPageActions(semanticsScope) && (role == null || role.value != 8)) {
            Object pageUpRaw = semanticsConfig.getOrNull(SemanticsActions.PageUp);
            ActionHolder pageUp = (ActionHolder) (pageUpRaw == null ? null : pageUpRaw);
            // Each action is registered under the platform's standard page action id with the
            // configured callback.
            if (pageUp != null) {
                semanticsMessage.add(new AccessibilityActionHolder(
                        null, android.R.id.accessibilityActionPageUp, pageUp.action, null));
            }

            Object pageDownRaw = semanticsConfig.getOrNull(SemanticsActions.PageDown);
            ActionHolder pageDown = (ActionHolder) (pageDownRaw == null ? null : pageDownRaw);
            if (pageDown != null) {
                semanticsMessage.add(new AccessibilityActionHolder(
                        null, android.R.id.accessibilityActionPageDown, pageDown.action, null));
            }

            Object pageLeftRaw = semanticsConfig.getOrNull(SemanticsActions.PageLeft);
            ActionHolder pageLeft = (ActionHolder) (pageLeftRaw == null ? null : pageLeftRaw);
            if (pageLeft != null) {
                semanticsMessage.add(new AccessibilityActionHolder(
                        null, android.R.id.accessibilityActionPageLeft, pageLeft.action, null));
            }

            Object pageRightRaw = semanticsConfig.getOrNull(SemanticsActions.PageRight);
            ActionHolder pageRight = (ActionHolder) (pageRightRaw == null ? null : pageRightRaw);
            if (pageRight != null) {
                semanticsMessage.add(new AccessibilityActionHolder(
                        null, android.R.id.accessibilityActionPageRight, pageRight.action, null));
            }
        }
    }

    /**
     * Validates the inputs, resets the stats when either counter moves backwards, and otherwise
     * advances two independent checkpoints.
     */
    public static ConnectionStats updateWindow(ConnectionStats stats, final long elapsed, final long bytes, final long now) {
        // Negative elapsed or bytes values, or a time before createdAt, call requirementFailed and
        // return null if that call returns.
        if (elapsed < 0 || bytes < 0 || now < stats.createdAt) {
            Checks.requirementFailed("Failed requirement.");
            return null;
        } else if (elapsed < stats.lastElapsed || bytes < stats.lastBytes) {
            return new ConnectionStats(now, bytes, elapsed, bytes, 226);
        } else {
            // A byte checkpoint is due after at least 4096 new bytes, and a sample is due after at
            // least 64 more units of elapsed. For example, going from 1000 to 5096 bytes makes the
            // byte checkpoint due.
            final boolean byteCheckpointDue = bytes - stats.byteCheckpoint >= 4096;
            final boolean sampleDue = elapsed - stats.sampleElapsed >= 64;
            // The checkpoint time moves to now when either checkpoint is due, but the byte mark
            // moves only on a byte checkpoint.
            long checkpointAt = byteCheckpointDue || sampleDue ? now : stats.byteCheckpointAt;
            long byteCheckpoint = byteCheckpointDue ? bytes : stats.byteCheckpoint;
            long sampleAt = sampleDue ? now : stats.sampleAt;
            long sampleElapsed = sampleDue ? elapsed : stats.sampleElapsed;
            // A sample records the previous call's byte count, not the current one.
            long sampleBytes = sampleDue ? stats.lastBytes : stats.sampleBytes;
            return new ConnectionStats(stats.createdAt, checkpointAt, byteCheckpoint, elapsed, bytes, sampleAt, sampleElapsed, sampleBytes);
        }
    }

    /**
     * A null input returns null rather than throwing.
     */
    public static String encodeBase64(byte[] input) {
        if (input == null) {
            return null;
        }
        // The flags drop trailing padding and line breaks, so the output is one unpadded line.
        return Base64.encodeToString(input, 10 | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * API 29 and above use the public enableZ and disableZ calls. Older levels invoke hidden
     * barrier methods found once by reflection. Any failure leaves those methods null and turns
     * the call into a no-op.
     */
    public static void setZEnabled(Canvas canvas, boolean enabled) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            if (enabled) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        if (!barrierMethodsFetched) {
            try {
                // On API 28 getDeclaredMethod itself is looked up and invoked reflectively to find
                // the two barrier methods; other levels call it directly.
                if (sdkInt == 28) {
                    // On API 28 the barrier methods are looked up by calling getDeclaredMethod reflectively
                    Method declaredMethod = Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", (Class<?>[]) null);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", (Class<?>[]) null);
                }
                AccessibleObject reorderBarrier = insertReorderBarrierMethod;
                // setAccessible is needed because the barrier methods are not public.
                if (reorderBarrier != null) {
                    reorderBarrier.setAccessible(true);
                }
                AccessibleObject inorderBarrier = insertInorderBarrierMethod;
                if (inorderBarrier != null) {
                    inorderBarrier.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            }
            // The flag is set after failures too, so later calls use whatever the single lookup
            // produced.
            barrierMethodsFetched = true;
        }
        // Exactly one of the two branches runs; invocation errors are ignored and leave the canvas
        // unchanged.
        try {
            if (enabled) {
                Method method = insertReorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, (Object[]) null);
                }
            }
            if (!enabled) {
                Method method = insertInorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, (Object[]) null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    /**
     * Returns the wrapped value only when the source's data is a ProfileValue; other data,
     * including null, gives null.
     */
    public static final Object extractValue(ScreenSource dialogClientStream) {
        Object extractedValue;

        Object provider = dialogClientStream.getData();
        ProfileValue profileValue;
        if (provider instanceof ProfileValue) {
            profileValue = (ProfileValue) provider;
            extractedValue = profileValue.value;
        } else
            extractedValue = null;

        return extractedValue;
    }

    /** Modifier.graphicsLayer(block) as ScreenLambda chains it: the block is kept in the chain, not run. */
    public static UiModifier chain(Composer2 modifier, ActivityLog layerBlock) {
        // The four NaN floats go into the combined modifier alongside the layer block and the
        // OTHER element kind.
        return CombinedModifier.with(modifier, CombinedModifier.Element.OTHER, Float.NaN, Float.NaN, Float.NaN,
                Float.NaN, layerBlock);
    }

    /** Modifier.then(element) as ScreenLambda chains it. */
    public static UiModifier chain(Composer2 modifier, Composer2 element) {
        return CombinedModifier.of(modifier, element);
    }
}
