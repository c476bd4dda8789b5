// Stand-in for kotlin.io.CloseableKt / AutoCloseableKt and kotlin.collections.CollectionsKt helpers, R8-merged with androidx.emoji2 EmojiCompat.MetadataRepoLoaderCallback (scrambled name Closer).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Static side: use {}'s closeFinally under its several spellings, small list factories and
 * buildList/buildSet, plus two helpers of the app's router (normalizeHost, parsePort).
 *
 * <p>Instance side: the callback of an emoji metadata loader. A subclass overrides one method of
 * each pair (onNext or onStart for the loaded metadata, onError or onFailure for a failure); the
 * other hands on to it.
 */
public abstract class Closer {
    /** Marks a slot whose content was handed on for reuse. */
    public static final Object PLACEHOLDER = new Object();

    public Closer() {
    }

    /** Modifier.semantics { onLongClick } of TooltipBox's anchor (task = ProfileTask kind 3): the stand-in views expose no semantics, so the chain is unchanged. */
    public static Composer2 withInteraction(Composer2 modifier, ProfileTask task) {
        return modifier;
    }

    /**
     * Kotlin's cast check to a function type (TypeIntrinsics.beforeCheckcastToFunctionOfArity): a
     * value that is not a function of the given arity fails with ClassCastException; null passes.
     */
    public static Object registerAt(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The metadata loaded. */
    public void onNext(EmojiMetadata metadata) {
        onStart(metadata);
    }

    /** The metadata loaded (the other spelling). */
    public void onStart(EmojiMetadata metadata) {
        onNext(metadata);
    }

    /** Loading failed. */
    public void onError(Throwable error) {
        onFailure(error);
    }

    /** Loading failed (the other spelling). */
    public void onFailure(Throwable error) {
        onError(error);
    }

    // use {}: close the resource; a failure to close joins the block's own failure as suppressed.

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }

    public static void close(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void closeWith(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void closeWithSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void closeSafely(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    // Lists.

    /** listOf(vararg): a fixed-size list over the array. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /** asList over an array. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    /** toList over an array: a new list with the elements. */
    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** listOf(element): wraps one element in a single-element list. */
    public static <T> List<T> wrap(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(element). */
    public static <T> List<T> listOfOne(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(packageName): the one package as a list. */
    public static List<String> packageList(String packageName) {
        return Collections.singletonList(packageName);
    }

    /** buildList: the builder the block fills. */
    public static <E> ListBuilder<E> createListBuilder() {
        return new ListBuilder<>();
    }

    /** buildSet: a builder that keeps each element once, in insertion order. */
    public static <E> DeviceList<E> createSet() {
        return new DeviceList<>(true);
    }

    /** Ends a buildList/buildSet: the builder, now read-only. */
    public static <T extends DeviceList> T build(T builder) {
        builder.build();
        return builder;
    }

    /** The built set as a read-only collection. */
    public static <T extends DeviceList> T toUnmodifiable(T builder) {
        builder.build();
        return builder;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Char.isWhitespace. */
    public static boolean isWhitespace(char c) {
        return StringUtils.isWhitespace(c);
    }

    /** TypeIntrinsics: a ClassCastException unless value is a function of the given arity. */
    public static void checkArity(int arity, Object value) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    // The app's router.

    /**
     * The connection's domain as a host name: trimmed, lower case, without a trailing dot; null
     * when that is empty, longer than 253, an IPv4 literal, or not made of dot-separated labels of
     * 1 to 63 letters, digits and inner hyphens.
     */
    public static String normalizeHost(String domain) {
        String host = domain.trim().toLowerCase(Locale.ROOT);
        if (host.endsWith(".")) {
            host = host.substring(0, host.length() - 1);
        }
        if (host.isEmpty() || host.length() > 253 || host.matches("^[0-9]{1,3}(\\.[0-9]{1,3}){3}$")) {
            return null;
        }
        for (String label : host.split("\\.", -1)) {
            if (!label.matches("^[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?$")) {
                return null;
            }
        }
        return host;
    }

    /** The port of a "host:port" (or "[v6]:port") destination, 1 to 65535; null otherwise. */
    public static Integer parsePort(String destination) {
        int colon = destination.lastIndexOf(':');
        if (colon < 0 || colon == destination.length() - 1) {
            return null;
        }
        String digits = destination.substring(colon + 1);
        if (digits.length() > 5) {
            return null;
        }
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
        }
        int port = Integer.parseInt(digits);
        return port >= 1 && port <= 65535 ? port : null;
    }

    /** kotlin.collections.CollectionsKt.getLastIndex: size - 1, so -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /**
     * kotlinx.serialization.json's decodeCaseInsensitive(descriptor, json), which
     * DispatchingAction's names map asks before reading the alternative names: the format
     * stand-in has no decodeEnumsCaseInsensitive setting, so names are never lower-cased.
     */
    public static boolean prepare(ClassDescriptor descriptor, Configuration2 json) {
        return false;
    }

    /** The view's bounds in its window, in pixels. */
    public static Bounds boundsOf(android.view.View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Bounds(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
