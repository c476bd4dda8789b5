// Stand-in for kotlin.jvm.internal.Intrinsics and the kotlin precondition helpers (scrambled name Checks).
package unnamed;

import java.util.NoSuchElementException;

/**
 * R8 merged the throwing halves of require/check/when/lateinit and Intrinsics.areEqual into this
 * class. Every method except areEqual and checkNotNull throws.
 */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Intrinsics.checkNotNull(value, message): NullPointerException with the message when null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /** AuthMessageCodec's contract rejection. */
    public static void reject() {
        throw new AuthCodecException();
    }

    /** AuthMessageCodec's rejection of an unknown value. */
    public static void rejectUnknown() {
        throw new AuthCodecException();
    }

    /**
     * An app static R8 merged here: the domain route groups of a routing policy for the VPN
     * config (ComposeInternals.buildDomainRuleSet), as the DomainRules list buildConfig reads.
     */
    public static DomainRules buildDomainGroups(RoutingConfig routing) {
        RouterConfig groups = ComposeInternals.buildDomainRuleSet(routing);
        DomainRules rules = new DomainRules();
        for (Object group : groups.routeGroups) {
            rules.add(group);
        }
        return rules;
    }
}
