/*
 * Checked IOException type with no members of its own.
 */
package unnamed;

import java.io.IOException;

public final class ValidationException2 extends IOException {
}
