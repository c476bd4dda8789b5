package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Who wrote a conversation message. "assistant" is the role the codec requires of a reply, and
 * message ids start with "turn_" or "operator_"; USER's wire value is the lower-case form of its
 * name (the code shows none).
 */
public enum MessageRole {
    USER("user"),
    ASSISTANT("assistant"),
    OPERATOR("operator");

    public static final List<MessageRole> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String wireValue;

    MessageRole(String wireValue) {
        this.wireValue = wireValue;
    }
}
