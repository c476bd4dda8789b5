// Stand-in for the app enum whose values VpnSetupTask kind 5 lists as a row of choice chips (name ButtonVariant).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Not in the source: which choices these are, their order and their labels. Nobody builds
 * VpnSetupTask kind 5, and no file names a constant, so none is declared (the row shows no chips).
 */
public enum ButtonVariant {
    ;

    /** entries */
    public static final List<ButtonVariant> k = Collections.unmodifiableList(Arrays.asList(values()));
}
