// Stand-in for kotlin.io.CloseableKt and kotlin.collections helpers, R8-merged with two helpers of the app's connection tracker (scrambled name ArrayListUtils).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/** use {}'s closeFinally, small collection helpers and the tracker's host/port parsing. */
public final class ArrayListUtils {
    private ArrayListUtils() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }

    public static void closeWithSuppressed(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }

    /** buildList: the builder the caller fills. */
    public static <E> DeviceList<E> newDeviceList() {
        return new ListBuilder<>();
    }

    /** toCollection(LinkedHashSet()). */
    public static <T> LinkedHashSet<T> copyToSet(Iterable<T> items) {
        return CollectionUtils.toLinkedSet(items);
    }

    /** toList() over an array. */
    public static <T> List<T> toList(T[] array) {
        return ArrayUtil.toList(array);
    }

    /** asList over an array. */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    /** The connection's domain as a route-learning host, or null (as Closer.normalizeHost). */
    public static String normalizeDomain(String domain) {
        return domain == null ? null : Closer.normalizeHost(domain);
    }

    /** The port of a "host:port" destination, or null (as Closer.parsePort). */
    public static Integer parsePort(String destination) {
        return Closer.parsePort(destination);
    }
}
