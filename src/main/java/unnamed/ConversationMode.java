package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of support conversation opened without sign-in. Declaration order matters: the codec
 * takes ordinal 0 as a plain message (no site) and ordinal 1 as "a site does not open" (an https
 * site required). The code shows no wire strings: the lower-case snake form of each name is used.
 */
public enum ConversationMode {
    MESSAGE("message"),
    SITE_NOT_OPENING("site_not_opening");

    public static final List<ConversationMode> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String wireValue;

    ConversationMode(String wireValue) {
        this.wireValue = wireValue;
    }
}
