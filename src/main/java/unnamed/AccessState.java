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
    public static final AccessState PAID = new AccessState("paid");
    public static final AccessState TRIAL = new AccessState("trial");
    public static final AccessState EXPIRED = new AccessState("expired");
    public static final AccessState DISABLED = new AccessState("disabled");
    public static final AccessState TRIAL_AVAILABLE = new AccessState("trial_available");

    /** The account states in declaration order (the enum's entries). */
    public static final List<AccessState> ENTRIES =
            Collections.unmodifiableList(Arrays.asList(PAID, TRIAL, EXPIRED, DISABLED, TRIAL_AVAILABLE));
    public static final List<AccessState> ALL = ENTRIES;

    /** The name on the wire; the same value under the names its readers use. */
    public final String wireValue;
    public final String wireName;
    public final String signature;

    private AccessState(String wireValue) {
        this.wireValue = wireValue;
        this.wireName = wireValue;
        this.signature = wireValue;
    }

    /** For the token-state answers, which have no wire name. */
    protected AccessState() {
        this(null);
    }
}
