/*
 * Works as one class that plays many unrelated roles, chosen by the int field type that each
 * constructor sets, with the three Object fields payload, source and extras holding whatever
 * collaborators that role needs and each method casting them back. The roles shown include
 * building a platform notification from NotificationData, a singleton component initializer with
 * cycle detection, an HTTPS endpoint allow-list that validates rules up front and resolves
 * requests against them, an emoji trie scanner, a local-then-remote loader, IME action handling, a
 * per-thread value slot, a linked name/value string builder, QR segment planning with version
 * fitting, and lazy-list layout queries. A method only works on an instance built by the matching
 * constructor; called on another role, its casts fail or it reads fields that were never set.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.LocaleList;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import ru.galbemex.app.MainActivity;

/**
 * Implements several interfaces so a single object can be handed out as a request policy,
 * lifecycle component, API client or provider; only the interface methods whose role matches the
 * constructor in use have usable state behind them.
 */
public class CompatBuilder
implements RequestPolicy,
ComponentLifecycle,
ApiClient,
Provider,
gy {
    /**
     * Singleton for the Context-built initializer role; volatile so the unlocked first check in
     * getInstance sees a fully constructed object published by another thread.
     */
    public static volatile CompatBuilder instance;
    /**
     * Monitor for the second, locked check in getInstance, so at most one initializer instance is
     * created under concurrent first calls.
     */
    public static final Object lock = new Object();
    // Selects which of the merged roles this instance plays.
    public final int type;
    /**
     * Role-dependent slot: a Bundle of merged extras for notifications, the application Context
     * for the initializer, the next-entry link for the name/value chain, a CanvasScope for the
     * canvas setters, or a lock object for getLocales.
     */
    public Object extras;
    /**
     * Role-dependent slot: the Notification.Builder, the map of initialized components, the exact
     * endpoint-rule map, the segment list for QR planning, or the AtomicReference holding the
     * per-thread value map.
     */
    public Object payload;
    /**
     * Role-dependent slot: the original NotificationData, the set of discovered initializer
     * classes, the known endpoint URIs, the chosen QR version, the head of the name/value chain,
     * or a lock object for putValue.
     */
    public Object source;

    /**
     * Builds a Notification.Builder from the given data, stores it in payload, keeps the data in
     * source and gathers extras into a fresh Bundle; each action, person and invisible action is
     * converted here, so later code only reads the finished builder.
     */
    public CompatBuilder(NotificationData data) {
        this.type = 16;
        this.extras = new Bundle();
        this.source = data;
        Context context = data.context;
        ArrayList people = data.people;
        ArrayList persons = data.persons;
        ArrayList invisibleActions = data.invisibleActions;
        String channelId = data.channelId;
        // The two-argument Notification.Builder constructor binds the notification to the channel
        // id, which the platform uses for sound, vibration and lights on API 26 and later.
        Notification.Builder builder = new Notification.Builder(context, channelId);
        this.payload = builder;
        Notification notification = data.notification;
        // Copies the raw Notification fields, splitting flags with the platform flag constants:
        // bit 2 ongoing, 8 only-alert-once, 0x10 auto-cancel and 0x80 for the full-screen
        // highlight; for example flags 0x12 gives ongoing and auto-cancel but not only-alert-once.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
                .setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults).setContentTitle(data.contentTitle).setContentText(data.contentText)
                .setContentInfo(null).setContentIntent(data.contentIntent).setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & 0x80) != 0).setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(data.priority);
        // Converts every visible action into a platform Notification.Action in list order, so the
        // order shown matches data.actions.
        ArrayList actions = data.actions;
        int size = actions.size();
        int index = 0;
        while (index < size) {
            NotificationAction action = (NotificationAction) actions.get(index);
            index++;
            IconCompat icon = action.icon;
            // Resolves the icon lazily from its resource id and writes it back to the action, so
            // the invisible-action pass below reuses the same IconCompat instead of creating
            // another.
            if (icon == null) {
                int iconRes = action.iconRes;
                if (iconRes != 0) {
                    icon = IconCompat.a(iconRes);
                    action.icon = icon;
                }
            }
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            Bundle actionExtras = action.extras;
            Icon platformIcon;
            // The labeled block maps IconCompat.mType to a platform Icon; type -1 already wraps a
            // platform Icon and leaves the block at once, so tint list and tint mode are applied
            // only to icons built here.
            toPlatform: {
                if (icon != null) {
                    int iconType = icon.mType;
                    switch (iconType) {
                        case -1:
                            platformIcon = (Icon) icon.mObj1;
                            break toPlatform;
                        case 1:
                            platformIcon = Icon.createWithBitmap((Bitmap) icon.mObj1);
                            break;
                        case 2: {
                            String resPackage;
                            if (iconType == -1) {
                                Object platform = icon.mObj1;
                                if (Build.VERSION.SDK_INT >= 28) {
                                    resPackage = PlatformApi28.getResPackage(platform);
                                } else {
                                    try {
                                        resPackage = (String) platform.getClass().getMethod("getResPackage", (Class[]) null).invoke(platform, (Object[]) null);
                                    } catch (IllegalAccessException e) {
                                        Log.e("IconCompat", "Unable to get icon package", e);
                                        resPackage = null;
                                    } catch (InvocationTargetException e) {
                                        Log.e("IconCompat", "Unable to get icon package", e);
                                        resPackage = null;
                                    } catch (NoSuchMethodException e) {
                                        Log.e("IconCompat", "Unable to get icon package", e);
                                        resPackage = null;
                                    }
                                }
                            } else {
                                if (iconType != 2) {
                                    ErrorReporter.illegalStateOf(icon, "called getResPackage() on ");
                                    throw null;
                                }
                                // The resource package comes from mString1 when it is non-empty,
                                // otherwise from the text before the first colon of mObj1; for
                                // example "pkg:drawable/x" yields "pkg".
                                String packageName = icon.mString1;
                                resPackage = packageName != null && !TextUtils.isEmpty(packageName) ? icon.mString1 : ((String) icon.mObj1).split(":", -1)[0];
                            }
                            platformIcon = Icon.createWithResource(resPackage, icon.mInt1);
                            break;
                        }
                        case 3:
                            platformIcon = Icon.createWithData((byte[]) icon.mObj1, icon.mInt1, icon.mInt2);
                            break;
                        case 4:
                            platformIcon = Icon.createWithContentUri((String) icon.mObj1);
                            break;
                        case 5:
                            platformIcon = Icon.createWithAdaptiveBitmap((Bitmap) icon.mObj1);
                            break;
                        case 6:
                            // A type-6 icon can only be turned into a platform Icon on API 30 and
                            // later; below that it throws, which aborts the whole notification
                            // build.
                            if (Build.VERSION.SDK_INT < 30) {
                                throw new IllegalArgumentException("Context is required to resolve the file uri of the icon: " + icon.getUri());
                            }
                            platformIcon = PlatformApi30.createWithAdaptiveBitmapContentUri(icon.getUri());
                            break;
                        default:
                            // Any other mType ends the build with an illegal-argument error
                            // instead of producing a notification with a missing icon.
                            ErrorReporter.illegalArgument("Unknown type");
                            throw null;
                    }
                    ColorStateList tintList = icon.mTintList;
                    if (tintList != null) {
                        platformIcon.setTintList(tintList);
                    }
                    PorterDuff.Mode tintMode = icon.mTintMode;
                    // The tint mode is set only when it differs from IconCompat's default, so an
                    // icon carrying the default mode keeps the platform's own default.
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        platformIcon.setTintMode(tintMode);
                    }
                } else {
                    platformIcon = null;
                }
            }
            CharSequence title = action.title;
            PendingIntent actionIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(platformIcon, title, actionIntent);
            Bundle bundle;
            // Works on a copy so the support keys added below never land in the action's own
            // extras Bundle, which may be reused by the invisible-action pass.
            if (actionExtras != null) {
                bundle = new Bundle(actionExtras);
            } else {
                bundle = new Bundle();
            }
            // The same flag is recorded both in the extras Bundle and through the platform setter,
            // so readers of either one see the same value.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            bundle.putInt("android.support.action.semanticAction", 0);
            // Each newer setter runs only on the API level that provides it, so the same code runs
            // on older releases without missing-method errors.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 28) {
                PlatformApi28.setSemanticAction(actionBuilder);
            }
            if (sdk >= 29) {
                ContentCaptureHelper.setContextual(actionBuilder);
            }
            if (sdk >= 31) {
                EdgeEffectApi31.setAuthenticationRequired(actionBuilder);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(bundle);
            builder.addAction(actionBuilder.build());
        }
        // Extras supplied with the data are merged into this instance's own Bundle; the
        // car-extension copy added later also lands here.
        Bundle dataExtras = data.extras;
        if (dataExtras != null) {
            ((Bundle) this.extras).putAll(dataExtras);
        }
        // The remaining builder settings are fixed defaults: no group, sort key, category, color,
        // public version or visibility other than 0; only showWhen, localOnly and the sound come
        // from the data.
        builder.setShowWhen(data.showWhen);
        builder.setLocalOnly(data.localOnly);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        // Below API 28 the persons list would be turned into strings and merged with people; an
        // empty list passes straight through, while any entry goes to Persons.unsupported() and
        // the constructor ends with an exception.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList converted;
            if (persons == null) {
                converted = null;
            } else {
                converted = new ArrayList<>(persons.size());
                Iterator iterator = persons.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    Persons.unsupported();
                    throw null;
                }
            }
            if (converted != null) {
                if (people == null) {
                    people = converted;
                } else {
                    // Combines both lists with the converted entries first and then the plain
                    // people strings, before they are added one by one below.
                    OrderedSet merged = new OrderedSet(people.size() + converted.size());
                    merged.addAll(converted);
                    merged.addAll(people);
                    people = new ArrayList<>(merged);
                }
            }
        }
        // Each person string is added through addPerson in list order; a null or empty list adds
        // none.
        if (people != null && !people.isEmpty()) {
            int count = people.size();
            int position = 0;
            while (position < count) {
                String person = (String) people.get(position);
                position++;
                builder.addPerson(person);
            }
        }
        // Invisible actions are not added to the builder; they are serialized into the
        // "android.car.EXTENSIONS" Bundle under "invisible_actions", one Bundle per action keyed
        // by its index string "0", "1" and so on.
        if (invisibleActions.size() > 0) {
            Bundle currentExtras = data.extras;
            if (currentExtras == null) {
                currentExtras = new Bundle();
                data.extras = currentExtras;
            }
            Bundle carExtensions = currentExtras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            // The copy is taken before the actions are attached, so data.extras and this.extras
            // each get their own car-extensions Bundle that shares the same actionsBundle.
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionsBundle = new Bundle();
            for (int position = 0; position < invisibleActions.size(); position++) {
                String key = Integer.toString(position);
                NotificationAction action = (NotificationAction) invisibleActions.get(position);
                Bundle actionBundle = new Bundle();
                IconCompat icon = action.icon;
                if (icon == null) {
                    int iconRes = action.iconRes;
                    if (iconRes != 0) {
                        icon = IconCompat.a(iconRes);
                        action.icon = icon;
                    }
                }
                Bundle actionExtras = action.extras;
                // Only the icon's resource id is stored, or 0 when there is no icon, because this
                // Bundle carries plain values rather than an Icon object.
                actionBundle.putInt("icon", icon != null ? icon.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle extrasCopy;
                if (actionExtras != null) {
                    extrasCopy = new Bundle(actionExtras);
                } else {
                    extrasCopy = new Bundle();
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", extrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                actionsBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
            // Reads data.extras again and creates it if it is still null, so the car extensions
            // always have a Bundle to go into before setExtras below.
            Bundle latestExtras = data.extras;
            if (latestExtras == null) {
                latestExtras = new Bundle();
                data.extras = latestExtras;
            }
            latestExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) this.extras).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        // Passes data.extras, which by now holds the car extensions if there were invisible
        // actions, as the notification's extras.
        builder.setExtras(data.extras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // With a channel id present, sound, defaults, lights and vibration are cleared on the
        // builder because the channel settings govern them on API 26 and later.
        if (!TextUtils.isEmpty(data.channelId)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        int sdk = Build.VERSION.SDK_INT;
        // On API 28 and later the persons list gets the same treatment as above: empty passes, any
        // entry ends in Persons.unsupported() and an exception.
        if (sdk >= 28) {
            Iterator iterator = persons.iterator();
            if (iterator.hasNext()) {
                iterator.next();
                Persons.unsupported();
                throw null;
            }
        }
        if (sdk >= 29) {
            ContentCaptureHelper.setAllowSystemActions(builder, data.allowSystemActions);
            ContentCaptureHelper.clearBubbleMetadata(builder);
        }
        // API 36 options are applied last, after all other settings on the builder.
        if (sdk >= 36) {
            PlatformApi36.applyApi36Options(builder);
        }
    }

    /**
     * Despite its name, returns the failure variant itself: singleton outcomes are matched by
     * equals and returned, rate-limited and error outcomes are returned by type, and a
     * SuccessResult is reported as an illegal state; an unmatched variant goes to
     * noWhenBranchMatched and yields null.
     */
    public static AuthResult toSuccess(AuthResult result) {
        if (!(result instanceof SuccessResult)) {
            UnauthorizedOutcome unauthorized = UnauthorizedOutcome.INSTANCE;
            if (result.equals(unauthorized)) {
                return unauthorized;
            }
            AccessRequiredOutcome accessRequired = AccessRequiredOutcome.INSTANCE;
            if (result.equals(accessRequired)) {
                return accessRequired;
            }
            UpdateRequiredState updateRequired = UpdateRequiredState.INSTANCE;
            if (result.equals(updateRequired)) {
                return updateRequired;
            }
            if (result instanceof RateLimitedOutcome) {
                return result;
            }
            if (result instanceof ErrorOutcome) {
                return result;
            }
            UnavailableOutcome unavailable = UnavailableOutcome.INSTANCE;
            if (result.equals(unavailable)) {
                return unavailable;
            }
            CancelledMarker marker = CancelledMarker.INSTANCE;
            if (result.equals(marker)) {
                return marker;
            }
            ErrorReporter.noWhenBranchMatched();
            return null;
        }
        ErrorReporter.illegalState("Available result is not a failure");
        return null;
    }

    /**
     * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
     * the second check inside the lock stops two racing threads from each creating one.
     */
    public static CompatBuilder getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CompatBuilder(context);
                }
            }
        }
        return instance;
    }

    /**
     * Tests whether a URI fits a segment rule: same scheme and host as the rule's origin, a raw
     * path that starts with the prefix and ends with the suffix, and a non-empty middle part
     * without '/' that the rule's pattern accepts.
     */
    public static boolean matchesEndpoint(EndpointSegmentRule rule, URI uri) {
        String scheme = uri.getScheme();
        URI baseUri = rule.origin;
        String suffix = rule.pathSuffix;
        String prefix = rule.pathPrefix;
        if (KotlinChecks.areEqual(scheme, baseUri.getScheme()) && KotlinChecks.areEqual(uri.getHost(), rule.origin.getHost())) {
            String rawPath = uri.getRawPath();
            if (rawPath != null && rawPath.startsWith(prefix) && rawPath.endsWith(suffix)) {
                // For prefix "/items/", suffix "/detail" and path "/items/42/detail" (length 16),
                // end is 16 - 7 = 9, which exceeds the prefix length 7, so the segment is
                // substring(7, 9) = "42".
                int end = rawPath.length() - suffix.length();
                // Requiring end to exceed the prefix length rejects an empty segment and any path
                // where prefix and suffix overlap, such as "/items/detail".
                if (end > prefix.length()) {
                    String segment = rawPath.substring(prefix.length(), end);
                    if (!ResourceUtils.containsChar(segment, '/') && rule.segmentPattern.matches(segment)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Handles a failed sign-in attempt for the activity held in payload; the attempt's
     * CancellationSignal sits in source, and a callback whose signal is no longer the activity's
     * current one is stale and ignored.
     */
    public void onSignInFailure(Object error) {
        SignInError signInError = (SignInError) error;
        MainActivity activity = (MainActivity) this.payload;
        if (activity.cancellationSignal != (CancellationSignal) this.source) {
            return;
        }
        activity.cancellationSignal = null;
        activity.googleSignInPending = false;
        // Clears the pending flag and shows one of three messages: one for a cancelled attempt
        // with an existing session, one for a cancelled attempt without a session, and one for any
        // other failure.
        activity.setScreenState(ScreenState.copy(activity.getScreenState(), null, false, null, null, null, false, null, null, null, null,
                signInError instanceof SignInCancelled
                ? activity.hasSession()
                ? "Окно Google закрыто. Текущий вход и доступ сохранены."
                : "Вход через Google не завершён. Повторите попытку."
                : "Не удалось открыть вход через Google. Попробуйте снова.",
                null, 24573));
    }

    /**
     * Handles the credential result for the current attempt only, using the same signal check as
     * onSignInFailure; anything other than a custom credential of the ID-token type is passed to
     * onGoogleSignInFailed.
     */
    public void onCredentialReceived(Object result) {
        CredentialResult response = (CredentialResult) result;
        MainActivity activity = (MainActivity) this.payload;
        if (activity.cancellationSignal != (CancellationSignal) this.source) {
            return;
        }
        activity.cancellationSignal = null;
        CredentialData credential = response.credential;
        if (credential instanceof CustomCredentialData
                && credential.type.equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
            GoogleIdToken token;
            // A RuntimeException while parsing the credential Bundle is turned into the normal
            // failure path instead of escaping to the caller.
            try {
                token = CompatUtils.parseGoogleIdToken((Bundle) credential.data);
            } catch (RuntimeException e) {
                activity.onGoogleSignInFailed();
                return;
            }
            // Hands the token on as a char array, shows a busy state with a checking message, and
            // starts verification with the identity stored in extras; the signal was already
            // cleared above, so a late duplicate callback is ignored.
            char[] idToken = token.idToken.toCharArray();
            activity.setScreenState(ScreenState.copy(activity.getScreenState(), null, true, null, null, null, false, null, null, null, null,
                    "Проверяем вход через Google…",
                    null, 24573));
            activity.verifyGoogleToken(idToken, (MobileMutationIdentity) this.extras);
            return;
        }
        activity.onGoogleSignInFailed();
    }

    /**
     * Scans the text for emoji sequences by walking the trie rooted at the metadata in source, one
     * code point at a time, and reports each complete match to the callback until maxMatches is
     * reached or the callback returns false; the callback's result is returned.
     */
    public Object process(CharSequence sequence, int start, int end, int maxMatches, boolean replaceAll, MatchCallback callback) {
        EmojiStateMachine machine = new EmojiStateMachine((EmojiNode) ((EmojiMetadata) this.source).rootNode);
        int codePoint = Character.codePointAt(sequence, start);
        int matches = 0;
        boolean keepGoing = true;
        outer: while (true) {
            int matchStart = start;
            // Each pass of the outer loop starts a new candidate at matchStart; the inner loop
            // feeds code points to the state machine, where state 2 means a sequence is being
            // read.
            while (start < end && matches < maxMatches && keepGoing) {
                EmojiNode next = (EmojiNode) machine.current.children.get(codePoint);
                // 1: no match, 2: keep reading, 3: match found
                int action;
                if (machine.state != 2) {
                    if (next == null) {
                        machine.reset();
                        action = 1;
                    } else {
                        machine.state = 2;
                        machine.current = next;
                        machine.matchLength = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    machine.current = next;
                    machine.matchLength++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // text presentation selector ends the sequence
                    machine.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = machine.current;
                    if (current.value != null) {
                        // A one-code-point match counts only if its node says it is shown as an
                        // emoji by default; longer sequences count whenever the node they stop on
                        // carries a value.
                        if (machine.matchLength == 1) {
                            if (!machine.isEmojiPresentation()) {
                                machine.reset();
                                action = 1;
                            } else {
                                machine.matched = machine.current;
                                machine.reset();
                                action = 3;
                            }
                        } else {
                            machine.matched = current;
                            machine.reset();
                            action = 3;
                        }
                    } else {
                        machine.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                machine.lastCodepoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Without replaceAll, a match that the font can already draw is skipped
                        // and not counted, and scanning resumes at the current position.
                        if (!replaceAll && hasGlyphFor(sequence, matchStart, start, machine.matched.value)) {
                            continue outer;
                        }
                        // The code point that failed to extend the match is not consumed, so the
                        // next outer pass begins a new candidate at it.
                        keepGoing = callback.handleMatch(sequence, matchStart, start, machine.matched.value);
                        matches++;
                        continue outer;
                    }
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                    }
                    continue;
                }
                // After a failed candidate, scanning restarts one code point past where that
                // candidate began, not where it failed; for "ab" with only "b" in the trie, the
                // second pass starts at "b".
                start = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart;
                if (start < end) {
                    codePoint = Character.codePointAt(sequence, start);
                }
                continue outer;
            }
            // A sequence still being read when the text ends is reported here under the same rules
            // as inside the loop: a node value, length above one or emoji presentation, room under
            // maxMatches and no drawable glyph unless replaceAll.
            if (machine.state == 2 && machine.current.value != null && (machine.matchLength > 1 || machine.isEmojiPresentation())
                    && matches < maxMatches && keepGoing && (replaceAll || !hasGlyphFor(sequence, matchStart, start, machine.current.value))) {
                callback.handleMatch(sequence, matchStart, start, machine.current.value);
            }
            return callback.getResult();
        }
    }

    /**
     * Runs the local step, then the remote step, through the token manager, checking the cancel
     * signal before and after each so a cancellation stops any further callbacks.
     */
    public void loadLocalThenRemote(CancelSignal cancelSignal, LazyHolder onLocal, CallbackDispatcher onRemote, TaskDispatcher onUpdateRequired) {
        RefreshTokenManager manager = (RefreshTokenManager) this.payload;
        if (!cancelSignal.isCancelled()) {
            AuthResult localResult = manager.run(cancelSignal, new FetchStep(this, cancelSignal, 0));
            if (!cancelSignal.isCancelled()) {
                UpdateRequiredState updateRequired = UpdateRequiredState.INSTANCE;
                // A local success is delivered and the remote step still runs; update-required
                // stops everything after its callback, unauthorized or cancelled stop quietly, and
                // any other local failure falls through to the remote step.
                if (localResult instanceof SuccessResult) {
                    onLocal.accept(((SuccessResult) localResult).value);
                } else {
                    if (KotlinChecks.areEqual(localResult, updateRequired)) {
                        onUpdateRequired.invoke();
                        return;
                    }
                    if (KotlinChecks.areEqual(localResult, UnauthorizedOutcome.INSTANCE) || KotlinChecks.areEqual(localResult, CancelledMarker.INSTANCE)) {
                        return;
                    }
                }
                if (!cancelSignal.isCancelled()) {
                    AuthResult remoteResult = manager.run(cancelSignal, new FetchStep(this, cancelSignal, 1));
                    if (!cancelSignal.isCancelled()) {
                        // Only a remote success or update-required triggers a callback; any other
                        // remote failure ends the load with no notification.
                        if (remoteResult instanceof SuccessResult) {
                            onRemote.accept(((SuccessResult) remoteResult).value);
                            return;
                        }
                        if (KotlinChecks.areEqual(remoteResult, updateRequired)) {
                            onUpdateRequired.invoke();
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts action codes 0 to 7 and rejects any other with an illegal-state report and false;
     * codes 2 to 7 first call getKeyboardActions, which throws if keyboard actions were never set,
     * and its result is not used here.
     */
    public boolean performImeAction(int action) {
        if (action == 7) {
            getKeyboardActions();
        } else if (action == 2) {
            getKeyboardActions();
        } else if (action == 6) {
            getKeyboardActions();
        } else if (action == 5) {
            getKeyboardActions();
        } else if (action == 3) {
            getKeyboardActions();
        } else if (action == 4) {
            getKeyboardActions();
        } else if (action != 1 && action != 0) {
            ErrorReporter.illegalState("invalid ImeAction");
            return false;
        }
        // Codes 6 and 5 move focus through the focus mover in extras, with argument 1 or 2
        // respectively, and report success; a missing focus mover throws an uninitialized error.
        if (action == 6) {
            FocusMover focusMover = (FocusMover) this.extras;
            if (focusMover == null) {
                KotlinChecks.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusMoverImpl) focusMover).moveFocus(1, true);
            return true;
        }
        if (action == 5) {
            FocusMover focusMover = (FocusMover) this.extras;
            if (focusMover == null) {
                KotlinChecks.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusMoverImpl) focusMover).moveFocus(2, true);
            return true;
        }
        // Code 7 hides the keyboard only when a controller is present; when it is null, and for
        // codes 0 to 4, the method returns false.
        if (action == 7) {
            KeyboardController controller = (KeyboardController) this.payload;
            if (controller != null) {
                ((DelegatingKeyboardController) controller).hide();
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the connectivity probe and never returns null: a result slower than 5000 ms, a null
     * result or a RuntimeException is replaced by a placeholder with every observation
     * NOT_OBSERVED and an INTERNAL_FAILURE tunnel state; an IOException still reaches the caller.
     */
    public HostProbeResult fetchSafely(String target, ProbeOptions options, ProbeContext context) throws IOException {
        TunnelFailure tunnelFailure = TunnelFailure.INTERNAL_FAILURE;
        ResponseStatus dnsState = ResponseStatus.NOT_OBSERVED;
        ObservationResult observationResult = ObservationResult.NOT_OBSERVED;
        try {
            HostProbeResult result = ((ConnectivityProber) this.payload).probe(target, options, context);
            Integer latency = result.latencyMs;
            // Exactly 5000 ms is kept; 5001 ms or more drops the result; a null latency keeps it.
            if (latency != null && latency.intValue() > 5000) {
                result = null;
            }
            if (result == null) {
                return new HostProbeResult(observationResult, observationResult, observationResult, dnsState, null, tunnelFailure);
            }
            return result;
        } catch (RuntimeException e) {
            return new HostProbeResult(observationResult, observationResult, observationResult, dnsState, null, tunnelFailure);
        }
    }

    /**
     * Stores a value for the calling thread: the main thread writes extras directly without
     * locking, and other threads, under the lock in source, overwrite their slot in place or
     * install a new map from with() that adds their thread id.
     */
    public void putValue(Object value) {
        long threadId = ComposeNodeHelper.currentThreadId();
        if (threadId == MainThreadInfo.threadId) {
            this.extras = value;
            return;
        }
        synchronized (this.source) {
            // Reads and writes of the thread map happen under the same lock, so two threads adding
            // entries at once cannot lose each other's update; getValue2 reads without the lock
            // through the AtomicReference.
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.payload).get();
            int index = map.indexOf(threadId);
            if (index >= 0) {
                map.values[index] = value;
                return;
            }
            ((AtomicReference) this.payload).set(map.with(threadId, value));
        }
    }

    /**
     * This setter and the three below write straight into the params of the CanvasScope held in
     * extras; getListener and getDuration read the same fields back.
     */
    public void setListener(DrawCanvas canvas) {
        ((CanvasScope) this.extras).params.canvas = canvas;
    }

    public void setSource(ScreenDensity density) {
        ((CanvasScope) this.extras).params.density = density;
    }

    public void setTarget(LayoutDir layoutDirection) {
        ((CanvasScope) this.extras).params.layoutDirection = layoutDirection;
    }

    public void setDuration(long size) {
        ((CanvasScope) this.extras).params.size = size;
    }

    /**
     * Removes the stored click action from the observer list under the stored key, and puts the
     * list back only when it is still non-empty.
     */
    public void unregister() {
        ObserverMap observerMap = (ObserverMap) this.payload;
        String key = (String) this.source;
        List list = (List) observerMap.get(key);
        if (list != null) {
            list.remove((ClickAction) this.extras);
        }
        if (list != null && !list.isEmpty()) {
            observerMap.put(key, list);
        }
    }

    /**
     * Adds a name/value entry to the chain: a new type-23 entry is linked after the current tail
     * in extras and then becomes the tail, so entries keep the order in which they were appended.
     */
    public void append(Object value, String name) {
        CompatBuilder entry = new CompatBuilder(23, false);
        ((CompatBuilder) this.extras).extras = entry;
        this.extras = entry;
        entry.source = value;
        entry.payload = name;
    }

    /**
     * Builds a context-bound component from the core created by the provider in payload and the
     * Context taken from the holder in extras; the dependency from the provider in source is
     * created on every call as well.
     */
    @Override
    public Object create() {
        Object core = ((Provider) this.payload).create();
        ScopeDependency dependency = (ScopeDependency) ((Provider) this.source).create();
        Context context = (Context) ((ConfigProvider) ((SuspendBody) this.extras).holder).value;
        return new ContextBoundComponent((ComponentCore) core, context);
    }

    /**
     * Sorts an invalidated node into the three wrappers by kind: ordinal 0 goes to first and
     * third, 1 to second and third, 2 to third when the node has a lookahead root and otherwise to
     * first, 3 to third or else to second.
     */
    public void dispatch(UiNode node, InvalidationKind kind) {
        ObjectWrapper first = (ObjectWrapper) this.payload;
        ObjectWrapper second = (ObjectWrapper) this.source;
        ObjectWrapper third = (ObjectWrapper) this.extras;
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (node.lookaheadRoot != null) {
                            third.add(node);
                            return;
                        }
                        second.add(node);
                        return;
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return;
                }
                if (node.lookaheadRoot != null) {
                    third.add(node);
                    return;
                }
                first.add(node);
                return;
            }
            second.add(node);
            third.add(node);
            return;
        }
        first.add(node);
        third.add(node);
    }

    /**
     * True only when the node has a lookahead root and is already held in the first or second
     * wrapper's set.
     */
    public boolean isEligible(UiNode node) {
        boolean detached = node.lookaheadRoot == null;
        boolean tracked = ((NodeDepthSet) ((ObjectWrapper) this.payload).value).contains(node) || ((NodeDepthSet) ((ObjectWrapper) this.source).value).contains(node);
        return !detached && tracked;
    }

    /**
     * Collects every key of the bundle whose string value equals the resource marker and whose
     * class is a ComponentInitializer, then initializes all discovered classes; a null bundle does
     * nothing, and an unknown class name becomes an IllegalStateFailure.
     */
    public void loadComponents(Bundle bundle) {
        HashSet discovered = (HashSet) this.source;
        String marker = ((Context) this.extras).getString(2131623967);
        if (bundle != null) {
            try {
                // A single initializing set is shared by all top-level calls in this pass, so a
                // cycle that crosses discovered components is still detected.
                HashSet initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    if (marker.equals(bundle.getString(key, null))) {
                        Class<ComponentInitializer> initializerClass = ComponentInitializer.class;
                        Class component = Class.forName(key);
                        if (initializerClass.isAssignableFrom(component)) {
                            discovered.add(component);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) discovered) {
                    initComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateFailure(e);
            }
        }
    }

    /**
     * Initializes a component after its dependencies, depth first, and caches each result in
     * payload so every class is created once; a class met again while it is still being
     * initialized is reported as a cycle.
     */
    public Object initComponent(Class component, HashSet initializing) {
        HashMap initialized = (HashMap) this.payload;
        boolean tracing = CompatUtils.isTracing();
        Object result;
        try {
            if (tracing) {
                CompatUtils.beginTraceSection(component.getSimpleName());
            }
            if (initializing.contains(component)) {
                // For A depending on B and B on A, initializing A adds A, recurses into B, and B's
                // recursion finds A still in the set and throws.
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    ComponentInitializer initializer = (ComponentInitializer) component.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initComponent(dependency, initializing);
                            }
                        }
                    }
                    // A component is marked done only after its create returns; if create or a
                    // dependency throws, the error is wrapped in IllegalStateFailure and the class
                    // stays in the initializing set.
                    result = initializer.create((Context) this.extras);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable e) {
                    throw new IllegalStateFailure(e);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Reads the calling thread's value: the main thread gets extras, others look up their id in
     * the current map, and a thread that never stored a value gets null.
     */
    public Object getValue2() {
        long threadId = ComposeNodeHelper.currentThreadId();
        if (threadId == MainThreadInfo.threadId) {
            return this.extras;
        }
        ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.payload).get();
        int index = map.indexOf(threadId);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    /**
     * A cancelled request fails at once with CANCELLED; otherwise the condition in payload chooses
     * between the repository built from local and remote clients and the remote client alone.
     */
    @Override
    public HttpOutcome execute(HttpRequest request) {
        if (request.cancelSignal.isCancelled()) {
            return new HttpFailure(ErrorCode.CANCELLED);
        }
        if ((Boolean) ((TaskDispatcher) this.payload).invoke()) {
            return ((ConfigRepository) this.extras).execute(request);
        }
        return ((ApiClient) this.source).execute(request);
    }

    public DrawCanvas getListener() {
        return ((CanvasScope) this.extras).params.canvas;
    }

    /**
     * Decides whether a request may go out, checking in order: HTTPS scheme in any case, no user
     * info, no query or fragment, no explicit port, then an exact rule for this URI and method,
     * then the segment rules.
     */
    @Override
    public RejectedOrPolicy resolve(URI uri, HttpMethod method) {
        Set segmentRules = (Set) this.extras;
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.equalsIgnoreCase("https")) {
            return new Rejected(RejectionReason.HTTPS_REQUIRED);
        }
        if (uri.getRawUserInfo() != null) {
            return new Rejected(RejectionReason.CREDENTIALS_NOT_ALLOWED);
        }
        // Query and fragment are tested before the port, so a URI with both a query and a port is
        // rejected for the query.
        if (uri.getRawQuery() == null && uri.getRawFragment() == null) {
            if (uri.getPort() != -1) {
                return new Rejected(RejectionReason.EXPLICIT_PORT_NOT_ALLOWED);
            }
            EndpointRule rule = (EndpointRule) ((LinkedHashMap) this.payload).get(new EndpointKey(uri, method));
            if (rule == null) {
                ArrayList matching = new ArrayList<>();
                for (Object candidate : segmentRules) {
                    if (matchesEndpoint((EndpointSegmentRule) candidate, uri)) {
                        matching.add(candidate);
                    }
                }
                // Only a single segment rule for this method may apply.
                EndpointSegmentRule single = null;
                boolean found = false;
                // Only rules for the requested method count; a second such match clears the
                // choice, so two matching rules reject the request just like none.
                for (Object candidate : matching) {
                    if (((EndpointSegmentRule) candidate).method != method) {
                        continue;
                    }
                    if (found) {
                        single = null;
                        break;
                    }
                    found = true;
                    single = (EndpointSegmentRule) candidate;
                }
                if (single != null) {
                    // A lone segment match produces a rule for this exact URI with a JSON media
                    // type, the segment rule's size limit and fixed timeouts of 4000 and 8000.
                    rule = new EndpointRule(uri, single.method, "application/json", single.maxResponseBytes, 4000, 8000);
                } else {
                    rule = null;
                }
            }
            if (rule != null) {
                return new AllowedDecision(rule);
            }
            boolean knownEndpoint;
            // When nothing allows the call, a URI that is known exactly or fits any segment rule
            // under another method gets METHOD_NOT_ALLOWED; otherwise ENDPOINT_NOT_ALLOWED.
            if (((LinkedHashSet) this.source).contains(uri)) {
                knownEndpoint = true;
            } else {
                knownEndpoint = false;
                for (Object candidate : segmentRules) {
                    if (matchesEndpoint((EndpointSegmentRule) candidate, uri)) {
                        knownEndpoint = true;
                        break;
                    }
                }
            }
            return new Rejected(knownEndpoint ? RejectionReason.METHOD_NOT_ALLOWED : RejectionReason.ENDPOINT_NOT_ALLOWED);
        }
        return new Rejected(RejectionReason.QUERY_OR_FRAGMENT_NOT_ALLOWED);
    }

    /**
     * Caches the LocaleSet built from the default locale list and rebuilds it when
     * LocaleList.getDefault() returns a different object; the cache fields are read and written
     * under the lock in extras.
     */
    public LocaleSet getLocales() {
        LocaleList locales = LocaleList.getDefault();
        LocaleSet cached;
        synchronized ((JsonSerializer) this.extras) {
            cached = (LocaleSet) this.source;
            if (cached == null || locales != (LocaleList) this.payload) {
                int size = locales.size();
                ArrayList items = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    items.add(new LocaleItem(locales.get(i)));
                }
                LocaleSet localeSet = new LocaleSet(items);
                this.payload = locales;
                this.source = localeSet;
                return localeSet;
            }
        }
        return cached;
    }

    /**
     * Returns -1 with nothing visible; otherwise the first visible index minus the extra item
     * count, clamped at 0, so index 2 with 3 extra items gives 0.
     */
    public int getFirstIndex() {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        long index = (long) ((VisibleItem) CollectionUtils.first(getLayoutInfo().visibleItems)).index - getLayoutInfo().extraItemCount;
        return (int) (index < 0L ? 0L : index);
    }

    public boolean hasItems() {
        return !getLayoutInfo().visibleItems.isEmpty();
    }

    /**
     * Throws an uninitialized error rather than returning null when keyboard actions were never
     * set.
     */
    public KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet keyboardActions = (KeyboardActionSet) this.source;
        if (keyboardActions == null) {
            KotlinChecks.throwUninitialized("keyboardActions");
            throw null;
        }
        return keyboardActions;
    }

    /**
     * Returns -1 with nothing visible; otherwise the last visible index plus the extra count,
     * capped at itemCount - 1, so index 8 with 3 extra items and 10 items gives 9.
     */
    public int getLastIndex() {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        long index = (long) ((VisibleItem) CollectionUtils.last(getLayoutInfo().visibleItems)).index + getLayoutInfo().extraItemCount;
        long lastIndex = getItemCount() - 1L;
        return (int) (index > lastIndex ? lastIndex : index);
    }

    /**
     * Every layout query goes through this getter, so each one throws if the layout info was never
     * set.
     */
    public LayoutSnapshot getLayoutInfo() {
        LayoutSnapshot layoutInfo = (LayoutSnapshot) this.source;
        if (layoutInfo == null) {
            KotlinChecks.throwUninitialized("layoutInfo");
            throw null;
        }
        return layoutInfo;
    }

    /**
     * Distance from the end of the last visible item plus one spacing to the viewport end, taken
     * as an absolute value; offset 900, size 100, spacing 10 and end 1000 give 10.
     */
    public int getMaxScrollOffset() {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        return Math.abs(((VisibleItem) CollectionUtils.last(getLayoutInfo().visibleItems)).offset + getLayoutInfo().itemSize + getLayoutInfo().itemSpacing - getLayoutInfo().viewportEndOffset);
    }

    /**
     * How far the first item begins before the viewport start: offset 20 with start 50 gives -30,
     * reported as 30, while an item starting at or after the viewport start gives 0.
     */
    public int getFirstOffset() {
        boolean empty = getLayoutInfo().visibleItems.isEmpty();
        int zero = 0;
        if (empty) {
            return 0;
        }
        int offset = ((VisibleItem) CollectionUtils.first(getLayoutInfo().visibleItems)).offset + -getLayoutInfo().viewportStartOffset;
        return Math.abs(offset <= 0 ? offset : zero);
    }

    /**
     * Sums the encoded bit length of all segments for the given version: 4 bits per segment plus
     * its character count field, plus a data size that depends on the mode's ordinal.
     */
    public int calculateBits(QrVersion version) {
        ArrayList segments = (ArrayList) this.payload;
        int size = segments.size();
        int bits = 0;
        int index = 0;
        while (index < size) {
            Segment segment = (Segment) segments.get(index);
            index++;
            int charCount = segment.charCount;
            QrMode mode = segment.mode;
            int countBits = mode.characterCountBits(version);
            // mode indicator plus character count field
            int segmentBits = countBits + 4;
            int ordinal = mode.ordinal();
            if (ordinal == 1) {
                // Ordinal 1 packs three characters into 10 bits and a leftover one or two into 4
                // or 7 bits; 8 characters give 2 * 10 + 7 = 27 data bits.
                int remainder = charCount % 3;
                segmentBits += charCount / 3 * 10 + (remainder == 1 ? 4 : remainder == 2 ? 7 : 0);
            } else if (ordinal == 2) {
                // Ordinal 2 packs pairs into 11 bits and a final single character into 6; 5
                // characters give 2 * 11 + 6 = 28 data bits.
                segmentBits += charCount / 2 * 11 + (charCount % 2 == 1 ? 6 : 0);
            } else if (ordinal == 4) {
                segmentBits += segment.byteLength() * 8;
            } else if (ordinal == 5) {
                // Ordinal 5 replaces the total with the count bits plus 12 instead of adding to
                // the 4-bit header.
                segmentBits = countBits + 12;
            } else if (ordinal == 6) {
                segmentBits += charCount * 13;
            }
            bits += segmentBits;
        }
        return bits;
    }

    /**
     * Type 12 prints its segments joined by commas, type 24 prints the name/value chain, and every
     * other type uses Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 12: {
                StringBuilder builder = new StringBuilder();
                ArrayList segments = (ArrayList) this.payload;
                int size = segments.size();
                Segment previous = null;
                int index = 0;
                while (index < size) {
                    Segment segment = (Segment) segments.get(index);
                    index++;
                    if (previous != null) {
                        builder.append(",");
                    }
                    builder.append(segment.toString());
                    previous = segment;
                }
                return builder.toString();
            }
            case 24: {
                // Prints "name{key=value, ...}" from the linked entries.
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.payload);
                builder.append('{');
                // The head entry in source is an empty marker, so printing starts from its
                // successor.
                CompatBuilder entry = (CompatBuilder) ((CompatBuilder) this.source).extras;
                String separator = "";
                while (entry != null) {
                    Object value = entry.source;
                    builder.append(separator);
                    String name = (String) entry.payload;
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the array in a one-element array lets deepToString handle
                        // primitive and nested arrays; the outer brackets are then cut off, so
                        // int[]{1, 2} prints as "[1, 2]".
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    entry = (CompatBuilder) entry.extras;
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    public long getDuration() {
        return ((CanvasScope) this.extras).params.size;
    }

    /**
     * Evaluates the task in payload on every call, so the count always reflects its current value
     * rather than a cached one.
     */
    public int getItemCount() {
        return ((Number) ((SwitchTask) this.payload).invoke()).intValue();
    }

    public boolean hasGlyphFor(CharSequence sequence, int start, int end, MatchState state) {
        // Low two bits cache the result: 1 = no glyph, 2 = has glyph.
        if ((state.glyphState & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.extras;
            MetadataTable table = state.getMetadata();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            // Reuses one StringBuilder per thread to gather the matched characters for the glyph
            // test without allocating a new one on each call.
            ThreadLocal builders = GlyphChecker.STRING_BUILDER;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            boolean hasGlyph = checker.paint.hasGlyph(builder.toString());
            // Bit 4 is kept while the low two bits are overwritten, so the cached glyph answer
            // never disturbs the other flag stored in glyphState.
            int kept = state.glyphState & 4;
            state.glyphState = hasGlyph ? kept | 2 : kept | 1;
        }
        return (state.glyphState & 3) == 2;
    }

    /**
     * True when at least one of the three node sets holds a node; only all three being empty gives
     * false.
     */
    public boolean isNotEmpty() {
        return !(((NodeDepthSet) ((ObjectWrapper) this.payload).value).isEmpty() && ((NodeDepthSet) ((ObjectWrapper) this.extras).value).isEmpty() && ((NodeDepthSet) ((ObjectWrapper) this.source).value).isEmpty());
    }

    /**
     * When the current value in payload is the value stored in extras, the answer comes from the
     * parent chain, and without a parent it is false; a different current value gives true at
     * once.
     */
    public boolean hasFocusChain() {
        if (((StateFlowHolder) this.payload).getValue() == this.extras) {
            CompatBuilder parent = (CompatBuilder) this.source;
            if (parent == null || !parent.hasFocusChain()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets only the role; the boolean is ignored and every slot stays null, as the chain entries
     * created by append expect.
     */
    public CompatBuilder(int type, boolean unused) {
        this.type = type;
    }

    public CompatBuilder(Object payload, Object source, Object extras, int type) {
        this.type = type;
        this.payload = payload;
        this.source = source;
        this.extras = extras;
    }

    /**
     * Starts a name/value chain whose empty head entry serves as both head in source and tail in
     * extras, so the first append links directly after it.
     */
    public CompatBuilder(String name) {
        this.type = 24;
        this.extras = this.source = new CompatBuilder(23, false);
        this.payload = name;
    }

    /**
     * The condition goes in payload and the remote client in source, while extras holds a
     * repository wrapping both clients, giving execute its two paths.
     */
    public CompatBuilder(TaskDispatcher condition, ApiClient localData, ApiClient remoteData) {
        this.type = 17;
        this.payload = condition;
        this.source = remoteData;
        this.extras = new ConfigRepository(localData, remoteData);
    }

    /**
     * Stores the token manager and both data sources for loadLocalThenRemote.
     */
    public CompatBuilder(RefreshTokenManager manager, ModelRequester localData, RemoteSource remoteData) {
        this.type = 13;
        this.payload = manager;
        this.source = localData;
        this.extras = remoteData;
    }

    /**
     * Creates a fresh counter and a private lock object, and a dispatching action that holds a
     * reference back to this instance.
     */
    public CompatBuilder(TaskHost host) {
        this.type = 15;
        this.payload = new Counter(0);
        this.source = new Object();
        this.extras = new DispatchingAction(24, this, host);
    }

    /**
     * Types 5, 20 and 22 get their own slot setup: three wrappers for the node dispatch methods,
     * an AtomicReference starting from the empty key map plus a lock for the per-thread value, or
     * three weak maps; any other type only gets the serializer that getLocales locks on.
     */
    public CompatBuilder(int type) {
        this.type = type;
        switch (type) {
            case 5:
                this.payload = new ObjectWrapper(6);
                this.source = new ObjectWrapper(6);
                this.extras = new ObjectWrapper(6);
                return;
            case 20:
                this.payload = new AtomicReference<>(CipherKeys.EMPTY);
                this.source = new Object();
                return;
            case 22:
                this.payload = new WeakHashMap<>();
                this.source = new WeakHashMap<>();
                this.extras = new WeakHashMap<>();
                return;
            default:
                this.extras = new JsonSerializer(23);
                return;
        }
    }

    /**
     * Validates every endpoint rule and every segment rule up front and fails the construction on
     * the first violation, so resolve can rely on HTTPS-only, lower-case hosts, no user info,
     * query, fragment or port, and bounded sizes and timeouts.
     */
    public CompatBuilder(Set endpointRules, Set segmentRules) {
        this.type = 7;
        Iterable rules = (Iterable) endpointRules;
        // The map is pre-sized from the rule count, with at least 16 slots.
        int capacity = MapSizing.capacityFor(CollectionUtil.sizeOrDefault(rules, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object element : rules) {
            EndpointRule rule = (EndpointRule) element;
            URI uri = rule.endpoint;
            if (!KotlinChecks.areEqual(uri.getScheme(), "https")) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (uri.getHost() == null) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            String host = uri.getHost();
            String lowerHost = uri.getHost().toLowerCase(Locale.ROOT);
            if (!KotlinChecks.areEqual(host, lowerHost)) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (uri.getRawUserInfo() != null) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (uri.getRawQuery() != null) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (uri.getRawFragment() != null) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (uri.getPort() != -1) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            // The media type must be a lower-case type/subtype pair such as "application/json";
            // upper-case letters or missing parts are rejected.
            if (!TextChecks.matchesRegex("^[a-z0-9.+-]+/[a-z0-9.+-]+$", rule.responseMediaType)) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            int maxBodyBytes = rule.maxResponseBytes;
            // Response size limits run from 1 to 1048576 bytes inclusive, and both timeouts from
            // 250 to 30000 ms inclusive; 1048577 bytes or 249 ms fail.
            if (1 > maxBodyBytes || maxBodyBytes >= 1048577) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            int connectTimeout = rule.connectTimeoutMillis;
            if (250 > connectTimeout || connectTimeout >= 30001) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            int readTimeout = rule.readTimeoutMillis;
            if (250 > readTimeout || readTimeout >= 30001) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            // Rules are keyed by endpoint and method; a second rule with the same pair replaces
            // the first here and is caught by the uniqueness check at the end.
            map.put(new EndpointKey(rule.endpoint, rule.method), element);
        }
        this.payload = map;
        // Collects every rule's endpoint URI regardless of method, so resolve can tell a wrong
        // method apart from an unknown endpoint.
        Collection uris = new LinkedHashSet<>();
        for (EndpointRule rule : (Iterable<EndpointRule>) rules) {
            uris.add(rule.endpoint);
        }
        this.source = uris;
        for (EndpointSegmentRule rule : (Iterable<EndpointSegmentRule>) segmentRules) {
            URI baseUri = rule.origin;
            String prefix = rule.pathPrefix;
            CryptoCodec segmentPattern = rule.segmentPattern;
            String suffix = rule.pathSuffix;
            if (!KotlinChecks.areEqual(baseUri.getScheme(), "https")) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (baseUri.getHost() == null || !KotlinChecks.areEqual(baseUri.getHost(), baseUri.getHost().toLowerCase(Locale.ROOT))) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (baseUri.getRawUserInfo() != null || baseUri.getRawQuery() != null || baseUri.getRawFragment() != null) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (baseUri.getPort() != -1) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            // The base URI may only carry an empty or root path.
            String rawPath = baseUri.getRawPath();
            if (rawPath != null && rawPath.length() != 0 && !KotlinChecks.areEqual(baseUri.getRawPath(), "/")) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            // The prefix must begin and end with '/', so "/" and "/items/" pass while "items/"
            // fails; the suffix is empty, starts with '/', and may end with '/' only when it is
            // exactly "/".
            if (!ResourceUtils.startsWithChar(prefix, '/') || !ResourceUtils.endsWithChar(prefix, '/')) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (suffix.length() != 0 && !ResourceUtils.startsWithChar(suffix, '/')) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (ResourceUtils.endsWithChar(suffix, '/') && suffix.length() != 1) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            Pattern pattern = segmentPattern.pattern;
            // The segment pattern must be anchored with '^' and '$' and must not mention '/',
            // which keeps a match confined to one path segment.
            if (!ResourceUtils.startsWithChar(pattern.pattern(), '^') || !ResourceUtils.endsWithChar(pattern.pattern(), '$')) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (ResourceUtils.containsChar(pattern.pattern(), '/')) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            if (!TextChecks.matchesRegex("^[a-z0-9.+-]+/[a-z0-9.+-]+$", "application/json")) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
            int maxBodyBytes = rule.maxResponseBytes;
            if (1 > maxBodyBytes || maxBodyBytes >= 1048577) {
                ErrorReporter.illegalArgument("Failed requirement.");
                throw null;
            }
        }
        this.extras = segmentRules;
        // Requires at least one endpoint rule, and as many keys as rules given, so two rules
        // sharing an endpoint and method fail here.
        if (((LinkedHashMap) this.payload).isEmpty()) {
            ErrorReporter.illegalArgument("At least one endpoint rule is required");
            throw null;
        }
        if (((LinkedHashMap) this.payload).size() != endpointRules.size()) {
            ErrorReporter.illegalArgument("Endpoint and method pairs must be unique");
            throw null;
        }
    }

    /**
     * Keeps the view, a lazily built value whose initializer refers back to this instance, and a
     * config provider wrapping the same view.
     */
    public CompatBuilder(View view) {
        this.type = 8;
        this.payload = view;
        IndexedFunction initializer = new IndexedFunction(5, this);
        this.source = BitUtils.lazy(LazyMode.NONE, initializer);
        this.extras = new ConfigProvider(view);
    }

    public CompatBuilder(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public CompatBuilder(CanvasScope scope) {
        this.type = 3;
        this.extras = scope;
        this.payload = new ConfigProvider(3, this);
    }

    public CompatBuilder(EventSource eventSource) {
        this.type = 11;
        this.extras = new CopyOnWriteArrayList<>();
        this.payload = new HashMap<>();
        this.source = eventSource;
    }

    /**
     * Keeps the application context rather than the given one, so the singleton never holds on to
     * a shorter-lived context; the discovered-class set and the result map start empty.
     */
    public CompatBuilder(Context context) {
        this.type = 0;
        this.extras = context.getApplicationContext();
        this.source = new HashSet<>();
        this.payload = new HashMap<>();
    }

    /**
     * After storing its collaborators, scans each excluded code-point sequence through process
     * with replaceAll on and a limit of one match, handing the result to the literal matcher built
     * from the same text.
     */
    public CompatBuilder(EmojiMetadata profileStore, EmojiSpanProvider spanProvider, GlyphChecker glyphChecker, Set exclusions) {
        this.type = 6;
        this.payload = spanProvider;
        this.source = profileStore;
        this.extras = glyphChecker;
        if (!exclusions.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) exclusions) {
                String text = new String(codePoints, 0, codePoints.length);
                LiteralTagMatcher callback = new LiteralTagMatcher(0, text);
                process(text, 0, text.length(), 1, true, callback);
            }
        }
    }

    /**
     * Records the ticker's current value in extras at construction, so later comparisons can
     * detect whether the value has changed since then.
     */
    public CompatBuilder(TypefaceResult probeTicker, CompatBuilder parent) {
        this.type = 21;
        this.payload = probeTicker;
        this.source = parent;
        this.extras = probeTicker.current;
    }

    /**
     * Stores the prober and click action with the default action settings in extras.
     */
    public CompatBuilder(ConnectivityProber profileStore, ClickAction clickAction) {
        this.type = 2;
        ActionDefaults defaults = ActionDefaults.INSTANCE;
        this.payload = profileStore;
        this.source = clickAction;
        this.extras = defaults;
    }

    /**
     * Rebuilds the segment list by walking the edge chain backwards from the last edge and
     * inserting at the front, so the list ends up in text order; edges of the same mode are merged
     * into one segment and their lengths summed.
     */
    public CompatBuilder(PeriodicTask hints, QrVersion version, EdgeNode lastEdge) {
        this.type = 12;
        this.extras = hints;
        this.payload = new ArrayList<>();
        ArrayList segments = (ArrayList) this.payload;
        EdgeNode edge = lastEdge;
        int length = 0;
        boolean containsEci = false;
        while (edge != null) {
            int charsetIndex = edge.charsetIndex;
            length += edge.characterLength;
            EdgeNode previous = edge.previous;
            QrMode mode = edge.mode;
            // A charset change needs an ECI segment in front.
            boolean needsEci = mode == QrMode.BYTE && previous == null && charsetIndex != 0 || previous != null && charsetIndex != previous.charsetIndex;
            if (needsEci) {
                containsEci = true;
            }
            if (previous == null || previous.mode != mode || needsEci) {
                segments.add(0, new Segment(this, mode, edge.fromPosition, charsetIndex, length));
                length = 0;
            }
            if (needsEci) {
                segments.add(0, new Segment(this, QrMode.ECI, edge.fromPosition, edge.charsetIndex, 0));
            }
            edge = previous;
        }
        boolean gs1 = hints.gs1Format;
        ErrorLevel errorLevel = (ErrorLevel) hints.errorLevel;
        // In GS1 mode a leading ECI is added if any ECI appears but the list does not start with
        // one, and FNC1 is then inserted right after that ECI, or first when there is none.
        if (gs1) {
            Segment first = (Segment) segments.get(0);
            if (first != null && first.mode != QrMode.ECI && containsEci) {
                segments.add(0, new Segment(this, QrMode.ECI, 0, 0, 0));
            }
            Segment head = (Segment) segments.get(0);
            segments.add(head.mode == QrMode.ECI ? 1 : 0, new Segment(this, QrMode.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        int number = version.number;
        int minNumber = 1;
        int maxNumber = 26;
        // The starting version fixes the search range: the first group allows versions 1 to 9, the
        // second 10 to 26 and the third 27 to 40.
        int range = TextChecks.ordinalOf(number <= 9 ? 1 : number <= 26 ? 2 : 3);
        if (range != 0) {
            if (range != 1) {
                minNumber = 27;
                maxNumber = 40;
            } else {
                minNumber = 10;
            }
        } else {
            maxNumber = 9;
        }
        // Bits are computed once for the version passed in, and the search never leaves that
        // version's range.
        int bits = calculateBits(version);
        // Grow until the data fits, then shrink to the smallest fitting version.
        for (; number < maxNumber && !CapacityCheck.willFit(bits, QrVersion.forNumber(number), errorLevel); number++) {}
        for (; number > minNumber && CapacityCheck.willFit(bits, QrVersion.forNumber(number - 1), errorLevel); number--) {}
        this.source = QrVersion.forNumber(number);
    }
}
