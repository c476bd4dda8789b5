package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The state of a support conversation. Declaration order matters: the codec expects a 2000 ms
 * poll for ordinal 2 (a site check running), no poll for ordinal 5 (closed) and 5000 ms for the
 * rest; AWAITING_CONFIRMATION (the user is asked whether the site works) is the one state with an
 * outcome subject. The code shows no wire strings: the lower-case snake form of each name is used.
 */
public enum ConversationStatus {
    OPEN("open"),
    NEEDS_DETAILS("needs_details"),
    CHECKING_SITE("checking_site"),
    AWAITING_CONFIRMATION("awaiting_confirmation"),
    OPERATOR_CONNECTED("operator_connected"),
    CLOSED("closed");

    public static final List<ConversationStatus> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String wireValue;

    ConversationStatus(String wireValue) {
        this.wireValue = wireValue;
    }
}
