// Stand-in for kotlin.collections.CollectionsKt.joinToString (scrambled name IterableHelpers).
package unnamed;

/** joinToString$default, as CollectionUtils.joinToString. */
public final class IterableHelpers {
    /**
     * The signature has no limit or truncated parameters, unlike kotlin's joinToString.
     */
    private IterableHelpers() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
