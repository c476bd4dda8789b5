package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Two things go by this name. The account's access state (MobileAccessSummary.state: PAID, TRIAL,
 * EXPIRED, DISABLED, TRIAL_AVAILABLE, with its name on the wire), and what the access-state
 * endpoint answered for a personal access token (AccessGranted, AccessNone, AccessRefused,
 * AccessIdle, AccessInvalid, AccessUnreachable extend it and carry no wire name).
 */
public class AccessState {
    // The code shows no wire strings for these: the lower-case snake form of each name is used.
    // The ordinals are the positions MobileAccountOverview.isValid checks: 2 and 3 (the states that
    // carry an expiry, PAID and TRIAL, see GalbeMexNotifier) and 0, 1, 4, 5 (without one). Ordinal 0
    // belongs to a sixth state the code does not name.
    public static final AccessState PAID = new AccessState("paid", 2);
    public static final AccessState TRIAL = new AccessState("trial", 3);
    public static final AccessState EXPIRED = new AccessState("expired", 4);
    public static final AccessState DISABLED = new AccessState("disabled", 5);
    public static final AccessState TRIAL_AVAILABLE = new AccessState("trial_available", 1);

    /** The account states in declaration order (the enum's entries). */
    public static final List<AccessState> ENTRIES =
            Collections.unmodifiableList(Arrays.asList(PAID, TRIAL, EXPIRED, DISABLED, TRIAL_AVAILABLE));
    public static final List<AccessState> ALL = ENTRIES;

    /** The name on the wire; the same value under the names its readers use. */
    public final String wireValue;
    public final String wireName;
    public final String signature;

    private final int ordinal;

    private AccessState(String wireValue, int ordinal) {
        this.wireValue = wireValue;
        this.wireName = wireValue;
        this.signature = wireValue;
        this.ordinal = ordinal;
    }

    /** For the token-state answers, which have no wire name and no place among the account states. */
    protected AccessState() {
        this(null, -1);
    }

    /** The account state's position (see the constants); -1 for the token-state answers. */
    public final int ordinal() {
        return this.ordinal;
    }
}
