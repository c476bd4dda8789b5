package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The status of a referral payout request (PayoutRequest.status, matched against the "status"
 * field of referrals.payout_request and of the POST referrals/payout answer). Failed.failure is
 * typed with the same name. Only the two statuses the code names are declared: REQUESTED and
 * IN_PROGRESS are what a new payout request may answer.
 */
public enum ErrorKind {
    // The code shows no wire strings: the lower-case snake form of each name is used.
    REQUESTED("requested"),
    IN_PROGRESS("in_progress");

    /** The entries in declaration order. */
    public static final List<ErrorKind> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** The name on the wire. */
    public final String wireName;

    ErrorKind(String wireName) {
        this.wireName = wireName;
    }
}
