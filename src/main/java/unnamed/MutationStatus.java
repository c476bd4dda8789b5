package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Two things go by this name. The mutation_status of an answer still being worked on: the one
 * constant PROCESSING ("processing", the string the codecs compare; VALUES holds only it, since the
 * conversation codec takes a second match as ambiguous). And the receipt-email mutation's answer
 * (the email the server now holds and whether it changed), which is a {@link ReceiptEmail}.
 */
public class MutationStatus extends ReceiptEmail {
    public static final MutationStatus PROCESSING = new MutationStatus("processing");
    public static final List<MutationStatus> VALUES = Collections.unmodifiableList(Arrays.asList(PROCESSING));

    /** The wire value ("processing"); null for a receipt-email answer. */
    public final String wireValue;
    public final boolean updated;

    public MutationStatus(String email, boolean updated) {
        super(email);
        this.wireValue = null;
        this.updated = updated;
    }

    private MutationStatus(String wireValue) {
        super(null);
        this.wireValue = wireValue;
        this.updated = false;
    }
}
